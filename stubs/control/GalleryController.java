// Stands for com.alexvasilkov.gestures.GestureController (gesture-views, served).
package control;

import android.view.View;

import com.alexvasilkov.gestures.GestureController;

public class GalleryController extends GestureController {
    public GalleryController(View view) {
        super(view);
    }
}
