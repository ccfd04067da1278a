// Stand-in for the SkyBlock add-on's island locations.
package lunar.core;

public enum Location {
    THE_END, DRAGONS_NEST
}
