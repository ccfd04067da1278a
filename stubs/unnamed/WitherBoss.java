// Stand-in for the game's wither: its health (watched value 6), invulnerable time (watched value 20) and name for the boss bar.
package unnamed;

public class WitherBoss extends MobEntity {
    public WitherBoss(World world) {
        super(world);
    }

    public int getInvulnerableTimer() {
        Object timer = this.dataWatcher.values.get(20);
        return timer instanceof Number ? ((Number) timer).intValue() : 0;
    }

    public float getMaxHealth() {
        return 300.0F;
    }

    public float getHealth() {
        Object health = this.dataWatcher.values.get(6);
        return health instanceof Number ? ((Number) health).floatValue() : this.getMaxHealth();
    }

    /**
     * The name is fixed, so a custom name never shows, unlike the game's entity.
     */
    public String getDisplayName() {
        return "Wither";
    }
}
