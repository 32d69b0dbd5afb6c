/*
 * Parcelable record of a favourited media file with value-style equality over all nine fields.
 * toMedia turns it into a Media that points into the MediaStore video or image collection
 * according to fileType, and writeToParcel writes the fields in the exact order that
 * MediaParcelCreator type 0 reads them back through the constructor.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import android.content.ContentUris;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import app.adapter.SelectionState;
import app.util.FormatUtils;

public final class Favourite extends SelectionState implements Parcelable {

    /**
     * Type 0 of the shared creator rebuilds a Favourite from the nine values writeToParcel wrote.
     */
    public static final Parcelable.Creator<Favourite> CREATOR = new MediaParcelCreator(0);

    public final long id;

    public final long fileId;

    /**
     * title and path are mutable and take part in equals and hashCode, so changing them while the
     * object sits in a hash-based collection makes it unfindable there.
     */
    public String title;

    public String path;

    public final long date;

    public final long size;

    public final String fileType;

    public final String folderName;

    public final long duration;

    /**
     * The four strings are checked non-null, so a parcel holding a null string for any of them
     * fails when read back.
     */
    public Favourite(long id, long fileId, String title, String path, long date, long size, String fileType, String folderName, long duration) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        Intrinsics.checkNotNullParameter(folderName, "folderName");
        this.id = id;
        this.fileId = fileId;
        this.title = title;
        this.path = path;
        this.date = date;
        this.size = size;
        this.fileType = fileType;
        this.folderName = folderName;
        this.duration = duration;
    }

    public final Media toMedia() {
        long fileId = this.fileId;
        // fileId, not id, becomes the Media identifier and URI suffix; id is not carried over.
        Media media = new Media(Long.valueOf(fileId), title, path, Long.valueOf(date), Long.valueOf(size),
                folderName, ContentUris.withAppendedId(Intrinsics.areEqual(fileType, "video")
                        ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, fileId),
                Intrinsics.areEqual(fileType, "video") ? "video/*" : "image/*", true, 0,
                Long.valueOf(duration));
        return media;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Favourite)) {
            return false;
        } else {
            Favourite favourite = (Favourite) other;
            // Compares id, fileId, title, path, date, size, fileType, folderName and duration in
            // turn and stops at the first difference.
            if (this.id != favourite.id) {
                return false;
            } else if (this.fileId != favourite.fileId) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, favourite.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.path, favourite.path)) {
                return false;
            } else if (this.date != favourite.date) {
                return false;
            } else if (this.size != favourite.size) {
                return false;
            } else if (!Intrinsics.areEqual(this.fileType, favourite.fileType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.folderName, favourite.folderName)) {
                return false;
            } else {
                return this.duration == favourite.duration;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Runs the same fields equals compares through helper calls with the running result and
        // multiplier 31, ending by adding duration's hash.
        int result = Long.hashCode(this.id) * 31;
        result = FormatUtils.combine(this.fileId, result, 31);
        result = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.e(this.title, result, 31);
        result = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.e(this.path, result, 31);
        result = FormatUtils.combine(this.date, result, 31);
        result = FormatUtils.combine(this.size, result, 31);
        result = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.e(this.fileType, result, 31);
        result = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.e(this.folderName, result, 31);
        return result + Long.hashCode(this.duration);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Favourite(id=").append(this.id)
                .append(", fileId=").append(this.fileId)
                .append(", title=").append(this.title)
                .append(", path=").append(this.path)
                .append(", date=").append(this.date)
                .append(", size=").append(this.size)
                .append(", fileType=").append(this.fileType)
                .append(", folderName=").append(this.folderName)
                .append(", duration=");
        return FormatUtils.appendLongEnd(builder, this.duration, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(id);
        out.writeLong(fileId);
        out.writeString(title);
        out.writeString(path);
        out.writeLong(date);
        out.writeLong(size);
        out.writeString(fileType);
        out.writeString(folderName);
        out.writeLong(duration);
    }
}
