/*
 * SafeFolder is an immutable record of an id, a name, two paths (sourcePath and safePath), size,
 * date, real extension and MIME type for one file. Media.toSafeFolder creates it, and toMedia
 * turns it back into a Media, leaving out safePath, realExtension and type. equals compares all
 * eight fields, and hashCode combines them with type added last.
 */
package app.media;

import com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2;

import kotlin.jvm.internal.Intrinsics;
import format.FormatUtils;

public final class SafeFolder {

    public final long date;

    public final long id;

    public final String name;

    public final String realExtension;

    public final String safePath;

    public final long size;

    public final String sourcePath;

    public final String type;

    /**
     * sourcePath and type are null-checked, and type must stay non-null because hashCode calls
     * type.hashCode; name, safePath and realExtension may be null.
     */
    public SafeFolder(long id, String name, String sourcePath, String safePath, long size, long date, String realExtension, String type) {
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.name = name;
        this.sourcePath = sourcePath;
        this.safePath = safePath;
        this.size = size;
        this.date = date;
        this.realExtension = realExtension;
        this.type = type;
    }

    /**
     * Sets id to 0, the same value Media.toSafeFolder passes.
     */
    public SafeFolder(String name, String sourcePath, String safePath, long size, long date, String realExtension, String type) {
        this(0L, name, sourcePath, safePath, size, date, realExtension, type);
    }

    /**
     * Builds a Media whose title is name and whose path is sourcePath; folderName and mimeType are
     * empty strings and duration is null, so isVideo returns false. Because Media compares by path
     * only, the result equals any Media with the same sourcePath.
     */
    public final Media toMedia() {
        return new Media(Long.valueOf(this.id), this.name, this.sourcePath, Long.valueOf(this.date), Long.valueOf(this.size), "", null, "", false, 0, null);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafeFolder)) {
            return false;
        }
        SafeFolder safeFolder = (SafeFolder) obj;
        // Every field must match, including id, so one file stored under two ids gives two unequal
        // records.
        return this.id == safeFolder.id && Intrinsics.areEqual(this.name, safeFolder.name) && Intrinsics.areEqual(this.sourcePath, safeFolder.sourcePath) && Intrinsics.areEqual(this.safePath, safeFolder.safePath) && this.size == safeFolder.size && this.date == safeFolder.date && Intrinsics.areEqual(this.realExtension, safeFolder.realExtension) && Intrinsics.areEqual(this.type, safeFolder.type);
    }

    public int hashCode() {
        int hash = a_2.e(this.realExtension, FormatUtils.combineHash(this.date, FormatUtils.combineHash(this.size, a_2.e(this.safePath, a_2.e(this.sourcePath, a_2.e(this.name, Long.hashCode(this.id) * 31, 31), 31), 31), 31), 31), 31);
        // type is added last; the constructor check keeps it non-null.
        return this.type.hashCode() + hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("SafeFolder(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", sourcePath=");
        sb.append(this.sourcePath);
        sb.append(", safePath=");
        sb.append(this.safePath);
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
