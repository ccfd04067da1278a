// Stand-in for the game's damage source under its readable name (lf holds it).
package unnamed;

public class DamageSource extends lf {
    public static final DamageSource GENERIC = new DamageSource("generic");

    public DamageSource(String damageType) {
        super(damageType);
    }
}
