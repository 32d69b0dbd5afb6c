/*
 * Shows a full-screen dialog fragment that puts a photo inside a resizable frame over a second
 * image, lets the user choose a frame aspect ratio, a background color and a padding, and can
 * cover the screen with a loading overlay. onCreateView inflates the layout, resolves every
 * required child view into one binding, wires the lists, seek bar and buttons with this fragment
 * as their listener, and sizes the frame as a square as wide as the screen. The fragment is handed
 * to the ratio adapter and the color adapter, whose callbacks land in setAspectRatio, which refits
 * the frame, and onColorSelected, which colors and pads the photo view. Both bitmap fields must be
 * assigned before the view is created, and onDestroyView recycles one of them and clears both.
 */
package app.cropper.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.EnumEntriesFactory;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.brush.BrushColorListener;
import app.brush.ColorBrushAdapter;
import app.common.GalleryUtils;
import app.constraint.ConstraintParams;
import app.constraint.ConstraintSet;
import app.cropratio.RatioAdapter;
import app.cropratio.RatioListener;
import app.editor2.ProgressSeekBarListener;
import app.layout.InstagramDialogBinding;
import app.player.settings.MultiTypeAdapter;
import app.ratio.Fraction;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fragment is its own listener for ratio, background and brush color picks, so every callback
 * works on the shared binding field and does nothing to the views while that field is null.
 */
public final class InstagramCropDialog extends DialogFragment implements RatioListener, BackgroundColorListener, BrushColorListener {
    /**
     * Public and assignable by the caller; none of the methods here read or write it.
     */
    public BitmapCallback callback;
    /**
     * Assigned from outside before the view is created; onCreateView puts it into the blurView
     * image, and onDestroyView recycles it and sets it to null.
     */
    public Bitmap photoBitmap;

    /**
     * Null until onCreateView has found every required view; each method below checks it for null
     * before touching a view.
     */
    public InstagramDialogBinding binding;
    /**
     * Assigned from outside before the view is created and shown in the photo view; onDestroyView
     * sets it to null without recycling it.
     */
    public Bitmap blurredBitmap;

    public static final int INITIAL_STATE = 0;

    /**
     * Static helper that takes the dialog explicitly, so it can be called from listener objects
     * holding a reference to this fragment. Passing true sets the touch flag on the activity
     * window and shows the loading overlay, and passing false clears that flag and hides the
     * overlay. The two calls should come in pairs, or the activity window keeps ignoring touches.
     */
    public static final void showLoading(InstagramCropDialog dialog, boolean show) {
        if (show) {
            // On the show path any exception is swallowed, including the IllegalStateException
            // that requireActivity throws once the fragment is detached, so a late call does
            // nothing.
            try {
                // Block touches on the activity while loading
                dialog.requireActivity().getWindow().setFlags(16, 16);
                InstagramDialogBinding instagramDialogBinding = dialog.binding;
                if (instagramDialogBinding != null) {
                    RelativeLayout relativeLayout = instagramDialogBinding.loadingView;
                    if (relativeLayout != null) {
                        EnumEntriesFactory.show(relativeLayout);
                    }
                }
            } catch (Exception e) {
            }
        } else {
            // The hide path has no try block, so calling it while the fragment is not attached to
            // an activity throws from requireActivity.
            dialog.requireActivity().getWindow().clearFlags(16);
            InstagramDialogBinding instagramDialogBinding2 = dialog.binding;
            if (instagramDialogBinding2 != null) {
                RelativeLayout relativeLayout2 = instagramDialogBinding2.loadingView;
                if (relativeLayout2 != null) {
                    EnumEntriesFactory.hide(relativeLayout2);
                }
            }
        }
    }

    @Override // app.cropratio.RatioListener
    public final void setAspectRatio(Fraction aspectRatio) {
        int[] size;
        // Throws a NullPointerException at once on a null ratio, before any view work is done.
        Intrinsics.checkNotNullParameter(aspectRatio, "aspectRatio");
        WindowManager windowManager = requireActivity().getWindowManager();
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        // Display.getSize reports the usable display size in pixels, and only its width, point.x,
        // is used below.
        defaultDisplay.getSize(point);
        InstagramDialogBinding instagramDialogBinding = this.binding;
        // Stays 0 when the binding is missing. The size is still computed in that case but never
        // applied, because the same null check guards the layout step.
        int height = 0;
        ConstraintLayout ratioLayout;
        if (!(instagramDialogBinding == null || (ratioLayout = instagramDialogBinding.ratioLayout) == null)) {
            height = ratioLayout.getHeight();
        }
        // Fit the frame inside the screen width and the ratio layout height
        if (aspectRatio.denominator > aspectRatio.numerator) {
            int scaledWidth = (int) (aspectRatio.toFloat() * ((float) height));
            int screenWidth = point.x;
            if (scaledWidth < screenWidth) {
                size = new int[]{scaledWidth, height};
            } else {
                // The height-first width would overflow the screen, so the width is capped at the
                // screen width and the height is derived from it. For example, toFloat() of 0.9
                // with a height of 1400 gives a width of 1260, which is more than 1080, so the
                // frame becomes 1080 by 1200.
                size = new int[]{screenWidth, (int) (((float) screenWidth) / aspectRatio.toFloat())};
            }
        } else {
            // Covers ratios whose numerator is at least the denominator, including square ones, by
            // fitting the screen width first. For example, toFloat() of 1.5 on a 1080-wide screen
            // gives a height of 720, which fits under a layout height of 1000, so the frame is
            // 1080 by 720.
            int scaledHeight = (int) (((float) point.x) / aspectRatio.toFloat());
            if (scaledHeight > height) {
                // The width-first height would be taller than the layout, so the height is capped
                // at the layout height and the width follows from it. For example, toFloat() of
                // 1.0 with a height of 900 gives a frame of 900 by 900.
                size = new int[]{(int) (((float) height) * aspectRatio.toFloat()), height};
            } else {
                size = new int[]{point.x, scaledHeight};
            }
        }
        InstagramDialogBinding instagramDialogBinding2 = this.binding;
        if (instagramDialogBinding2 != null) {
            // size[0] is the width and size[1] the height in pixels, and they replace the frame's
            // layout params entirely.
            ConstraintParams layoutParams = new ConstraintParams(size[0], size[1]);
            FrameLayout frameLayout = instagramDialogBinding2.wrapInstagram;
            frameLayout.setLayoutParams(layoutParams);
            ConstraintSet constraintSet = new ConstraintSet();
            ConstraintLayout constraintLayout = instagramDialogBinding2.ratioLayout;
            // Cloning copies the layout's current constraints, so only the four connections below
            // change and the rest of the layout stays as it was.
            constraintSet.clone(constraintLayout);
            // Each of the four connect calls ties one anchor of the frame to the same anchor of
            // the ratio layout, which centers the new fixed size inside the layout. The same four
            // calls appear in onCreateView, so the two places have to be changed together.
            constraintSet.connect(frameLayout.getId(), 3, constraintLayout.getId(), 3);
            constraintSet.connect(frameLayout.getId(), 1, constraintLayout.getId(), 1);
            constraintSet.connect(frameLayout.getId(), 4, constraintLayout.getId(), 4);
            constraintSet.connect(frameLayout.getId(), 2, constraintLayout.getId(), 2);
            constraintSet.applyTo(constraintLayout);
            // After the constraints are applied, the stored set is cleared and a new layout pass
            // is requested so the new size shows without waiting for another change.
            constraintLayout.setConstraintSet(null);
            constraintLayout.requestLayout();
        }
    }

    @Override // app.brush.BrushColorListener
    public final void onColorSelected(String color) {
        ImageView photoView;
        InstagramDialogBinding instagramDialogBinding = this.binding;
        if (!(instagramDialogBinding == null || (photoView = instagramDialogBinding.instagramPhoto) == null)) {
            photoView.setBackgroundColor(Color.parseColor(color));
        }
        // The fully transparent entry, which onCreateView inserts at the head of the color list,
        // removes the padding instead, so picking it leaves no visible border.
        if (!Intrinsics.areEqual(color, "#00000000")) {
            // 3 dp is converted to pixels for the current screen density, so the border is the
            // same physical width on every device.
            int padding = GalleryUtils.dpToPx(requireContext(), 3);
            ImageView paddedView;
            InstagramDialogBinding instagramDialogBinding2 = this.binding;
            if (!(instagramDialogBinding2 == null || (paddedView = instagramDialogBinding2.instagramPhoto) == null)) {
                paddedView.setPadding(padding, padding, padding, padding);
            }
        } else {
            ImageView plainView;
            InstagramDialogBinding instagramDialogBinding3 = this.binding;
            if (!(instagramDialogBinding3 == null || (plainView = instagramDialogBinding3.instagramPhoto) == null)) {
                plainView.setPadding(0, 0, 0, 0);
            }
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        WindowManager.LayoutParams attributes = null;
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        Window window;
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            attributes.windowAnimations = R.style.DialogAnimation;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup root, Bundle savedInstanceState) {
        int missingId;
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Dialog dialog = getDialog();
        Window window;
        // No title bar
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            // Window features must be requested before the content is added, which is why this
            // runs ahead of inflating and attaching the layout.
            window.requestFeature(1);
        }
        Dialog dialog2 = getDialog();
        Window window2;
        // Full screen
        if (!(dialog2 == null || (window2 = dialog2.getWindow()) == null)) {
            window2.setFlags(1024, 1024);
        }
        // Inflated with the container only as a source of layout params and without attaching to
        // it, because the fragment machinery attaches the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.dialog_insta, root, false);
        int backgroundId = R.id.background;
        TextView background = (TextView) GalleryUtils.findDescendantView(inflate, backgroundId);
        if (background == null) {
            missingId = backgroundId;
        } else {
            int blurViewId = R.id.blurView;
            ImageView ivBg = (ImageView) GalleryUtils.findDescendantView(inflate, blurViewId);
            if (ivBg == null) {
                missingId = blurViewId;
            } else {
                int borderId = R.id.border;
                TextView border = (TextView) GalleryUtils.findDescendantView(inflate, borderId);
                if (border == null) {
                    missingId = borderId;
                } else {
                    int bottomContainerId = R.id.bottomContainer;
                    ConstraintLayout bottomContainer = (ConstraintLayout) GalleryUtils.findDescendantView(inflate, bottomContainerId);
                    if (bottomContainer == null) {
                        missingId = bottomContainerId;
                    } else {
                        int confirmToolbarId = R.id.confirmToolbar;
                        ConstraintLayout confirmToolbar = (ConstraintLayout) GalleryUtils.findDescendantView(inflate, confirmToolbarId);
                        if (confirmToolbar == null) {
                            missingId = confirmToolbarId;
                        } else {
                            int fixedRatioListId = R.id.fixed_ratio_list;
                            RecyclerView fixedRatio = (RecyclerView) GalleryUtils.findDescendantView(inflate, fixedRatioListId);
                            if (fixedRatio == null) {
                                missingId = fixedRatioListId;
                            } else {
                                int handlerId = R.id.handler;
                                RelativeLayout relativeLayout = (RelativeLayout) GalleryUtils.findDescendantView(inflate, handlerId);
                                if (relativeLayout == null) {
                                    missingId = handlerId;
                                } else {
                                    int imgCloseId = R.id.imgClose;
                                    ImageView imgClose = (ImageView) GalleryUtils.findDescendantView(inflate, imgCloseId);
                                    if (imgClose == null) {
                                        missingId = imgCloseId;
                                    } else {
                                        int imgSaveId = R.id.imgSave;
                                        ImageView imgDownload = (ImageView) GalleryUtils.findDescendantView(inflate, imgSaveId);
                                        if (imgDownload == null) {
                                            missingId = imgSaveId;
                                        } else {
                                            int instagramPaddingId = R.id.instagramPadding;
                                            LinearLayout instagramPadding = (LinearLayout) GalleryUtils.findDescendantView(inflate, instagramPaddingId);
                                            if (instagramPadding == null) {
                                                missingId = instagramPaddingId;
                                            } else {
                                                int instagramPhotoId = R.id.instagramPhoto;
                                                ImageView instagramPhoto = (ImageView) GalleryUtils.findDescendantView(inflate, instagramPhotoId);
                                                if (instagramPhoto == null) {
                                                    missingId = instagramPhotoId;
                                                } else {
                                                    int lineViewId = R.id.lineView;
                                                    View lineView = GalleryUtils.findDescendantView(inflate, lineViewId);
                                                    if (lineView == null) {
                                                        missingId = lineViewId;
                                                    } else {
                                                        int loadingViewId = R.id.loadingView;
                                                        RelativeLayout loadingView = (RelativeLayout) GalleryUtils.findDescendantView(inflate, loadingViewId);
                                                        if (loadingView == null) {
                                                            missingId = loadingViewId;
                                                        } else {
                                                            int paddingInstaId = R.id.paddingInsta;
                                                            SeekBar paddingInsta = (SeekBar) GalleryUtils.findDescendantView(inflate, paddingInstaId);
                                                            if (paddingInsta == null) {
                                                                missingId = paddingInstaId;
                                                            } else {
                                                                int ratioId = R.id.ratio;
                                                                TextView ratio = (TextView) GalleryUtils.findDescendantView(inflate, ratioId);
                                                                if (ratio == null) {
                                                                    missingId = ratioId;
                                                                } else {
                                                                    int ratioLayoutId = R.id.ratioLayout;
                                                                    ConstraintLayout ratioLayout = (ConstraintLayout) GalleryUtils.findDescendantView(inflate, ratioLayoutId);
                                                                    if (ratioLayout == null) {
                                                                        missingId = ratioLayoutId;
                                                                    } else {
                                                                        int rvBackgroundId = R.id.rv_background;
                                                                        RecyclerView rvBackground = (RecyclerView) GalleryUtils.findDescendantView(inflate, rvBackgroundId);
                                                                        if (rvBackground == null) {
                                                                            missingId = rvBackgroundId;
                                                                        } else {
                                                                            int rvColorsId = R.id.rv_colors;
                                                                            RecyclerView rvColors = (RecyclerView) GalleryUtils.findDescendantView(inflate, rvColorsId);
                                                                            if (rvColors == null) {
                                                                                missingId = rvColorsId;
                                                                            } else {
                                                                                int wrapInstagramId = R.id.wrapInstagram;
                                                                                FrameLayout wrapInstagram = (FrameLayout) GalleryUtils.findDescendantView(inflate, wrapInstagramId);
                                                                                if (wrapInstagram == null) {
                                                                                    missingId = wrapInstagramId;
                                                                                } else {
                                                                                    // The root is cast to ConstraintLayout, so the
                                                                                    // layout file's top-level element has to be that
                                                                                    // type.
                                                                                    this.binding = new InstagramDialogBinding((ConstraintLayout) inflate, background, ivBg, border, fixedRatio, imgClose, imgDownload, instagramPadding, instagramPhoto, lineView, loadingView, paddingInsta, ratio, ratioLayout, rvBackground, rvColors, wrapInstagram);
                                                                                    // The ratio adapter gets this fragment as its
                                                                                    // listener, which is how a ratio pick reaches
                                                                                    // setAspectRatio.
                                                                                    RatioAdapter adapter = new RatioAdapter(this);
                                                                                    InstagramDialogBinding instagramDialogBinding = this.binding;
                                                                                    if (instagramDialogBinding != null) {
                                                                                        RelativeLayout loadingLayout = instagramDialogBinding.loadingView;
                                                                                        Intrinsics.checkNotNullExpressionValue(loadingLayout, "loadingView");
                                                                                        // The loading overlay starts hidden and is shown
                                                                                        // only by showLoading.
                                                                                        EnumEntriesFactory.hide(loadingLayout);
                                                                                        instagramDialogBinding.fixedRatioList.setAdapter(adapter);
                                                                                        Context requireContext = requireContext();
                                                                                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                                                                                        // The background list adapter also takes this
                                                                                        // fragment as its listener. The list starts hidden,
                                                                                        // and so does the padding row a few lines below.
                                                                                        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(requireContext, this);
                                                                                        RecyclerView recyclerView = instagramDialogBinding.rvBackground;
                                                                                        recyclerView.setAdapter(multiTypeAdapter);
                                                                                        EnumEntriesFactory.hide(recyclerView);
                                                                                        // The ratio, background and border tabs all use one
                                                                                        // listener class, built with the same binding and
                                                                                        // fragment and told apart only by the last argument,
                                                                                        // 0, 1 or 2.
                                                                                        instagramDialogBinding.ratio.setOnClickListener(new RatioTabClickListener(instagramDialogBinding, this, 0));
                                                                                        instagramDialogBinding.background.setOnClickListener(new RatioTabClickListener(instagramDialogBinding, this, 1));
                                                                                        LinearLayout linearLayout = instagramDialogBinding.instagramPadding;
                                                                                        Intrinsics.checkNotNullExpressionValue(linearLayout, "instagramPadding");
                                                                                        EnumEntriesFactory.hide(linearLayout);
                                                                                        instagramDialogBinding.border.setOnClickListener(new RatioTabClickListener(instagramDialogBinding, this, 2));
                                                                                        ColorBrushAdapter colorBrushAdapter = new ColorBrushAdapter(this);
                                                                                        // Puts the transparent color at the front of the
                                                                                        // brush color list before the list is refreshed and
                                                                                        // attached, so it is the first choice.
                                                                                        // onColorSelected removes the padding when this
                                                                                        // entry is picked.
                                                                                        colorBrushAdapter.colors.add(0, "#00000000");
                                                                                        colorBrushAdapter.refresh();
                                                                                        RecyclerView recyclerView2 = instagramDialogBinding.rvColors;
                                                                                        // Fixed size tells the RecyclerView that changes to
                                                                                        // its adapter's content do not change the view's own
                                                                                        // size, which lets it skip a re-measure of itself.
                                                                                        recyclerView2.setHasFixedSize(true);
                                                                                        recyclerView2.setAdapter(colorBrushAdapter);
                                                                                        // The padding seek bar reports changes through a
                                                                                        // listener that holds this fragment and the binding,
                                                                                        // created with 1 as its last argument.
                                                                                        instagramDialogBinding.paddingInsta.setOnSeekBarChangeListener(new ProgressSeekBarListener(this, instagramDialogBinding, 1));
                                                                                        ImageView imageView = instagramDialogBinding.instagramPhoto;
                                                                                        // The photo view gets blurredBitmap and the view
                                                                                        // under it gets photoBitmap. Both fields need to be
                                                                                        // set before this method runs, because
                                                                                        // setImageBitmap with null leaves the view without
                                                                                        // an image.
                                                                                        imageView.setImageBitmap(blurredBitmap);
                                                                                        // Adjusting view bounds lets the view's size follow
                                                                                        // the bitmap's aspect ratio within its limits.
                                                                                        imageView.setAdjustViewBounds(true);
                                                                                        instagramDialogBinding.blurView.setImageBitmap(photoBitmap);
                                                                                        Display defaultDisplay = requireActivity().getWindowManager().getDefaultDisplay();
                                                                                        Point point = new Point();
                                                                                        defaultDisplay.getSize(point);
                                                                                        // Start with a square frame as wide as the screen
                                                                                        int screenWidth = point.x;
                                                                                        // Starts as a square with the screen width on both
                                                                                        // sides, so the frame fills the width before any
                                                                                        // ratio is chosen. setAspectRatio later replaces
                                                                                        // this size.
                                                                                        ConstraintParams layoutParams = new ConstraintParams(screenWidth, screenWidth);
                                                                                        FrameLayout frameLayout = instagramDialogBinding.wrapInstagram;
                                                                                        frameLayout.setLayoutParams(layoutParams);
                                                                                        ConstraintSet constraintSet = new ConstraintSet();
                                                                                        ConstraintLayout constraintLayout = instagramDialogBinding.ratioLayout;
                                                                                        constraintSet.clone(constraintLayout);
                                                                                        constraintSet.connect(frameLayout.getId(), 3, constraintLayout.getId(), 3);
                                                                                        constraintSet.connect(frameLayout.getId(), 1, constraintLayout.getId(), 1);
                                                                                        constraintSet.connect(frameLayout.getId(), 4, constraintLayout.getId(), 4);
                                                                                        constraintSet.connect(frameLayout.getId(), 2, constraintLayout.getId(), 2);
                                                                                        constraintSet.applyTo(constraintLayout);
                                                                                        constraintLayout.setConstraintSet(null);
                                                                                        constraintLayout.requestLayout();
                                                                                        // Close and save share one listener class, told
                                                                                        // apart by 0 and 1.
                                                                                        instagramDialogBinding.imgClose.setOnClickListener(new DialogButtonClickListener(this, 0));
                                                                                        instagramDialogBinding.imgSave.setOnClickListener(new DialogButtonClickListener(this, 1));
                                                                                    }
                                                                                    // This null check cannot fail, since the binding was
                                                                                    // assigned just above, so the view returned is
                                                                                    // always the inflated root.
                                                                                    InstagramDialogBinding instagramDialogBinding2 = this.binding;
                                                                                    if (instagramDialogBinding2 != null) {
                                                                                        return instagramDialogBinding2.root;
                                                                                    }
                                                                                    return null;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above found nothing. missingId holds the first ID
        // that failed, and its resource name goes into the exception message.
        String name = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Bitmap bitmap = photoBitmap;
        if (bitmap != null) {
            // recycle frees the pixel memory, so any view or other holder still drawing this
            // bitmap must not use it after this point.
            bitmap.recycle();
        }
        photoBitmap = null;
        blurredBitmap = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window;
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            window.setLayout(-1, -1);
        }
        Dialog dialog2 = getDialog();
        Window window2;
        if (!(dialog2 == null || (window2 = dialog2.getWindow()) == null)) {
            // -16777216 is 0xFF000000, which is opaque black in ARGB.
            window2.setBackgroundDrawable(new ColorDrawable(-16777216));
        }
    }
}
