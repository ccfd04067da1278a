// Stand-in for the game's damage source (lf): what hurt an entity.
package unnamed;

public class lf {
    public final String damageType;

    public lf(String damageType) {
        this.damageType = damageType;
    }
}
