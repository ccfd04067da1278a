/*
 * Routes posted events to consumers keyed by the event's exact runtime class. Consumers come in
 * through register, which wraps each marked one-parameter method of an object, or through
 * addConsumer, which EventSubscriber uses; ListenerRegistrar also adds to the same map. Every list
 * created here is copy-on-write, so post iterates a snapshot while other threads add or remove
 * consumers.
 */
package lunar.event;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import lunar.hook.MethodMarker;
import lunar.logging.ModLogger;

public class EventBus {
   public static final EventBus INSTANCE = new EventBus();
   public static final boolean ENABLED = true;
   public ConcurrentHashMap<Class, List<Consumer>> consumersByType = new ConcurrentHashMap<>();
   /**
    * ListenerRegistrar defines its generated consumer classes through this loader, which delegates
    * to this class's own loader.
    */
   public CachingClassLoader classLoader = new CachingClassLoader(EventBus.class.getClassLoader());

   public void register(Object target) {
      for (Method method : target.getClass().getDeclaredMethods()) {
         if (method.isAnnotationPresent(MethodMarker.class)) {
            // Methods with another parameter count or a non-Event parameter are skipped without
            // notice.
            if (method.getParameterCount() == 1 && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
               this.consumersByType.computeIfAbsent(method.getParameterTypes()[0], k -> new CopyOnWriteArrayList()).add(new ReflectiveConsumer(target, method));
            }
         }
      }
   }

   public boolean addConsumer(Class eventClass, Consumer target) {
      return this.consumersByType.computeIfAbsent(eventClass, k -> new CopyOnWriteArrayList()).add(target);
   }

   public boolean removeConsumer(Class eventClass, Consumer target) {
      CopyOnWriteArrayList<Consumer> consumers = (CopyOnWriteArrayList<Consumer>)this.consumersByType.get(eventClass);
      return consumers != null && consumers.remove(target);
   }

   public Event post(Event event) {
      try {
         // Lookup uses the exact class, so consumers registered for Event itself are not called
         // when a Renderer is posted.
         CopyOnWriteArrayList<Consumer> consumers = (CopyOnWriteArrayList<Consumer>)this.consumersByType.get(event.getClass());
         // Returns null when no list exists for the type; otherwise it returns the same event
         // after all consumers ran, so callers can read fields the consumers set.
         if (consumers == null) {
            return null;
         } else {
            for (Consumer entry : consumers) {
               // A failing consumer is logged, and the loop continues with the next one.
               try {
                  entry.accept(event);
               } catch (Throwable e) {
                  ModLogger.error("EventBus [" + event.getClass() + "]: " + e.getMessage());
               }
            }

            return event;
         }
      } catch (Exception | Error e) {
         ModLogger.error("EventBus [" + event.getClass() + "]: " + e.getMessage());
         e.printStackTrace();
         return null;
      }
   }

   public static EventBus getInstance() {
      return INSTANCE;
   }

   public CachingClassLoader getClassLoader() {
      return this.classLoader;
   }
}
