// Stands for androidx.customview.view.AbsSavedState (androidx customview, served), with the parent's state as superState.
package viewstate;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public abstract class ParentSavedState extends AbsSavedState {
    public final Parcelable superState;

    protected ParentSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        this.superState = getSuperState();
    }
}
