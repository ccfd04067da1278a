/*
 * Adds no members, so every Packet is also a Vector3iBridge through inheritance.
 */
package lunar.bridge;

public interface Packet extends Vector3iBridge {
}
