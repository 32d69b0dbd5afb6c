/*
 * One Parcelable.Creator class serving several parcelable types, chosen by the type passed to its
 * constructor: 0 Favourite, 1 Media, 2 and 3 the crop and text-style states, which read themselves
 * from the parcel.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaParcelCreator implements Parcelable.Creator {
    public final int type;

    public MediaParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates arguments left to right, so the reads run in the order written
                // and must match the writer's order field by field.
                return new Favourite(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(),
                        parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(),
                        parcel.readLong());
            case 1: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Nullable Long fields are stored as an int flag followed by the long only when
                // the flag is nonzero; the boolean is an int where nonzero means true, and the Uri
                // is read with Media's class loader.
                Media media = new Media(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(),
                        parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                        parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(),
                        (Uri) parcel.readParcelable(Media.class.getClassLoader()), parcel.readString(),
                        parcel.readInt() != 0, parcel.readInt(),
                        parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
                return media;
            }
            case 2:
                return new app.crop.CropViewSavedState(parcel);
            case 3:
                return new app.model.text.TextStyleState(parcel);
            // Types 4 and up were library parcelables (material date/time pickers and others) that
            // keep their own CREATORs in the served libraries; no app class uses them.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new Favourite[size];
            case 1:
                return new Media[size];
            case 2:
                return new app.crop.CropViewSavedState[size];
            case 3:
                return new app.model.text.TextStyleState[size];
            // Unknown types get a plain Object array, matching createFromParcel returning null for
            // them.
            default:
                return new Object[size];
        }
    }
}
