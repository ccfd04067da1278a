// Stand-in for the emote library's animation: the player model's one mesh, posed by the emote.
package braridor.emoticons.skin_n_bones.api.animation;

import java.util.ArrayList;
import java.util.List;

public class Animation {
    public final List<AnimationMesh> meshes = new ArrayList<>();

    public Animation() {
        this.meshes.add(new AnimationMesh());
    }
}
