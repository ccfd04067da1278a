// Stand-in for the game's particle manager: effects are kept, nothing is drawn.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer {
    public final List<Object> effects = new ArrayList<>();

    public void addEffect(EntityPickupFX effect) {
        this.effects.add(effect);
    }

    public void emitParticleAtEntity(Entity entity, EnumParticleTypes type) {
        this.effects.add(type);
    }
}
