/*
 * Describes one resource: its location, a stream of its data, whether metadata exists, metadata
 * fetched by section name, and the name of its resource pack.
 */
package lunar.resource;

import java.io.InputStream;

import lunar.bridge.ResourceLocationBridge;
import lunar.H.TextureSource;

public interface Resource {
	ResourceLocationBridge bridge$getResourceLocation();

	InputStream bridge$getInputStream();

	boolean bridge$hasMetadata();

	TextureSource bridge$getMetadata(String section);

	String bridge$getResourcePackName();
}
