/*
 * Plain constants carrying no fields, so each holds no value itself.
 */
package lunar.feature;

/**
 * Switches a server may set for the client's behaviour; each reads as off until it is set.
 */
public enum Features {
    LEGACY_ENCHANTING,
    SERVER_HANDLES_WAYPOINTS
}
