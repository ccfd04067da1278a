/*
 * Empty interface with no declared methods, serving as a type marker.
 */
package lunar.bridge;

public interface Tag {
}
