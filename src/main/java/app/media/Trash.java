/*
 * Trash holds an id, name, source path, trash path, size, date, real extension and MIME type for
 * one file. Media.toTrash builds it, and toMedia turns it back into a Media. It mirrors SafeFolder
 * field for field, with trashPath in place of safePath, and gives value equality over all eight
 * fields.
 */
package app.media;

import com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2;

import kotlin.jvm.internal.Intrinsics;
import format.FormatUtils;

public final class Trash {

    public final long date;

    public final long id;

    public final String name;

    public final String realExtension;

    public final long size;

    public final String sourcePath;

    public final String trashPath;

    public final String type;

    /**
     * sourcePath and type are null-checked, and type must stay non-null for hashCode; name,
     * trashPath and realExtension may be null.
     */
    public Trash(long id, String name, String sourcePath, String trashPath, long size, long date, String realExtension, String type) {
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.sourcePath = sourcePath;
        this.trashPath = trashPath;
        this.size = size;
        this.date = date;
        this.realExtension = realExtension;
        this.type = type;
    }

    /**
     * Sets id to 0, the same value Media.toTrash passes.
     */
    public Trash(String name, String sourcePath, String trashPath, long size, long date, String realExtension, String type) {
        this(0L, name, sourcePath, trashPath, size, date, realExtension, type);
    }

    public final Media toMedia() {
        // Uses Media's mask constructor with mask 1024, which sets none of bits 1 to 32, so id,
        // name, sourcePath, date and size carry over as id, title, path, date and size. trashPath
        // becomes folderName and type becomes mimeType, while uri and duration are null and
        // trashed is 0.
        return new Media(Long.valueOf(this.id), this.name, this.sourcePath, Long.valueOf(this.date), Long.valueOf(this.size), this.trashPath, this.type, false, 1024);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Trash)) {
            return false;
        }
        Trash trash = (Trash) obj;
        // Every field, id included, must match for two Trash records to be equal.
        return this.id == trash.id && Intrinsics.areEqual(this.name, trash.name) && Intrinsics.areEqual(this.sourcePath, trash.sourcePath) && Intrinsics.areEqual(this.trashPath, trash.trashPath) && this.size == trash.size && this.date == trash.date && Intrinsics.areEqual(this.realExtension, trash.realExtension) && Intrinsics.areEqual(this.type, trash.type);
    }

    public int hashCode() {
        int hash = a_2.e(this.realExtension, FormatUtils.combineHash(this.date, FormatUtils.combineHash(this.size, a_2.e(this.trashPath, a_2.e(this.sourcePath, a_2.e(this.name, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31);
        // type is added last; the constructor check keeps this call from throwing.
        return this.type.hashCode() + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Trash(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", sourcePath=");
        sb.append(this.sourcePath);
        sb.append(", trashPath=");
        sb.append(this.trashPath);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", realExtension=");
        sb.append(this.realExtension);
        sb.append(", type=");
        return FormatUtils.appendAndBuild(sb, this.type, ")");
    }
}
