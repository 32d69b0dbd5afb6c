/*
 * Full-screen dialog that shows a bitmap, lists filters in a RecyclerView and swaps the preview
 * for a filtered copy. The owner must set filters and previewBitmap before the view is created,
 * because onCreateView binds both. applyFilter passes the chosen filter name, inside a
 * PuzzleSaveCoroutine, to d_2.h0 together with the IO dispatcher. ShowLoadingAction and
 * SetPreviewBitmapAction read the shared binding field and call setLoading to block touches and
 * then release them. The instance is retained across configuration changes, and onDestroy empties
 * the filters list.
 */
package app.filter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemImageGridBinding;
import app.common.GalleryUtils;
import app.player.settings.MultiTypeAdapter;

import com.bumptech.glide.d_2;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.Dispatchers;

/**
 * Full screen dialog that previews a bitmap and applies filters to it.
 */
public final class FilterDialogFragment extends DialogFragment implements FilterListener {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Filter entries handed to the list adapter. The list must be non-null by onCreateView, where
     * Objects.requireNonNull throws otherwise, and onDestroy clears this same list object, so any
     * other holder of it sees it empty too.
     */
    public List filters;
    public PickerState listener;
    /**
     * Set only in onCreateView and read by setLoading and the coroutine steps. Every use checks
     * for null, so view updates made before the view exists are skipped.
     */
    public ItemImageGridBinding binding;
    /**
     * Unfiltered image shown when the view is built. SetPreviewBitmapAction puts the filtered
     * result only into the ImageView, so a rebuilt view shows this bitmap again.
     */
    public Bitmap previewBitmap;

    @Override
    public final void applyFilter(String str) {
        // Passes d_2.X of this fragment, the IO dispatcher and a PuzzleSaveCoroutine carrying the
        // filter name to d_2.h0. The adapter built in onCreateView receives this fragment as an
        // argument.
        d_2.h0(d_2.X(this), Dispatchers.getIO(), 0, new PuzzleSaveCoroutine(this, str, null), 2);
    }

    /** Shows or hides the loading overlay and blocks touches while it is shown. */
    public final void setLoading(boolean z) {
        RelativeLayout relativeLayout;
        if (z) {
            // 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, set on the host activity's
            // window rather than the dialog's. Mask and value are equal, so only that bit is
            // turned on.
            requireActivity().getWindow().setFlags(16, 16);
            ItemImageGridBinding binding = this.binding;
            // The binding is null before onCreateView; in that case only the window flag changes.
            if (binding != null) {
                relativeLayout = (RelativeLayout) binding.txtDuration;
            } else {
                relativeLayout = null;
            }
            if (relativeLayout != null) {
                d_2.D0(relativeLayout);
                return;
            }
            return;
        }
        // Clears the same bit set above. Each true call needs a later false call, or the activity
        // window stays untouchable.
        requireActivity().getWindow().clearFlags(16);
        ItemImageGridBinding binding2 = this.binding;
        if (binding2 != null) {
            relativeLayout = (RelativeLayout) binding2.txtDuration;
        } else {
            relativeLayout = null;
        }
        if (relativeLayout != null) {
            d_2.d0(relativeLayout);
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        Window window;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        WindowManager.LayoutParams layoutParams = null;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        if (window != null) {
            layoutParams = window.getAttributes();
        }
        // Each step is null-checked because getDialog and getWindow can return null, for example
        // when the fragment is not shown as a dialog; then no animation is set.
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.DialogAnimation;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Keeps this instance across configuration changes, so filters, previewBitmap and listener
        // survive a rotation instead of being lost with a new instance.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Window window2;
        Dialog dialog = getDialog();
        if (dialog != null && (window2 = dialog.getWindow()) != null) {
            // 1 is Window.FEATURE_NO_TITLE. requestFeature must be called before the window gets
            // its content, which is why it runs here rather than in onStart.
            window2.requestFeature(1);
        }
        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            // 1024 is FLAG_FULLSCREEN, which hides the status bar while the dialog is shown.
            window.setFlags(1024, 1024);
        }
        View inflate = layoutInflater.inflate(R.layout.fragment_filter, viewGroup, false);
        // i always holds the ID of the view looked up last, so when a lookup returns null the
        // exception below names that view. For example, a layout without imgSave ends with i equal
        // to R.id.imgSave.
        int i = R.id.confirmToolbar;
        ConstraintLayout confirmToolbar = (ConstraintLayout) GalleryUtils.findDescendantView(inflate, R.id.confirmToolbar);
        if (confirmToolbar != null) {
            i = R.id.imgClose;
            ImageView imgClose = (ImageView) GalleryUtils.findDescendantView(inflate, R.id.imgClose);
            if (imgClose != null) {
                i = R.id.imgSave;
                ImageView imgSave = (ImageView) GalleryUtils.findDescendantView(inflate, R.id.imgSave);
                if (imgSave != null) {
                    i = R.id.lineView;
                    View lineView = GalleryUtils.findDescendantView(inflate, R.id.lineView);
                    if (lineView != null) {
                        i = R.id.loadingView;
                        RelativeLayout loadingView = (RelativeLayout) GalleryUtils.findDescendantView(inflate, R.id.loadingView);
                        if (loadingView != null) {
                            i = R.id.preview;
                            ImageView preview = (ImageView) GalleryUtils.findDescendantView(inflate, R.id.preview);
                            if (preview != null) {
                                i = R.id.rvFilterView;
                                RecyclerView rvFilterView = (RecyclerView) GalleryUtils.findDescendantView(inflate, R.id.rvFilterView);
                                if (rvFilterView != null) {
                                    this.binding = new ItemImageGridBinding((ConstraintLayout) inflate, imgClose, imgSave, lineView, loadingView, preview, rvFilterView);
                                    // The adapter gets the filters, this fragment and
                                    // FilterData.items. A null filters list throws here, before
                                    // anything is shown.
                                    rvFilterView.setAdapter(new MultiTypeAdapter(Objects.requireNonNull(this.filters), this, FilterData.items));
                                    ItemImageGridBinding itemImageGridBinding = this.binding;
                                    if (!(itemImageGridBinding == null || itemImageGridBinding.imgSelection == null)) {
                                        // Shows the unfiltered previewBitmap; a null bitmap leaves
                                        // the view empty.
                                        itemImageGridBinding.imgSelection.setImageBitmap(this.previewBitmap);
                                    }

                                    ItemImageGridBinding binding = this.binding;
                                    if (!(binding == null || binding.imgThumbnail == null)) {
                                        // Both PuzzleClickListener instances get this fragment and
                                        // differ only in the int argument, 0 here and 1 below.
                                        binding.imgThumbnail.setOnClickListener(new PuzzleClickListener(this, 0));
                                    }

                                    ItemImageGridBinding itemImageGridBinding2 = this.binding;
                                    if (itemImageGridBinding2 != null) {
                                        RelativeLayout txtDuration = (RelativeLayout) itemImageGridBinding2.txtDuration;
                                        if (txtDuration != null) {
                                            // Runs the same d_2.d0 call that setLoading(false)
                                            // makes, so the view starts in the not-loading state.
                                            d_2.d0(txtDuration);
                                        }
                                    }

                                    ItemImageGridBinding binding2 = this.binding;
                                    if (!(binding2 == null || binding2.imgFav == null)) {
                                        binding2.imgFav.setOnClickListener(new PuzzleClickListener(this, 1));
                                    }
                                    binding = this.binding;
                                    return binding != null ? binding.root : null;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        List list = this.filters;
        if (list != null) {
            // Empties the list object itself rather than dropping the reference. Because the
            // instance is retained, this runs only when the fragment is really destroyed, not on
            // rotation.
            list.clear();
        }
    }

    @Override
    public final void onStart() {
        Window window;
        Window window2;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window2 = dialog.getWindow()) != null) {
            // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen.
            // This is set here because the dialog window exists by onStart.
            window2.setLayout(-1, -1);
        }
        Dialog dialog2 = getDialog();
        if (!(dialog2 == null || (window = dialog2.getWindow()) == null)) {
            // -16777216 is 0xFF000000, opaque black, and replaces the default dialog background.
            ColorDrawable colorDrawable = new ColorDrawable(-16777216);
            window.setBackgroundDrawable(colorDrawable);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
    }
}
