/*
 * Declares an empty interface; implementing it adds no methods.
 */
package lunar.api3;

public interface ApiMarkerA {
}
