/*
 * Backs two kinds of picker list with one adapter, chosen by the type field fixed in each
 * constructor. Type 0 shows background entries (drawables, colors or gradient resources) with a
 * border around the selected position, and type 1 shows sticker images decoded from asset paths.
 * Because the fields are shared between the two modes, ownerOrPaths and itemsOrListener hold
 * different objects for each type, and every method switches on type before casting them. n
 * creates a BackgroundViewHolder or a StickerViewHolder, m fills it, and a reports the size of
 * whichever list the type uses.
 */
package app.editor.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v0_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.melvalio.photoeditortest.activity.PuzzleActivity;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.binding2.TextOverlayBinding;
import app.layout.ItemLayoutBinding;
import background.BackgroundItem;
import res.Drawables;
import app.util4.AppUtils;
import views.ViewFinder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PuzzleOptionAdapter extends v0_2 {
    // 0: background items, 1: stickers from asset paths
    public final int type;
    // selected position for background items, available width for stickers
    public int sizeOrSelection;
    /**
     * For type 0 this holds the activity or BackgroundChangeListener passed to the constructor;
     * for type 1 it holds the List of asset path strings read by a, m and StickerViewHolder.
     */
    public final Object ownerOrPaths;
    /**
     * For type 0 this holds the ArrayList of BackgroundItem entries; for type 1 it holds the
     * StickerListener that StickerViewHolder calls on a tap.
     */
    public final Object itemsOrListener;

    /**
     * Wraps each element in a BackgroundItem in the same order, and the cast throws
     * ClassCastException if any element is not a Drawable. Since m draws position 0 as the none
     * entry, the first drawable in the list is never displayed.
     */
    public PuzzleOptionAdapter(PuzzleActivity puzzleActivity, ArrayList arrayList) {
        this.type = 0;
        this.itemsOrListener = new ArrayList();
        this.ownerOrPaths = puzzleActivity;
        ((ArrayList) this.itemsOrListener).clear();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((ArrayList) this.itemsOrListener).add(new BackgroundItem((Drawable) it.next()));
        }
    }

    /**
     * Sticker mode: list holds the asset paths, i is the width that StickerViewHolder divides by
     * four to size each cell, and stickerListener receives the decoded bitmap on a tap.
     */
    public PuzzleOptionAdapter(List list, int i, StickerListener stickerListener) {
        this.type = 1;
        this.ownerOrPaths = list;
        this.sizeOrSelection = i;
        this.itemsOrListener = stickerListener;
    }

    /**
     * Color mode: the first White fills position 0, which m draws as the none entry, so the second
     * White is the first selectable color, followed by Black and then the material colors.
     */
    public PuzzleOptionAdapter(BackgroundChangeListener backgroundChangeListener) {
        this.type = 0;
        this.itemsOrListener = new ArrayList();
        this.ownerOrPaths = backgroundChangeListener;
        ((ArrayList) this.itemsOrListener).clear();
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(Color.parseColor("#ffffff"), "White", 0));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(Color.parseColor("#ffffff"), "White", 0));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(Color.parseColor("#000000"), "Black", 0));
        ArrayList materialColors = AppUtils.getMaterialColors();
        // The last two material colors are left out: with 20 colors, 18 are added, giving 21
        // entries in total. A list with fewer than two colors makes size zero or negative, so none
        // are added, and each string goes through Color.parseColor, which throws
        // IllegalArgumentException on a value it can't parse.
        int size = materialColors.size() - 2;
        for (int i = 0; i < size; i++) {
            ((ArrayList) this.itemsOrListener).add(new BackgroundItem(Color.parseColor((String) materialColors.get(i)), "", 0));
        }
    }

    /**
     * Gradient mode: the int argument is not read and only selects this overload over the color
     * one. G1 is listed twice for the same reason as White, because position 0 becomes the none
     * entry, which leaves 14 selectable gradients out of 15 entries.
     */
    public PuzzleOptionAdapter(BackgroundChangeListener backgroundChangeListener, int i) {
        this.type = 0;
        this.itemsOrListener = new ArrayList();
        this.ownerOrPaths = backgroundChangeListener;
        ((ArrayList) this.itemsOrListener).clear();
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(R.drawable.gradient_1, "G1"));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(R.drawable.gradient_1, "G1"));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(R.drawable.gradient_2, "G2"));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(R.drawable.gradient_3, "G3"));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(R.drawable.gradient_4, "G4"));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(R.drawable.gradient_5, "G5"));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(R.drawable.gradient_11, "G11"));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(R.drawable.gradient_10, "G10"));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(R.drawable.gradient_6, "G6"));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(R.drawable.gradient_7, "G7"));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(R.drawable.gradient_13, "G13"));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(R.drawable.gradient_14, "G14"));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(R.drawable.gradient_16, "G16"));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(R.drawable.gradient_17, "G17"));
        ((ArrayList) this.itemsOrListener).add(new BackgroundItem(R.drawable.gradient_18, "G18"));
    }

    @Override
    public final int a() {
        // Counts the BackgroundItem list for type 0 and the asset path list for any other type.
        switch (this.type) {
            case 0:
                return ((ArrayList) this.itemsOrListener).size();
            default:
                return ((List) this.ownerOrPaths).size();
        }
    }

    @Override
    public final int f(int i) {
        switch (this.type) {
            case 0:
                return i;
            default:
                return 0;
        }
    }

    @Override
    public final void m(u1_2 viewHolder, int i) {
        switch (this.type) {
            case 0: {
                BackgroundViewHolder holder = (BackgroundViewHolder) viewHolder;
                Object obj = ((ArrayList) this.itemsOrListener).get(i);
                BackgroundItem backgroundItem = (BackgroundItem) obj;
                // position 0 always shows the "none" entry
                if (backgroundItem.isColor) {
                    // A color entry paints previewView directly, and the none case also clears
                    // both backgrounds so a recycled row shows only the none icon.
                    if (i != 0) {
                        holder.previewView.setBackgroundColor(backgroundItem.value);
                    } else {
                        com.bumptech.glide.d_2.d0(holder.previewView);
                        com.bumptech.glide.d_2.D0(holder.imageView);
                        holder.previewView.setBackgroundColor(0);
                        holder.imageView.setBackgroundColor(0);
                        holder.imageView.setImageResource(R.drawable.none);
                    }
                } else if (backgroundItem.drawable == null) {
                    if (i == 0) {
                        com.bumptech.glide.d_2.d0(holder.previewView);
                        com.bumptech.glide.d_2.D0(holder.imageView);
                        holder.previewView.setBackgroundColor(0);
                        holder.imageView.setImageResource(R.drawable.none);
                    } else {
                        holder.previewView.setBackgroundResource(backgroundItem.value);
                    }
                } else {
                    // A drawable entry is shown as imageView's image rather than as a background.
                    com.bumptech.glide.d_2.d0(holder.previewView);
                    com.bumptech.glide.d_2.D0(holder.imageView);
                    if (i != 0) {
                        holder.imageView.setImageDrawable(backgroundItem.drawable);
                    } else {
                        holder.previewView.setBackgroundColor(0);
                        holder.imageView.setBackgroundColor(0);
                        holder.imageView.setImageResource(R.drawable.none);
                    }
                }
                // No type 0 constructor sets sizeOrSelection, so it starts at 0 and position 0
                // carries the selected border until something assigns the field.
                if (this.sizeOrSelection != i) {
                    holder.borderView.setBackground(Drawables.getDrawable(holder.borderView.getContext(), R.drawable.border_transparent_view));
                    return;
                } else {
                    holder.borderView.setBackground(Drawables.getDrawable(holder.borderView.getContext(), R.drawable.border_view));
                    return;
                }
            }
            default: {
                // A sticker row reads and decodes its asset on every bind, on the calling thread,
                // before handing the result to Glide; exceptions inside the try are swallowed, so
                // binding carries on.
                StickerViewHolder stickerViewHolder = (StickerViewHolder) viewHolder;
                ImageView imageView = stickerViewHolder.imageView;
                try {
                    RequestManager requestManager = Glide.with(imageView.getContext());
                    Context context = imageView.getContext();
                    String path = (String) ((List) this.ownerOrPaths).get(i);
                    AssetManager assets = context.getAssets();
                    Bitmap bitmap = null;
                    try {
                        // A null path throws NullPointerException, which passes by the IOException
                        // handler and is swallowed by the outer catch, so nothing is loaded for
                        // that row.
                        Objects.requireNonNull(path);
                        try (InputStream stream = assets.open(path)) {
                            bitmap = BitmapFactory.decodeStream(stream);
                        }
                    } catch (IOException e) {
                        // the sticker is shown without a bitmap
                    }
                    // If decoding failed, bitmap is null and is still passed to Glide.
                    requestManager.load(bitmap).into(imageView);
                } catch (Exception unused) {
                }
                return;
            }
        }
    }

    @Override
    public final u1_2 n(RecyclerView recyclerView, int i) {
        switch (this.type) {
            case 0: {
                View inflatedView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_square_view, recyclerView, false);
                // missingId is set before each lookup so the exception names whichever view was
                // absent.
                int missingId = R.id.imgView;
                ImageView imgView = (ImageView) ViewFinder.findDescendantView(inflatedView, R.id.imgView);
                if (imgView != null) {
                    missingId = R.id.squareView;
                    View squareView = ViewFinder.findDescendantView(inflatedView, R.id.squareView);
                    if (squareView != null) {
                        // The inflated root is itself the ConstraintLayout and fills two slots of
                        // the binding.
                        ConstraintLayout root = (ConstraintLayout) inflatedView;
                        return new BackgroundViewHolder(this, new ItemLayoutBinding(root, imgView, squareView, root, 1));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflatedView.getResources().getResourceName(missingId)));
            }
            default: {
                // A sticker cell uses item_sticker, whose RelativeLayout root fills two binding
                // slots and must contain txt_vp_item_list as an ImageView. The holder type depends
                // on type alone; the int argument of n is not read.
                View inflatedView2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_sticker, recyclerView, false);
                RelativeLayout ratio = (RelativeLayout) inflatedView2;
                ImageView imageView = (ImageView) ViewFinder.findDescendantView(inflatedView2, R.id.txt_vp_item_list);
                if (imageView != null) {
                    return new StickerViewHolder(this, new TextOverlayBinding(ratio, ratio, imageView, 5));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflatedView2.getResources().getResourceName(R.id.txt_vp_item_list)));
            }
        }
    }
}
