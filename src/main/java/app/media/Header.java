/*
 * Value object pairing a non-null title with a count, compared and hashed on both fields.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import app.adapter.SelectionState;

public final class Header extends SelectionState {
    public final String title;
    public final int count;

    public Header(String title, final int count) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.count = count;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof Header)) {
            return false;
        } else {
            Header header = (Header) other;
            if (!Intrinsics.areEqual(title, header.title)) {
                return false;
            } else {
                return count == header.count;
            }
        }
    }

    @Override
    public final int hashCode() {
        // title is checked non-null in the constructor, so it is hashed directly; e.g. count 3
        // adds Integer.hashCode(3) = 3 to title.hashCode() * 31.
        int result = title.hashCode() * 31;
        return result + Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return "Header(title=" + title + ", count=" + count + ")";
    }
}
