/*
 * Declares no methods; implementers gain only this marker type.
 */
package lunar.O;

public interface MiscMarkerA {
}
