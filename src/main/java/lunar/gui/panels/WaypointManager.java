/*
 * Holds waypoints in insertion order and stores them as a waypoints array in a JSON object through
 * the JsonFileStorage contract; every add calls save.
 */
package lunar.gui.panels;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashSet;
import java.util.Set;

import lunar.cB.JsonFileStorage;
import lunar.core.Audio;
import lunar.waypoint.Waypoint;

/**
 * The player's waypoints, kept in waypoints.json in the client's folder.
 */
public class WaypointManager implements JsonFileStorage {
   /**
    * A LinkedHashSet keeps the list order stable and drops a waypoint equal to one already held.
    */
   public final Set<Waypoint> waypoints = new LinkedHashSet<>();

   /**
    * Reaches the shared instance through Audio's singleton, not through this class.
    */
   public static WaypointManager getWaypointStore() {
      return Audio.getInstance().getWaypointManager();
   }

   public Set<Waypoint> getWaypoints() {
      return this.waypoints;
   }

   public void addWaypoint(Waypoint waypoint) {
      this.waypoints.add(waypoint);
      this.save();
   }

   public void saveWaypoint(Waypoint waypoint) {
      // Behaves the same as addWaypoint, including the save.
      this.addWaypoint(waypoint);
   }

   public void removeWaypoint(Waypoint waypoint) {
      // Changes the in-memory set only; no save is called here.
      this.waypoints.remove(waypoint);
   }

   @Override
   public String getFileName() {
      return "waypoints.json";
   }

   @Override
   public void readJson(JsonObject object) {
      // Adds to whatever the set already holds and does not clear it first.
      for (JsonElement element : object.getAsJsonArray("waypoints")) {
         this.waypoints.add(Waypoint.fromJson(element.getAsJsonObject()));
      }
   }

   @Override
   public void writeJson(JsonObject object) {
      JsonArray array = new JsonArray();
      for (Waypoint waypoint : this.waypoints) {
         array.add(waypoint.toJson());
      }
      object.add("waypoints", array);
   }
}
