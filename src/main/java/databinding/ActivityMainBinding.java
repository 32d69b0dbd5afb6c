/*
 * Wraps the inflated activity_main view, whose root is a FragmentContainerView, and hands it back
 * from getRoot; inflate passes no parent and doesn't attach, so the caller places the view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

/**
 * Binding of activity_main: the navigation host is the whole layout.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final FragmentContainerView rootView;

    public ActivityMainBinding(FragmentContainerView rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return new ActivityMainBinding((FragmentContainerView) inflater.inflate(R.layout.activity_main, null, false));
    }
}
