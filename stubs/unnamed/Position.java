// Stand-in for the game's position (IPosition).
package unnamed;

public interface Position {
    double getX();

    double getY();

    double getZ();
}
