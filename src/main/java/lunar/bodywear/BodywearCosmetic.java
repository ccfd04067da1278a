/*
 * Defines bodywear cosmetics: a CosmeticDefinition fixed to the BODY part and the BODYWEAR type,
 * with the caller's name, lock flag and renderer transforms.
 */
package lunar.bodywear;

import lunar.bodypart.BodyPart;
import lunar.bodypart.CosmeticDefinition;
import lunar.bodypart.CosmeticType;
import lunar.client.Transform;

public class BodywearCosmetic extends CosmeticDefinition {

    public BodywearCosmetic(String name, boolean lockedWithLayout, Transform... renderer) {
        super(name, BodyPart.BODY, CosmeticType.BODYWEAR, lockedWithLayout, renderer);
    }
}
