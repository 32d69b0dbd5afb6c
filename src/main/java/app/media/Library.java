/*
 * Value object grouping a list of Media under a name and a parent string, with equality and
 * hashing on all three fields.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;

import app.adapter.SelectionState;

public final class Library extends SelectionState {
    public final String name;
    public final String parent;
    public final ArrayList<Media> media;

    @Override
    public final String toString() {
        return "Library(name=" + name + ", parent=" + parent + ", media=" + media + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Library)) return false;
        Library library = (Library) other;
        if (!Intrinsics.areEqual(name, library.name)) return false;
        if (!Intrinsics.areEqual(parent, library.parent)) return false;
        // ArrayList equality compares the two Media lists element by element, in order.
        if (!Intrinsics.areEqual(media, library.media)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // name is checked non-null at construction and media is dereferenced below, so media must
        // be non-null for hashing; parent goes through a helper call instead.
        int result = name.hashCode() * 31;
        result = com.google.android.gms.internal.mlkit_vision_subject_segmentation.a_2.e(parent, result, 31);
        return media.hashCode() + result;
    }

    public Library(String name, final String parent, ArrayList media) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.parent = parent;
        this.media = media;
    }
}
