/*
 * Declares an empty interface with no methods, so implementing it adds only a type.
 */
package lunar.render;

public interface RenderTag {
}
