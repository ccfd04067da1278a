// Stand-in for OptiFine's SVertexFormat: the shaders' textured vertex format (the block format with its extra attributes).
package net.optifine.shaders;

import unnamed.bmu;

public class SVertexFormat {
    public static final bmu defVertexFormatTextured = new bmu("POSITION", "COLOR", "TEX", "LIGHTMAP", "NORMAL", "PADDING", "MID_TEX", "TANGENT", "ENTITY");
}
