/*
 * Consumer that calls one listener method on its target through reflection; EventBus.register
 * creates it.
 */
package lunar.event;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Consumer;

public class ReflectiveConsumer implements Consumer {
   public final Object target;
   public final Method method;

   public ReflectiveConsumer(Object target, Method method) {
      this.target = target;
      this.method = method;
      method.setAccessible(true);
   }

   public void invokeListener(Event event) {
      try {
         // Exceptions from the listener arrive wrapped in InvocationTargetException and are
         // printed here, so they never reach post's per-consumer logging.
         this.method.invoke(this.target, event);
      } catch (IllegalAccessException | InvocationTargetException e) {
         e.printStackTrace();
      }
   }

   @Override
   public void accept(Object o) {
      this.invokeListener((Event)o);
   }
}
