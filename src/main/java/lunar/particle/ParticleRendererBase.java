/*
 * Abstract ParticleRenderer that gives each renderer its own Random instance.
 */
package lunar.particle;

import java.util.Random;

public abstract class ParticleRendererBase implements ParticleRenderer {

    public final Random random = new Random();
}
