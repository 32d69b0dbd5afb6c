// Stands for androidx.recyclerview.widget.RecyclerView.Adapter (short names: a getItemCount, d getItemId,
// f getItemViewType, m onBindViewHolder, n onCreateViewHolder, o onViewRecycled).
package androidx.recyclerview.widget;

import android.view.ViewGroup;

public abstract class v0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean inViewType;

    public int a() {
        return getItemCount();
    }

    public long d(int position) {
        return super.getItemId(position);
    }

    public int f(int position) {
        // a subclass overrides either f or getItemViewType; with neither, Adapter's default 0
        if (inViewType) {
            return 0;
        }
        inViewType = true;
        try {
            return getItemViewType(position);
        } finally {
            inViewType = false;
        }
    }

    /**
     * Does nothing unless a subclass overrides it, whereas RecyclerView.Adapter's onBindViewHolder
     * is abstract.
     */
    public void m(u1_2 holder, int position) {
    }

    /**
     * Gives null unless a subclass overrides it, whereas RecyclerView.Adapter's onCreateViewHolder
     * is abstract and every adapter must return a holder.
     */
    public RecyclerView.ViewHolder n(RecyclerView parent, int viewType) {
        return null;
    }

    public void o(u1_2 holder) {
    }

    public void onBindViewHolder(u1_2 holder, int position) {
        m(holder, position);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return n(parent, viewType);
    }

    public void onViewRecycled(u1_2 holder) {
        o(holder);
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public long getItemId(int position) {
        return d(position);
    }

    @Override
    public int getItemViewType(int position) {
        return f(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((u1_2) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof u1_2) {
            onViewRecycled((u1_2) holder);
        }
    }

    /** notifyDataSetChanged under its short name. */
    public final void g() {
        notifyDataSetChanged();
    }
}
