/*
 * Declares an empty interface with no methods, so implementing it adds only a type.
 */
package lunar.misc;

public interface Flag {
}
