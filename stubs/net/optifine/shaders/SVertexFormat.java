// Stand-in for OptiFine's SVertexFormat: the shaders' textured vertex format (the block format with the shaders' attributes).
package net.optifine.shaders;

import unnamed.VertexFormat;

public class SVertexFormat {
    public static final VertexFormat defVertexFormatTextured = new VertexFormat("POSITION", "COLOR", "TEX", "LIGHTMAP", "NORMAL", "PADDING", "MID_TEX", "TANGENT", "ENTITY");
}
