// Stand-in for the game's statistics record under its obfuscated name (nb): StatFileWriter holds it.
package unnamed;

public class nb extends StatFileWriter {
}
