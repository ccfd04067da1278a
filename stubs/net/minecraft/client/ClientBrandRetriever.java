// Stand-in for the game's client brand: the brand the game reports.
package net.minecraft.client;

public class ClientBrandRetriever {
    public static String getClientModName() {
        return "vanilla";
    }
}
