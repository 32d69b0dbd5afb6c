// Stands for androidx.recyclerview.widget.RecyclerView.ViewHolder (short names: x itemView, c()/d() position).
package androidx.recyclerview.widget;

import android.view.View;

public abstract class u1_2 extends RecyclerView.ViewHolder {
    public final View x;

    public u1_2(View itemView) {
        super(itemView);
        this.x = itemView;
    }

    public final int c() {
        return getBindingAdapterPosition();
    }

    public final int d() {
        return getAbsoluteAdapterPosition();
    }
}
