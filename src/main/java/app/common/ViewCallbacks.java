package app.common;

/**
 * Attach and detach hooks; GalleryUtils gives them empty defaults.
 */
public interface ViewCallbacks {

    void onViewAttached();

    void onViewDetached();
}
