// Stand-in for OptiFine's ShadersTex: the shaders' textures for each texture name.
package net.optifine.shaders;

import java.util.HashMap;
import java.util.Map;

public class ShadersTex {
    public static final Map<Integer, MultiTexID> multiTexMap = new HashMap<>();
}
