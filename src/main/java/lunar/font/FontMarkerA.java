/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package lunar.font;

public interface FontMarkerA {
}
