// Stands for ML Kit's MlKitContext (obfuscated vd.g_2): hands out the segmenter factory.
package vd;

public final class g_2 {
    private static final g_2 INSTANCE = new g_2();

    private g_2() {
    }

    public static g_2 c() {
        return INSTANCE;
    }

    /** The component of the given class; the subject segmenter factory is the one it knows. */
    public Object a(Class<?> type) {
        if (type == ae.c_2.class) {
            return new ae.c_2();
        }
        throw new IllegalArgumentException("No ML Kit component " + type.getName());
    }
}
