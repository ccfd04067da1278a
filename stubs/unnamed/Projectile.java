// Stand-in for the game's projectile (IProjectile): aimed along a heading with a speed and spread.
package unnamed;

public interface Projectile {
    void setHeading(double x, double y, double z, float velocity, float inaccuracy);
}
