/*
 * Lets an implementing object add a typed consumer to the shared bus instance.
 */
package lunar.event;

import java.util.function.Consumer;

public interface EventSubscriber {
   default <T> void subscribe(Class<T> eventClass, Consumer<? super T> target) {
      EventBus.getInstance().addConsumer(eventClass, target);
   }
}
