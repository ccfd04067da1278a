/*
 * Exposes shader control: loading by location, checking activity, reading the group and stopping.
 */
package lunar.bridge4;

import lunar.bridge.ResourceLocationBridge;
import lunar.K.ShaderGroup;

public interface ShaderBridge {
    void bridge$loadShader(ResourceLocationBridge location);

    boolean bridge$isShaderActive();

    ShaderGroup bridge$getShaderGroup();

    void bridge$stopUseShader();
}
