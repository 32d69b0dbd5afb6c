package components;

import dagger.hilt.android.components.FragmentComponent;

/**
 * The component each fragment is injected from (ViewModelCImpl).
 */
public interface ViewModelComponent extends FragmentComponent {
}
