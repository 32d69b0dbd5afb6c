// Stands for androidx.work.Logger (WorkManager's logger, served): d() is Logger.get(), a() its debug(), f() tagWithPrefix().
package androidx.work;

public final class s_2 {
    private final Logger logger;

    private s_2(Logger logger) {
        this.logger = logger;
    }

    public static s_2 d() {
        return new s_2(Logger.get());
    }

    public static String f(String name) {
        return Logger.tagWithPrefix(name);
    }

    public void a(String tag, String message) {
        logger.debug(tag, message);
    }
}
