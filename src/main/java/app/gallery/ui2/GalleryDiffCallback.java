/*
 * Compares the adapter's current rows with a freshly built list so that PhotoAdapter.setItems can
 * pass it to DiffUtil.calculateDiff and apply only the needed RecyclerView updates. The old side
 * is read from adapter.items at call time, which holds the old rows only because setItems computes
 * the diff before it replaces that list. Index i always addresses the old list and i2 the new one.
 */
package app.gallery.ui2;

import app.adapter.AdapterItem;
import app.adapter.SelectionState;
import app.common.GalleryUtils;
import app.media.Media;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class GalleryDiffCallback extends ListDiffCallback {

    public final PhotoAdapter adapter;
    public final ArrayList newItems;

    public GalleryDiffCallback(PhotoAdapter adapter, ArrayList arrayList) {
        super();
        this.adapter = adapter;
        this.newItems = arrayList;
    }

    /**
     * Size of the new list, the one indexed by i2.
     */
    @Override
    public final int getVisibleCount() {
        return newItems.size();
    }

    /**
     * Size of the adapter's current list, the one indexed by i.
     */
    @Override
    public final int getMaxCount() {
        return adapter.items.size();
    }

    /**
     * Compares the two items' selection states when both have one, else the item objects
     * themselves; e.g. an item with no state against one that has a state falls back to comparing
     * the two items.
     */
    @Override
    public final boolean onPreviewKey(int i, int i2) {
        Object obj = adapter.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AdapterItem adapterItem = (AdapterItem) obj;
        Object obj2 = adapterItem;
        Object obj3 = newItems.get(i2);
        Intrinsics.checkNotNullExpressionValue(obj3, "get(...)");
        AdapterItem adapterItem2 = (AdapterItem) obj3;
        Object obj4 = adapterItem2;
        if (adapterItem.getSelectionState() != null && adapterItem2.getSelectionState() != null) {
            obj2 = adapterItem.getSelectionState();
            obj4 = adapterItem2.getSelectionState();
        }
        return Intrinsics.areEqual(obj2, obj4);
    }

    /**
     * Returns true when two entries match: media pairs match only if id, trashed flag, view type
     * and selectability all agree, so moving an item into or out of trash counts as a change; any
     * other pair matches on view type and selectability alone.
     */
    @Override
    public final boolean onIsDifferent(int i, int i2) {
        Object obj = adapter.items.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        AdapterItem adapterItem = (AdapterItem) obj;
        Object obj2 = newItems.get(i2);
        Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
        AdapterItem adapterItem2 = (AdapterItem) obj2;
        SelectionState selectionState = adapterItem.getSelectionState();
        SelectionState selectionState2 = adapterItem2.getSelectionState();
        if ((selectionState instanceof Media) && (selectionState2 instanceof Media)) {
            Media media = (Media) selectionState;
            Long l = media.id;
            Media media2 = (Media) selectionState2;
            if (Intrinsics.areEqual(l, media2.id) && media.trashed == media2.trashed && adapterItem.getViewType() == adapterItem2.getViewType() && adapterItem.isSelectable() == adapterItem2.isSelectable()) {
                return true;
            }
            return false;
        }
        if (adapterItem.getViewType() != adapterItem2.getViewType() || adapterItem.isSelectable() != adapterItem2.isSelectable()) {
            return false;
        }
        return true;
    }
}
