/*
 * A named group of shaders, listed through a raw List of unspecified element type.
 */
package lunar.K;

import java.util.List;

public interface ShaderGroup {
   List bridge$listShaders();

   String bridge$getShaderGroupName();
}
