/*
 * Sets the value held at an index of the game's data watcher.
 */
package lunar.L;

/**
 * Takes an untyped Object, so no value type is checked at compile time.
 */
public interface DataWatcherBridge {
   void bridge$updateObject(int index, Object object);
}
