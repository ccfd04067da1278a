/*
 * Declares a single check for whether an implementing object is active.
 */
package lunar.gui;

public interface Activatable {
    boolean isActive();
}
