package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.n_2;

/**
 * One creator serving several Parcelable types. type selects the type, and any value outside 0–10
 * falls to the last branch.
 */
public final class MediaParcelCreator implements Parcelable.Creator {
    public final int type;

    public MediaParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each case must read in exactly the order and types its writer used; one mismatch shifts
        // every later field.
        switch (type) {
            case 0:
                pb.b_2.n(parcel, "parcel");
                // Order matches Favourite.writeToParcel: id, fileId, title, path, date, size,
                // fileType, folderName, duration.
                return new Favourite(parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(),
                        parcel.readLong(), parcel.readLong(), parcel.readString(), parcel.readString(),
                        parcel.readLong());
            case 1: {
                pb.b_2.n(parcel, "parcel");
                // A nullable Long arrives as an int flag, where 0 means null, followed by the long
                // only when the flag is non-zero. Java evaluates arguments left to right, which
                // keeps these reads in wire order.
                Media media = new Media(parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(),
                        parcel.readString(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()),
                        parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readString(),
                        (Uri) parcel.readParcelable(Media.class.getClassLoader()), parcel.readString(),
                        parcel.readInt() != 0, parcel.readInt(),
                        parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()));
                return media;
            }
            case 2:
                return new q9.d_2(parcel);
            case 3:
                return new ub.b_2(parcel);
            case 4:
                return new cc.a_2(parcel);
            case 5: {
                // Reads go first, second, third, then other, but the constructor takes other
                // before third. Keep the reads tied to the writer's order, not to the parameter
                // list.
                n_2 first = (n_2) parcel.readParcelable(n_2.class.getClassLoader());
                n_2 second = (n_2) parcel.readParcelable(n_2.class.getClassLoader());
                n_2 third = (n_2) parcel.readParcelable(n_2.class.getClassLoader());
                com.google.android.material.datepicker.b_2 other = (com.google.android.material.datepicker.b_2) parcel.readParcelable(
                        com.google.android.material.datepicker.b_2.class.getClassLoader());
                int readInt = parcel.readInt();
                return new com.google.android.material.datepicker.c_2(first, second, other, third, readInt);
            }
            case 6:
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            case 7:
                return n_2.a(parcel.readInt(), parcel.readInt());
            case 8:
                return new lc.f_2(parcel);
            case 9:
                return new com.google.android.material.timepicker.g_2(parcel);
            case 10:
                return new be.b_2(parcel);
            default:
                return new be.d_2(parcel);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must mirror createFromParcel case for case, or arrays get the wrong element type.
        switch (type) {
            case 0:
                return new Favourite[size];
            case 1:
                return new Media[size];
            case 2:
                return new q9.d_2[size];
            case 3:
                return new ub.b_2[size];
            case 4:
                return new cc.a_2[size];
            case 5:
                return new com.google.android.material.datepicker.c_2[size];
            case 6:
                return new com.google.android.material.datepicker.d_2[size];
            case 7:
                return new n_2[size];
            case 8:
                return new lc.f_2[size];
            case 9:
                return new com.google.android.material.timepicker.g_2[size];
            case 10:
                return new be.b_2[size];
            default:
                return new be.d_2[size];
        }
    }
}
