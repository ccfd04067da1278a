// Stand-in for the game's entity model (ModelBase): its boxes and pose; rendering draws nothing without GL.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ModelBase {
    public boolean isChild;
    public boolean isRiding;
    public float swingProgress;
    public final List<ModelRenderer> boxList = new ArrayList<>();

    public void render(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Renders every box, unlike the game's ModelBase, whose render is empty until a subclass
        // overrides it.
        for (ModelRenderer box : this.boxList) {
            box.render(scale);
        }
    }

    public void renderModel(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.render(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
    }

    public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
    }

    public void setLivingAnimations(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks) {
    }

    public ModelRenderer getRandomModelBox(Random random) {
        return this.boxList.get(random.nextInt(this.boxList.size()));
    }

    public void copyModelAttributes(ModelBase model) {
        this.swingProgress = model.swingProgress;
        this.isRiding = model.isRiding;
        this.isChild = model.isChild;
    }
}
