package app.preview2;

/**
 * Holds the preview fragment for the fallback loader's callback.
 */
public final class FragmentHolder {

    public final MediaPreviewFragment fragment;

    public FragmentHolder(MediaPreviewFragment mediaPreviewFragment, boolean z) {
        this.fragment = mediaPreviewFragment;
    }

}
