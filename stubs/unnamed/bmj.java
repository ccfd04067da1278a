// Stand-in for the game's texture manager (bmj): loads the textures registered with it, ticks the tickable ones each game tick and binds them by location.
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lunar.bridge.ResourceLocationBridge;
import lunar.texture.TextureAccess;
import lunar.texture.TextureManager;
import lunar.texture.TextureSource;

public class bmj implements TextureManager {
    public final Map<ResourceLocationBridge, bmk> mapTextureObjects = new HashMap<>();
    public final List<bmn> listTickables = new ArrayList<>();
    public final Map<String, Integer> mapTextureCounters = new HashMap<>();
    public final bni resourceManager;

    public bmj(bni resourceManager) {
        this.resourceManager = resourceManager;
    }

    /** Loads the texture from the resources and registers it; false when its resources could not be read. */
    @Override
    public boolean bridge$loadTexture(ResourceLocationBridge location, TextureAccess texture) {
        boolean loaded = true;
        try {
            ((bmk) texture).sshsheesaheassaspspeaaeep(this.resourceManager);
        } catch (IOException e) {
            // The failed texture is still stored under its location, where the game's manager
            // stores the missing texture instead.
            loaded = false;
        }
        this.mapTextureObjects.put(location, (bmk) texture);
        return loaded;
    }

    @Override
    public void bridge$loadTickableTexture(ResourceLocationBridge location, TextureAccess texture) {
        if (this.bridge$loadTexture(location, texture)) {
            this.listTickables.add((bmn) texture);
        }
    }

    @Override
    public void bridge$bindTexture(ResourceLocationBridge location) {
        // Every bind is printed, and an unregistered location binds 0; the game's manager prints
        // nothing and first loads such a location as a simple texture.
        System.out.println("texture " + location);
        bmk texture = this.mapTextureObjects.get(location);
        bfl.sasppepeaehshsapaehapphps(texture == null ? 0 : texture.hpasehaphphsaehaehehhseeh());
    }

    @Override
    public void bridge$deleteTexture(ResourceLocationBridge location) {
        bmk texture = this.mapTextureObjects.remove(location);
        if (texture != null) {
            bml.hhhsaehppeseaaehphhapaase(texture.hpasehaphphsaehaehehhseeh());
        }
    }

    @Override
    public TextureAccess bridge$getTexture(ResourceLocationBridge location) {
        return (TextureAccess) this.mapTextureObjects.get(location);
    }

    @Override
    public ResourceLocationBridge bridge$getDynamicTextureLocation(String name, TextureSource texture) {
        int count = this.mapTextureCounters.merge(name, 1, Integer::sum);
        ResourceLocation location = new ResourceLocation(String.format("dynamic/%s_%d", name, count));
        this.bridge$loadTexture(location, texture);
        return location;
    }

    @Override
    public Map bridge$getTextureMap() {
        return this.mapTextureObjects;
    }

    /** Each game tick: the tickable textures advance. */
    public void tick() {
        for (bmn texture : this.listTickables) {
            texture.spehspppesaapahhaasapehap();
        }
    }
}
