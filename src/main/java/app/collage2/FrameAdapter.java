/*
 * Lists collage frame layouts as thumbnails in a RecyclerView. Each AlbumItem's assetPath decides
 * how Glide loads the image: a web URL, a drawable resource id, a file in the app's assets, or
 * otherwise a local file path. The row equal to selectedFrame gets the accent background. Each
 * thumbnail gets a ClickListener of kind 3 carrying this adapter and the item, so click handling
 * happens in that class.
 */
package app.collage2;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v0_2;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import androidx.core.content.ContextCompat;

import ee.AlbumItem;
import ee.BaseItem;

import app.dialog2.ClickListener;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.binding2.TextOverlayBinding;

public final class FrameAdapter extends v0_2 {
    public final CollageCallback frameClickListener;
    /**
     * A raw list; m casts every element to AlbumItem, so any other type throws there.
     */
    public ArrayList frames = new ArrayList();
    /**
     * Compared by equality in m; while it is null, no row is highlighted.
     */
    public AlbumItem selectedFrame;

    public FrameAdapter(CollageCallback collageCallback) {
        Intrinsics.checkNotNullParameter(collageCallback, "frameClickListener");
        this.frameClickListener = collageCallback;
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final int a() {
        return this.frames.size();
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final int f(int i) {
        return i;
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final void m(u1_2 holder, int i) {
        FrameViewHolder frameViewHolder = (FrameViewHolder) holder;
        Object obj = this.frames.get(i);
        // A null element throws here.
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        BaseItem item = (AlbumItem) obj;
        TextOverlayBinding textOverlayBinding = frameViewHolder.binding;
        ImageView imageView = (ImageView) textOverlayBinding.closeImage;
        Context context = imageView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        ImageView imageView2 = (ImageView) textOverlayBinding.closeImage;
        Intrinsics.checkNotNullExpressionValue(imageView2, "imgFrame");
        String str = ((AlbumItem) item).assetPath;
        // A null path, or one of length 0 or 1, loads nothing, so a reused view keeps the image it
        // showed before.
        if (str != null && str.length() > 1) {
            if (str.startsWith("http://") || str.startsWith("https://")) {
                // DiskCacheStrategy.DATA caches the downloaded source bytes on disk.
                com.bumptech.glide.Glide.with(context).load(str).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).into(imageView2);
            } else if (str.startsWith("drawable://")) {
                try {
                    String strSubstring = str.substring(11);
                    Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                    com.bumptech.glide.Glide.with(context).load(Integer.parseInt(strSubstring)).into(imageView2);
                } catch (Exception e) {
                    // A non-numeric id is only printed, and the image is left unset.
                    e.printStackTrace();
                }
            } else if (str.startsWith("assets://")) {
                String strSubstring2 = str.substring(9);
                Intrinsics.checkNotNullExpressionValue(strSubstring2, "substring(...)");
                // The signature is the current time, so each bind gets a new cache key and the
                // asset is decoded again instead of being served from Glide's cache.
                com.bumptech.glide.Glide.with(context).load(Uri.parse("file:///android_asset/".concat(strSubstring2))).signature(new com.bumptech.glide.signature.ObjectKey(String.valueOf(System.currentTimeMillis()))).into(imageView2);
            } else {
                // Any other string is treated as a filesystem path.
                com.bumptech.glide.Glide.with(context).load(new File(str)).into(imageView2);
            }
        }
        FrameAdapter frameAdapter = frameViewHolder.adapter;
        // areEqual accepts a null selectedFrame and returns false for it.
        boolean isSelected = Intrinsics.areEqual(item, frameAdapter.selectedFrame);
        View view = frameViewHolder.x;
        ((LinearLayout) textOverlayBinding.saveImage).setBackgroundColor(isSelected ? ContextCompat.getColor(view.getContext(), R.color.accentColor) : 0);
        imageView2.setOnClickListener(new ClickListener(3, frameAdapter, item));
    }

    @Override // androidx.recyclerview.widget.v0_2
    public final u1_2 n(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        return new FrameViewHolder(this, TextOverlayBinding.inflateFrameItem(LayoutInflater.from(recyclerView.getContext()), recyclerView));
    }
}
