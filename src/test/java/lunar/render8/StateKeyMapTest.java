/*
 * StateKeyMap finds a RenderBatch by name, index and flag: a lookup with the same three values as
 * the stored CacheKey returns that very batch, and changing only the index or only the flag finds
 * nothing.
 */
package lunar.render8;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

class StateKeyMapTest {
   @Test
   void anEqualKeyFindsTheBatchAndAnotherIndexNot() {
      StateKeyMap batches = new StateKeyMap();
      RenderBatch batch = new RenderBatch(List.of(), 1.0F, 0L, true);
      batches.put(new StateKeyMap.CacheKey("wings", 2, true), batch);

      assertSame(batch, batches.lookup("wings", 2, true));
      assertNull(batches.lookup("wings", 3, true));
      assertNull(batches.lookup("wings", 2, false));
   }
}
