// Stand-in for the game's particle factory (IParticleFactory).
package unnamed;

public interface ParticleFactory {
    Particle create(int particleId, World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... arguments);
}
