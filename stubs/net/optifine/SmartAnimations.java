// Stand-in for OptiFine's SmartAnimations: the animated sprites drawn this frame.
package net.optifine;

import java.util.BitSet;

public class SmartAnimations {
    public static final BitSet spritesRendered = new BitSet();

    public static void spritesRendered(BitSet sprites) {
        spritesRendered.or(sprites);
    }
}
