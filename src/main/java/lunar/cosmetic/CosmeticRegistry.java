/*
 * Holds the built-in tie and bowtie bodywear cosmetics in an immutable two-way map from name to
 * definition.
 */
package lunar.cosmetic;

import com.google.common.collect.BiMap;
import com.google.common.collect.ImmutableBiMap;

import lunar.bridge.Vector3f;
import lunar.bodywear.BodywearCosmetic;
import lunar.client.Transform;

public class CosmeticRegistry {

    /**
     * Transforms branch on whether a user is given. With a user, the tie shifts by (0, 0, -0.15)
     * and its scale function yields null. With null, it shifts by (0, -0.8, 0) and scales 1.5 on
     * each axis. ImmutableBiMap fails at build on a duplicate key or value.
     */
    public static final BiMap items = ImmutableBiMap.builder()
            .put("tie", new BodywearCosmetic(
                    "tie",
                    false,
                    Transform.translateFunction(user -> user != null ? new Vector3f(0, 0, -0.15f) : new Vector3f(0, -0.8f, 0)),
                    Transform.scaleFunction(user -> user == null ? new Vector3f(1.5f, 1.5f, 1.5f) : null))
            .build())
            .put("bowtie", new BodywearCosmetic(
                    "bowtie",
                    false,
                    Transform.translateFunction(user -> user != null ? new Vector3f(0, 0.15f, -0.15f) : new Vector3f(0, -0.45f, 0)),
                    Transform.scaleFunction(user -> user == null ? new Vector3f(2, 2, 2) : null))
            .build())
            .build();
}
