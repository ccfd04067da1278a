/*
 * Callback that a radial menu invokes when it is asked to close.
 */
package unnamed;

public interface MenuListener {
    void onClose(final RadialMenu menu);
}
