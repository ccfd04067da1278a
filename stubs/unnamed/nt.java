// Stand-in for the game's profiler under its obfuscated name (nt).
package unnamed;

public class nt extends Profiler {
}
