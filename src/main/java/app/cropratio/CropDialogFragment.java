/*
 * Shows a bitmap in a full-screen dialog where the user crops it, either freely or to one of the
 * aspect ratios listed in a RecyclerView. The lifecycle builds it in order: onCreate keeps the
 * instance across configuration changes, and onCreateView removes the title, goes fullscreen and
 * binds every required view. onViewCreated then loads bitmap and wires the adapter and click
 * handlers, and onStart stretches the window over a black background. Ratio taps come back through
 * onRatioSelected, which reconfigures the crop view, and CropResultDelivery later hands the result
 * to callback and dismisses the dialog.
 */
package app.cropratio;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.AspectRatioBinding;
import app.binding2.PreviewMoreBinding;
import app.colorpicker.SwitchableCallback;
import app.crop.CropMode;
import app.collect.DispatchLambda2;
import app.player.settings.RotateClickListener;
import app.ratio.Fraction;

import com.melvalio.photoeditortest.customviews.simplecropview.CropImageView;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;

import app.common.i1_2;

import kotlin.Lazy;

public final class CropDialogFragment extends DialogFragment implements RatioListener {
    public static final int DEFAULT_STATE = 0;
    public static final int DIALOG_ID = 0;
    /**
     * CropResultDelivery passes the cropped bitmap here; this may stay null, and the dialog still
     * dismisses without reporting.
     */
    public CropCallback callback;
    /**
     * Null until onCreateView has found every required view, so each method that uses it checks
     * for null first; fifthView holds the CropImageView, as the casts here assume.
     */
    public PreviewMoreBinding binding;
    /**
     * The image shown in the crop view; it is read only in onViewCreated, so it must be assigned
     * before the view is created.
     */
    public Bitmap bitmap;
    /**
     * Built on the first getValue call and reused afterwards, so the RecyclerView and
     * DialogClickListener share one RatioAdapter and its selection state.
     */
    public final Lazy adapter;

    public CropDialogFragment() {
        this.adapter = kotlin.LazyKt.lazy(new DispatchLambda2(this, 29));
    }

    // The callback under the name the puzzle screen sets it by.
    public final CropCallback getCropListener() {
        return callback;
    }

    public final void setCropListener(CropCallback cropListener) {
        this.callback = cropListener;
    }

    @Override
    public final void onRatioSelected(Fraction aspectRatio) {
        int d = aspectRatio.denominator;
        int n = aspectRatio.numerator;
        // a 10:10 ratio switches the crop view back to free mode
        if (10 == n && 10 == d) {
            PreviewMoreBinding binding = this.binding;
            if (binding != null) {
                CropImageView cropImageView = (CropImageView) binding.fifthView;
                if (cropImageView != null) {
                    cropImageView.setCropMode(CropMode.FREE);
                }
            }
        } else {
            PreviewMoreBinding binding = this.binding;
            if (binding != null) {
                CropImageView cropImageView = (CropImageView) binding.fifthView;
                if (cropImageView != null) {
                    int rotateDegree = cropImageView.rotateDegree;
                    // A zero numerator or denominator is ignored, and the crop view keeps its
                    // current mode and ratio.
                    if (n != 0 && d != 0) {
                        // Picking 4:3, for example, sets the mode to CUSTOM, stores PointF(4, 3)
                        // as customRatio and calls applyCustomRatio with the view's current
                        // rotateDegree.
                        CropMode cropMode = CropMode.CUSTOM;
                        cropImageView.cropMode = cropMode;
                        cropImageView.customRatio = new PointF(n, d);
                        cropImageView.applyCustomRatio(rotateDegree);
                    }
                }
            }
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        Window window;
        WindowManager.LayoutParams attributes = null;
        super.onActivityCreated(bundle);
        Dialog dialog = getDialog();
        // The animation style is set only when both the dialog and its window exist; otherwise
        // nothing changes.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            attributes = window.getAttributes();
        }
        if (attributes != null) {
            attributes.windowAnimations = R.style.DialogAnimation;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A retained instance keeps bitmap, callback and the lazy adapter across configuration
        // changes instead of a recreated, empty fragment.
        setRetainInstance(true);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        View rootView;
        {
            Dialog dialog = getDialog();
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // Feature 1 is Window.FEATURE_NO_TITLE; window features must be requested
                    // before content is added, which is why this runs before inflation.
                    window.requestFeature(1);
                }
            }
            Dialog dialog2 = getDialog();
            if (dialog2 != null) {
                Window window2 = dialog2.getWindow();
                if (window2 != null) {
                    // 1024 is FLAG_FULLSCREEN, given as both value and mask so only that flag
                    // changes.
                    window2.setFlags(1024, 1024);
                }
            }
            // attachToRoot is false because the fragment manager attaches the returned view
            // itself.
            rootView = layoutInflater.inflate(R.layout.fragment_crop, viewGroup, false);
        }
        // id always names the view being looked up next, so a null result makes the exception
        // below name exactly that view; a missing cropRecyclerView, for example, leaves id at
        // R.id.cropRecyclerView.
        int id = R.id.bottomView;
        ConstraintLayout findViewById1 = (ConstraintLayout) i1_2.C(rootView, R.id.bottomView);
        if (findViewById1 != null) {
            id = R.id.cropDiv;
            View findViewById2 = i1_2.C(rootView, R.id.cropDiv);
            if (findViewById2 != null) {
                id = R.id.cropRecyclerView;
                RecyclerView recyclerView = (RecyclerView) i1_2.C(rootView, R.id.cropRecyclerView);
                if (recyclerView != null) {
                    id = R.id.cropToolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) i1_2.C(rootView, R.id.cropToolbar);
                    if (materialToolbar != null) {
                        id = R.id.crop_view;
                        CropImageView cropImageView = (CropImageView) i1_2.C(rootView, R.id.crop_view);
                        if (cropImageView != null) {
                            id = R.id.imgRotateCrop;
                            AppCompatImageView appCompatImageView = (AppCompatImageView) i1_2.C(rootView, R.id.imgRotateCrop);
                            if (appCompatImageView != null) {
                                id = R.id.layoutRotate;
                                View v = i1_2.C(rootView, R.id.layoutRotate);
                                if (v != null) {
                                    AspectRatioBinding bindAspectRatio = AspectRatioBinding.bindAspectRatio(v);
                                    id = R.id.txtCrop;
                                    MaterialTextView materialTextView = (MaterialTextView) i1_2.C(rootView, R.id.txtCrop);
                                    if (materialTextView != null) {
                                        binding = new PreviewMoreBinding(
                                                (ConstraintLayout) rootView,
                                                findViewById1,
                                                findViewById2,
                                                recyclerView,
                                                materialToolbar,
                                                cropImageView,
                                                appCompatImageView,
                                                bindAspectRatio,
                                                materialTextView,
                                                2
                                        );
                                        return binding.getConstraintRoot();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above gave null; the resource name makes the
        // failing ID readable in the crash message.
        String s = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    @Override
    public final void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // -1 is MATCH_PARENT for width and height, so the dialog fills the screen.
            window.setLayout(-1, -1);
        }

        Dialog dialog2 = getDialog();
        if (dialog2 != null && (window = dialog2.getWindow()) != null) {
            // -16777216 is 0xFF000000, opaque black.
            window.setBackgroundDrawable(new ColorDrawable(-16777216));
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        PreviewMoreBinding binding = this.binding;
        if (binding != null) {
            RecyclerView recyclerView = (RecyclerView) binding.thirdView;
            recyclerView.setAdapter((RatioAdapter) adapter.getValue());
            CropImageView crop = (CropImageView) binding.fifthView;
            // Starting in FREE mode means no ratio applies until one is tapped, matching the
            // adapter's initial selectedPosition of -1, where no row is highlighted.
            crop.setCropMode(CropMode.FREE);
            // Of the listeners that follow, the navigation button closes the dialog
            // (DialogClickListener action 0), and a click on the rotate layout's root resets to
            // free cropping and clears the list highlight (action 1).
            crop.setImageBitmap(bitmap);
            ((MaterialToolbar) binding.fourthView).setNavigationOnClickListener(new DialogClickListener(this, 0));
            ((MaterialToolbar) binding.fourthView).setOnMenuItemClickListener(new SwitchableCallback(this, 2));
            (((AppCompatImageView) binding.sixthView)).setOnClickListener(new RotateClickListener(binding, 17));
            ((AspectRatioBinding) binding.seventhView).getConstraintRoot()
                    .setOnClickListener(new DialogClickListener(this, 1));
        }
    }
}
