/*
 * Holds one waypoint's name, position, server, dimension and flags, and converts it to and from
 * JSON. The dimension is wrapped in a ListSetting over the values -1, 0 and 1. fromJson and toJson
 * carry only the name, coordinates, server, dimension and enabled flag.
 */
package lunar.waypoint;

import com.google.gson.JsonObject;

import java.util.Arrays;

import lunar.bridge.Vector3Bridge;
import lunar.bridge3.BridgeAccess;
import lunar.config.WaypointGroup;
import lunar.settings.ListSetting;

/**
 * A named place on a server, in a dimension; enabled ones are listed and kept in the waypoint file.
 */
public class Waypoint {
   public String name;
   public Vector3Bridge position;
   public final String server;
   public final ListSetting dimension;
   public boolean enabled;
   public boolean visible;
   public final WaypointGroup group;
   public final boolean serverHandled;

   public Waypoint(String name, Vector3Bridge position, String server, int dimension, boolean enabled, boolean visible, WaypointGroup group, boolean serverHandled) {
      this.name = name;
      this.position = position;
      this.server = server;
      this.dimension = new ListSetting("dimension", dimension, Arrays.asList(-1, 0, 1));
      this.enabled = enabled;
      this.visible = visible;
      this.group = group;
      this.serverHandled = serverHandled;
   }

   public static Waypoint fromJson(JsonObject json) {
      // Every key must be present: JsonObject.get returns null for a missing key, and the getAs
      // call then throws. visible, serverHandled and the group are not read; they come back as
      // false, false and the default group.
      return new Waypoint(json.get("name").getAsString(), BridgeAccess.getBridge().initVec3d(json.get("x").getAsDouble(), json.get("y").getAsDouble(), json.get("z").getAsDouble()),
         json.get("server").getAsString(), json.get("dimension").getAsInt(), json.get("enabled").getAsBoolean(), false, WaypointGroup.getDefault(), false);
   }

   public JsonObject toJson() {
      JsonObject json = new JsonObject();
      json.addProperty("name", this.name);
      json.addProperty("x", this.position.bridge$xCoord());
      json.addProperty("y", this.position.bridge$yCoord());
      json.addProperty("z", this.position.bridge$zCoord());
      json.addProperty("server", this.server);
      // The ListSetting holds an Object, so the cast selects the Number overload of addProperty; a
      // value that is not a Number would throw ClassCastException.
      json.addProperty("dimension", (Number) this.dimension.getValue());
      json.addProperty("enabled", this.enabled);
      return json;
   }

   public String getName() {
      return this.name;
   }

   public void setName(String name) {
      this.name = name;
   }

   public Vector3Bridge getPosition() {
      return this.position;
   }

   public void setPosition(Vector3Bridge position) {
      this.position = position;
   }

   public boolean isEnabled() {
      return this.enabled;
   }

   // The dimension it is in, chosen in the editor.
   public ListSetting getOption() {
      return this.dimension;
   }
}
