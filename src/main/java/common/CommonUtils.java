package common;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import kotlin.jvm.functions.Function0;

/**
 * Click and view-model-factory helpers of the Hilt screens written in Java.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** Runs the action on every click of the view. */
    public static void setClickListener(View view, Function0<?> action) {
        view.setOnClickListener(v -> action.invoke());
    }

    /** The fragment's Hilt view-model factory around the default one. */
    public static ViewModelProvider.Factory getViewModelFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegate);
    }
}
