package lunar.gui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

/**
 * Runtime retention is needed so isAnnotationPresent can see the mark through reflection.
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SyncField {
    class FieldFinder {
        // Finds the field of owner holding value and reports whether it is marked with SyncField
        public static boolean matchesMarkedField(Object value, Object owner) {
            Field[] fields;
            // Only fields declared on the runtime class itself are searched, not inherited ones.
            int count = (fields = owner.getClass().getDeclaredFields()).length;

            for (int i = 0; i < count; ++i) {
                Field field = fields[i];

                try {
                    boolean accessible = field.isAccessible();
                    field.setAccessible(true);
                    Object fieldValue = field.get(owner);
                    // The original accessibility flag is restored after each read.
                    field.setAccessible(accessible);
                    // A null field value, or a null value, matches nothing; the search moves on.
                    if (fieldValue == null || value == null) {
                        continue;
                    }

                    // The first equal field decides, so an equal field without the mark gives
                    // false.
                    if (fieldValue.equals(value)) {
                        return field.isAnnotationPresent(SyncField.class);
                    }
                } catch (Exception e) {
                    // The exception is printed and the search moves on to the next field.
                    e.printStackTrace();
                }
            }

            return false;
        }
    }
}
