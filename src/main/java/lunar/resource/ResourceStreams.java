/*
 * Maps a resource location to an input stream through its single method.
 */
package lunar.resource;

import java.io.InputStream;

import lunar.bridge.ResourceLocationBridge;

public interface ResourceStreams {
    InputStream bridge$getResourceStream(ResourceLocationBridge location);
}
