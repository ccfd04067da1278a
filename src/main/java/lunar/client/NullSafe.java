/*
 * Returns the first argument when it is non-null, otherwise the second. Preconditions throws
 * NullPointerException if both are null.
 */
package lunar.client;

import com.google.common.base.Preconditions;

import javax.annotation.Nullable;

public class NullSafe {

    public static Object coalesce(@Nullable Object object1, @Nullable Object object2) {
        return object1 != null ? object1 : Preconditions.checkNotNull(object2);
    }

}
