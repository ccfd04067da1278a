/*
 * Names a waypoint group and keeps one shared default instance; groups compare by identity, since
 * equals is not overridden.
 */
package lunar.config;

/**
 * A group waypoints are sorted into; new ones go to the default group.
 */
public class WaypointGroup {
    public static final WaypointGroup DEFAULT = new WaypointGroup("default");
    public final String name;

    public WaypointGroup(String name) {
        this.name = name;
    }

    public static WaypointGroup getDefault() {
        return DEFAULT;
    }
}
