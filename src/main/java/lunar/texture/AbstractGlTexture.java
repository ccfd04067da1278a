package lunar.texture;

public abstract class AbstractGlTexture implements GlTextureHandle {
    // -1 until a GL texture id has been assigned
    public int glTextureId = -1;

    @Override
    public void bridge$setGlTextureId(int glTextureId) {
        this.glTextureId = glTextureId;
    }

    @Override
    public int bridge$getGlTextureId() {
        return glTextureId;
    }
}
