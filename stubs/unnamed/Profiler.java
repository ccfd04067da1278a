// Stand-in for the game's profiler.
package unnamed;

public class Profiler {
}
