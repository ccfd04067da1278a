/*
 * A particle that stays where it spawns, is textured with an item's particle icon, lives 80 ticks
 * and is drawn as one flat four-corner quad each frame; the nested factory makes one for the beam
 * block's item.
 */
package unnamed;

public class BeamEntity extends Particle {

    public BeamEntity(World level, double posX, double posY, double posZ, Item item) {
        super(level, posX, posY, posZ, 0, 0,0);
        this.setParticleIcon(Minecraft.getMinecraft().getRenderItem().getItemModelMesher().getParticleIcon(item));
        this.particleBlue = 1;
        this.particleGreen = 1;
        this.particleRed = 1;
        this.motionX = 0;
        this.motionY = 0;
        this.motionZ = 0;
        this.particleGravity = 0;
        // Particle age is counted in ticks, so 80 ticks is four seconds at the normal 20 ticks per
        // second.
        this.particleMaxAge = 80;
    }

    @Override
    public int getRenderPasses() {
        return 1;
    }

    @Override
    public void renderBeam(VertexBuffer buffer, Entity player, float tick, float posX, float posY, float posZ, float sizeX, float sizeZ) {
        // Despite their names, sizeU and sizeV hold the icon's maximum U and V, so the quad spans
        // the whole sprite.
        float sizeU = this.particleIcon.getMaxU();
        float startU = this.particleIcon.getMinU();
        float sizeV = this.particleIcon.getMaxV();
        float startV = this.particleIcon.getMinV();



        // Blends the previous and current position by the partial tick, then subtracts the camera
        // offset: prevPosX 10, posX 12 and tick 0.5 give 11 before the offset.
        float x = (float) (this.prevPosX + (this.posX - this.prevPosX) * (double)tick - this.interpPosX);
        float y = (float) (this.prevPosY + (this.posY - this.prevPosY) * (double)tick - this.interpPosY);
        float z = (float) (this.prevPosZ + (this.posZ - this.prevPosZ) * (double)tick - this.interpPosZ);
        int value = this.getBrightnessForRender(tick);
        // This splits the packed brightness into its high and low 16 bits. For example, 0x00F000F0
        // gives lightU = 240 and lightV = 240.
        int lightU = value >> 16 & 65535;
        int lightV = value & 65535;

        // Each corner is the centre plus or minus half of the given offsets, and pairs startU or
        // sizeU with startV or sizeV in the same order.
        buffer.pos(x - posX * 0.5F - sizeX * 0.5F, (y - posY * 0.5F), (z - posZ * 0.5F - sizeZ * 0.5F)).tex(startU, startV).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0F).lightmap(lightU, lightV).endVertex();
        buffer.pos(x - posX * 0.5F + sizeX * 0.5F, (y + posY * 0.5F), (z - posZ * 0.5F + sizeZ * 0.5F)).tex(startU, sizeV).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0F).lightmap(lightU, lightV).endVertex();
        buffer.pos(x + posX * 0.5F + sizeX * 0.5F, (y + posY * 0.5F), (z + posZ * 0.5F + sizeZ * 0.5F)).tex(sizeU, sizeV).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0F).lightmap(lightU, lightV).endVertex();
        buffer.pos(x + posX * 0.5F - sizeX * 0.5F, (y - posY * 0.5F), (z + posZ * 0.5F - sizeZ * 0.5F)).tex(sizeU, startV).color(this.particleRed, this.particleGreen, this.particleBlue, 1.0F).lightmap(lightU, lightV).endVertex();
    }


    public static class Factory implements ParticleFactory
    {
        @Override
        public Particle create(int particleId, World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... arguments) {
            // Speeds and extra arguments are ignored.
            return new BeamEntity(world, x, y, z, Item.getItemFromBlock(Blocks.beamBlock));
        }
    }

}
