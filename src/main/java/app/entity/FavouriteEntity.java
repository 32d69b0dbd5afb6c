/*
 * Immutable value record describing a favourited file: two ids, title, path, date, size, type,
 * folder name and duration, with value-based equals, hashCode and toString. The four String fields
 * are rejected when null at construction, so every later method can read them without null
 * handling, and no field changes after the constructor returns.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2;

import format.FormatUtils;

public final class FavouriteEntity {
    /**
     * Kept apart from fileId, and both ids take part in equality, so two favourites for the same
     * fileId but with different favouriteId values are not equal.
     */
    public final long favouriteId;
    public final long fileId;
    public final String title;
    public final String path;
    public final long date;
    public final long size;
    public final String fileType;
    public final String folderName;
    public final long duration;

    /**
     * The four String arguments are each passed to Intrinsics.checkNotNullParameter with their own
     * name before any field is assigned.
     */
    public FavouriteEntity(long favouriteid,long fileId,String title, String path,long date, long size,String fileType, String folderName, long duration) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        this.favouriteId = favouriteid;
        this.fileId = fileId;
        this.title = title;
        this.path = path;
        this.date = date;
        this.size = size;
        this.fileType = fileType;
        this.folderName = folderName;
        this.duration = duration;
    }

    /**
     * Compares all nine fields in declaration order and returns false at the first mismatch; longs
     * use ==, and Strings go through Intrinsics.areEqual, which treats two nulls as equal and
     * otherwise calls equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FavouriteEntity)) {
            return false;
        }
        FavouriteEntity favouriteentity = (FavouriteEntity) obj;
        if (this.favouriteId != favouriteentity.favouriteId) {
            return false;
        }
        if (this.fileId != favouriteentity.fileId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, favouriteentity.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, favouriteentity.path)) {
            return false;
        }
        if (this.date != favouriteentity.date) {
            return false;
        }
        if (this.size != favouriteentity.size) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileType, favouriteentity.fileType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.folderName, favouriteentity.folderName)) {
            return false;
        }
        if (this.duration != favouriteentity.duration) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Nests the fields from favouriteId innermost out to duration, which is added last; the
        // same nine fields as equals feed it, so equal entities give equal hashes, and reordering
        // the nesting changes every hash value.
        return Long.hashCode(this.duration) + a_2.e(this.folderName, a_2.e(this.fileType, FormatUtils.hashLong(this.size, FormatUtils.hashLong(this.date, a_2.e(this.path, a_2.e(this.title, FormatUtils.hashLong(this.fileId, Long.hashCode(this.favouriteId) * 31, 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Output starts with "FavouriteEntity(id=" and the favouriteId, then lists each field as
     * name=value separated by ", "; FormatUtils.finishWithLong receives duration and the closing
     * ")" as the final part.
     */
    public final String toString() {
        StringBuilder a11 = new StringBuilder("FavouriteEntity(id=");
        a11.append(this.favouriteId);
        a11.append(", fileId=");
        a11.append(this.fileId);
        a11.append(", title=");
        a11.append(this.title);
        a11.append(", path=");
        a11.append(this.path);
        a11.append(", date=");
        a11.append(this.date);
        a11.append(", size=");
        a11.append(this.size);
        a11.append(", fileType=");
        a11.append(this.fileType);
        a11.append(", folderName=");
        a11.append(this.folderName);
        a11.append(", duration=");
        return FormatUtils.finishWithLong(a11, this.duration, ")");
    }

}
