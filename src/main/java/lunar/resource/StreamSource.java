/*
 * Opens an input stream for a resource location, and its one abstract method makes it a lambda
 * target.
 */
package lunar.resource;

import java.io.InputStream;

import lunar.bridge.ResourceLocationBridge;

public interface StreamSource {
	InputStream openStream(ResourceLocationBridge location);
}
