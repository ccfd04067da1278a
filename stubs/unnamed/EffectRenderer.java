// Stand-in for the game's particle manager: effects are kept; the particles its factories make tick and draw their quads into the tessellator (GL shows nothing).
package unnamed;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.opengl.GL11;

public class EffectRenderer {
    public final List<Object> effects = new ArrayList<>();
    public final Map<EnumParticleTypes, ParticleFactory> factories = new EnumMap<>(EnumParticleTypes.class);

    public EffectRenderer() {
        this.factories.put(EnumParticleTypes.BARRIER, new BeamEntity.Factory());
    }

    public Particle spawnEffectParticle(EnumParticleTypes type, World world, double x, double y, double z, double dx, double dy, double dz, int... args) {
        ParticleFactory factory = this.factories.get(type);
        Particle particle = factory == null ? null : factory.create(type.ordinal(), world, x, y, z, dx, dy, dz, args);
        if (particle != null) {
            this.effects.add(particle);
        }
        return particle;
    }

    public void updateEffects() {
        for (Object effect : new ArrayList<>(this.effects)) {
            if (effect instanceof Particle) {
                ((Particle) effect).onUpdate();
                if (((Particle) effect).isDead) {
                    this.effects.remove(effect);
                }
            }
        }
    }

    public void renderParticles(Entity viewer, float partialTicks) {
        Tessellator tessellator = Tessellator.getInstance();
        for (Object effect : this.effects) {
            if (effect instanceof Particle && ((Particle) effect).getRenderPasses() > 0) {
                tessellator.getBuffer().begin(GL11.GL_QUADS, RenderTypes.POSITION_TEX_COLOR);
                ((Particle) effect).renderBeam(tessellator.getBuffer(), viewer, partialTicks, 1.0F, 1.0F, 0.0F, 0.0F, 0.0F);
                tessellator.finishDrawing();
            }
        }
    }

    public void addEffect(EntityPickupFX effect) {
        this.effects.add(effect);
    }

    public void emitParticleAtEntity(Entity entity, EnumParticleTypes type) {
        // Stores the type itself in the list; the game instead adds an emitter that spawns these
        // particles around the entity over several ticks.
        this.effects.add(type);
    }
}
