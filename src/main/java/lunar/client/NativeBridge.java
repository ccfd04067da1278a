/*
 * Declares two native methods and runtime-visible marker annotations for them. isLoaded calls the
 * boolean native and reports false when no native implementation is linked.
 */
package lunar.client;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NativeBridge {

    @NativeBytes
    public static native byte[] IlllIIIIIlllllllIIIIIllIl(final String str);

    @NativeCheck
    public static native boolean lllIIIIlIIllIIllIIllIIIll(final String str);

    /**
     * Runtime retention lets the markers be read through reflection.
     */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface NativeCheck {}

    @Retention(RetentionPolicy.RUNTIME)
    public @interface NativeBytes {}

    public static boolean isLoaded(final String str) {
        boolean ok = false;
        // If no native code is bound, the call throws UnsatisfiedLinkError, which is swallowed so
        // that false is returned.
        try {
            ok = lllIIIIlIIllIIllIIllIIIll(str);
        } catch (UnsatisfiedLinkError ignored) {
        }
        return ok;
    }
}
