/*
 * Pdf is an immutable value record for one PDF file's title, date, size and path, with equals,
 * hashCode and toString over all four fields.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import format.FormatUtils;

public final class Pdf {

    public final long date;

    public final String path;

    public final long size;

    public final String title;

    public Pdf(long date, long size, String title, String path) {
        this.title = title;
        this.date = date;
        this.size = size;
        this.path = path;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pdf)) {
            return false;
        }
        Pdf pdf = (Pdf) obj;
        String title = this.title;
        String otherTitle = pdf.title;
        if (!Intrinsics.areEqual(title, otherTitle)) {
            return false;
        }
        // Two Pdf objects are equal only when all four fields match; title and path are compared
        // null-safely.
        return this.date == pdf.date && this.size == pdf.size && Intrinsics.areEqual(this.path, pdf.path);
    }

    public int hashCode() {
        // hashCode calls title.hashCode and path.hashCode directly, so a null title or path throws
        // NullPointerException here.
        int hashCode = this.title.hashCode() * 31;
        return this.path.hashCode() + FormatUtils.combineHash(this.size, FormatUtils.combineHash(this.date, hashCode, 31), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("PDF(title=");
        sb.append(this.title);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", path=");
        return FormatUtils.appendAndBuild(sb, this.path, ")");
    }
}
