/*
 * Holds two sets of bit constants in the low six bits. Each ModifierFlags value is a single bit,
 * and allFlags (63) is all six ORed together. Each ValueCodes name gives its decimal value, and
 * every code sets exactly two of those bits, e.g. code17 = 0x11 = 16 | 1.
 */
package lunar.render2;

public class RenderFlags {
    public static final class ValueCodes {
        public static final int code17 = 0x11;
        public static final int code18 = 0x12;
        public static final int code33 = 0x21;
        public static final int code34 = 0x22;
        public static final int code5 = 0x05;
        public static final int code6 = 0x06;
        public static final int code9 = 0x09;
        public static final int code10 = 0x0a;
        public static final int code20 = 0x14;
        public static final int code36 = 0x24;
        public static final int code24 = 0x18;
        public static final int code40 = 0x28;
        /**
         * Equals allFlags, so masking with it keeps every bit any code uses.
         */
        public static final int codeMask = 0x3F;
    }

    public static final class ModifierFlags {
        public static final int flag1 = 1;
        public static final int flag2 = 2;
        public static final int flag4 = 4;
        public static final int flag8 = 8;
        public static final int flag16 = 16;
        public static final int flag32 = 32;
        public static final int allFlags = 63;
    }
}
