// Stand-in for the game's particles (S2A) packet: built by the stand-in server from its fields and handed to the play handler.
package unnamed;

public class ParticlesPacket implements Packet<PlayPacketListener> {
    public EnumParticleTypes particleType;
    public boolean longDistance;
    public float xCoordinate;
    public float yCoordinate;
    public float zCoordinate;
    public float xOffset;
    public float yOffset;
    public float zOffset;
    public float particleSpeed;
    public int particleCount;
    public int[] particleArgs;

    public ParticlesPacket(EnumParticleTypes particleType, boolean longDistance, float xCoordinate, float yCoordinate, float zCoordinate, float xOffset, float yOffset, float zOffset, float particleSpeed, int particleCount, int[] particleArgs) {
        this.particleType = particleType;
        this.longDistance = longDistance;
        this.xCoordinate = xCoordinate;
        this.yCoordinate = yCoordinate;
        this.zCoordinate = zCoordinate;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.zOffset = zOffset;
        this.particleSpeed = particleSpeed;
        this.particleCount = particleCount;
        this.particleArgs = particleArgs;
    }

    public EnumParticleTypes getParticleType() {
        return this.particleType;
    }

    public boolean isLongDistance() {
        return this.longDistance;
    }

    public float getXCoordinate() {
        return this.xCoordinate;
    }

    public float getYCoordinate() {
        return this.yCoordinate;
    }

    public float getZCoordinate() {
        return this.zCoordinate;
    }

    public float getXOffset() {
        return this.xOffset;
    }

    public float getYOffset() {
        return this.yOffset;
    }

    public float getZOffset() {
        return this.zOffset;
    }

    public float getParticleSpeed() {
        return this.particleSpeed;
    }

    public int getParticleCount() {
        return this.particleCount;
    }

    public int[] getParticleArgs() {
        return this.particleArgs;
    }

    @Override
    public void processPacket(PlayPacketListener handler) {
        handler.handleParticles(this);
    }

    @Override
    public String toString() {
        return "ParticlesPacket " + this.particleType + " " + this.longDistance + " " + this.xCoordinate + " " + this.yCoordinate + " " + this.zCoordinate + " " + this.xOffset + " " + this.yOffset + " " + this.zOffset + " " + this.particleSpeed + " " + this.particleCount + " " + java.util.Arrays.toString(this.particleArgs);
    }
}
