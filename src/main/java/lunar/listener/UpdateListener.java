/*
 * Single-method callback whose argument is typed only as Object.
 */
package lunar.listener;

@FunctionalInterface
public interface UpdateListener {
    void onUpdate(Object particle);
}
