// Stand-in for the game's profile NBT helper (NBTUtil): a profile as a compound of its id and name.
package unnamed;

import java.util.UUID;

import com.mojang.authlib.GameProfile;

public class SkullNbt {
    public static GameProfile readProfile(NbtCompound compound) {
        String id = compound.getString("Id");
        String name = compound.getString("Name");
        // A malformed id throws here, where the game's helper sets a null id instead.
        return new GameProfile(id == null || id.isEmpty() ? null : UUID.fromString(id), name);
    }

    public static NbtCompound writeProfile(NbtCompound compound, GameProfile profile) {
        if (profile.getName() != null) {
            compound.setString("Name", profile.getName());
        }
        if (profile.getId() != null) {
            compound.setString("Id", profile.getId().toString());
        }
        return compound;
    }
}
