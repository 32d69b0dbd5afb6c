/*
 * Displays one media item, read from the "media" argument, and wires tap actions for the image,
 * the next and previous switches and the video play button. On view creation it measures the real
 * screen size and picks a loader by path suffix, ignoring case. SVG goes through Glide as a
 * PictureDrawable, and APNG and WebP become an ua.a_2 drawable over an r5.c_2 built from the path.
 * Everything else, and WebP whose drawable reports zero width, goes through Glide with a
 * MediaLoadListener that retries failures with Picasso. Attach hooks set up a context wrapper and
 * a lazily created component manager once.
 */
package app.preview2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.PictureDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.melvalio.gallery.ui.customview.InstantItemSwitch;

import app.adapter.BaseFragment;
import app.binding2.FragmentPhotoPreviewBinding;
import app.collect.ActionCallback;
import app.common.GalleryUtils;
import listener.FileTaskListener;
import app.glide.SvgDrawableListener;
import app.media.Media;
import app.util4.AppUtils;

import com.bumptech.glide.load.DecodeFormat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import oe.g_2;
import oe.j_2;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class MediaPreviewFragment extends BaseFragment implements qe.b_2 {

    public static final int initialFlag = 0;
    /**
     * Created once by initComponent over the base context, and handed out by getContext in its
     * place.
     */
    public j_2 componentContext;
    /**
     * Taken from Hilt's FragmentGetContextFix flag; when true, getContext returns the wrapper even
     * while the base context is null.
     */
    public boolean needsContextWrapper;
    /**
     * volatile so the double-checked creation in d() publishes a fully built manager to other
     * threads.
     */
    public volatile g_2 componentManager;

    public FileTaskListener mediaCallback;
    /**
     * Null when there are no arguments or no "media" parcelable; most reads below guard against
     * that.
     */
    public Media mediaItem;
    /**
     * Real display pixels, 0 until measureScreen succeeds; MediaLoadListener sizes its Picasso
     * retry with them.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * When true, the Glide load runs at Priority.IMMEDIATE and the ActionCallback step on view
     * creation is skipped.
     */
    public boolean isImmediate;
    public final Object lock = new Object();
    /**
     * Shared by both onAttach overloads, so the d() cast step runs at most once per instance.
     */
    public boolean injected = false;
    /**
     * Its queue is emptied in onDestroyView, so nothing posted to it runs after the view is gone.
     */
    public final Handler handler;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        j_2 wrapper = this.componentContext;
        // The condition holds on the first attach, when no wrapper exists yet, or when the
        // wrapper's g_2.b base is this same activity; it is false for a fragment reattached to a
        // different activity.
        com.bumptech.glide.d_2.g(wrapper == null || g_2.b(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // initComponent does nothing after the first attach, so the wrapper keeps its first base
        // context.
        initComponent();
        if (!this.injected) {
            this.injected = true;
            ((ApplyFilterLambda) d()).getClass();
        }
    }

    public MediaPreviewFragment() {
        super(PhotoPreviewBindingInflater.BINDING_INFLATER);
        AppUtils.arrayListOf(new String[]{"motorola xt1685", "google nexus 5x"});
        this.handler = new Handler();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        if (!this.injected) {
            this.injected = true;
            ((ApplyFilterLambda) d()).getClass();
        }
    }

    /**
     * Each tap target gets a PreviewClickAction with its own code: 0 for the image, 1 for next, 2
     * for previous and 3 for the video play button.
     */
    @Override
    public final void onBindingCreated(androidx.viewbinding.ViewBinding viewContext) {
        FragmentPhotoPreviewBinding viewBinding = (FragmentPhotoPreviewBinding) viewContext;
        GestureImageView imgPreview = viewBinding.imgPreview;
        Intrinsics.checkNotNullExpressionValue(imgPreview, "imgPreview");
        AppUtils.setOnClickAction(imgPreview, new PreviewClickAction(this, 0));
        InstantItemSwitch instantNext = viewBinding.instantNext;
        Intrinsics.checkNotNullExpressionValue(instantNext, "instantNext");
        AppUtils.setOnClickAction(instantNext, new PreviewClickAction(this, 1));
        InstantItemSwitch instantPrevious = viewBinding.instantPrevious;
        Intrinsics.checkNotNullExpressionValue(instantPrevious, "instantPrevious");
        AppUtils.setOnClickAction(instantPrevious, new PreviewClickAction(this, 2));
        AppCompatImageView imgVideoPlay = viewBinding.imgVideoPlay;
        Intrinsics.checkNotNullExpressionValue(imgVideoPlay, "imgVideoPlay");
        AppUtils.setOnClickAction(imgVideoPlay, new PreviewClickAction(this, 3));
    }

    @Override
    public final void onBindingViewCreated(androidx.viewbinding.ViewBinding viewContext, Bundle bundle) {
        FragmentPhotoPreviewBinding binding = (FragmentPhotoPreviewBinding) viewContext;
        // Measured before any request below can fail over to the Picasso retry, which resizes to
        // this size.
        measureScreen();
        Bundle arguments = getArguments();
        this.mediaItem = arguments != null ? (Media) arguments.getParcelable("media") : null;
        InstantItemSwitch instantPrevious = binding.instantPrevious;
        ConstraintLayout root = binding.root;
        instantPrevious.setParentView(root);
        binding.instantNext.setParentView(root);
        if (!this.isImmediate) {
            GalleryUtils.runIfActivityAdded(this, new ActionCallback(this, 13));
        }
        // This second measurement only does work if the first left a dimension at 0, for example
        // when no activity was attached then.
        measureScreen();
        Media mediaItem = this.mediaItem;
        boolean hasExtension = false;
        String svgPath;
        // Suffix tests ignore case, so "IMG.SVG" and "img.svg" both take the SVG branch. A null
        // item or path matches none of the special suffixes.
        if (mediaItem != null && (svgPath = mediaItem.path) != null && StringsKt.endsWith(svgPath, ".svg", true)) {
            hasExtension = true;
        }
        String loadPath = "";
        GestureImageView imgPreview = null;
        // Without a context, nothing is loaded for this item.
        if (hasExtension) {
            if (getContext() != null) {
                RequestBuilder svgRequest = Glide.with(requireContext()).as(PictureDrawable.class).listener(new SvgDrawableListener());
                Media media2 = this.mediaItem;
                RequestBuilder request = svgRequest.load(media2 != null ? media2.path : null);
                FragmentPhotoPreviewBinding binding2 = (FragmentPhotoPreviewBinding) this.binding;
                if (binding2 != null) {
                    imgPreview = binding2.imgPreview;
                }
                // Throws NullPointerException if the binding is already null, so this branch needs
                // the view to still exist.
                Intrinsics.checkNotNull(imgPreview);
                request.into(imgPreview);
            }
        } else {
            Media mediaItem2 = this.mediaItem;
            String apngPath;
            // hasExtension is still false here, so from now on it records the APNG test and later
            // the WebP test.
            if (mediaItem2 != null && (apngPath = mediaItem2.path) != null && StringsKt.endsWith(apngPath, ".apng", true)) {
                hasExtension = true;
            }
            if (hasExtension) {
                if (getContext() != null) {
                    Media item = this.mediaItem;
                    String itemPath = item != null ? item.path : null;
                    int offset = ua.a_2.N;
                    // The APNG drawable is set straight on the view, with no Glide cache, priority
                    // or failure fallback.
                    r5.c_2 loader = new r5.c_2(itemPath);
                    ua.a_2 drawable = new ua.a_2(loader, 0);
                    FragmentPhotoPreviewBinding binding3 = (FragmentPhotoPreviewBinding) this.binding;
                    GestureImageView gestureView;
                    if (binding3 != null && (gestureView = binding3.imgPreview) != null) {
                        gestureView.setImageDrawable(drawable);
                    }
                }
            } else if (getContext() != null) {
                Media mediaItem3 = this.mediaItem;
                String webpPath;
                if (mediaItem3 != null && (webpPath = mediaItem3.path) != null && StringsKt.endsWith(webpPath, ".webp", true)) {
                    hasExtension = true;
                }
                boolean shown = false;
                if (hasExtension) {
                    Media item2 = this.mediaItem;
                    String itemPath2 = item2 != null ? item2.path : null;
                    int offset2 = ua.a_2.N;
                    r5.c_2 loader2 = new r5.c_2(itemPath2);
                    ta.a_2 drawable2 = new ua.a_2(loader2, 1);
                    // Falls back to Glide when the WebP decoder reports no size
                    if (drawable2.getIntrinsicWidth() != 0) {
                        drawable2.y.f = 0;
                        FragmentPhotoPreviewBinding binding4 = (FragmentPhotoPreviewBinding) this.binding;
                        GestureImageView gestureView2;
                        if (binding4 != null && (gestureView2 = binding4.imgPreview) != null) {
                            gestureView2.setImageDrawable(drawable2);
                        }
                        // Marks the item as shown, so the Glide request below is skipped.
                        shown = true;
                    } else {
                        // Example: for "pic.webp" whose drawable reports width 0, loadPath becomes
                        // "pic.webp" and shown stays false, so Glide loads it instead.
                        Media mediaItem4 = this.mediaItem;
                        String path4;
                        if (mediaItem4 != null && (path4 = mediaItem4.path) != null) {
                            loadPath = path4;
                        }
                    }
                } else {
                    Media mediaItem5 = this.mediaItem;
                    String path5;
                    if (mediaItem5 != null && (path5 = mediaItem5.path) != null) {
                        loadPath = path5;
                    }
                }
                if (!shown) {
                    // Immediate items are queued ahead of others; every other item loads at NORMAL
                    // priority.
                    Priority priority = this.isImmediate ? Priority.IMMEDIATE : Priority.NORMAL;
                    BaseRequestOptions options = new RequestOptions();
                    Media media3 = this.mediaItem;
                    // The item's cacheKey becomes the Glide signature, so a new key makes Glide
                    // pass over entries cached under the old one. With no mediaItem, checkNotNull
                    // throws NullPointerException here.
                    com.bumptech.glide.load.Key signature = media3 != null ? media3.cacheKey() : null;
                    Intrinsics.checkNotNull(signature);
                    // DiskCacheStrategy.DATA keeps only the undecoded source on disk, and
                    // ARGB_8888 asks for full color precision. fitCenter scales the whole image to
                    // fit inside the view.
                    BaseRequestOptions fitCenter = ((RequestOptions) ((RequestOptions) ((RequestOptions) ((RequestOptions) options.signature(signature))
                            .format(DecodeFormat.PREFER_ARGB_8888)).priority(priority)).diskCacheStrategy(DiskCacheStrategy.DATA)).fitCenter();
                    Intrinsics.checkNotNullExpressionValue(fitCenter, "fitCenter(...)");
                    RequestOptions requestOptions = (RequestOptions) fitCenter;
                    // MediaLoadListener takes over on failure and retries through Picasso with the
                    // measured screen size.
                    RequestBuilder request2 = Glide.with(requireContext()).load(loadPath).apply(requestOptions).listener(new MediaLoadListener(this, true));
                    FragmentPhotoPreviewBinding binding5 = (FragmentPhotoPreviewBinding) this.binding;
                    if (binding5 != null) {
                        imgPreview = binding5.imgPreview;
                    }
                    Intrinsics.checkNotNull(imgPreview);
                    request2.into(imgPreview);
                }
            }
        }
        Media mediaItem6 = this.mediaItem;
        // Only video items get the play button made visible; for others, its visibility is left as
        // the layout set it.
        if (mediaItem6 != null && mediaItem6.isVideo()) {
            AppCompatImageView imgVideoPlay = binding.imgVideoPlay;
            Intrinsics.checkNotNullExpressionValue(imgVideoPlay, "imgVideoPlay");
            imgVideoPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the real display size, system bars included, only while either stored dimension is 0.
     * If the activity, window manager or display is missing, the new DisplayMetrics keeps its zero
     * fields, both sizes stay 0 and the next call tries again. On a 1080 by 2400 display, the
     * fields become 1080 and 2400 and later calls return at once.
     */
    public final void measureScreen() {
        if (this.screenWidth == 0 || this.screenHeight == 0) {
            DisplayMetrics saveDisplayMetrics = new DisplayMetrics();
            Activity activity = getActivity();
            if (activity != null) {
                WindowManager windowManager = activity.getWindowManager();
                if (windowManager != null) {
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    if (defaultDisplay != null) {
                        defaultDisplay.getRealMetrics(saveDisplayMetrics);
                    }
                }
            }
            this.screenWidth = saveDisplayMetrics.widthPixels;
            this.screenHeight = saveDisplayMetrics.heightPixels;
        }
    }

    /**
     * Builds the wrapper only once, over the base context of that moment, and records the
     * context-fix flag at the same time; later calls do nothing.
     */
    public final void initComponent() {
        if (this.componentContext == null) {
            this.componentContext = new j_2(super.getContext(), this);
            this.needsContextWrapper = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates the component manager on first use with double-checked locking on lock, so
     * concurrent callers share one instance, then returns its d() result.
     */
    @Override
    public final Object d() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new g_2(this);
                }
            }
        }
        return this.componentManager.d();
    }

    /**
     * Gives the wrapper instead of the base context. The result is null while the base context is
     * null, unless needsContextWrapper is set; then the wrapper is created if needed and returned.
     */
    @Override
    public final Context getContext() {
        j_2 componentContextWrapper = null;
        if (super.getContext() != null || this.needsContextWrapper) {
            initComponent();
            componentContextWrapper = this.componentContext;
        }
        return componentContextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return AppUtils.provideRepository(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The Glide clear runs only while the activity is alive and a context is available, and any
     * exception from it is dropped. The handler cleanup after it runs whatever happens in the
     * clear.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Activity activity = getActivity();
        if (activity != null && !activity.isDestroyed()) {
            try {
                if (getContext() != null) {
                    RequestManager requestManager = Glide.with(requireContext());
                    FragmentPhotoPreviewBinding binding = (FragmentPhotoPreviewBinding) this.binding;
                    GestureImageView gestureView = binding != null ? binding.imgPreview : null;
                    Intrinsics.checkNotNull(gestureView);
                    requestManager.clear(gestureView);
                }
            } catch (Exception unused) {
            }
        }
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Clones the inflater into a j_2 wrapper built over it and this fragment, so views inflated
     * for this fragment get that wrapper as their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater b = super.onGetLayoutInflater(bundle);
        return b.cloneInContext(new j_2(b, this));
    }
}
