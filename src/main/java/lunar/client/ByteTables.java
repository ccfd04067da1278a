/*
 * Holds two public constant arrays of 22 bytes each; nothing in this class reads or writes them.
 */
package lunar.client;

public class ByteTables {

    public static final byte[] tableA = new byte[]{
            -121, -112, 26, -12, 77, 97, 42, 115, 122, -51, -96, 45, -79, -122, -63, 55,
            -63, 2, 40, -25, 12, -16
    };
    public static final byte[] tableB = new byte[]{
            -101, 26, 115, 5, -117, -114, 117, -58, -42, 115, -6, -80, 68, -30, -6, -2,
            -5, 114, 126, -38, 23, -19
    };
}
