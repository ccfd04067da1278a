/*
 * Empty interface with no methods; implementing it only tags a type.
 */
package lunar.gui2;

public interface GuiMarkerC {
}
