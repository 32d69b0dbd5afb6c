/*
 * Binds either a sticker picker layout (mode 1, built by bind) or a panel layout made of nested
 * bindings (mode 0, built only through the second constructor). Six fields are typed Object
 * because the two modes store different types in them, so every read must cast according to mode.
 * In mode 1 they hold ImageViews, a tab layout, a SeekBar and a ConstraintLayout, and in mode 0
 * nested bindings. The sticker-specific fields are filled only in mode 1, while title and
 * stickerViewPager hold one object in both modes. The three getters return Object fields under
 * panel names.
 */
package app.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import app.binding2.BackPanelBinding;
import app.binding2.EditorPanelBinding;
import app.binding2.MultiViewBinding;

import com.melvalio.photoeditortest.view.RecyclerTabLayout;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.textview.MaterialTextView;

import app.common.GalleryUtils;

import app.views.ViewContext;

public final class StickerControlBinding implements ViewContext {
    // 1 for the sticker picker layout, 0 for the other layout sharing this class
    public final int mode;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the add-sticker ImageView in mode 1 and a BackPanelBinding in mode 0. Casting it to
     * ImageView in mode 0 throws ClassCastException.
     */
    @NonNull
    public final Object bottomBar;

    /**
     * close holds imgCloseSticker in mode 1 and an EditorPanelBinding in mode 0. content likewise
     * holds imgSaveSticker or an EditorPanelBinding.
     */
    @NonNull
    public final Object close;

    @NonNull
    public final Object content;

    /**
     * footer holds the RecyclerTabLayout or a MultiViewBinding. header holds the stickerAlpha
     * SeekBar or an EditorPanelBinding, and statusText the stickerControl ConstraintLayout or an
     * InputBinding.
     */
    @NonNull
    public final Object footer;

    @NonNull
    public final Object header;

    @NonNull
    public final Object statusText;

    /**
     * The same object as stickerViewPager, so only View methods work on it without a mode check.
     */
    @NonNull
    public final View title;

    @NonNull
    public final LinearLayout wrapStickerList;

    // The sticker picker's views under their own names; null in mode 0.
    public final ImageView addNewSticker;
    public final ImageView imgCloseSticker;
    public final ImageView imgSaveSticker;
    public final RecyclerTabLayout recyclerTabLayout;
    public final SeekBar stickerAlpha;
    public final ConstraintLayout stickerControl;
    // The sticker ViewPager in mode 1; the preview MaterialTextView (title) in mode 0.
    public final View stickerViewPager;

    @NonNull
    public final FrameLayout wrapperNtbHorizontal;

    // The root under the name the editors' handlers use.
    public final ConstraintLayout root;

    /**
     * Mode 1 constructor used by bind. Each sticker view goes both into its own named field and
     * into one of the Object fields, so both names refer to the same object.
     */
    public StickerControlBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView addSticker,
            @NonNull ImageView closeSticker,
            @NonNull ImageView saveSticker,
            @NonNull RecyclerTabLayout tabLayout,
            @NonNull SeekBar stickerAlpha,
            @NonNull ConstraintLayout stickerControl,
            @NonNull ViewPager stickerViewPager,
            @NonNull LinearLayout wrapStickerList,
            @NonNull FrameLayout wrapperNtbHorizontal) {
        this.mode = 1;
        this.rootView = rootView;
        this.root = rootView;
        this.bottomBar = addSticker;
        this.close = closeSticker;
        this.content = saveSticker;
        this.footer = tabLayout;
        this.header = stickerAlpha;
        this.statusText = stickerControl;
        this.title = stickerViewPager;
        this.wrapStickerList = wrapStickerList;
        this.wrapperNtbHorizontal = wrapperNtbHorizontal;
        this.addNewSticker = addSticker;
        this.imgCloseSticker = closeSticker;
        this.imgSaveSticker = saveSticker;
        this.recyclerTabLayout = tabLayout;
        this.stickerAlpha = stickerAlpha;
        this.stickerControl = stickerControl;
        this.stickerViewPager = stickerViewPager;
    }

    /**
     * Mode 0 constructor. It looks up no views, so the caller must already hold every nested
     * binding, and the sticker-only fields are set to null.
     */
    public StickerControlBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull LinearLayout wrapStickerList,
            @NonNull BackPanelBinding bottomBar,
            @NonNull EditorPanelBinding close,
            @NonNull EditorPanelBinding content,
            @NonNull MultiViewBinding footer,
            @NonNull EditorPanelBinding header,
            @NonNull InputBinding statusText,
            @NonNull MaterialTextView title,
            @NonNull FrameLayout wrapperNtbHorizontal) {
        this.mode = 0;
        this.rootView = rootView;
        this.root = rootView;
        this.wrapStickerList = wrapStickerList;
        this.bottomBar = bottomBar;
        this.close = close;
        this.content = content;
        this.footer = footer;
        this.header = header;
        this.statusText = statusText;
        this.title = title;
        this.wrapperNtbHorizontal = wrapperNtbHorizontal;
        this.addNewSticker = null;
        this.imgCloseSticker = null;
        this.imgSaveSticker = null;
        this.recyclerTabLayout = null;
        this.stickerAlpha = null;
        this.stickerControl = null;
        this.stickerViewPager = title;
    }

    @NonNull
    public static StickerControlBinding bind(@NonNull View view) {

        // As in BrushMenuBinding.bind, id is updated before each lookup so a failure names the
        // first missing ID. For example, if only wrapper_ntb_horizontal is missing, all eight
        // earlier views were found and the message names that resource.
        int id = R.id.addNewSticker;
        ImageView addSticker = (ImageView) GalleryUtils.findDescendantView(view, R.id.addNewSticker);
        if (addSticker != null) {
            id = R.id.imgCloseSticker;
            ImageView closeSticker = (ImageView) GalleryUtils.findDescendantView(view, R.id.imgCloseSticker);
            if (closeSticker != null) {
                id = R.id.imgSaveSticker;
                ImageView saveSticker = (ImageView) GalleryUtils.findDescendantView(view, R.id.imgSaveSticker);
                if (saveSticker != null) {
                    id = R.id.recycler_tab_layout;
                    RecyclerTabLayout tabLayout = (RecyclerTabLayout) GalleryUtils.findDescendantView(view, R.id.recycler_tab_layout);
                    if (tabLayout != null) {
                        id = R.id.stickerAlpha;
                        SeekBar stickerAlpha = (SeekBar) GalleryUtils.findDescendantView(view, R.id.stickerAlpha);
                        if (stickerAlpha != null) {
                            id = R.id.stickerControl;
                            ConstraintLayout stickerControl = (ConstraintLayout) GalleryUtils.findDescendantView(view, R.id.stickerControl);
                            if (stickerControl != null) {
                                id = R.id.sticker_viewpaper;
                                ViewPager stickerViewPager = (ViewPager) GalleryUtils.findDescendantView(view, R.id.sticker_viewpaper);
                                if (stickerViewPager != null) {
                                    id = R.id.wrapStickerList;
                                    LinearLayout wrapStickerList = (LinearLayout) GalleryUtils.findDescendantView(view, R.id.wrapStickerList);
                                    if (wrapStickerList != null) {
                                        id = R.id.wrapper_ntb_horizontal;
                                        FrameLayout wrapperNtbHorizontal = (FrameLayout) GalleryUtils.findDescendantView(view, R.id.wrapper_ntb_horizontal);
                                        if (wrapperNtbHorizontal != null) {

                                            // The root is cast only here, after all nine views are
                                            // found. A root of another class throws
                                            // ClassCastException instead of the missing-view
                                            // exception.
                                            return new StickerControlBinding((ConstraintLayout) view, addSticker, closeSticker, saveSticker, tabLayout, stickerAlpha, stickerControl, stickerViewPager, wrapStickerList, wrapperNtbHorizontal);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached on the first failed lookup, and the message uses the resource name of the ID
        // recorded in id.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The text dialog's panels (mode 0) under the names it reads them by.
    public Object getFontPanel() {
        // Returns content unchanged: an EditorPanelBinding in mode 0, or the imgSaveSticker
        // ImageView in mode 1. The cast a caller needs depends on mode.
        return this.content;
    }

    /**
     * Returns footer: a MultiViewBinding in mode 0, or the RecyclerTabLayout in mode 1.
     */
    public Object getSettingsPanel() {
        return this.footer;
    }

    /**
     * Returns statusText: an InputBinding in mode 0, or the stickerControl ConstraintLayout in
     * mode 1.
     */
    public Object getToolPanel() {
        return this.statusText;
    }

    /**
     * In both modes this returns the constructor's rootView, which is also the root field.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
