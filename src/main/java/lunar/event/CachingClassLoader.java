package lunar.event;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CachingClassLoader extends URLClassLoader {
   public Map<String, Class> definedClasses = new ConcurrentHashMap();

   public CachingClassLoader(ClassLoader parent) {
      // A URLClassLoader parent's URLs are reused; any other parent (the application loader since
      // Java 9) is only delegated to.
      super(parent instanceof URLClassLoader ? ((URLClassLoader)parent).getURLs() : new URL[0], parent);
   }

   /**
    * Returns the cached class for a known name, because defining the same name twice makes
    * defineClass throw.
    */
   public Class defineOnce(String name, byte[] code) {
      if (this.definedClasses.containsKey(name)) {
         return this.definedClasses.get(name);
      } else {
         Class cls = this.defineClass(name, code, 0, code.length);
         this.definedClasses.put(name, cls);
         return cls;
      }
   }
}
