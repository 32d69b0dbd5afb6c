// Stands for Hilt's SavedStateHandleHolder: the creation extras an activity hands to its retained component.
package oe;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class i_2 {
    public CreationExtras a;

    public i_2(CreationExtras extras) {
        this.a = extras;
    }
}
