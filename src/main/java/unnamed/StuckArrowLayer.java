/*
 * Draws the arrows stuck in a living entity. For each counted arrow it picks a random model box
 * and a random point inside it, moves there, and renders one reused arrow entity aimed through
 * that point. The random source is seeded with the entity id, so every frame repeats the same
 * placements.
 */
package unnamed;

import java.util.Random;

public class StuckArrowLayer implements LayerRenderer<LivingEntity>
{
    public final LivingRenderer modelRenderer;

    public StuckArrowLayer(LivingRenderer modelRenderer)
    {
        this.modelRenderer = modelRenderer;
    }

    @Override
    public void render(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        int arrowCount = entity.getArrowCount();

        if (arrowCount > 0)
        {
            // One arrow entity serves for every stuck arrow, and only its rotation changes per
            // iteration.
            Entity arrowEntity = new EntityArrow(entity.world, entity.chasingPosX, entity.chasingPosY, entity.chasingPosZ);
            // The same seed each frame keeps arrows from jumping, so the order of random calls
            // below is part of the layout, and reordering them moves every arrow.
            Random random = new Random(entity.getEntityId());
            RenderStates.begin();

            for (int s = 0; s < arrowCount; ++s)
            {
                GlStateManager.pushMatrix();
                ModelRenderer part = modelRenderer.getMainModel().getRandomModelBox(random);
                ModelBox box = part.cubeList.get(random.nextInt(part.cubeList.size()));
                // postRender applies the part's transform so that the box coordinates below land
                // on that part.
                part.postRender(0.0625F);
                float randomX = random.nextFloat();
                float randomY = random.nextFloat();
                float randomZ = random.nextFloat();
                // Picks a point inside the box and converts model pixels to blocks; e.g. minX -4,
                // maxX 4, randomX 0.5 gives 0.
                float pointX = (box.minX + (box.maxX - box.minX) * randomX) / 16.0F;
                float pointY = (box.minY + (box.maxY - box.minY) * randomY) / 16.0F;
                float pointZ = (box.minZ + (box.maxZ - box.minZ) * randomZ) / 16.0F;
                GlStateManager.translate(pointX, pointY, pointZ);
                // Each 0..1 value maps to -1..1 and is then negated, giving a direction opposite
                // the point's offset from the box centre; e.g. randomX 0.75 gives 0.5, then -0.5.
                randomX = randomX * 2.0F - 1.0F;
                randomY = randomY * 2.0F - 1.0F;
                randomZ = randomZ * 2.0F - 1.0F;
                randomX = -randomX;
                randomY = -randomY;
                randomZ = -randomZ;
                float horizontalLength = MathHelper.sqrt(randomX * randomX + randomZ * randomZ);
                // Yaw is atan2(x, z) and pitch is atan2(y, horizontal length), both in degrees;
                // e.g. x 0 and z 1 give yaw 0. The prev values match so partialTicks blends
                // nothing in from the previous arrow.
                arrowEntity.rotationYaw = arrowEntity.prevRotationYaw = (float)(Math.atan2(randomX, randomZ) * 180.0 / 3.1415927410125732);
                arrowEntity.rotationPitch = arrowEntity.prevRotationPitch = (float)(Math.atan2(randomY, horizontalLength) * 180.0 / 3.1415927410125732);
                modelRenderer.getRenderManager().renderEntity(arrowEntity, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
                GlStateManager.popMatrix();
            }

            // Pairs with RenderStates.begin before the loop.
            RenderStates.end();
        }
    }

    @Override
    public boolean shouldCombineTextures()
    {
        return false;
    }
}
