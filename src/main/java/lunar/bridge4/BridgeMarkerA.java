/*
 * Declares an empty interface; implementing it adds no methods.
 */
package lunar.bridge4;

public interface BridgeMarkerA {

}
