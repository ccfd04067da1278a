/*
 * One slot entry: its label, drawing, action and whether it can be used.
 */
package unnamed;

public interface MenuItem {

    void onSelect(final RadialMenu menu);

    Component getLabel();

    void render(float partialTicks, int alpha);

    boolean isSelectable();

}
