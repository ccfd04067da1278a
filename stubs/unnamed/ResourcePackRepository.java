// Stand-in for the game's resource-pack repository: a level pack is taken from its file; a download fails, as no server outside this machine is reached.
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.File;
import java.io.IOException;

public class ResourcePackRepository {
    public File serverPack;

    public ListenableFuture<Object> setResourcePackInstance(File file) {
        // Reloads nothing and completes at once; the game's future waits for a resource refresh.
        this.serverPack = file;
        return Futures.immediateFuture(file);
    }

    public ListenableFuture<Object> downloadResourcePack(String url, String hash) {
        return Futures.immediateFailedFuture(new IOException("no download in the stand-in: " + url));
    }
}
