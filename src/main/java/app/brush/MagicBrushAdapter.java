/*
 * Shows the brush icons from EditorHelper.getStickerIcons as circular images. The one at
 * selectedPosition gets a border of GalleryUtils.dpToPx(context, 2) and every other one gets none.
 * The list lives in a static field that each new adapter overwrites, so all instances read
 * whichever list was loaded last. Each row's holder sends clicks to a ClickListener built with
 * this adapter.
 */
package app.brush;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.v0_2;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.brush.MagicBrush;

import app.binding2.TextOverlayBinding;
import app.colorpicker.EditorHelper;
import app.common.GalleryUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class MagicBrushAdapter extends v0_2 {
    public static ArrayList<MagicBrush> magicBrushes = new ArrayList<>();
    public final int borderWidth;
    public final BrushMagicListener listener;
    /**
     * Starts at 0, so the first icon is bordered before any selection.
     */
    public int selectedPosition = 0;

    public MagicBrushAdapter(FragmentActivity context, BrushMagicListener brushMagicListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(brushMagicListener, "brushMagicListener2");
        this.borderWidth = GalleryUtils.dpToPx(context, 2);
        this.listener = brushMagicListener;
        magicBrushes = EditorHelper.getStickerIcons(context);
    }

    @Override
    public final int a() {
        return magicBrushes.size();
    }

    @Override
    public final void m(u1_2 viewHolder, int i) {
        // drawableRes stays null for a null list entry, and checkNotNull then throws
        // NullPointerException rather than binding a blank icon.
        Integer drawableRes = null;
        MagicBrushViewHolder holder = (MagicBrushViewHolder) viewHolder;
        MagicBrush magicBrush = (MagicBrush) magicBrushes.get(i);
        if (magicBrush != null) {
            drawableRes = magicBrush.iconRes;
        }
        Intrinsics.checkNotNull(drawableRes);
        holder.brushImage.setImageResource(drawableRes.intValue());
        // Example: with selectedPosition 2, position 2 gets borderWidth and positions 0, 1 and 3
        // get 0. The width is set on every bind, so a recycled view never keeps a border from its
        // old position.
        holder.brushImage.setBorderWidth(this.selectedPosition == i ? this.borderWidth : 0);
    }

    @Override
    public final u1_2 n(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter(recyclerView, "viewGroup");
        // attachToRoot is false, so the parent only supplies layout parameters and the
        // RecyclerView attaches the view itself.
        View childAt = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_magic_brush, recyclerView, false);
        
        CircleImageView magicBrush = (CircleImageView) GalleryUtils.findDescendantView(childAt, R.id.magicBrush);
        // A layout without the magicBrush view fails here, when the row is created, with a
        // NullPointerException naming the missing resource.
        if (magicBrush == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(childAt.getResources().getResourceName(R.id.magicBrush)));
        }
        return new MagicBrushViewHolder(this, new TextOverlayBinding((ConstraintLayout) childAt, magicBrush, (ConstraintLayout) childAt, 3));
    }
}
