/*
 * One adapter class serves three kinds of list, chosen by the constructor and kept in type: 0
 * lists option labels with a check mark for a SettingsDialog, 1 lists background swatches, and 2
 * lists filter previews. The generic fields data, extra and items hold different things per type.
 * The methods a, m and n switch on type to cast them back, so each constructor must fill them in
 * the shape its branch expects. selectedPosition is read only while a row is bound, so a caller
 * that changes it must have the rows bound again before the highlight moves.
 */
package app.player.settings;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v0_2;

import app.binding2.AspectRatioBinding;
import app.cropper.dialog.BackgroundColorListener;
import app.cropper.dialog.BackgroundOption;
import app.cropper.dialog.BackgroundViewHolder;
import app.filter.FilterItem;
import app.filter.FilterListener;
import app.filter.FilterViewHolder;
import app.layout.ItemLayoutBinding;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter extends v0_2 {
    // 0: sub-settings choices, 1: background options, 2: filter previews
    public final int type;
    /**
     * Type 0 stores the String[] labels here, type 1 the Context used to load border drawables,
     * and type 2 the bitmap list with one entry per row.
     */
    public final Object data;
    /**
     * Type 0 stores the float[] values here, matched to the labels by index and read by
     * FilterItemClickListener at the clicked position. Types 1 and 2 store their listener here.
     */
    public final Object extra;
    /**
     * Type 0 stores the owning SettingsDialog here, type 1 the BackgroundOption list, and type 2
     * the filterEffects list of FilterItem rows.
     */
    public final Object items;
    /**
     * Index of the row drawn as selected. It starts at 0, so the first row is highlighted until it
     * is changed.
     */
    public int selectedPosition;
    // The row listener of types 1 and 2 (the same object as extra), as the row holders read it.
    public Object listener;

    /**
     * The arrays are not checked: a tapped row whose index lies past values throws.
     */
    public MultiTypeAdapter(SettingsDialog settingsDialog, String[] options, float[] values) {
        super();
        this.type = 0;
        this.items = settingsDialog;
        this.data = options;
        this.extra = values;
    }

    /**
     * Adds the fixed options first, in display order: blur, white, black, then the gradients. One
     * solid swatch per entry of the colour list follows.
     */
    public MultiTypeAdapter(Context context, BackgroundColorListener backgroundColorListener) {
        super();
        this.type = 1;
        Intrinsics.checkNotNullParameter(backgroundColorListener, "backgroundInstaListener");
        this.items = new ArrayList();
        ((List) this.items).add(new BackgroundOption(R.drawable.background_blur, "Blur"));
        ((List) this.items).add(new BackgroundOption(R.color.white, "White"));
        ((List) this.items).add(new BackgroundOption(R.color.black, "Black"));
        ((List) this.items).add(new BackgroundOption(R.drawable.gradient_1, "G1"));
        ((List) this.items).add(new BackgroundOption(R.drawable.gradient_2, "G2"));
        ((List) this.items).add(new BackgroundOption(R.drawable.gradient_3, "G3"));
        ((List) this.items).add(new BackgroundOption(R.drawable.gradient_4, "G4"));
        ((List) this.items).add(new BackgroundOption(R.drawable.gradient_5, "G5"));
        ((List) this.items).add(new BackgroundOption(R.drawable.gradient_11, "G11"));
        ((List) this.items).add(new BackgroundOption(R.drawable.gradient_10, "G10"));
        ((List) this.items).add(new BackgroundOption(R.drawable.gradient_6, "G6"));
        ((List) this.items).add(new BackgroundOption(R.drawable.gradient_7, "G7"));
        ((List) this.items).add(new BackgroundOption(R.drawable.gradient_13, "G13"));
        ((List) this.items).add(new BackgroundOption(R.drawable.gradient_14, "G14"));
        ((List) this.items).add(new BackgroundOption(R.drawable.gradient_16, "G16"));
        ((List) this.items).add(new BackgroundOption(R.drawable.gradient_17, "G17"));
        ((List) this.items).add(new BackgroundOption(R.drawable.gradient_18, "G18"));
        ArrayList materialColors = yd.c_2.u0();
        // All but the last two entries become swatches: 20 entries give 18. With fewer than two
        // entries, size is zero or negative and the loop adds nothing.
        int size = materialColors.size() - 2;
        for (int i = 0; i < size; i++) {
            ((List) this.items).add(new BackgroundOption(Color.parseColor((String) materialColors.get(i))));
        }
        this.data = context;
        this.extra = backgroundColorListener;
        this.listener = backgroundColorListener;
    }

    /**
     * Bitmaps in list and FilterItem entries in filterEffects are paired by index. a counts the
     * bitmaps, so filterEffects must be at least as long.
     */
    public MultiTypeAdapter(List list, FilterListener filterListener, ArrayList filterEffects) {
        super();
        this.type = 2;
        Intrinsics.checkNotNullParameter(filterListener, "filterListener");
        Intrinsics.checkNotNullParameter(filterEffects, "filterEffects");
        this.data = list;
        this.extra = filterListener;
        this.listener = filterListener;
        this.items = filterEffects;
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final int a() {
        int i = this.type;
        Object obj = this.data;
        switch (i) {
            case 0:
                return ((String[]) obj).length;
            case 1:
                return ((List) this.items).size();
            default:
                return ((List) obj).size();
        }
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final void m(u1_2 holder, int i) {
        switch (this.type) {
            case 0:
                CheckViewHolder checkViewHolder = (CheckViewHolder) holder;
                String[] options = (String[]) this.data;
                // A row past the label array keeps whatever text its reused view already had.
                if (i < options.length) {
                    checkViewHolder.text.setText(options[i]);
                }
                // The selected state and the check mark both follow selectedPosition. INVISIBLE,
                // not GONE, keeps the mark's space in the layout.
                if (i == this.selectedPosition) {
                    checkViewHolder.x.setSelected(true);
                    checkViewHolder.checkView.setVisibility(View.VISIBLE);
                } else {
                    checkViewHolder.x.setSelected(false);
                    checkViewHolder.checkView.setVisibility(View.INVISIBLE);
                }
                // A new listener is made on each bind so that it captures this row's index.
                checkViewHolder.x.setOnClickListener(new FilterItemClickListener(this, i));
                return;
            case 1:
                BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
                BackgroundOption backgroundOption = (BackgroundOption) ((List) this.items).get(i);
                // When the flag is set, color is painted as a colour value. Otherwise it is used
                // as a resource id, which is how the fixed options are built.
                if (backgroundOption.selected) {
                    backgroundViewHolder.squareView.setBackgroundColor(backgroundOption.color);
                } else {
                    backgroundViewHolder.squareView.setBackgroundResource(backgroundOption.color);
                }
                // The selected swatch gets the bordered drawable and every other swatch gets the
                // transparent one.
                backgroundViewHolder.wrapSquareView.setBackground(((Context) this.data).getDrawable(this.selectedPosition == i ? R.drawable.border_view : R.drawable.border_transparent_view));
                return;
            default:
                FilterViewHolder filterViewHolder = (FilterViewHolder) holder;
                FilterItem filterItem = (FilterItem) ((List) this.items).get(i);
                AspectRatioBinding aspectRatioBinding = filterViewHolder.binding;
                ((MaterialTextView) aspectRatioBinding.cropLayout).setText(filterItem.label);
                ((AppCompatImageView) aspectRatioBinding.aspectLabel).setImageBitmap((Bitmap) ((List) this.data).get(i));
                ((RelativeLayout) aspectRatioBinding.rootLayout).setBackground(androidx.core.content.ContextCompat.getDrawable(aspectRatioBinding.getConstraintRoot().getContext(), this.selectedPosition == i ? R.drawable.background_filter_selected : R.drawable.background_filter_unselected));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final u1_2 n(RecyclerView recyclerView, int i) {
        switch (this.type) {
            case 0:
                // Type 0 inflates with the dialog's context rather than the parent's.
                return new CheckViewHolder(LayoutInflater.from(((SettingsDialog) this.items).getContext()).inflate(R.layout.exo_styled_sub_settings_list_item, recyclerView, false));
            case 1: {
                Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_square, recyclerView, false);
                // remembers which required child was looked up last, for the error message
                int missingId = R.id.imgView;
                // Required children are looked up in order, and the first missing one ends the
                // chain. missingId then names it in the exception below.
                ImageView imgView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgView);
                if (imgView != null) {
                    missingId = R.id.squareView;
                    View squareView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.squareView);
                    if (squareView != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        ItemLayoutBinding itemLayoutBinding = new ItemLayoutBinding(root, imgView, squareView, root, 0);
                        return new BackgroundViewHolder(this, itemLayoutBinding);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_filter, recyclerView, false);
                // remembers which required child was looked up last, for the error message
                int missingId = R.id.filterCard;
                // Four children are required: filterCard, imgFilter, layoutFilter and txtFilter,
                // checked in that order.
                MaterialCardView filterCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.filterCard);
                if (filterCard != null) {
                    missingId = R.id.imgFilter;
                    AppCompatImageView imgFilter = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imgFilter);
                    if (imgFilter != null) {
                        missingId = R.id.layoutFilter;
                        RelativeLayout layoutFilter = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.layoutFilter);
                        if (layoutFilter != null) {
                            missingId = R.id.txtFilter;
                            MaterialTextView txtFilter = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.txtFilter);
                            if (txtFilter != null) {
                                ConstraintLayout root = (ConstraintLayout) view;
                                // m casts cropLayout to MaterialTextView, aspectLabel to
                                // AppCompatImageView and rootLayout to RelativeLayout. The
                                // argument order here must put those views into those fields.
                                AspectRatioBinding aspectRatioBinding = new AspectRatioBinding(root, filterCard, txtFilter, layoutFilter, imgFilter, 7);
                                return new FilterViewHolder(this, aspectRatioBinding);
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
    }
}
