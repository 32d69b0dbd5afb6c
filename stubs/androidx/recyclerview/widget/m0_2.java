// Stands for ListAdapter's list listener (androidx.recyclerview.widget.ListAdapter): told of each committed list; the adapter has no hook of its own.
package androidx.recyclerview.widget;

import java.util.List;

public final class m0_2 {
    public final RecyclerView.Adapter adapter;

    public m0_2(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void a(List previousList, List currentList) {
    }
}
