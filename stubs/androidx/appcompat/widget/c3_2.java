// Stands for the shared Parcelable.ClassLoaderCreator of the view saved states (appcompat/material): kind 8 makes a MaterialButton's saved state.
package androidx.appcompat.widget;

import android.os.Parcel;
import android.os.Parcelable;

import button.state.SavedButtonState;

public final class c3_2<T> implements Parcelable.ClassLoaderCreator<T> {
    public final int kind;

    public c3_2(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel, ClassLoader loader) {
        return (T) new SavedButtonState(parcel, loader);
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) new SavedButtonState[size];
    }
}
