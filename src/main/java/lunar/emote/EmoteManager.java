/*
 * Indexes the emotes passed in by id and keeps the wheel's id list as live, shared state; select
 * and isEmoting query the game on each call, through ClientUtils and the Cosmetic registry, rather
 * than caching.
 */
package lunar.emote;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lunar.J.GameOptions;
import lunar.L.Entity;
import lunar.client.ClientUtils;
import lunar.entity2.EntityPlayer;

import braridor.emoticons.capabilities.cosmetic.Cosmetic;

/**
 * The emotes the user holds, the ids on the emote wheel (at most eight), and playing an emote on
 * the local player: the view goes to third person while it plays, until a screen opens.
 */
public class EmoteManager {
   /**
    * Insertion-ordered, so getEmotes lists emotes in the constructor's order; a repeated id keeps
    * its first position but takes the later emote.
    */
   public final Map<Integer, Emote2> emotes = new LinkedHashMap<>();
   public final List<Integer> selected = new ArrayList<>();
   public boolean forcedThirdPerson;

   public EmoteManager(List<? extends Emote2> emotes) {
      for (Emote2 emote : emotes) {
         this.emotes.put(emote.getId(), emote);
      }
   }

   public Emote2 getEmote(Integer id) {
      return emotes.get(id);
   }

   public Collection<Emote2> getEmotes() {
      return emotes.values();
   }

   /**
    * The wheel's list of emote ids.
    */
   public List<Integer> getCosmetics() {
      // Returns the live list itself, so callers edit the wheel directly.
      return selected;
   }

   public void select(Emote2 emote) {
      EntityPlayer player = ClientUtils.getPlayer();
      // Does nothing without a player or for an emote that is not a ClientEmote.
      if (player == null || !(emote instanceof ClientEmote)) {
         return;
      }
      ((ClientEmote) emote).load(player);
      GameOptions settings = ClientUtils.getMinecraft().bridge$getGameSettings();
      // Only first person (0) is switched to 1, and only then is forcedThirdPerson set; a view
      // already in third person is left alone.
      if (settings.bridge$getThirdPersonView() == 0) {
         settings.bridge$setThirdPersonView(1);
         forcedThirdPerson = true;
      }
   }

   /**
    * The entity plays an emote: its skeleton then poses what it wears.
    */
   public boolean isEmoting(Entity entity) {
      Cosmetic cosmetic = Cosmetic.get(entity.bridge$getUniqueID());
      return cosmetic != null && cosmetic.emote != null;
   }
}
