package lunar.layer;

import unnamed.blb;
import unnamed.bln;
import unnamed.pr;

public class PlayerLayerBridge implements lunar.render.Renderable, blb {

    public lunar.render.RenderListener customLayer;
    public bln renderPlayer;

    public PlayerLayerBridge(lunar.render.RenderListener customLayer, bln renderPlayer) {
        this.customLayer = customLayer;
        this.renderPlayer = renderPlayer;
    }


    @Override
    public void saseahppssshseephsasphspp(pr entityLiving, float limbSwing,
                            float limbSwingAmount, float partialTicks, float ageInTicks,
                            float netHeadYaw, float headPitch, float scale) {
        // Both entry points share one drawing path; the cast needs the entity to implement
        // EntityHandle.
        bridge$render((lunar.L.EntityHandle) entityLiving,
                limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }

    @Override
    public boolean hseesheaapehseehphahshpps() {
        // A constant false, whatever the state of either field.
        return false;
    }

    @Override
    public void bridge$render(lunar.L.EntityHandle entityLiving, float limbSwing,
                            float limbSwingAmount, float partialTicks, float ageInTicks,
                            float netHeadYaw, float headPitch, float scale) {
        // The model is fetched on every call, not cached, and must implement PlayerModelBridge or
        // the cast throws ClassCastException.
        customLayer.renderModel(entityLiving, (lunar.model3.PlayerModelBridge) renderPlayer.hsehahaaaphesspssashpssps(),
                limbSwing, limbSwingAmount, partialTicks, ageInTicks, netHeadYaw, headPitch, scale);
    }
}
