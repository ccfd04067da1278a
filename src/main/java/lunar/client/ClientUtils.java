/*
 * Static helpers that let client code reach the game through the bridge locator and the client
 * through the Audio singleton, without keeping references to either. Most getters read
 * BridgeAccess.getMinecraft() again on every call. Before ensureLoaded passes, those getters would
 * throw a NullPointerException. Packet sending and the enabled check both go through the
 * singleton's optional packet handler. updateKeyClashes first copies each game binding's key into
 * the client key setting it backs. It then clears every clash list and runs three passes, which
 * mark clashing entries invalid and record the titles or descriptions they collide with.
 */
package lunar.client;

import java.util.Optional;
import java.util.Set;
import java.util.function.Consumer;
import lunar.feature.RestrictedFeature;
import lunar.bridge3.BridgeAccess;
import lunar.core.Audio;
import lunar.entity2.EntityPlayer;
import lunar.gui2.CustomScreenHolder;
import lunar.gui2.FontRendererBridge;
import lunar.keybind.KeyInput;
import lunar.settings.KeyComboSetting;
import lunar.settings.KeyBind;
import lunar.settings.KeyBindSetting;
import lunar.minecraft.MinecraftBridge;
import lunar.nethandler.NetHandlerBridge;
import lunar.handler.PacketHandler;
import lunar.packet.Packet;
import lunar.render.RenderView;
import lunar.bridge4.EntityRendererBridge;
import lunar.hud4.DelegatingScreen;
import lunar.J.KeyBinding;
import lunar.bridge.ChatMessage;
import lunar.bridge.TextFormat;
import lunar.network2.ServerPlayerBridge;

public class ClientUtils {
   public static MinecraftBridge getMinecraft() {
      return BridgeAccess.getMinecraft();
   }

   public static Audio getLunarInstance() {
      return Audio.getInstance();
   }

   /**
    * Wraps the packet handler, which may be null, so callers test for presence instead of null.
    * The raw Optional holds a PacketHandler and is cast at each use.
    */
   public static Optional getOptionalUser() {
      return Optional.ofNullable(getLunarInstance().getPacketHandler());
   }

   public static boolean isLunarEnabled() {
      // A handler must exist and also report ready. A handler that exists but is not ready still
      // counts as disabled.
      return getOptionalUser().isPresent() && ((PacketHandler)getOptionalUser().get()).isReady();
   }

   public static boolean hasAllAccess() {
      return canAccess(RestrictedFeature.ALL);
   }

   public static boolean canAccess(RestrictedFeature feature) {
      // Returns false when the client or its session is missing, or when the license does not
      // allow access. Otherwise a restriction of ALL grants every feature, and any other
      // restriction grants only that one feature. For example, a restriction of X passes
      // canAccess(X) but fails hasAllAccess().
      return getLunarInstance() != null && getLunarInstance().getSession() != null && (Boolean)getLunarInstance().getSession().getUser().getLicense().isAllowed() && (((RestrictedFeature)getLunarInstance().getSession().getUser().getRestriction().getFeature()).equals(RestrictedFeature.ALL) || ((RestrictedFeature)getLunarInstance().getSession().getUser().getRestriction().getFeature()).equals(feature));
   }

   public static EntityPlayer getPlayer() {
      return getMinecraft().bridge$getPlayer();
   }

   public static ServerPlayerBridge getWorld() {
      return getMinecraft().bridge$getWorld();
   }

   public static NetHandlerBridge getNetHandler() {
      return getMinecraft().bridge$getNetHandler();
   }

   public static FontRendererBridge getFontRenderer() {
      return getMinecraft().bridge$getFontRenderer();
   }

   public static RenderView getRenderViewEntity() {
      // Unlike the other getters, this reads from the client's render manager and its custom
      // screen holder, not from the game bridge.
      return getLunarInstance().getRenderManager().getCustomScreenHolder().getRenderView();
   }

   public static void sendPacket(Packet packet) {
      // With no handler the packet is silently dropped, and nothing is queued.
      getOptionalUser().ifPresent((handler) -> {
         ((PacketHandler)handler).send(packet);
      });
   }

   // Unwraps custom and delegating screens to the class actually shown
   public static Class getCurrentScreenClass() {
      // Returns null when no screen is open. Each kind of wrapper is removed only once. A holder
      // around a delegating screen yields the delegate's class, a holder around any other screen
      // yields that screen's class, and an unwrapped screen yields its own class.
      return getMinecraft().bridge$getCurrentScreen() == null ? null : (getMinecraft().bridge$getCurrentScreen() instanceof CustomScreenHolder ? (((CustomScreenHolder)getMinecraft().bridge$getCurrentScreen()).getCustomScreen() instanceof DelegatingScreen ? ((DelegatingScreen)((CustomScreenHolder)getMinecraft().bridge$getCurrentScreen()).getCustomScreen()).getDelegate().getClass() : ((CustomScreenHolder)getMinecraft().bridge$getCurrentScreen()).getCustomScreen().getClass()) : getMinecraft().bridge$getCurrentScreen().getClass());
   }

   /**
    * The game must have handed its adapters to the locator before the client reads them.
    */
   public static void ensureLoaded() {
      // Failing here gives a clear message instead of a NullPointerException in the first getter
      // that is used.
      if (getMinecraft() == null) {
         throw new IllegalStateException("The game has not started");
      }
   }

   public static EntityRendererBridge getRenderManager() {
      return getMinecraft().bridge$getRenderManager();
   }

   public static long getTimeMillis() {
      // Uses the monotonic nanosecond clock, so values only make sense as differences, not as
      // wall-clock time. For example, 5,000,000,000 ns gives 5000.
      return System.nanoTime() / 1000000L;
   }

   public static void sendChatMessage(String message, boolean addPrefix) {
      // With no player the message is dropped, and so is its console copy.
      if (getPlayer() != null) {
         ChatMessage chat = BridgeAccess.getBridge().initChatText(message);
         // The console copy is the raw text, without the prefix.
         System.out.println(message);
         if (addPrefix) {
            // The tag becomes the parent component and the message is appended as its sibling, so
            // the tag shows first.
            ChatMessage prefix = BridgeAccess.getBridge().initChatText(TextFormat.GRAY + "[" + TextFormat.AQUA + "LC" + TextFormat.GRAY + "] ");
            prefix.bridge$appendSibling(chat);
            chat = prefix;
         }

         getPlayer().bridge$addChatMessage(chat);
      }
   }

   public static void sendChatMessage(String message) {
      sendChatMessage(message, true);
   }

   public static boolean isOnLunarServer() {
      // Comparing from the literal makes a null server name yield false instead of throwing.
      // Missing server data also yields false.
      return getMinecraft().bridge$getCurrentServerData() != null && "lunar".equals(getMinecraft().bridge$getCurrentServerData().getLunarServer());
   }

   // Recomputes clashes between key combo settings, keybind settings and game key bindings
   public static void updateKeyClashes() {
      // Nothing is updated until the game settings exist.
      if (getMinecraft().bridge$getGameSettings() != null) {
         // A rebind in the game's controls reaches the client key setting its binding backs.
         for (KeyBindSetting setting : (Set<KeyBindSetting>) KeyBindSetting.keyBindings.keySet()) {
            // Settings store key names as strings, so the binding's key is compared by name.
            // setValue runs only when the name differs.
            String key = ((KeyBinding) KeyBindSetting.keyBindings.get(setting)).bridge$getKey().name();
            if (!key.equals(setting.getStoredValue())) {
               setting.setValue(key);
            }
         }
         // Clash lists are emptied before any pass adds to them, so titles from an earlier run do
         // not pile up. Valid flags are not reset here; the passes below set them again.
         KeyComboSetting.instances.forEach((Consumer<KeyComboSetting>) (combo) -> {
            combo.getClashes().clear();
         });
         KeyBindSetting.keyBindings.keySet().forEach((Consumer<KeyBindSetting>) (setting) -> {
            setting.getClashes().clear();
         });
         KeyBinding[] keys = getMinecraft().bridge$getGameSettings().bridge$getKeyBindings();

         for (KeyBinding key : keys) {
            key.bridge$getClashesWith().clear();
         }

         for (KeyComboSetting combo : (Set<KeyComboSetting>) KeyComboSetting.instances) {
            if (!combo.isActive()) {
               continue;
            }

            // Starts true and turns false on any clash found for this combo. It is stored only
            // after all three checks.
            boolean valid = true;

            for (KeyComboSetting other : (Set<KeyComboSetting>) KeyComboSetting.instances) {
               // Skips inactive or unbound combos, the combo itself, and combos with a different
               // KeyBind. Every pair is visited from both sides, so both members get marked.
               if (!other.isActive() || ((KeyBind)other.getValue()).getKey() == KeyInput.KEY_NONE || combo == other || !((KeyBind)combo.getValue()).equals(other.getValue())) {
                  continue;
               }

               valid = false;
               other.setValid(false);
               other.getClashes().add(combo.getTitle());
            }

            for (KeyBindSetting setting : (Set<KeyBindSetting>) KeyBindSetting.keyBindings.keySet()) {
               // Settings store a key name as a string, so only key combos with no Alt, Shift or
               // Control modifier can clash with a setting.
               if (((String)setting.getValue()).equals(KeyInput.KEY_NONE.name()) || ((KeyBind)combo.getValue()).isAlt() || ((KeyBind)combo.getValue()).isShift() || ((KeyBind)combo.getValue()).isControl() || !((String)setting.getValue()).equals(((KeyBind)combo.getValue()).getKey().name())) {
                  continue;
               }

               setting.setValid(false);
               valid = false;
               setting.getClashes().add(combo.getTitle());
            }

            for (KeyBinding key : getMinecraft().bridge$getGameSettings().bridge$getKeyBindings()) {
               // Game bindings that back a client setting are skipped, because that setting
               // already took part in the check above. Other bound keys clash only with
               // modifier-free combos on the same key.
               if (key.bridge$getKey() != KeyInput.KEY_NONE && !KeyBindSetting.keyBindings.containsValue(key) && !((KeyBind)combo.getValue()).isAlt() && !((KeyBind)combo.getValue()).isShift() && !((KeyBind)combo.getValue()).isControl() && key.bridge$getKey().equals(((KeyBind)combo.getValue()).getKey())) {
                  valid = false;
                  key.bridge$getClashesWith().add(combo.getTitle());
               }
            }

            // This overwrites any false set earlier by another combo's inner loop. Combo pairs are
            // checked from both sides, so that same clash is found again here.
            combo.setValid(valid);
         }

         // The settings pass runs after each key combo has called setValid. Combos it marks
         // invalid therefore stay invalid and are not overwritten.
         for (KeyBindSetting keySetting : (Set<KeyBindSetting>) KeyBindSetting.keyBindings.keySet()) {
            boolean valid = true;

            for (KeyBindSetting otherKey : (Set<KeyBindSetting>) KeyBindSetting.keyBindings.keySet()) {
               // Two settings clash when they store the same key name, except the unbound name.
               // Each pair is visited from both sides, so both get marked.
               if (((String)otherKey.getValue()).equals(KeyInput.KEY_NONE.name()) || keySetting == otherKey || !((String)keySetting.getValue()).equals(otherKey.getValue())) {
                  continue;
               }

               valid = false;
               otherKey.setValid(false);
               otherKey.getClashes().add(keySetting.getTitle());
            }

            for (KeyComboSetting combo : (Set<KeyComboSetting>) KeyComboSetting.instances) {
               // Only an active, bound, modifier-free combo whose key name equals this setting's
               // stored string clashes here. The combo receives this setting's title.
               if (!combo.isActive() || ((KeyBind)combo.getValue()).getKey() == KeyInput.KEY_NONE || ((KeyBind)combo.getValue()).isAlt() || ((KeyBind)combo.getValue()).isShift() || ((KeyBind)combo.getValue()).isControl() || !((KeyBind)combo.getValue()).getKey().name().equals(keySetting.getValue())) {
                  continue;
               }

               valid = false;
               combo.setValid(false);
               combo.getClashes().add(keySetting.getTitle());
            }

            for (KeyBinding key : getMinecraft().bridge$getGameSettings().bridge$getKeyBindings()) {
               // Uses the same rule as the combo pass: bindings that back a setting are ignored,
               // and keys are matched by name.
               if (key.bridge$getKey() != KeyInput.KEY_NONE && !KeyBindSetting.keyBindings.containsValue(key) && key.bridge$getKey().name().equals(keySetting.getValue())) {
                  valid = false;
                  key.bridge$getClashesWith().add(keySetting.getTitle());
               }
            }

            // A later setting's inner loop, or the game-binding pass below, can still set this
            // back to false.
            keySetting.setValid(valid);
         }

         // Game bindings have no valid flag. This pass only records their description on the
         // settings, key combos and other bindings they collide with.
         for (KeyBinding key : getMinecraft().bridge$getGameSettings().bridge$getKeyBindings()) {
            // Bindings that back a client setting are skipped entirely, so a setting never clashes
            // with its own binding. An unbound binding adds nothing, because every inner check
            // rejects the unbound key.
            if (!KeyBindSetting.keyBindings.containsValue(key)) {
               for (KeyBindSetting setting : (Set<KeyBindSetting>) KeyBindSetting.keyBindings.keySet()) {
                  if (((String)setting.getValue()).equals(KeyInput.KEY_NONE.name()) || !key.bridge$getKey().name().equals(setting.getValue())) {
                     continue;
                  }

                  setting.setValid(false);
                  setting.getClashes().add(key.bridge$getKeyDescription());
               }

               for (KeyComboSetting combo : (Set<KeyComboSetting>) KeyComboSetting.instances) {
                  if (!combo.isActive() || ((KeyBind)combo.getValue()).getKey() == KeyInput.KEY_NONE || ((KeyBind)combo.getValue()).isAlt() || ((KeyBind)combo.getValue()).isShift() || ((KeyBind)combo.getValue()).isControl() || ((KeyBind)combo.getValue()).getKey() != key.bridge$getKey()) {
                     continue;
                  }

                  combo.setValid(false);
                  combo.getClashes().add(key.bridge$getKeyDescription());
               }

               for (KeyBinding otherKey : getMinecraft().bridge$getGameSettings().bridge$getKeyBindings()) {
                  // Bindings are told apart by description, so two bindings with the same
                  // description never record each other. A clashing pair is found once from each
                  // side, and each binding gets the other's description.
                  if (otherKey.bridge$getKey() != KeyInput.KEY_NONE && !KeyBindSetting.keyBindings.containsValue(otherKey) && !otherKey.bridge$getKeyDescription().equals(key.bridge$getKeyDescription()) && otherKey.bridge$getKey().name().equals(key.bridge$getKey().name())) {
                     otherKey.bridge$getClashesWith().add(key.bridge$getKeyDescription());
                  }
               }
            }
         }
      }
   }
}
