package lunar.client;

public final class NativeFieldBinder {

    public static native void IlllIIIIIlllllllIIIIIllIl(String obf, String deob);

    public static native void lllIIIIlIIllIIllIIllIIIll(String obf, String deob);

    /**
     * Maps a class, then each of its declared fields to one of the given names,
     * cycling through them when there are more fields than names.
     * @param obf the name the class is mapped from
     * @param deob the class whose fields are mapped
     * @param fields the names the fields are mapped from
     */
    public static void mapClassFields(String obf, Class deob, String... fields) {
        // The class name is passed with slashes, so a.b.C becomes a/b/C.
        IlllIIIIIlllllllIIIIIllIl(obf, deob.getCanonicalName().replace('.', '/'));
        for (int i = 0; i < deob.getDeclaredFields().length; i++) {
            // With two names and five fields, the names go 0,1,0,1,0. An empty fields array with
            // any declared field throws ArithmeticException.
            lllIIIIlIIllIIllIIllIIIll(fields[i % fields.length], deob.getDeclaredFields()[i].getName());
        }
    }
}
