/*
 * Saved view state that adds the button's checked flag after the parent's state. The parcel
 * constructor reads the fields in the same order that writeToParcel writes them.
 */
package button.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.c3_2;

import viewstate.ParentSavedState;

public final class SavedButtonState extends ParentSavedState {
    public static final Parcelable.Creator<SavedButtonState> CREATOR = new c3_2(8);
    public boolean checked;

    public SavedButtonState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            SavedButtonState.class.getClassLoader();
        }
        // Stored as an int, 1 for checked and 0 otherwise. Any value other than 1 reads back as
        // unchecked.
        checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.superState, flags);
        parcel.writeInt(checked ? 1 : 0);
    }
}
