// Stands for Hilt's ActivityRetainedComponentViewModel: keeps the activity-retained component across configuration changes.
package oe;

import androidx.lifecycle.ViewModel;

public final class d_2 extends ViewModel {
    public final Object component;

    public final i_2 c;

    public d_2(Object component, i_2 holder) {
        this.component = component;
        this.c = holder;
    }
}
