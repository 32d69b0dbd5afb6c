// Stands for material's SnackbarManager.SnackbarRecord under the code's name: wraps one record (its duration and weak callback).
package snackbar;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;

public final class MessageBarRecord {
    static final Class<?> TYPE = Reflect.type("com.google.android.material.snackbar.SnackbarManager$SnackbarRecord");

    public final Object record;

    MessageBarRecord(Object record) {
        this.record = record;
    }

    public MessageBarRecord(int duration, Object callback) {
        this(create(duration, callback));
    }

    private static Object create(int duration, Object callback) {
        try {
            Class<?> callbackType = Reflect.type("com.google.android.material.snackbar.SnackbarManager$Callback");
            Constructor<?> constructor = TYPE.getDeclaredConstructor(int.class, callbackType);
            constructor.setAccessible(true);
            return constructor.newInstance(duration, callback);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static MessageBarRecord wrap(Object record) {
        return record == null ? null : new MessageBarRecord(record);
    }

    public int getDuration() {
        return (Integer) Reflect.get(TYPE, record, "duration");
    }

    public void setDuration(int duration) {
        Reflect.set(TYPE, record, "duration", duration);
    }

    public WeakReference<?> getCallback() {
        return (WeakReference<?>) Reflect.get(TYPE, record, "callback");
    }
}
