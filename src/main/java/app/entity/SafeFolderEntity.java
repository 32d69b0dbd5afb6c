/*
 * Immutable value record for a file held in a safe folder: it pairs the original sourcePath with
 * the safePath copy and keeps name, size, date, realExtension and type beside them. All five
 * String fields are checked for null in the constructor, which lets hashCode call type.hashCode()
 * directly, and equals and hashCode read the same eight fields.
 */
package app.entity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2;

import format.FormatUtils;

public final class SafeFolderEntity {
    public final long safeFolderId;
    public final String name;
    public final String sourcePath;
    public final String safePath;
    public final long size;
    public final long date;
    public final String realExtension;
    public final String type;



    /**
     * The first argument becomes safeFolderId; any null String argument throws from
     * Intrinsics.checkNotNullParameter before a field is set, so no half-filled instance is
     * returned.
     */
    public SafeFolderEntity(long folder_id, String name, String sourcePath ,String safePath, long size,long date, String realExtension,String type) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(safePath, "safePath");
        Intrinsics.checkNotNullParameter(realExtension, "realExtension");
        Intrinsics.checkNotNullParameter(type, "type");
        this.safeFolderId = folder_id;
        this.name = name;
        this.sourcePath = sourcePath;
        this.safePath = safePath;
        this.size = size;
        this.date = date;
        this.realExtension = realExtension;
        this.type = type;
    }

    /**
     * Field-by-field comparison in declaration order with an early false on the first difference;
     * two entities with equal contents but different safeFolderId compare unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafeFolderEntity)) {
            return false;
        }
        SafeFolderEntity safefolderentity = (SafeFolderEntity) obj;
        if (this.safeFolderId != safefolderentity.safeFolderId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, safefolderentity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourcePath, safefolderentity.sourcePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.safePath, safefolderentity.safePath)) {
            return false;
        }
        if (this.size != safefolderentity.size) {
            return false;
        }
        if (this.date != safefolderentity.date) {
            return false;
        }
        if (!Intrinsics.areEqual(this.realExtension, safefolderentity.realExtension)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, safefolderentity.type)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // type is hashed directly and added last, while the other fields are nested; the innermost
        // seed is Long.hashCode(safeFolderId) * 31, so an id of 3 seeds 93.
        return this.type.hashCode() + a_2.e(this.realExtension, FormatUtils.hashLong(this.date, FormatUtils.hashLong(this.size, a_2.e(this.safePath, a_2.e(this.sourcePath, a_2.e(this.name, Long.hashCode(this.safeFolderId) * 31, 31), 31), 31), 31), 31), 31);
    }

    /**
     * Renders "SafeFolderEntity(id=…, name=…, …, type=…)"; safeFolderId is labelled id, and
     * FormatUtils.finishWithString receives type and the closing parenthesis.
     */
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("SafeFolderEntity(id=");
        sb2.append(this.safeFolderId);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", sourcePath=");
        sb2.append(this.sourcePath);
        sb2.append(", safePath=");
        sb2.append(this.safePath);
        sb2.append(", size=");
        sb2.append(this.size);
        sb2.append(", date=");
        sb2.append(this.date);
        sb2.append(", realExtension=");
        sb2.append(this.realExtension);
        sb2.append(", type=");
        return FormatUtils.finishWithString(sb2, this.type, ")");
    }
}
