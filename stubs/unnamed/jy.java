// Stand-in for the game's resource location under its obfuscated name (jy): every ResourceLocation is one.
package unnamed;

public interface jy {
}
