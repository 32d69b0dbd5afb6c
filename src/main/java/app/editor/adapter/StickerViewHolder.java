/*
 * Holds one sticker cell of a type 1 PuzzleOptionAdapter. The constructor sizes the cell's wrapper
 * as a square a quarter of the adapter's sizeOrSelection and makes the whole row clickable. On a
 * tap, it looks up the asset path for the holder's current position in the adapter's path list,
 * decodes that asset, and passes the bitmap to the adapter's StickerListener.
 */
package app.editor.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.u1_2;

import app.binding2.TextOverlayBinding;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Objects;

public final class StickerViewHolder extends u1_2 implements View.OnClickListener {

    public final ImageView imageView;

    public final PuzzleOptionAdapter adapter;

    public StickerViewHolder(PuzzleOptionAdapter adapter, TextOverlayBinding textOverlayBinding) {
        super((RelativeLayout) textOverlayBinding.rootView);
        this.adapter = adapter;
        RelativeLayout root = (RelativeLayout) textOverlayBinding.rootView;
        ImageView txtVpItemList = (ImageView) textOverlayBinding.saveImage;
        this.imageView = txtVpItemList;
        RelativeLayout stickerWrapper = (RelativeLayout) textOverlayBinding.closeImage;
        ViewGroup.LayoutParams layoutParams = stickerWrapper.getLayoutParams();
        // four stickers per row
        int size = adapter.sizeOrSelection / 4;
        layoutParams.width = size;
        layoutParams.height = size;
        stickerWrapper.setLayoutParams(layoutParams);
        root.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        PuzzleOptionAdapter adapter = this.adapter;
        // This cast only works for an adapter built with the sticker constructor, where
        // itemsOrListener holds the StickerListener.
        StickerListener stickerListener = (StickerListener) adapter.itemsOrListener;
        Context context = view.getContext();
        // The path is read from the adapter's list at tap time, not kept from binding.
        String path = (String) ((List) adapter.ownerOrPaths).get(this.c());
        AssetManager assets = context.getAssets();
        Bitmap bitmap = null;
        try {
            // A null path throws NullPointerException, which the IOException handler does not
            // catch, so it propagates out of onClick.
            Objects.requireNonNull(path);
            try (InputStream stream = assets.open(path)) {
                bitmap = BitmapFactory.decodeStream(stream);
            }
        } catch (IOException e) {
            // the listener receives a null bitmap
        }
        stickerListener.onStickerSelected(bitmap);
    }
}
