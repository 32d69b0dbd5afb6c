// Stands for androidx.recyclerview.widget.RecyclerView.ItemDecoration (recyclerview, served): c() draws over the children.
package androidx.recyclerview.widget;

import android.graphics.Canvas;

public abstract class b1_2 extends RecyclerView.ItemDecoration {
    public void c(Canvas canvas, RecyclerView recyclerView) {
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        c(canvas, parent);
    }
}
