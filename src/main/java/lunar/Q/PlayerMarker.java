/*
 * A Player subtype adding no members; implementers fulfil the whole Player contract.
 */
package lunar.Q;

public interface PlayerMarker extends Player {
}
