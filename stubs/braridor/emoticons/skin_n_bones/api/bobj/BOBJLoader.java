// Stand-in for the emote library's BOBJ loader: a loaded file's meshes by name.
package braridor.emoticons.skin_n_bones.api.bobj;

import java.util.LinkedHashMap;
import java.util.Map;

public class BOBJLoader {
    public static Map<String, BOBJMesh> loadMeshes(BOBJData data) {
        return data.meshes;
    }

    public static class BOBJData {
        public final Map<String, BOBJMesh> meshes = new LinkedHashMap<>();
    }

    public static class BOBJMesh {
    }
}
