// Stand-in for the game client under its obfuscated name (ave): Minecraft is this client; these are the obfuscated members the mod calls.
package unnamed;

public abstract class ave {
    /** The screen a play handler made by the mod returns to. */
    public GuiScreen asspapsapeeappeapspseassp;

    public static ave eepsshehsehapeeaaphaaapah() {
        return GameClient.getInstance();
    }

    public bnp apphaseeshhpehspspaappshp() {
        return ((GameClient) this).getSkinManager();
    }

    public Session hpaeeppaapeasaasepehheahh() {
        return ((GameClient) this).getSession();
    }
}
