// Stands for AndroidX AccessibilityViewCommand (androidx core), as Material's side sheet registers it.
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
