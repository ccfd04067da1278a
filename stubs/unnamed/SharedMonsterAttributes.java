// Stand-in for the game's shared mob attributes.
package unnamed;

/**
 * Follow range and knockback resistance are absent here.
 */
public class SharedMonsterAttributes {
    public static final RangedAttribute MAX_HEALTH = new RangedAttribute(null, "generic.maxHealth", 20.0D, 0.0D, 1024.0D);
    public static final RangedAttribute MOVEMENT_SPEED = new RangedAttribute(null, "generic.movementSpeed", 0.7D, 0.0D, 1024.0D);
    public static final RangedAttribute ATTACK_DAMAGE = new RangedAttribute(null, "generic.attackDamage", 2.0D, 0.0D, 2048.0D);
}
