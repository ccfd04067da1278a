// Stand-in for the emote library's animator: the playing emote's animation and the GL pose of a bone.
package braridor.emoticons.skin_n_bones.api.animation;

import braridor.emoticons.skin_n_bones.api.bobj.BOBJBone;
import org.lwjgl.opengl.GL11;

public class Animator {
    public final Animation animation = new Animation();

    /** Moves the GL matrix to the bone's origin. */
    public void setupMatrix(BOBJBone bone) {
        GL11.glTranslatef(bone.x, bone.y, bone.z);
    }
}
