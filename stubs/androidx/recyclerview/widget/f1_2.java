// Stands for androidx.recyclerview.widget.RecyclerView.LayoutParams.
package androidx.recyclerview.widget;

public class f1_2 extends RecyclerView.LayoutParams {
    public f1_2(int width, int height) {
        super(width, height);
    }
}
