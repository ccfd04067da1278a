// Stand-in for the game's damage dealt by an entity.
package unnamed;

public class EntityDamageSource extends DamageSource {
    public final Entity source;

    public EntityDamageSource(String damageType, Entity source) {
        super(damageType);
        this.source = source;
    }
}
