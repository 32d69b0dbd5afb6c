/*
 * Feeds a RecyclerView in one of three modes fixed at construction: PDF rows from Pdf items, an
 * image grid of AdapterItem wrappers with search, or tool cards from Tools items. Data enters
 * through updateItems, which replaces the lists and redraws every row; the grid also keeps
 * filteredItems, which it binds from and which updateList redraws. getItemViewType,
 * onCreateViewHolder and onBindViewHolder all branch on the same mode, and the tools mode branches
 * again on row type so PDF tools get their own layout. Each created holder receives the listener
 * kept in data.
 */
package app.pdf;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.d_2;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.action.ActionRunner;
import app.adapter.AdapterItem;
import app.adapter.FilterableListAdapter;
import app.binding2.BannerBinding;
import app.binding2.EditorPanelBinding;
import app.binding2.MultiViewBinding;
import app.collect.ActionCallback;
import androidx.core.content.ContextCompat;
import app.common.GalleryUtils;
import app.gallery.items.MixedMediaItem;
import app.gallery.listener.GalleryItemListener;
import app.listener.SearchFilter;
import app.media.Media;
import app.media.Pdf;
import app.media.Tools;
import app.util4.AppUtils;
import copymove.actions.ImageGridViewHolder;
import copymove.actions.PdfToolViewHolder;
import copymove.actions.PdfViewHolder;
import copymove.actions.ToolViewHolder;

import kotlin.jvm.functions.Function1;

import types.FileType;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryItemAdapter extends FilterableListAdapter {
    // Selects what this adapter lists: 0 PDFs, 1 an image grid, otherwise tools.
    public final int viewType;
    /**
     * The listener given to each created holder: a GalleryItemListener in modes 0 and 1, and the
     * ActionCallback in mode 2, which onCreateViewHolder casts to Function1.
     */
    public final Object data;

    /**
     * Always builds the tools mode; getItemViewType then chooses between the two tool layouts per
     * item.
     */
    public GalleryItemAdapter(ActionCallback clickListeners) {
        super();
        this.viewType = 2;
        this.data = clickListeners;
    }

    /**
     * Index 1 builds the grid with an empty filtered list; any other index leaves filteredItems to
     * the superclass, and 0 gives the PDF list.
     */
    public GalleryItemAdapter(GalleryItemListener clickListeners, int index) {
        super();
        this.viewType = index;

        if (index == 1) {
            Intrinsics.checkNotNullParameter(clickListeners, "onItemClickListeners");
            this.data = clickListeners;
            // Grid binding and view types read only this list, so it must exist before updateItems
            // or a search fills it.
            this.filteredItems = new ArrayList<>();
        } else {
            Intrinsics.checkNotNullParameter(clickListeners, "onItemClickListeners");
            this.data = clickListeners;
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // Grid rows report the wrapped item's own type; tool rows return 1 for a FileType.PDF tool
        // and 0 otherwise, which onCreateViewHolder maps to item_tool_pdf and item_tools; PDF rows
        // all use 0.
        switch (this.viewType) {
            case 1:
                ArrayList arrayList = this.filteredItems;
                Intrinsics.checkNotNull(arrayList);
                return ((AdapterItem) arrayList.get(i)).getViewType();

            case 2:
                return ((Tools) items.get(i)).toolsType == FileType.PDF ? 1 : 0;

            default:
                return 0;
        }
    }

    @Override
    public final Filter getFilter() {
        // Only the grid can be searched; the other modes return null.
        if (this.viewType == 1) {
            return new SearchFilter(this);
        }
        return null;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ArrayList arrayList;
        switch (this.viewType) {
            case 0:
                Object obj = items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                // PDF rows index the full list; this cast fails with ClassCastException if
                // updateItems was given anything but Pdf objects.
                Pdf pdf = (Pdf) obj;
                PdfViewHolder pdfViewHolder = (PdfViewHolder) viewHolder;
                MultiViewBinding multiViewBinding = pdfViewHolder.binding;
                ((MaterialTextView) multiViewBinding.fifthView).setText(pdf.title);
                ((MaterialTextView) multiViewBinding.fourthView).setText(d_2.T(pdf.size));
                ((MaterialTextView) multiViewBinding.thirdView).setText(d_2.S(1, pdf.date));
                // The whole row and the more button get separate click actions, each built from
                // this holder and this position's Pdf, so a recycled row acts on the item it now
                // shows.
                ConstraintLayout root = multiViewBinding.getConstraintRoot();
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                AppUtils.setOnClickAction(root, new ActionRunner(17, pdfViewHolder, pdf));
                AppCompatImageView appCompatImageView = (AppCompatImageView) multiViewBinding.firstView;
                Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imgMore");
                AppUtils.setOnClickAction(appCompatImageView, new n_2(pdfViewHolder, pdf, multiViewBinding, 5));
                return;
            case 1:
                // Grid positions index filteredItems, not items, so after a search position i is
                // the i-th match, the same list getItemViewType reads.
                arrayList = this.filteredItems;
                Intrinsics.checkNotNull(arrayList);
                Object obj2 = arrayList.get(i);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                ((AdapterItem) obj2).bind(viewHolder, false);
                return;
            default:
                Object obj3 = items.get(i);
                Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
                Tools tools = (Tools) obj3;
                // Either tool holder can arrive here; the instanceof checks pick the binding, and
                // a holder of neither kind is left unbound.
                boolean z = viewHolder instanceof ToolViewHolder;
                // name is a string resource id passed to getString below, and the icon is the
                // drawable named by the tool's FileType.
                int intValue = tools.name;
                FileType fileType = tools.toolsType;
                if (z) {
                    ToolViewHolder toolViewHolder = (ToolViewHolder) viewHolder;
                    BannerBinding bannerBinding = toolViewHolder.binding;
                    MaterialCardView materialCardView = (MaterialCardView) bannerBinding.firstView;
                    Intrinsics.checkNotNullExpressionValue(materialCardView, "cardTool");

                    AppUtils.setOnClickAction(materialCardView, new ActionRunner(18, toolViewHolder, tools));
                    ((AppCompatImageView) bannerBinding.secondView).setImageDrawable(ContextCompat.getDrawable(bannerBinding.getConstraintRoot().getContext(), fileType.iconRes));
                    ((MaterialTextView) bannerBinding.shimmerView).setText(bannerBinding.getConstraintRoot().getContext().getString(intValue));
                }
                if (viewHolder instanceof PdfToolViewHolder) {
                    PdfToolViewHolder pdfToolViewHolder = (PdfToolViewHolder) viewHolder;
                    EditorPanelBinding editorPanelBinding = pdfToolViewHolder.binding;
                    MaterialCardView materialCardView2 = (MaterialCardView) editorPanelBinding.cropImage;
                    Intrinsics.checkNotNullExpressionValue(materialCardView2, "cardTool");
                    AppUtils.setOnClickAction(materialCardView2, new ActionRunner(16, pdfToolViewHolder, tools));
                    ((AppCompatImageView) editorPanelBinding.rootLayout).setImageDrawable(ContextCompat.getDrawable(editorPanelBinding.getConstraintRoot().getContext(), fileType.iconRes));
                    ((MaterialTextView) editorPanelBinding.cropLayout).setText(editorPanelBinding.getConstraintRoot().getContext().getString(intValue));
                    return;
                }
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(RecyclerView recyclerView, int i) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Object obj = this.data;
                // Each lookup stores its id in i2 before searching, so the exception names the
                // first view that is missing; for example, a layout lacking txtDate fails with
                // txtDate's resource name after imgMore and imgThumb were found.
                View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_pdf, recyclerView, false);
                int i2 = R.IdRes.imgMore;
                AppCompatImageView appCompatImageView = (AppCompatImageView) GalleryUtils.findDescendantView(inflate, R.IdRes.imgMore);
                if (appCompatImageView != null) {
                    i2 = R.IdRes.imgThumb;
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) GalleryUtils.findDescendantView(inflate, R.IdRes.imgThumb);
                    if (appCompatImageView2 != null) {
                        i2 = R.IdRes.txtDate;
                        MaterialTextView materialTextView = (MaterialTextView) GalleryUtils.findDescendantView(inflate, R.IdRes.txtDate);
                        if (materialTextView != null) {
                            i2 = R.IdRes.txtSize;
                            MaterialTextView materialTextView2 = (MaterialTextView) GalleryUtils.findDescendantView(inflate, R.IdRes.txtSize);
                            if (materialTextView2 != null) {
                                i2 = R.IdRes.txtTitle;
                                MaterialTextView materialTextView3 = (MaterialTextView) GalleryUtils.findDescendantView(inflate, R.IdRes.txtTitle);
                                if (materialTextView3 != null) {
                                    // The views go in the order onBindViewHolder reads them:
                                    // imgMore as firstView, then imgThumb, txtDate as thirdView,
                                    // txtSize as fourthView and txtTitle as fifthView.
                                    return new PdfViewHolder((GalleryItemListener) obj, new MultiViewBinding((ViewGroup) (ConstraintLayout) inflate, (View) appCompatImageView, (View) appCompatImageView2, (View) materialTextView, (View) materialTextView2, (View) materialTextView3, 2));
                                }
                            }
                        }
                    }
                }
                // A layout missing a view fails the create call outright rather than producing a
                // holder with empty slots.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
            // The grid inflates the same label layout whatever type its item reported; only the
            // item's own bind differs.
            case 1:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                Object obj2 = this.data;
                View inflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_image_grid_label, recyclerView, false);
                int i3 = R.IdRes.imgImageThumbnail;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) GalleryUtils.findDescendantView(inflate2, R.IdRes.imgImageThumbnail);
                if (appCompatImageView3 != null) {
                    i3 = R.IdRes.imgPlay;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) GalleryUtils.findDescendantView(inflate2, R.IdRes.imgPlay);
                    if (appCompatImageView4 != null) {
                        i3 = R.IdRes.imgSelection;
                        AppCompatImageView appCompatImageView5 = (AppCompatImageView) GalleryUtils.findDescendantView(inflate2, R.IdRes.imgSelection);
                        if (appCompatImageView5 != null) {
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate2;
                            i3 = R.IdRes.selectedView;
                            View findDescendantView2 = GalleryUtils.findDescendantView(inflate2, R.IdRes.selectedView);
                            if (findDescendantView2 != null) {
                                i3 = R.IdRes.txtName;
                                MaterialTextView materialTextView4 = (MaterialTextView) GalleryUtils.findDescendantView(inflate2, R.IdRes.txtName);
                                if (materialTextView4 != null) {
                                    return new ImageGridViewHolder((GalleryItemListener) obj2, new EditorPanelBinding(constraintLayout, appCompatImageView3, appCompatImageView4, appCompatImageView5, constraintLayout, findDescendantView2, materialTextView4));
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate2.getResources().getResourceName(i3)));
            default:
                Intrinsics.checkNotNullParameter(recyclerView, "parent");
                // i4 starts at txtName, the last lookup, and each else branch overwrites it with
                // the id that came back null; for example, with cardTool present but imgNext
                // absent, the message names imgNext.
                int i4 = R.IdRes.txtName;
                Object obj3 = this.data;
                // Row type 1 is what getItemViewType gives a PDF tool; every other type gets the
                // plain tool layout below.
                if (i == 1) {
                    View inflate3 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_tool_pdf, recyclerView, false);
                    // item_tool_pdf must contain cardTool, imgNext, imgTool and txtName; the plain
                    // layout below needs the same minus imgNext.
                    MaterialCardView materialCardView = (MaterialCardView) GalleryUtils.findDescendantView(inflate3, R.IdRes.cardTool);
                    if (materialCardView != null) {
                        AppCompatImageView appCompatImageView6 = (AppCompatImageView) GalleryUtils.findDescendantView(inflate3, R.IdRes.imgNext);
                        if (appCompatImageView6 != null) {
                            AppCompatImageView appCompatImageView7 = (AppCompatImageView) GalleryUtils.findDescendantView(inflate3, R.IdRes.imgTool);
                            if (appCompatImageView7 != null) {
                                MaterialTextView materialTextView5 = (MaterialTextView) GalleryUtils.findDescendantView(inflate3, R.IdRes.txtName);
                                if (materialTextView5 != null) {
                                    EditorPanelBinding editorPanelBinding = new EditorPanelBinding((ConstraintLayout) inflate3, materialCardView, appCompatImageView6, appCompatImageView7, materialTextView5, 3);
                                    // In this mode data must also implement Function1, or this
                                    // cast throws ClassCastException.
                                    return new PdfToolViewHolder((Function1) obj3, editorPanelBinding);
                                }
                            } else {
                                i4 = R.IdRes.imgTool;
                            }
                        } else {
                            i4 = R.IdRes.imgNext;
                        }
                    } else {
                        i4 = R.IdRes.cardTool;
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(inflate3.getResources().getResourceName(i4)));
                }
                View inflate4 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_tools, recyclerView, false);
                MaterialCardView materialCardView2 = (MaterialCardView) GalleryUtils.findDescendantView(inflate4, R.IdRes.cardTool);
                if (materialCardView2 != null) {
                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) GalleryUtils.findDescendantView(inflate4, R.IdRes.imgTool);
                    if (appCompatImageView8 != null) {
                        MaterialTextView materialTextView6 = (MaterialTextView) GalleryUtils.findDescendantView(inflate4, R.IdRes.txtName);
                        if (materialTextView6 != null) {
                            BannerBinding bannerBinding = new BannerBinding((ConstraintLayout) inflate4, materialCardView2, appCompatImageView8, materialTextView6, 2);
                            return new ToolViewHolder((Function1) obj3, bannerBinding);
                        }
                    } else {
                        i4 = R.IdRes.imgTool;
                    }
                } else {
                    i4 = R.IdRes.cardTool;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate4.getResources().getResourceName(i4)));
        }
    }

    public final void updateItems(ArrayList list) {
        Intrinsics.checkNotNullParameter(list, "storage");
        // Replaces the whole content and redraws every row; an empty list clears the adapter.
        switch (this.viewType) {
            case 0:
                items.clear();
                // PDF and tool modes store the elements as given, so they must be Pdf or Tools
                // objects to survive the casts when binding.
                items.addAll(list);
                notifyDataSetChanged();
                return;
            case 1:
                items.clear();
                ArrayList arrayList = this.filteredItems;
                if (arrayList != null) {
                    arrayList.clear();
                }
                // Each Media is wrapped twice, once per list, so items and filteredItems start
                // equal in length and order but share no wrapper, and any earlier search result is
                // replaced by the full list.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Media media = (Media) it.next();
                    items.add(new MixedMediaItem(media));
                    ArrayList arrayList2 = this.filteredItems;
                    if (arrayList2 != null) {
                        arrayList2.add(new MixedMediaItem(media));
                    }
                }
                notifyDataSetChanged();
                return;
            default:
                items.clear();
                items.addAll(list);
                notifyDataSetChanged();
                return;
        }
    }

    // The search filter has set filteredItems; redraw the grid from them.
    public final void updateList() {
        notifyDataSetChanged();
    }

    /**
     * The app's resources as this adapter names them: its layouts, and the ids of their views
     * under IdRes.
     */
    static final class R {
        /**
         * Inside this adapter the simple name R means this nested class, not the imported app R,
         * so R.layout and R.IdRes above resolve to these copies of the app's ids.
         */
        static final class layout {
            static final int item_pdf = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.layout.item_pdf;
            static final int item_image_grid_label = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.layout.item_image_grid_label;
            static final int item_tool_pdf = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.layout.item_tool_pdf;
            static final int item_tools = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.layout.item_tools;
        }

        static final class IdRes {
            static final int cardTool = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id.cardTool;
            static final int imgImageThumbnail = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id.imgImageThumbnail;
            static final int imgMore = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id.imgMore;
            static final int imgNext = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id.imgNext;
            static final int imgPlay = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id.imgPlay;
            static final int imgSelection = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id.imgSelection;
            static final int imgThumb = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id.imgThumb;
            static final int imgTool = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id.imgTool;
            static final int selectedView = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id.selectedView;
            static final int txtDate = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id.txtDate;
            static final int txtName = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id.txtName;
            static final int txtSize = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id.txtSize;
            static final int txtTitle = com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R.id.txtTitle;
        }
    }
}
