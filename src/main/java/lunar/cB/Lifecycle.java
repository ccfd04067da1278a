package lunar.cB;

/**
 * Pair of hooks a component implements to react when it loads and unloads.
 */
public interface Lifecycle {
   void onUnload();

   void onLoad();
}
