// Stand-in for the game's string utility under the name the score component uses.
package unnamed;

public class ScoreNames extends StringHelper {
}
