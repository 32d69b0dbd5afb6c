// Stands for material's SnackbarManager under the code's name: hands each member on to the library's single manager.
package snackbar;

import android.os.Handler;

/**
 * Reaches the real SnackbarManager's private fields and its Locked methods without taking its
 * lock, whereas the manager's own public methods synchronize on that lock themselves, so a caller
 * holds getLock() around these calls.
 */
public final class MessageBarManager {
    private static final Class<?> TYPE = Reflect.type("com.google.android.material.snackbar.SnackbarManager");
    private static final Class<?> CALLBACK = Reflect.type("com.google.android.material.snackbar.SnackbarManager$Callback");
    private static MessageBarManager instance;

    private final Object manager;

    private MessageBarManager(Object manager) {
        this.manager = manager;
    }

    public static synchronized MessageBarManager getInstance() {
        if (instance == null) {
            instance = new MessageBarManager(Reflect.call(TYPE, null, "getInstance", new Class<?>[0]));
        }
        return instance;
    }

    public Object getLock() {
        return Reflect.get(TYPE, manager, "lock");
    }

    public Handler getHandler() {
        return (Handler) Reflect.get(TYPE, manager, "handler");
    }

    public boolean isCurrent(Object callback) {
        return (Boolean) Reflect.call(TYPE, manager, "isCurrent", new Class<?>[]{CALLBACK}, callback);
    }

    public MessageBarRecord getCurrentRecord() {
        return MessageBarRecord.wrap(Reflect.get(TYPE, manager, "currentSnackbar"));
    }

    public void setCurrentRecord(MessageBarRecord record) {
        Reflect.set(TYPE, manager, "currentSnackbar", record == null ? null : record.record);
    }

    public MessageBarRecord getNextRecord() {
        return MessageBarRecord.wrap(Reflect.get(TYPE, manager, "nextSnackbar"));
    }

    public void setNextRecord(MessageBarRecord record) {
        Reflect.set(TYPE, manager, "nextSnackbar", record == null ? null : record.record);
    }

    public void scheduleTimeout(MessageBarRecord record) {
        Reflect.call(TYPE, manager, "scheduleTimeoutLocked", new Class<?>[]{MessageBarRecord.TYPE}, record == null ? null : record.record);
    }

    public boolean cancelRecord(MessageBarRecord record, int event) {
        return (Boolean) Reflect.call(TYPE, manager, "cancelSnackbarLocked", new Class<?>[]{MessageBarRecord.TYPE, int.class}, record.record, event);
    }

    public void showNextRecord() {
        Reflect.call(TYPE, manager, "showNextSnackbarLocked", new Class<?>[0]);
    }
}
