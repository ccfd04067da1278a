/*
 * Records the calls a Transform makes on a stack as strings, in order, and compares them with the
 * expected sequence. It covers a fixed sequence and a rotation that grows with elapsed time.
 */
package lunar.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

import lunar.bridge.Quaternion;
import lunar.bridge.Vector3f;
import lunar.math3.TransformHolder;

class TransformTest {
   /** The stack's calls, in order. */
   static class Stack implements lunar.math3.Transform {
      final List<String> calls = new ArrayList<>();

      @Override
      public void setPosition(double x, double y, double z) {
         calls.add("position " + x + " " + y + " " + z);
      }

      @Override
      public void setScale(float x, float y, float z) {
         calls.add("scale " + x + " " + y + " " + z);
      }

      @Override
      public void setRotation(float x, float y, float z) {
         // Rotation is printed with two decimals in Locale.ROOT, so the separator is always a dot
         // and small float error does not change the text.
         calls.add(String.format(Locale.ROOT, "rotation %.2f %.2f %.2f", x, y, z));
      }

      @Override
      public void setTranslation(float x, float y, float z) {
         calls.add("translation " + x + " " + y + " " + z);
      }

      @Override
      public boolean isDirty() {
         return false;
      }

      @Override
      public void markDirty() {
      }

      @Override
      public void snapshot() {
      }

      @Override
      public TransformHolder getHolder() {
         return null;
      }

      @Override
      public void setListener(Quaternion listener) {
      }
   }

   @Test
   void aSequenceAndATurnOverTimeReachTheStack() {
      Stack stack = new Stack();
      // Sneak adjustment sets the given position first, then a 180-degree turn about the middle
      // axis.
      Transform.sneakAdjusted(new Vector3f(1, 2, 3)).applyToStack(null, stack, 0F);
      assertEquals(List.of("position 1.0 2.0 3.0", "rotation 0.00 180.00 0.00"), stack.calls);

      stack.calls.clear();
      // A rate of 1 on the middle axis at time 0.5 gives 28.65, which equals 0.5 radians expressed
      // in degrees.
      Transform.rotateOverTime(0, 1, 0).applyToStack(null, stack, 0.5F);
      assertEquals(List.of("rotation 0.00 28.65 0.00"), stack.calls);
   }
}
