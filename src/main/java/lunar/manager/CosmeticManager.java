/*
 * Builds a cosmetics catalogue from an index on the class path, then answers render-time lookups
 * by player UUID and by texture. onLoad reads the index line by line and hands each non-empty
 * line, as a CosmeticIndexEntry, to add. add turns the row into an emote or a cosmetic and, as a
 * side effect, fills the texture-keyed maps. getWorn picks the list for a UUID, and the typed
 * getters filter that list by class. The maps are plain HashMaps with no locking, and a second
 * onLoad appends every row to the lists again.
 */
package lunar.manager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import lunar.H.TextureSource;
import lunar.animation2.FrameAnimation;
import lunar.bridge.ResourceLocationBridge;
import lunar.bridge.UvRenderable;
import lunar.bridge3.BridgeAccess;
import lunar.client.ClientUtils;
import lunar.bodypart.CosmeticDefinition;
import lunar.cosmetic.CosmeticRegistry;
import lunar.cosmetic.headwear.BandannaCosmetic;
import lunar.cosmetic.headwear.HatCosmetic;
import lunar.cosmetic.headwear.HeadwearDefinition;
import lunar.cosmetic.headwear.MaskCosmetic;
import lunar.cosmetic.wings.SkeletalWingsCosmetic;
import lunar.cosmetic2.CloakCosmetic;
import lunar.cosmetic2.CosmeticIndexEntry;
import lunar.cosmetic2.CosmeticType;
import lunar.cosmetic2.WingCosmetic;
import lunar.emote.ClientEmote;
import lunar.entity2.EntityPlayer;
import lunar.metadata.AnimationMetadataBridge;
import lunar.model2.BobjModel;
import lunar.resource.Resource;
import lunar.texturewrap.TickableTextureWrapper;

/**
 * The cosmetics store: the catalogue read from the index on the class path (the local user's
 * cosmetics and the emotes), what each player wears by UUID, the worn cosmetics' definitions by
 * texture, the animated cloaks' models and the BOBJ models (none ship).
 */
public class CosmeticManager {
   /**
    * Absolute class-path name: the leading slash makes getResourceAsStream look from the
    * class-path root rather than from this class's package.
    */
   public static final String INDEX = "/cosmetics/index.csv";
   /**
    * Cosmetics from the index, in row order. getWorn returns this same list for the local player,
    * so a change here shows up there at once.
    */
   public final List<lunar.cosmetic2.Cosmetic2> owned = new ArrayList<>();
   public final List<ClientEmote> emotes = new ArrayList<>();
   /**
    * Read by getWorn for every player but the local one; a UUID with no entry wears nothing.
    */
   public final Map<UUID, List<lunar.cosmetic2.Cosmetic2>> players = new HashMap<>();
   /**
    * Filled by add for hat rows and for registered default-type rows. A later row with an equal
    * texture replaces the earlier definition.
    */
   public final Map<ResourceLocationBridge, CosmeticDefinition> definitions = new HashMap<>();
   public final Map<ResourceLocationBridge, UvRenderable> renderables = new HashMap<>();
   /**
    * Read by add when it builds a hat's HeadwearDefinition; a texture with no entry gives that
    * definition a null model.
    */
   public final Map<ResourceLocationBridge, BobjModel> models = new HashMap<>();

   public void onLoad() {
      // If the index is missing, getResourceAsStream returns null and the InputStreamReader below
      // throws NullPointerException; try-with-resources skips closing a null resource.
      try (InputStream in = CosmeticManager.class.getResourceAsStream(INDEX)) {
         BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
         String line;
         while ((line = reader.readLine()) != null) {
            // Blank lines are skipped, but a line of spaces is not empty and still goes to
            // CosmeticIndexEntry.
            if (!line.isEmpty()) {
               this.add(new CosmeticIndexEntry(line));
            }
         }
      } catch (IOException e) {
         // Wrapping keeps onLoad free of a throws clause; the caller gets an UncheckedIOException
         // with the original exception as its cause.
         throw new UncheckedIOException(e);
      }
   }

   /**
    * Builds the class the row's type names; an emote row becomes an emote.
    */
   public void add(CosmeticIndexEntry row) {
      // valueOf needs the exact constant name and throws IllegalArgumentException otherwise.
      // onLoad does not catch it, so one bad type stops every later row from loading.
      CosmeticType type = CosmeticType.valueOf(row.getType());
      lunar.cosmetic2.Cosmetic2 cosmetic;
      switch (type) {
         // Emotes keep only their id and name, and they return before the shared tail, so they
         // never reach owned or definitions.
         case EMOTE:
            this.emotes.add(new ClientEmote(row.getId(), row.getName()));
            return;
         case CLOAK:
            cosmetic = new CloakCosmetic(row.getId(), row.getName(), row.getScale(), row.getResource(), row.isAnimated());
            // The cloak model is registered before the animation is loaded, so an animated cloak
            // has a renderable even when its sheet lacks animation metadata.
            if (cosmetic.isAnimated()) {
               this.renderables.put(cosmetic.getTexture(), BridgeAccess.getBridge().initModelCloak(1, 64, 32));
               this.loadAnimation(cosmetic.getTexture());
            }
            break;
         case HAT:
            cosmetic = new HatCosmetic(row.getId(), row.getName(), row.getScale(), row.getResource(), row.isAnimated());
            break;
         case BANDANNA:
            cosmetic = new BandannaCosmetic(row.getId(), row.getName(), row.getScale(), row.getResource(), row.isAnimated());
            break;
         case MASK:
            cosmetic = new MaskCosmetic(row.getId(), row.getName(), row.getScale(), row.getResource(), row.isAnimated());
            break;
         case WINGS:
            cosmetic = new SkeletalWingsCosmetic(row.getId(), row.getName(), row.getScale(), row.getResource(), row.isAnimated());
            break;
         // Every other type becomes a WingCosmetic that carries its type. It gets a definition
         // only when CosmeticRegistry.items has an item under the row's name.
         default:
            cosmetic = new WingCosmetic(row.getId(), row.getName(), row.getScale(), row.getResource(), type, row.isAnimated());
            if (CosmeticRegistry.items.containsKey(row.getName())) {
               this.definitions.put(cosmetic.getTexture(), (CosmeticDefinition) CosmeticRegistry.items.get(row.getName()));
            }
      }
      // A HatCosmetic gets a headwear definition whose slot is the HatSlot named like the row
      // type. HatSlot.valueOf throws when no slot has that name.
      if (cosmetic instanceof HatCosmetic) {
         this.definitions.put(cosmetic.getTexture(), new HeadwearDefinition(row.getName(), this.models.get(cosmetic.getTexture())).setSlot(HeadwearDefinition.HatSlot.valueOf(type.name())));
      }
      this.owned.add(cosmetic);
   }

   /**
    * An animated cloak's sprite sheet goes to the game's texture manager as a ticking texture, when
    * the sheet has its animation metadata.
    */
   public void loadAnimation(ResourceLocationBridge texture) {
      // A null resource, or metadata of another type, skips the ticking texture.
      Resource resource = ClientUtils.getMinecraft().bridge$getResourceManager().bridge$getResource(texture, true);
      TextureSource metadata = resource == null ? null : resource.bridge$getMetadata("animation");
      if (metadata instanceof AnimationMetadataBridge) {
         FrameAnimation animation = new FrameAnimation(texture, (AnimationMetadataBridge) metadata);
         ClientUtils.getMinecraft().bridge$getTextureManager().bridge$loadTickableTexture(texture, new TickableTextureWrapper(animation));
      }
   }

   public List<lunar.cosmetic2.Cosmetic2> getOwned() {
      return owned;
   }

   public List<ClientEmote> getEmotes() {
      return emotes;
   }

   /**
    * What the player wears: the local user's cosmetics for the local player; other players wear
    * what was set for them.
    */
   public List<lunar.cosmetic2.Cosmetic2> getWorn(UUID id) {
      EntityPlayer player = ClientUtils.getPlayer();
      // When getPlayer returns null, every UUID, the local user's included, is looked up in
      // players.
      if (player != null && player.bridge$getUniqueID().equals(id)) {
         return owned;
      }
      return players.getOrDefault(id, Collections.emptyList());
   }

   public <T> List<T> getEquipped(UUID id, Class<T> type) {
      List<T> list = new ArrayList<>();
      // Builds a fresh list on each call, in worn order; isInstance also matches subclasses of
      // type.
      for (lunar.cosmetic2.Cosmetic2 cosmetic : this.getWorn(id)) {
         if (type.isInstance(cosmetic)) {
            list.add(type.cast(cosmetic));
         }
      }
      return list;
   }

   public List<HatCosmetic> getHats(UUID id) {
      return this.getEquipped(id, HatCosmetic.class);
   }

   public <T> T getCosmetic(UUID id, Class<T> type) {
      List<T> list = this.getEquipped(id, type);
      // The first match in worn order wins. With a cloak, a hat and a second cloak worn, getCloak
      // returns the first cloak.
      return list.isEmpty() ? null : list.get(0);
   }

   public CloakCosmetic getCloak(UUID id) {
      return this.getCosmetic(id, CloakCosmetic.class);
   }

   public CosmeticDefinition getCosmetic(ResourceLocationBridge texture) {
      return definitions.get(texture);
   }

   public CosmeticDefinition findSlot(ResourceLocationBridge texture) {
      return this.getCosmetic(texture);
   }

   public HeadwearDefinition findHeadwear(ResourceLocationBridge texture) {
      CosmeticDefinition definition = this.getCosmetic(texture);
      // Null both when no definition exists and when the definition is not headwear.
      return definition instanceof HeadwearDefinition ? (HeadwearDefinition) definition : null;
   }

   public Map<ResourceLocationBridge, UvRenderable> getRenderables() {
      return renderables;
   }

   public Map<ResourceLocationBridge, UvRenderable> getTextureMap() {
      // The same live map as getRenderables, not a copy.
      return getRenderables();
   }

   public boolean containsModel(ResourceLocationBridge texture) {
      return models.containsKey(texture);
   }

   public Map<ResourceLocationBridge, BobjModel> getModels() {
      return models;
   }
}
