// Stand-in for the game's server list: saving one entry writes it to servers.dat in the game directory.
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.LinkedHashMap;

public class ServerList {
    public static void saveSingleServer(ServerData server) {
        if (server == null) {
            return;
        }
        File file = new File(Minecraft.getMinecraft().mcDataDir, "servers.dat");
        // Java-serialises only this entry; the game writes NBT and keeps the other servers.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new LinkedHashMap<>(server.toNbt().tags));
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
