// Stand-in for authlib's refusal of unsigned textures when signed ones are required.
package com.mojang.authlib.minecraft;

public class InsecureTextureException extends RuntimeException {
}
