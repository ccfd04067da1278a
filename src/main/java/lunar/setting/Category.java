/*
 * Holds a single constant, so values() always has length one.
 */
package lunar.setting;

/**
 * The tabs of the settings list; a setting group without its own category is listed under GENERAL.
 */
public enum Category {
   GENERAL;
}
