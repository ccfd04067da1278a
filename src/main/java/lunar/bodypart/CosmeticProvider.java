/*
 * Read-only view of one player's cosmetics: hat and bodywear definitions with their resource
 * locations, a model, the owner name, visibility, enabled and sync flags, and the related body
 * part.
 */
package lunar.bodypart;

import java.util.Collection;

import lunar.bridge.ResourceLocationBridge;
import lunar.model2.BobjModel;

public interface CosmeticProvider {
    CosmeticDefinition getHat();

    CosmeticDefinition getBodywear();

    BobjModel getTexture();

    boolean isVisible();

    String getOwnerName();

    ResourceLocationBridge getHatData();

    ResourceLocationBridge getBodywearData();

    boolean isEnabled();

    boolean isSynced();

    BodyPart getBodyPart();

    Collection getAllCosmetics();
}
