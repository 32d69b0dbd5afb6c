// Stands for ML Kit's subject segmenter factory (obfuscated ae.c_2): the model per options (a) and the executor (b.a).
package ae;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class c_2 {
    public final Models a = new Models();
    public final ExecutorHolder b = new ExecutorHolder();

    public static final class Models {
        public h_2 get(Object options) {
            return new h_2();
        }
    }

    public static final class ExecutorHolder {
        public final ExecutorProvider a = new ExecutorProvider();
    }

    public static final class ExecutorProvider {
        private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

        public Object get() {
            return EXECUTOR;
        }
    }
}
