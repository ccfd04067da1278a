/*
 * One-method query of a mouse button's state by index.
 */
package lunar.bridge3;

/**
 * The game's mouse state.
 */
public interface MouseBridge {
   boolean isButtonDown(int button);
}
