package app.collageview;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;

/**
 * Overlay laid above the collage. Its background and cells are drawn over the saved collage.
 */
public class CollageView extends FrameLayout {
    public ArrayList<CollageCell> cells = new ArrayList<>();

    public CollageView(Context context) {
        super(context);
    }
}
