package lunar.bridge3;

/**
 * The game's keyboard state.
 */
public interface KeyboardBridge {
   void enableRepeatEvents(boolean enable);

   boolean areRepeatEventsEnabled();
}
