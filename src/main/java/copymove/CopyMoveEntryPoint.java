package copymove;

/**
 * A fragment injector of the fragment component (app.di.ViewModelCImpl) for CopyMoveFragment. The
 * fragment has no injected fields, so it declares nothing.
 */
public interface CopyMoveEntryPoint {
}
