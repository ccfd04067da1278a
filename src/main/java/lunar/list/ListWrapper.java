/*
 * Lets an object be handed a raw List to use as its backing list.
 */
package lunar.list;

import java.util.List;

public interface ListWrapper {
   void setUnderlyingList(List list);
}
