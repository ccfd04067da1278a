// Stand-in for OptiFine's MultiTexID: a texture's base, normal and specular texture names.
package net.optifine.shaders;

public class MultiTexID {
    public final int base;
    public final int norm;
    public final int spec;

    public MultiTexID(int base, int norm, int spec) {
        this.base = base;
        this.norm = norm;
        this.spec = spec;
    }
}
