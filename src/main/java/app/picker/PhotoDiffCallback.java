/*
 * DiffUtil item callback for lists of Media: items count as the same when their ids match, and
 * contents count as the same when the whole Media objects are equal.
 */
package app.picker;

import app.media.Media;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<Object> {
    public static final PhotoDiffCallback INSTANCE = new PhotoDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        return Intrinsics.areEqual((Media) obj, (Media) obj2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        // Any item that is not a Media throws ClassCastException here.
        return Intrinsics.areEqual(((Media) obj).id, ((Media) obj2).id);
    }
}
