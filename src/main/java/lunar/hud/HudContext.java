/*
 * Keeps a feature's list of HUD elements together with a draw filter, and saves or loads each
 * element inside the feature's JSON. writeJson and readJson first handle the feature's own
 * settings, then visit the elements in list order, each under its config name.
 */
package lunar.hud;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import lunar.feature.Feature;

/**
 * A feature that owns HUD elements. Each element is saved in its own section, named by its config.
 */
public abstract class HudContext extends Feature {

  /**
   * The order of this list is the draw and save order, and the render loop reads it on every
   * frame.
   */
  public final List<HudElementBase> elements = new ArrayList<>();
  /**
   * Outside the settings screens, only active elements this accepts are drawn.
   */
  public Predicate<HudElementBase> filter = element -> true;

  public HudContext(boolean enabled) {
    super(enabled);
  }

  public boolean isActive() {
    return enabledSetting.getValue();
  }

  public List<HudElementBase> getElements() {
    return this.elements;
  }

  @Override
  public void writeJson(JsonObject object) {
    super.writeJson(object);
    for (HudElementBase element : elements) {
      JsonObject elementObject = new JsonObject();
      element.writeJson(elementObject);
      // An element with nothing to save adds no section, so an unchanged element leaves no trace
      // in the file.
      if (!elementObject.entrySet().isEmpty()) {
        object.add(element.getConfig().getName(), elementObject);
      }
    }
  }

  @Override
  public void readJson(JsonObject object) {
    super.readJson(object);
    if (object == null) return;
    for (HudElementBase element : elements) {
      String name = element.getConfig().getName();
      // A missing section leaves the element as it is.
      element.readJson(object.has(name) && object.get(name).isJsonObject() ? object.getAsJsonObject(name) : null);
    }
  }
}
