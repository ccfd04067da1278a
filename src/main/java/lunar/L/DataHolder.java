package lunar.L;

/**
 * Takes an untyped Object, so no value type is checked at compile time.
 */
public interface DataHolder {
   void bridge$updateObject(int index, Object object);
}
