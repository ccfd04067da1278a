/*
 * Tests EventBus dispatch: listeners chosen by the event's exact class, order of registration, a
 * failing listener not stopping the rest, and snapshot behaviour when listeners are added or
 * removed during a post. It also covers listener classes generated for annotated methods and
 * reflective registration of marked methods.
 */
package lunar.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.junit.jupiter.api.Test;

import lunar.hook.MethodMarker;

class EventBusTest {
   /**
    * Ping and SubPing test that dispatch does not follow inheritance, Pong has its own listeners,
    * and Unheard is never registered.
    */
   public static class Ping extends Event {
   }

   public static class SubPing extends Ping {
   }

   public static class Pong extends Event {
   }

   public static class Unheard extends Event {
   }

   /**
    * Runtime retention is required so the annotation can still be read at run time, when listeners
    * are registered.
    */
   @Retention(RetentionPolicy.RUNTIME)
   public @interface Listen {
   }

   public static class GeneratedTarget {
      public final List<Pong> received = new ArrayList<>();

      @Listen
      public void onPong(Pong pong) {
         this.received.add(pong);
      }
   }

   public static class MarkedTarget {
      public final List<Object> received = new ArrayList<>();

      @MethodMarker
      private void onPing(Ping ping) {
         this.received.add(ping);
      }

      /**
       * Takes a String rather than an event, so register must skip it even though it carries the
       * marker.
       */
      @MethodMarker
      private void notAListener(String text) {
         this.received.add(text);
      }
   }

   private final EventBus bus = new EventBus();

   @Test
   void postReachesListenersOfTheExactClassInOrderPastAFailingOne() {
      List<String> calls = new ArrayList<>();
      this.bus.addConsumer(Ping.class, (Consumer<Ping>) p -> calls.add("first"));
      this.bus.addConsumer(Ping.class, (Consumer<Ping>) p -> {
         throw new IllegalStateException("listener failed");
      });
      this.bus.addConsumer(Ping.class, (Consumer<Ping>) p -> calls.add("third"));

      Ping ping = new Ping();
      // post returns the posted event when it has listeners; the exception from the second one is
      // contained, and the third still runs.
      assertSame(ping, this.bus.post(ping));
      assertEquals(List.of("first", "third"), calls);

      // a subclass event does not reach the supertype's listeners
      this.bus.post(new SubPing());
      // SubPing reaches none of Ping's listeners, and an event type with no listeners gets null
      // back from post.
      assertEquals(2, calls.size());
      assertNull(this.bus.post(new Unheard()));
   }

   @Test
   void removedAndLateListenersFollowTheSnapshotRule() {
      List<String> calls = new ArrayList<>();
      Consumer<Ping> late = p -> calls.add("late");
      Consumer<Ping> adder = p -> {
         calls.add("adder");
         this.bus.addConsumer(Ping.class, late);
      };
      this.bus.addConsumer(Ping.class, adder);
      this.bus.post(new Ping());
      // A listener added during a post does not run in that same post, because dispatch uses the
      // list as it stood when the post began.
      assertEquals(List.of("adder"), calls);

      // removeConsumer returns true when the listener was found and false when that type never
      // held it.
      assertEquals(true, this.bus.removeConsumer(Ping.class, adder));
      this.bus.post(new Ping());
      assertEquals(List.of("adder", "late"), calls);
      assertEquals(false, this.bus.removeConsumer(Pong.class, late));
   }

   @Test
   void generatedListenersLoadAndReceiveEvents() {
      GeneratedTarget target = new GeneratedTarget();
      new ListenerRegistrar(target).registerListeners(this.bus);
      // a second registrar reuses the class defined by the first
      GeneratedTarget other = new GeneratedTarget();
      // Both targets receive the same Pong, so the class reused by the second registrar still
      // binds to its own instance.
      new ListenerRegistrar(other).registerListeners(this.bus);

      Pong pong = new Pong();
      this.bus.post(pong);
      assertEquals(List.of(pong), target.received);
      assertEquals(List.of(pong), other.received);
   }

   @Test
   void registerTakesMarkedMethodsWithOneEventParameter() {
      MarkedTarget target = new MarkedTarget();
      this.bus.register(target);
      Ping ping = new Ping();
      this.bus.post(ping);
      assertEquals(List.of(ping), target.received);
      // Only the Ping method is registered, even though it is private; the String method adds no
      // entry, leaving a single event type in the map.
      assertEquals(1, this.bus.consumersByType.size());
   }
}
