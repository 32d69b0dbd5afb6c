package lock;

/**
 * The create-lock screen's injector on the fragment component (app.di.ViewModelCImpl). The screen
 * has no injected fields, so it declares nothing.
 */
public interface CreateLockEntryPoint {
}
