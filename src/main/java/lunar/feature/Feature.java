/*
 * Keeps a feature's listeners in a map and moves them on and off the EventBus: initialize adds
 * them all, shutdown removes them, and flipping the enabled setting calls one or the other.
 * Construction never initializes, so an enabled feature stays off the bus until something calls
 * initialize. Settings are written and read through writeJson and readJson, which handle the
 * enabled setting first and then each entry of getSettings.
 */
package lunar.feature;

import com.google.common.collect.ImmutableList;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import lunar.bridge.ResourceLocationBridge;
import lunar.bridge3.BridgeAccess;
import lunar.event.EventBus;
import lunar.minecraft.MinecraftBridge;
import lunar.settings.BooleanSetting;
import lunar.settings.JsonSettingIO;
import lunar.settings.Setting;

/**
 * A toggleable part of the client. Its listeners are on the event bus only while it is enabled and
 * initialized; its enabled state and settings are saved under getConfig().getName().
 */
public abstract class Feature implements JsonSettingIO {
   public final BooleanSetting enabledSetting;
   /**
    * Keyed by consumer, so registering the same consumer twice keeps one entry with the later
    * event class.
    */
   public final Map<Consumer, Class> listeners = new LinkedHashMap<>();
   public boolean initialized;
   public final MinecraftBridge minecraft = BridgeAccess.getMinecraft();
   public Boolean override;

   public Feature(boolean enabled) {
      this.enabledSetting = new BooleanSetting("enabled", enabled);
      // Turning the feature on or off adds or removes its listeners.
      this.enabledSetting.addListener(value -> {
         if ((Boolean) value) {
            this.initialize();
         } else {
            this.shutdown();
         }
      });
   }

   /**
    * Before initialize the listener is only recorded and joins the bus with the others later; once
    * initialized, it is also added at once.
    */
   public <T> void registerListener(Class<T> eventClass, Consumer<? super T> consumer) {
      this.listeners.put(consumer, eventClass);
      if (this.initialized) {
         EventBus.getInstance().addConsumer(eventClass, consumer);
      }
   }

   public void initialize() {
      // The guard makes repeat calls do nothing; a second initialize would otherwise add every
      // listener again.
      if (this.initialized) return;
      this.initialized = true;
      this.listeners.forEach((consumer, eventClass) -> EventBus.getInstance().addConsumer(eventClass, consumer));
   }

   public void shutdown() {
      // Likewise, shutdown removes what initialize added, and only once.
      if (!this.initialized) return;
      this.initialized = false;
      this.listeners.forEach((consumer, eventClass) -> EventBus.getInstance().removeConsumer(eventClass, consumer));
   }

   public boolean isEnabled() {
      return this.enabledSetting.getValue();
   }

   public BooleanSetting getEnabledSetting() {
      return this.enabledSetting;
   }

   public String getName() {
      return this.getConfig().getName();
   }

   public String getDisplayName() {
      // Goes through getDetails, so a subclass that overrides getDetails changes the display name
      // too.
      return this.getDetails().get("name");
   }

   // Name and tags, as a card shows them.
   public ElementConfig getDetails() {
      return this.getConfig();
   }

   // No feature ships an icon; a card draws its preview instead.
   public ResourceLocationBridge getIcon() {
      return null;
   }

   // The server's word on the feature: null when it has none, false when it turns it off.
   public Boolean getOverride() {
      return this.override;
   }

   public boolean isDisabled() {
      // TRUE and null both count as not disabled.
      return Boolean.FALSE.equals(this.override);
   }

   public boolean isVisible() {
      return true;
   }

   /**
    * The feature's own settings.
    */
   public List getBaseSettings() {
      return ImmutableList.of();
   }

   /**
    * Writing and reading go through this method, not getBaseSettings, so a subclass extends the
    * saved settings by overriding it.
    */
   public List getSettings() {
      return this.getBaseSettings();
   }

   public void render(float x, float y, float width, float height, float mouseX, float mouseY, boolean hovered) {
   }

   public abstract ElementConfig getConfig();

   @Override
   public void writeJson(JsonObject object) {
      this.enabledSetting.writeJson(object);
      for (Object setting : this.getSettings()) {
         ((Setting) setting).writeJson(object);
      }
   }

   /**
    * A missing section (null) leaves every value as it is.
    */
   @Override
   public void readJson(JsonObject object) {
      if (object == null) return;
      // The enabled setting is read before the other settings.
      this.enabledSetting.readJson(object);
      for (Object setting : this.getSettings()) {
         ((Setting) setting).readJson(object);
      }
   }
}
