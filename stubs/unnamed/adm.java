// Stand-in for the game's world under its obfuscated name (adm): every World is one.
package unnamed;

public abstract class adm extends Level {
}
