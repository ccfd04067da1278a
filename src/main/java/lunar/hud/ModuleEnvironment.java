/*
 * Enumerates a feature's environment; SERVER and NONE are its only values.
 */
package lunar.hud;

/**
 * Where a feature applies: SERVER for features a server controls, NONE for the client alone.
 */
public enum ModuleEnvironment {
  SERVER,
  NONE
}
