/*
 * Supplies the preview pager with one MediaPreviewFragment per Media in the list, in list order.
 * Each page gets its Media through the fragment arguments, plus a callback to the hosting preview
 * fragment. Live pages are tracked by position in cachedFragments from instantiateItem until
 * destroyItem. Every page counts as changed on each notifyDataSetChanged, and the saved state
 * keeps no page fragment states.
 */
package app.preview;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.melvalio.gallery.ui.fragment.preview.PreviewFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.media.Media;
import app.preview2.MediaPreviewFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewPagerAdapter extends FragmentStatePagerAdapter {
    public final PreviewFragment fragment;
    public final List<Media> media;
    public final HashMap<Integer, MediaPreviewFragment> cachedFragments;

    public PreviewPagerAdapter(FragmentManager fragmentManager, PreviewFragment fragment, ArrayList<Media> media) {
        // Behavior 0 is the legacy mode in which the adapter drives the user-visible hint instead
        // of capping the lifecycles of off-screen pages.
        super(fragmentManager, 0);
        Intrinsics.checkNotNullParameter(fragment, "activity");
        Intrinsics.checkNotNullParameter(media, "media");
        this.fragment = fragment;
        this.media = media;
        this.cachedFragments = new HashMap<>();
    }

    @Override
    public final int getCount() {
        return media.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Intrinsics.checkNotNullParameter(container, "container");
        Object object = super.instantiateItem(container, position);
        // Cast to MediaPreviewFragment, which is the only type getItem builds.
        cachedFragments.put(position, (MediaPreviewFragment) object);
        return object;
    }

    @Override
    public final Fragment getItem(int position) {
        Media media = this.media.get(position);
        Bundle bundle = new Bundle();
        bundle.putParcelable("media", media);
        MediaPreviewFragment mediaPreviewFragment = new MediaPreviewFragment();
        mediaPreviewFragment.setArguments(bundle);
        // The callback is set on the instance rather than in the arguments, so it lasts only as
        // long as this fragment object.
        mediaPreviewFragment.mediaCallback = fragment;
        return mediaPreviewFragment;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        cachedFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public final Parcelable saveState() {
        Bundle bundle = (Bundle) super.saveState();
        if (bundle != null) {
            // FragmentStatePagerAdapter stores per-page fragment states under "states"; clearing
            // it means pages come back from their arguments alone after a restore.
            bundle.putParcelableArray("states", (Parcelable[]) null);
        }
        return bundle;
    }

    @Override
    public final int getItemPosition(Object object) {
        Intrinsics.checkNotNullParameter(object, "object");
        // -2 is POSITION_NONE, so the ViewPager drops and re-creates every page on
        // notifyDataSetChanged and removals such as a deleted item take effect.
        return -2;
    }
}
