package app.preview2;

/**
 * Holds the preview fragment for the fallback loader's callback.
 */
public final class FragmentHolder implements com.squareup.picasso.Callback {

    public final MediaPreviewFragment fragment;

    public FragmentHolder(MediaPreviewFragment mediaPreviewFragment, boolean z) {
        this.fragment = mediaPreviewFragment;
    }

    // The fallback load draws straight into the preview view, so neither outcome needs more work.
    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(Exception e) {
    }

}
