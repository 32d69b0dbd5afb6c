package app.cropper.dialog;

/**
 * Marks the dialog that owns the background options; the background holder casts it back to
 * InstagramCropDialog.
 */
public interface BackgroundColorListener {
}
