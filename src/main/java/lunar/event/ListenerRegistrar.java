/*
 * Turns each annotated listener method of one object into a generated Consumer class and registers
 * an instance of it on an EventBus. The constructor reads the object's class file and parses it
 * into a ClassNode. registerListeners then walks its methods and has generateConsumer emit
 * bytecode for each match. It defines that class through the bus's CachingClassLoader, builds it
 * around the target, and adds it under the event class taken from the method descriptor.
 */
package lunar.event;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

public final class ListenerRegistrar implements Opcodes {
   public Object target;
   public Class targetClass;
   public ClassNode classNode;

   public ListenerRegistrar(Object target) {
      this.target = target;
      targetClass = target.getClass();

      // The class file is located through this class's loader by its binary name, e.g.
      // lunar.Foo$Bar becomes "lunar/Foo$Bar.class".
      ClassReader reader = new ClassReader(readClassBytes(this.targetClass));
      classNode = new ClassNode(ASM9);
      // The parse runs with no flags, so descriptors, signatures, exceptions and annotations are
      // all available to generateConsumer.
      reader.accept(classNode, 0);
   }

   public byte[] readClassBytes(Class cls) {
      InputStream input = ListenerRegistrar.class.getClassLoader().getResourceAsStream(cls.getName().replace('.', '/') + ".class");

      try {
         // A class file the loader cannot find gives a null stream, so the resulting
         // NullPointerException, like any read failure, is rethrown unchanged through sneakyThrow.
         byte[] bytes = input.readAllBytes();
         input.close();
         return bytes;
      } catch (Throwable throwable) {
         throw sneakyThrow(throwable);
      }
   }

   // Compiles a consumer class for every method annotated with a "Listen" annotation and registers it on the bus.
   public Map registerListeners(EventBus bus) {
      for(MethodNode method : classNode.methods) {
         // Only runtime-visible annotations are listed here; a method with none has a null list.
         if (method.visibleAnnotations != null && !method.visibleAnnotations.isEmpty()) {
            for(AnnotationNode annotation : method.visibleAnnotations) {
               // Descriptors look like "Lpkg/Name;", so any annotation whose descriptor contains
               // the text Listen qualifies.
               if (annotation.desc.contains("Listen")) {
                  CompiledConsumer compiledConsumer = generateConsumer(method);
                  // For a name it has already seen, defineOnce returns the class it defined
                  // before. Registering a second object of the same class therefore reuses that
                  // consumer class instead of defining it again.
                  for(Constructor constructor : bus.getClassLoader().defineOnce(compiledConsumer.getClassName(), compiledConsumer.getBytecode()).getConstructors()) {
                     System.out.println(constructor.toString());
                     // The generated class has one public constructor taking the target type; it
                     // is matched by class name, ignoring case.
                     if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].getName().equalsIgnoreCase(target.getClass().getName())) {
                        try {
                           Consumer consumer = (Consumer)constructor.newInstance(constructor.getParameterTypes()[0].cast(target));
                           // The event type is derived from the descriptor, e.g.
                           // "(Llunar/event/CancellableEvent;)V" gives "lunar.event.CancellableEvent", so this
                           // holds only for one object parameter and a void return.
                           Class eventClass = Class.forName(method.desc.replace("(L", "").replace(";)V", "").replace("/", "."));
                           bus.consumersByType.computeIfAbsent(
                                 eventClass, k -> new CopyOnWriteArrayList()
                              )
                              .add(consumer);
                        } catch (InstantiationException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
                           e.printStackTrace();
                        }
                     }
                  }
               }
            }
         }
      }

      // Always returns null; the registrations are visible only through bus.consumersByType.
      return null;
   }

   // Builds a Consumer class whose accept(...) forwards the event to the given method on the stored caller.
   public ListenerRegistrar.CompiledConsumer generateConsumer(MethodNode method) {
      // COMPUTE_MAXS makes the writer derive stack and local sizes, so the visitMaxs arguments
      // below are ignored.
      ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
      // The name has no package: class Foo with method onRender gives "Foo$$onRender$$compiled".
      // The instructions below also use it as the internal name.
      String consumerName = targetClass.getSimpleName() + "$$" + method.name + "$$compiled";
      writer.visit(V1_8, ACC_PUBLIC + ACC_FINAL, consumerName, null, "java/lang/Object", new String[]{"java/util/function/Consumer"});
      FieldVisitor fieldCaller = writer.visitField(ACC_PRIVATE + ACC_FINAL, "caller", "L" + classNode.name + ";", null, null);
      fieldCaller.visitEnd();
      // The constructor takes the target type, calls Object's constructor, then stores its
      // argument in the caller field.
      MethodVisitor constructVisitor = writer.visitMethod(ACC_PUBLIC, "<init>", "(L" + classNode.name + ";)V", "(L" + classNode.name + ";)", null);
      constructVisitor.visitCode();
      constructVisitor.visitVarInsn(ALOAD, 0);
      constructVisitor.visitMethodInsn(INVOKESPECIAL, "java/lang/Object", "<init>", "()V", false);
      constructVisitor.visitVarInsn(ALOAD, 0);
      constructVisitor.visitVarInsn(ALOAD, 1);
      constructVisitor.visitFieldInsn(PUTFIELD, consumerName, "caller", "L" + classNode.name + ";");
      constructVisitor.visitInsn(RETURN);
      constructVisitor.visitMaxs(0, 0);
      constructVisitor.visitEnd();
      // The typed accept reuses the listener's own descriptor, signature and declared exceptions,
      // so it takes the event type and returns void.
      MethodVisitor acceptVisitor = writer.visitMethod(
         ACC_PUBLIC, "accept", method.desc, method.signature, method.exceptions.toArray(new String[0])
      );
      acceptVisitor.visitCode();
      acceptVisitor.visitVarInsn(ALOAD, 0);
      acceptVisitor.visitFieldInsn(GETFIELD, consumerName, "caller", "L" + classNode.name + ";");
      acceptVisitor.visitVarInsn(ALOAD, 1);
      acceptVisitor.visitMethodInsn(INVOKEVIRTUAL, classNode.name, method.name, method.desc, false);
      acceptVisitor.visitInsn(RETURN);
      acceptVisitor.visitMaxs(0, 0);
      acceptVisitor.visitEnd();
      // The bridge accept(Object) is what Consumer callers such as EventBus.post reach. It casts
      // the argument to the event type and calls the typed accept, so an argument of the wrong
      // type fails with ClassCastException.
      MethodVisitor bridgeVisitor = writer.visitMethod(ACC_PUBLIC + ACC_BRIDGE + ACC_SYNTHETIC, "accept", "(Ljava/lang/Object;)V", null, null);
      bridgeVisitor.visitCode();
      bridgeVisitor.visitVarInsn(ALOAD, 0);
      bridgeVisitor.visitVarInsn(ALOAD, 1);
      // The cast type is the descriptor's internal name: "(Llunar/event/Renderer;)V" gives
      // "lunar/event/Renderer".
      bridgeVisitor.visitTypeInsn(CHECKCAST, method.desc.replace("(L", "").replace(";)V", ""));
      bridgeVisitor.visitMethodInsn(INVOKEVIRTUAL, consumerName, "accept", method.desc, false);
      bridgeVisitor.visitInsn(RETURN);
      bridgeVisitor.visitMaxs(2, 2);
      bridgeVisitor.visitEnd();
      writer.visitEnd();
      return new ListenerRegistrar.CompiledConsumer(consumerName, writer.toByteArray());
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
      // At call sites T is inferred as RuntimeException, so checked throwables pass without a
      // throws clause. The return type lets callers write throw sneakyThrow(...).
      throw (T) throwable;
   }

   /**
    * Holds a generated consumer's class name and bytecode; equality compares the name and the byte
    * contents.
    */
   public static class CompiledConsumer {
      public String className;
      public byte[] bytecode;

      public String getClassName() {
         return this.className;
      }

      public byte[] getBytecode() {
         return this.bytecode;
      }

      public void setClassName(String className) {
         this.className = className;
      }

      public void setBytecode(byte[] bytecode) {
         this.bytecode = bytecode;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else if (!(o instanceof ListenerRegistrar.CompiledConsumer)) {
            return false;
         } else {
            ListenerRegistrar.CompiledConsumer other = (ListenerRegistrar.CompiledConsumer)o;
            // canEqual is checked on the other object, so a subclass that narrows canEqual is
            // never equal to a base instance in one direction only.
            return !other.canEqual(this)
               ? false
               : (
                  (this.getClassName() == null ? other.getClassName() != null : !this.getClassName().equals(other.getClassName()))
                     ? false
                     : Arrays.equals(this.getBytecode(), other.getBytecode())
               );
         }
      }

      public boolean canEqual(Object other) {
         return other instanceof ListenerRegistrar.CompiledConsumer;
      }

      @Override
      public int hashCode() {
         int PRIME = 59;
         int result = 1;
         // A null name contributes 43 and null bytecode hashes to 0, so an empty instance hashes
         // to (1 * 59 + 43) * 59 = 6018.
         result = result * PRIME + (this.getClassName() == null ? 43 : this.getClassName().hashCode());
         return result * PRIME + Arrays.hashCode(this.getBytecode());
      }

      @Override
      public String toString() {
         return "EventConsumerGenerator.CompiledConsumer(name="
            + this.getClassName()
            + ", bytecode="
            + Arrays.toString(this.getBytecode())
            + ")";
      }

      public CompiledConsumer(String className, byte[] bytecode) {
         this.className = className;
         this.bytecode = bytecode;
      }
   }
}
