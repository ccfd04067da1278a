// Stand-in for authlib's GameProfile: a player's profile.
package com.mojang.authlib;

public class GameProfile {
}
