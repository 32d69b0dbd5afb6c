/*
 * Lazily loads the frames from the app's "frames" assets folder and caches them in the frames
 * field. The first getFrames call builds the list: AppUtils.frameForName turns each asset name
 * into an AlbumItem, names that give null are dropped, and the rest are sorted with a
 * ComparatorAdapter over CombineOperations.COMPARE_SIZE. Later calls return the same cached list
 * without listing the assets again.
 */
package app.favourite;

import android.content.Context;

import app.collect.CombineOperations;
import app.collection.ArrayElementIterator;
import app.compare.ComparatorAdapter;
import model.AlbumItem;
import app.profile.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public final class FrameLoader {
    /**
     * Null until the first getFrames call; after that it holds the cached list, which stays empty
     * if nothing was found.
     */
    public ArrayList frames;
    public final Context context;

    public FrameLoader(Context context) {
        this.context = context;
    }

    public final ArrayList getFrames() {
        if (this.frames == null) {
            ArrayList result = new ArrayList();
            // Assigned before loading, so even a failed listing caches an empty list and later
            // calls don't list the assets again.
            this.frames = result;
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            ArrayList found = new ArrayList();
            try {
                // Frames are read once from the "frames" assets folder.
                String[] names = context.getAssets().list("frames");
                found.clear();
                boolean empty = false;
                // A null or zero-length listing skips both the mapping and the sorting, leaving
                // the list empty.
                if (names == null ? true : names.length == 0) {
                    empty = true;
                }
                if (!empty) {
                    Intrinsics.checkNotNullParameter(names, "array");
                    ArrayElementIterator iterator = new ArrayElementIterator(names);
                    while (iterator.hasNext()) {
                        String name = (String) iterator.next();
                        Intrinsics.checkNotNull(name);
                        AlbumItem frameForName = AppUtils.frameForName(name);
                        if (frameForName != null) {
                            found.add(frameForName);
                        }
                    }
                    final CombineOperations combineOperations = CombineOperations.COMPARE_SIZE;
                    ComparatorAdapter comparator = new ComparatorAdapter(combineOperations, 1);
                    // Sorting is skipped when there are zero or one items.
                    if (found.size() > 1) {
                        Collections.sort(found, comparator);
                    }
                }
            } catch (IOException e) {
                // The IOException is only printed, and whatever is already in found is still
                // copied into the cache below.
                e.printStackTrace();
            }
            result.addAll(found);
        }
        ArrayList loaded = this.frames;
        Intrinsics.checkNotNull(loaded);
        return loaded;
    }
}
