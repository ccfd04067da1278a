/*
 * Declares the contract for a cosmetic attached to an entity: it holds a mode and an emote, which
 * is set together with an entity. It also answers whether to render for an entity, updates against
 * an entity, and renders through two overloads that return a boolean.
 */
package braridor.emoticons.capabilities.cosmetic;

import lunar.L.EntityHandle;
import lunar.math3.MatrixBuilder;
import lunar.math3.Transform;

import braridor.emoticons.common.emotes.Emote;

public interface ICosmetic {
    CosmeticMode getMode();

    void setMode(CosmeticMode mode);

    void setEmote(Emote emote, EntityHandle entity);

    Emote getEmote();

    boolean shouldRender(EntityHandle entity);

    void update(EntityHandle entity);

    boolean render(EntityHandle entity, double x, double y, double z, float partialTicks);

    boolean render(EntityHandle entity, Transform transform, MatrixBuilder matrix, double x, double y, double z, float partialTicks);

    /**
     * The enum has three modes, and the explicit empty constructor has the same effect as the
     * implicit private one every enum gets.
     */
    public static enum CosmeticMode {
        CLIENT,
        PLUGIN,
        SERVER;

        private CosmeticMode() {
        }
    }
}
