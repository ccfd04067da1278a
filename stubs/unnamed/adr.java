// Stand-in for the game's world type under its obfuscated name (adr): its values are WorldType's.
package unnamed;

public class adr {
    public static final WorldType ehpehaeaeeaseaaaesahpeeap = WorldType.DEFAULT;
}
