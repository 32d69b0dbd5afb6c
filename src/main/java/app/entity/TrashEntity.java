/*
 * Immutable value record for a file moved to trash, keeping the sourcePath it came from, the
 * trashPath it now has, and its name, size, date, realExtension and type. It mirrors
 * SafeFolderEntity field for field, with trashId and trashPath in place of safeFolderId and
 * safePath, so equals, hashCode and toString follow the same order and rules.
 */
package app.entity;

import com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2;

import format.FormatUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TrashEntity {
    public final long trashId;
    public final String name;
    public final String sourcePath;
    public final String trashPath;
    public final long size;
    public final long date;
    public final String realExtension;
    public final String type;



    /**
     * The argument folder_id is stored as trashId. The null checks on the five Strings run first,
     * so a null argument throws before any field is assigned.
     */
    public TrashEntity(long folder_id, String name, String sourcePath ,String trashPath, long size,long date, String realExtension,String type) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(sourcePath, "sourcePath");
        Intrinsics.checkNotNullParameter(trashPath, "trashPath");
        Intrinsics.checkNotNullParameter(realExtension, "realExtension");
        Intrinsics.checkNotNullParameter(type, "type");
        this.trashId = folder_id;
        this.name = name;
        this.sourcePath = sourcePath;
        this.trashPath = trashPath;
        this.size = size;
        this.date = date;
        this.realExtension = realExtension;
        this.type = type;
    }

    /**
     * Returns true at once for the same reference and false for any object that is not a
     * TrashEntity, including a SafeFolderEntity with identical values; otherwise all eight fields
     * must match.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrashEntity)) {
            return false;
        }
        TrashEntity safefolderentity = (TrashEntity) obj;
        if (this.trashId != safefolderentity.trashId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, safefolderentity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sourcePath, safefolderentity.sourcePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trashPath, safefolderentity.trashPath)) {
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
        // Seeded with Long.hashCode(trashId) * 31 and built outward through name, sourcePath,
        // trashPath, size, date and realExtension, then type.hashCode() is added; type can be
        // hashed directly because the constructor refused null.
        return this.type.hashCode() + a_2.e(this.realExtension, FormatUtils.hashLong(this.date, FormatUtils.hashLong(this.size, a_2.e(this.trashPath, a_2.e(this.sourcePath, a_2.e(this.name, Long.hashCode(this.trashId) * 31, 31), 31), 31), 31), 31), 31);
    }

    /**
     * Labels match the field names except that trashId prints as id; the output ends with type and
     * ")".
     */
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("TrashEntity(id=");
        sb2.append(this.trashId);
        sb2.append(", name=");
        sb2.append(this.name);
        sb2.append(", sourcePath=");
        sb2.append(this.sourcePath);
        sb2.append(", trashPath=");
        sb2.append(this.trashPath);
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
