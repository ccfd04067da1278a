/*
 * A dynamic texture that lazily attaches an OptiFine shader MultiTexID. It reuses the entry
 * already in ShadersTex.multiTexMap for the same GL texture id, or else creates one with two
 * freshly generated GL textures and registers it.
 */
package lunar.optifine;

import lunar.bridge.ResourceLocationBridge;
import lunar.texturewrap.DynamicTexture;

import net.optifine.shaders.MultiTexID;
import net.optifine.shaders.ShadersTex;

import org.lwjgl.opengl.GL11;

public class ShaderAsyncTexture extends DynamicTexture {

    public MultiTexID multiTex;

    public ShaderAsyncTexture(ResourceLocationBridge location) {
        super(location);
    }

    @Override
    public MultiTexID getMultiTexID() {
        MultiTexID multiTex = this.multiTex;

        // The result is cached in the field, so later calls skip both the map lookup and
        // glGenTextures, which needs a current GL context.
        if (multiTex == null) {
            int glTextureId = hpasehaphphsaehaehehhseeh();
            multiTex = ShadersTex.multiTexMap.get(glTextureId);
            if (multiTex == null) {
                multiTex = new MultiTexID(glTextureId, GL11.glGenTextures(), GL11.glGenTextures());
                ShadersTex.multiTexMap.put(glTextureId, multiTex);
            }

            this.multiTex = multiTex;
        }

        return multiTex;
    }
}
