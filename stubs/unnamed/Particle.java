// Stand-in for the game's particle (EntityFX): an entity with a colour, icon, gravity and lifetime, drawn as a camera-facing quad.
package unnamed;

public class Particle extends Entity {
    public static double interpPosX, interpPosY, interpPosZ;
    public float particleRed = 1.0F, particleGreen = 1.0F, particleBlue = 1.0F;
    public float particleGravity;
    public int particleMaxAge;
    public int particleAge;
    public Sprite particleIcon;

    public Particle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(world, x, y, z);
        this.prevPosX = x;
        this.prevPosY = y;
        this.prevPosZ = z;
        this.setVelocity(xSpeed, ySpeed, zSpeed);
    }

    public void setParticleIcon(Sprite icon) {
        this.particleIcon = icon;
    }

    public int getRenderPasses() {
        return 0;
    }

    public void renderBeam(VertexBuffer buffer, Entity viewer, float partialTicks, float rotationX, float rotationZ, float rotationYZ, float rotationXY, float rotationXZ) {
    }

    /** Ages one tick; it dies at its lifetime. */
    public void onUpdate() {
        // Only ages and moves nothing, unlike the game's particle; particleMaxAge stays 0 unless
        // set, so the first call (0 >= 0) kills it.
        if (this.particleAge++ >= this.particleMaxAge) {
            this.setDead();
        }
    }
}
