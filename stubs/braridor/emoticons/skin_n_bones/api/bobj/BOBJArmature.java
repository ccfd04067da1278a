// Stand-in for the emote library's BOBJ armature: bones by name.
package braridor.emoticons.skin_n_bones.api.bobj;

import java.util.LinkedHashMap;
import java.util.Map;

public class BOBJArmature {
    public final Map<String, BOBJBone> bones = new LinkedHashMap<>();

    /** The player skeleton, its bones at the model's pivots (in blocks, from the feet). */
    public static BOBJArmature player() {
        BOBJArmature armature = new BOBJArmature();
        armature.add(new BOBJBone("low_body", 0, 0.75F, 0));
        armature.add(new BOBJBone("body", 0, 1.125F, 0));
        armature.add(new BOBJBone("head", 0, 1.5F, 0));
        return armature;
    }

    public void add(BOBJBone bone) {
        bones.put(bone.name, bone);
    }
}
