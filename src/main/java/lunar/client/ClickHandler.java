/*
 * Click callback taking coordinates and a button, usable as a lambda.
 */
package lunar.client;

/**
 * Handles a mouse click at (x, y) with the given button; true when the click was used.
 */
@FunctionalInterface
public interface ClickHandler {
   boolean accept(float x, float y, int button);
}
