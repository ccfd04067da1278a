// Stand-in for the game's biped model (ModelBiped): head, body, arms and legs as in the game's layout.
package unnamed;

import lunar.L.EntityHandle;
import lunar.model3.ModelBridge;
import lunar.model3.ModelPartBridge;

public class ModelBiped extends ModelBase implements ModelBridge {
    public ModelRenderer bipedHead, bipedHeadwear, bipedBody, bipedRightArm, bipedLeftArm, bipedRightLeg, bipedLeftLeg;
    public boolean isSneak;

    public ModelBiped(float grow, float yOffset, boolean smallTexture) {
        this.bipedHead = new ModelRenderer(this, 0, 0).addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, grow);
        this.bipedHeadwear = new ModelRenderer(this, 32, 0).addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, grow + 0.5F);
        this.bipedBody = new ModelRenderer(this, 16, 16).addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, grow);
        this.bipedRightArm = new ModelRenderer(this, 40, 16).addBox(-3.0F, -2.0F, -2.0F, 4, 12, 4, grow);
        this.bipedLeftArm = new ModelRenderer(this, 40, 16).addBox(-1.0F, -2.0F, -2.0F, 4, 12, 4, grow);
        this.bipedRightLeg = new ModelRenderer(this, 0, 16).addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, grow);
        this.bipedLeftLeg = new ModelRenderer(this, 0, 16).addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, grow);
        this.bipedHead.setRotationPoint(0.0F, yOffset, 0.0F);
        this.bipedRightArm.setRotationPoint(-5.0F, 2.0F + yOffset, 0.0F);
        this.bipedLeftArm.setRotationPoint(5.0F, 2.0F + yOffset, 0.0F);
        this.bipedRightLeg.setRotationPoint(-1.9F, 12.0F + yOffset, 0.0F);
        this.bipedLeftLeg.setRotationPoint(1.9F, 12.0F + yOffset, 0.0F);
    }

    public void postRenderRightArm(float scale) {
        this.bipedRightArm.postRender(scale);
    }

    @Override
    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Sets only the head angles, the arm and leg swing and the sneak lean; the game's biped
        // also turns the headwear with the head, sways the arms by ageInTicks, and poses for
        // riding, held items and the attack swing.
        this.bipedHead.rotateAngleY = netHeadYaw / (180.0F / (float) Math.PI);
        this.bipedHead.rotateAngleX = headPitch / (180.0F / (float) Math.PI);
        this.bipedRightArm.rotateAngleX = (float) Math.cos(limbSwing * 0.6662F + Math.PI) * 2.0F * limbSwingAmount * 0.5F;
        this.bipedLeftArm.rotateAngleX = (float) Math.cos(limbSwing * 0.6662F) * 2.0F * limbSwingAmount * 0.5F;
        this.bipedRightLeg.rotateAngleX = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        this.bipedLeftLeg.rotateAngleX = (float) Math.cos(limbSwing * 0.6662F + Math.PI) * 1.4F * limbSwingAmount;
        this.bipedBody.rotateAngleX = this.isSneak ? 0.5F : 0.0F;
    }

    @Override public ModelPartBridge bridge$bipedHead() { return this.bipedHead; }
    @Override public ModelPartBridge bridge$bipedHeadwear() { return this.bipedHeadwear; }
    @Override public ModelPartBridge bridge$bipedBody() { return this.bipedBody; }
    @Override public ModelPartBridge bridge$bipedRightArm() { return this.bipedRightArm; }
    @Override public ModelPartBridge bridge$bipedLeftArm() { return this.bipedLeftArm; }
    @Override public ModelPartBridge bridge$bipedRightLeg() { return this.bipedRightLeg; }
    @Override public ModelPartBridge bridge$bipedLeftLeg() { return this.bipedLeftLeg; }
    @Override public void bridge$setSneak(boolean sneak) { this.isSneak = sneak; }

    @Override
    public void bridge$setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityHandle entity) {
        this.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, (Entity) entity);
    }
}
