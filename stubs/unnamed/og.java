// Stand-in for the game's inventory under its obfuscated name (og): every Container is one.
package unnamed;

public interface og {
    zx hhhsheapaphshhhpssshaephp(int slot);

    void shsppaeppaeaaaespeaehhspa(int slot, zx stack);
}
