// Stand-in for the game's world border.
package unnamed;

public class WorldBorder {
    public double diameter = 6.0E7D;

    public void setDiameter(double diameter) {
        this.diameter = diameter;
    }
}
