package lunar.event;

import java.util.function.Consumer;

public interface EventSubscriber {
   /**
    * Adds the consumer to the shared bus instance under the given event class.
    */
   default void subscribe(Class eventClass, Consumer target) {
      EventBus.getInstance().addConsumer(eventClass, target);
   }
}
