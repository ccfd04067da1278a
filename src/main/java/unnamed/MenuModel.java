/*
 * Supplies a menu's ordered item list and its hint text.
 */
package unnamed;

import java.util.List;

public interface MenuModel {

    List<MenuItem> getItems();

    Component getHint();

}
