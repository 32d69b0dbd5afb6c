package app.gallery.library;

/**
 * A fragment injector of the fragment component (app.di.ViewModelCImpl). The fragment has no
 * injected fields, so its inject method does nothing.
 */
public interface LibraryComponent {
    default void injectAlbumListFragment(AlbumListFragment fragment) {
    }
}
