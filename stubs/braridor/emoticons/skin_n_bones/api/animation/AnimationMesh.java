// Stand-in for the emote library's animated mesh: the player skeleton's armature.
package braridor.emoticons.skin_n_bones.api.animation;

import braridor.emoticons.skin_n_bones.api.bobj.BOBJArmature;

public class AnimationMesh {
    public final BOBJArmature armature = BOBJArmature.player();
}
