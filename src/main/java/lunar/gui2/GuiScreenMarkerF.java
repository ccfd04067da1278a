/*
 * Adds no members; implementers get exactly the GuiScreenBridge contract.
 */
package lunar.gui2;

public interface GuiScreenMarkerF extends GuiScreenBridge {
}
