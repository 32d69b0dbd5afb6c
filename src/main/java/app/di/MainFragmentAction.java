package app.di;

/**
 * The application's injector. GalleryApp has no injected fields, so it declares nothing; the
 * application component implements it.
 */
public interface MainFragmentAction {
}
