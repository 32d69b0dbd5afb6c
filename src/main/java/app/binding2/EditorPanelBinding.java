/*
 * One binding class is shared by several editor panels and the permission dialog. Its generic
 * slots (panelView, contentView, footerView, titleView, closeView, extraView) hold different
 * widgets per layout, and layoutType records which layout was bound. bindAdjust, bindFilter and
 * bindTextColor wrap an already inflated panel view, while inflatePermission inflates the dialog
 * itself. Each checks its required children in order and throws a NullPointerException naming the
 * first missing id. Java picks the overloaded constructor by the most specific argument types, and
 * that choice fixes both the slot mapping and, for some, the layoutType, which getRoot and
 * getConstraintRoot use to decide how root is cast.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.common.GalleryUtils;

import com.melvalio.photoeditortest.editing.filtercolor.DegreeSeekBar;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public final class EditorPanelBinding implements ViewBinding {
    // Selects which layout this binding holds
    public final int layoutType;
    public final ViewGroup root;
    /**
     * The slot is typed Object, so callers must cast it before using it as a View.
     */
    public final Object panelView;
    public final View contentView;
    public final View footerView;
    public final View titleView;
    public final View closeView;
    /**
     * Like panelView, this slot is an Object and needs a cast before use as a View.
     */
    public final Object extraView;

    /**
     * inflatePermission resolves to this constructor with layoutType 0. It stores btnAllow in
     * panelView, btnCancel in contentView, imgPermission in footerView, txtDesclimer in titleView,
     * txtPermissionSub in closeView and txtPermissionTitle in extraView.
     */
    public EditorPanelBinding(ViewGroup root, View panelView, View contentView, View footerView, View titleView, TextView closeView, Object extraView, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.panelView = panelView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.titleView = titleView;
        this.closeView = closeView;
        this.extraView = extraView;
    }

    /**
     * bindFilter resolves to this constructor because each of its parameters is at least as
     * specific as the first constructor's. It stores filterDiv in panelView, filterIntensity in
     * contentView, filterProgress in footerView, the RecyclerView in extraView, imgCloseFilter in
     * titleView and imgSaveFilter in closeView.
     */
    public EditorPanelBinding(ConstraintLayout root, View panelView, View contentView, View footerView, ViewGroup extraView, MaterialTextView titleView, MaterialTextView closeView, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.panelView = panelView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.extraView = extraView;
        this.titleView = titleView;
        this.closeView = closeView;
    }

    /**
     * This constructor always records layoutType 2. The first image goes to footerView and the
     * second to panelView, and closeView receives a ConstraintLayout rather than a text.
     */
    public EditorPanelBinding(ConstraintLayout root, AppCompatImageView footerView, AppCompatImageView panelView, AppCompatImageView contentView, ConstraintLayout closeView, View extraView, MaterialTextView titleView) {
        this.layoutType = 2;
        this.root = root;
        this.footerView = footerView;
        this.panelView = panelView;
        this.contentView = contentView;
        this.closeView = closeView;
        this.extraView = extraView;
        this.titleView = titleView;
    }

    /**
     * bindAdjust resolves to this constructor, which always records layoutType 4. It stores the
     * DegreeSeekBar in panelView, the list in contentView, the close image in footerView, the save
     * image in closeView, lineView in extraView and the title in titleView.
     */
    public EditorPanelBinding(ConstraintLayout root, DegreeSeekBar panelView, RecyclerView contentView, AppCompatImageView footerView, AppCompatImageView closeView, View extraView, MaterialTextView titleView) {
        this.layoutType = 4;
        this.root = root;
        this.panelView = panelView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.closeView = closeView;
        this.extraView = extraView;
        this.titleView = titleView;
    }

    /**
     * bindTextColor resolves to this constructor. It stores the close text in titleView, the save
     * text in closeView, the divider in panelView, the seek bar in contentView, the RecyclerView
     * in footerView and the opacity text in extraView.
     */
    public EditorPanelBinding(ConstraintLayout root, MaterialTextView titleView, MaterialTextView closeView, Object panelView, View contentView, View footerView, View extraView, int layoutType) {
        this.layoutType = layoutType;
        this.root = root;
        this.titleView = titleView;
        this.closeView = closeView;
        this.panelView = panelView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.extraView = extraView;
    }

    /**
     * The tool row of the PDF library (item_tool_pdf): the card, the tool icon and the tool name,
     * also under the names the tools adapter reads. Its root is a ConstraintLayout, so it is kept
     * as type 1 whatever kind is passed.
     */
    public View cropImage;
    /**
     * Only the tool-row constructor assigns rootLayout and cropLayout (with cropImage); the other
     * constructors leave them null.
     */
    public View rootLayout;
    public View cropLayout;

    /**
     * imgNext is kept only in contentView. closeView and extraView are set to null, so code
     * reading them from a tool-row binding gets null.
     */
    public EditorPanelBinding(ConstraintLayout root, MaterialCardView cardTool, AppCompatImageView imgNext, AppCompatImageView imgTool, MaterialTextView txtName, int kind) {
        this.layoutType = 1;
        this.root = root;
        this.panelView = cardTool;
        this.contentView = imgNext;
        this.footerView = imgTool;
        this.titleView = txtName;
        this.closeView = null;
        this.extraView = null;
        this.cropImage = cardTool;
        this.rootLayout = imgTool;
        this.cropLayout = txtName;
    }

    public static EditorPanelBinding bindAdjust(View view) {
        // Each lookup first sets id, so a failed check leaves id pointing at the missing child.
        int id = R.id.adjustLevel;
        DegreeSeekBar adjustLevel = (DegreeSeekBar) GalleryUtils.findChildViewById(view, id);
        if (adjustLevel != null) {
            id = R.id.adjustRecyclerView;
            RecyclerView adjustRecyclerView = (RecyclerView) GalleryUtils.findChildViewById(view, id);
            if (adjustRecyclerView != null) {
                id = R.id.imgCloseAdjust;
                AppCompatImageView imgCloseAdjust = (AppCompatImageView) GalleryUtils.findChildViewById(view, id);
                if (imgCloseAdjust != null) {
                    id = R.id.imgSaveAdjust;
                    AppCompatImageView imgSaveAdjust = (AppCompatImageView) GalleryUtils.findChildViewById(view, id);
                    if (imgSaveAdjust != null) {
                        id = R.id.lineView;
                        View lineView = GalleryUtils.findChildViewById(view, id);
                        if (lineView != null) {
                            id = R.id.txtAdjust;
                            MaterialTextView txtAdjust = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
                            if (txtAdjust != null) {
                                return new EditorPanelBinding((ConstraintLayout) view, adjustLevel, adjustRecyclerView, imgCloseAdjust, imgSaveAdjust, lineView, txtAdjust);
                            }
                        }
                    }
                }
            }
        }
        // If imgSaveAdjust is missing, the checks stop there and the message names imgSaveAdjust.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(resourceName).toString());
    }

    public static EditorPanelBinding bindFilter(View view) {
        int id = R.id.filterDiv;
        MaterialDivider filterDiv = (MaterialDivider) GalleryUtils.findChildViewById(view, id);
        if (filterDiv != null) {
            id = R.id.filterIntensity;
            AppCompatSeekBar filterIntensity = (AppCompatSeekBar) GalleryUtils.findChildViewById(view, id);
            if (filterIntensity != null) {
                id = R.id.filterProgress;
                ProgressBar filterProgress = (ProgressBar) GalleryUtils.findChildViewById(view, id);
                if (filterProgress != null) {
                    id = R.id.filterRecyclerView;
                    RecyclerView filterRecyclerView = (RecyclerView) GalleryUtils.findChildViewById(view, id);
                    if (filterRecyclerView != null) {
                        id = R.id.imgCloseFilter;
                        MaterialTextView imgCloseFilter = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
                        if (imgCloseFilter != null) {
                            id = R.id.imgSaveFilter;
                            MaterialTextView imgSaveFilter = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
                            if (imgSaveFilter != null) {
                                // The type is passed explicitly as 5 because this constructor does
                                // not fix one.
                                return new EditorPanelBinding((ConstraintLayout) view, filterDiv, filterIntensity, filterProgress, filterRecyclerView, imgCloseFilter, imgSaveFilter, 5);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(resourceName).toString());
    }

    public static EditorPanelBinding bindTextColor(View view) {
        int id = R.id.imgCloseTextColor;
        MaterialTextView imgCloseTextColor = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
        if (imgCloseTextColor != null) {
            id = R.id.imgSaveTextColor;
            MaterialTextView imgSaveTextColor = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
            if (imgSaveTextColor != null) {
                id = R.id.textColorDiv;
                MaterialDivider textColorDiv = (MaterialDivider) GalleryUtils.findChildViewById(view, id);
                if (textColorDiv != null) {
                    id = R.id.textColorIntensity;
                    AppCompatSeekBar textColorIntensity = (AppCompatSeekBar) GalleryUtils.findChildViewById(view, id);
                    if (textColorIntensity != null) {
                        id = R.id.textColorRecyclerView;
                        RecyclerView textColorRecyclerView = (RecyclerView) GalleryUtils.findChildViewById(view, id);
                        if (textColorRecyclerView != null) {
                            id = R.id.txtTextColorOpacity;
                            MaterialTextView txtTextColorOpacity = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
                            if (txtTextColorOpacity != null) {
                                // The type is passed explicitly as 6; getRoot and
                                // getConstraintRoot treat it as a ConstraintLayout root.
                                return new EditorPanelBinding((ConstraintLayout) view, imgCloseTextColor, imgSaveTextColor, textColorDiv, textColorIntensity, textColorRecyclerView, txtTextColorOpacity, 6);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(resourceName).toString());
    }

    public static EditorPanelBinding inflatePermission(LayoutInflater inflater) {
        // The layout is inflated with no parent, so the XML layout_ attributes of the dialog root
        // are not applied against a parent.
        View view = inflater.inflate(R.layout.dialog_permission, null, false);
        int id = R.id.btnAllow;
        MaterialButton btnAllow = (MaterialButton) GalleryUtils.findChildViewById(view, id);
        if (btnAllow != null) {
            id = R.id.btnCancel;
            MaterialButton btnCancel = (MaterialButton) GalleryUtils.findChildViewById(view, id);
            if (btnCancel != null) {
                id = R.id.imgPermission;
                AppCompatImageView imgPermission = (AppCompatImageView) GalleryUtils.findChildViewById(view, id);
                if (imgPermission != null) {
                    id = R.id.txtDesclimer;
                    MaterialTextView txtDesclimer = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
                    if (txtDesclimer != null) {
                        id = R.id.txtPermissionSub;
                        MaterialTextView txtPermissionSub = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
                        if (txtPermissionSub != null) {
                            id = R.id.txtPermissionTitle;
                            MaterialTextView txtPermissionTitle = (MaterialTextView) GalleryUtils.findChildViewById(view, id);
                            if (txtPermissionTitle != null) {
                                return new EditorPanelBinding((ConstraintLayout) view, btnAllow, btnCancel, imgPermission, txtDesclimer, txtPermissionSub, txtPermissionTitle, 0);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(new StringBuilder("Missing required view with ID: ").append(resourceName).toString());
    }

    @Override
    public final View getRoot() {
        // Types 0 to 2 and 4 to 8 go through getConstraintRoot. Type 3 expects a MaterialCardView
        // root and any other value a FrameLayout root, so a root of a different class throws
        // ClassCastException.
        switch (this.layoutType) {
            case 0: {
                return getConstraintRoot();
            }
            case 1: {
                return getConstraintRoot();
            }
            case 2: {
                return getConstraintRoot();
            }
            case 3: {
                return (MaterialCardView) this.root;
            }
            case 4: {
                return getConstraintRoot();
            }
            case 5: {
                return getConstraintRoot();
            }
            case 6: {
                return getConstraintRoot();
            }
            case 7: {
                return getConstraintRoot();
            }
            case 8: {
                return getConstraintRoot();
            }
        }
        return (FrameLayout) this.root;
    }

    /**
     * Every branch, including the final return that type 8 falls through to, casts root to
     * ConstraintLayout. Calling this method on a binding whose root is a card or a FrameLayout
     * therefore throws ClassCastException.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (this.layoutType) {
            case 0: {
                return (ConstraintLayout) this.root;
            }
            case 1: {
                return (ConstraintLayout) this.root;
            }
            case 2: {
                return (ConstraintLayout) this.root;
            }
            case 4: {
                return (ConstraintLayout) this.root;
            }
            case 5: {
                return (ConstraintLayout) this.root;
            }
            case 6: {
                return (ConstraintLayout) this.root;
            }
            case 7: {
                return (ConstraintLayout) this.root;
            }
        }
        return (ConstraintLayout) this.root;
    }
}
