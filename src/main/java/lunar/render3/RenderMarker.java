/*
 * Declares an empty marker interface that has no members to implement.
 */
package lunar.render3;

public interface RenderMarker {

}
