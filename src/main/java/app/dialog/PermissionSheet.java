/*
 * Builds a bottom sheet from the sheet_permission layout that cannot be cancelled, after checking
 * that five required child views exist. The link text gets clickable spans. The close image and
 * the button each get a ShowBottomSheetAction carrying this sheet, with code 0 for the image and 1
 * for the button. If any required view is absent, creation stops with an exception naming the
 * first one not found.
 */
package app.dialog;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import app.common.GalleryUtils;
import app.util4.AppUtils;

import kotlin.jvm.functions.Function0;

import app.sheet.BottomSheetBase;

public final class PermissionSheet extends BottomSheetBase {
    /**
     * Static, so every instance shares this one callback slot, and it outlives any single sheet.
     */
    public static Function0 sheetListener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // i tracks the ID being checked. Each nested step reassigns it before the lookup, so when
        // a lookup returns null, i still names that view for the exception below.
        View inflate2 = getLayoutInflater().inflate(R.layout.sheet_permission, null, false);
        int i = R.id.btnGotIt;
        MaterialButton btnGotIt = (MaterialButton) GalleryUtils.findDescendantView(inflate2, i);
        if (btnGotIt != null) {
            i = R.id.imgSheetClose;
            AppCompatImageView imgSheetClose = (AppCompatImageView) GalleryUtils.findDescendantView(inflate2, i);
            if (imgSheetClose != null) {
                i = R.id.sheetScroll;
                // The scroll view and the title are looked up only to confirm they exist; they are
                // not kept.
                if (((ScrollView) GalleryUtils.findDescendantView(inflate2, i)) != null) {
                    i = R.id.txtLink;
                    MaterialTextView txtLink = (MaterialTextView) GalleryUtils.findDescendantView(inflate2, i);
                    if (txtLink != null) {
                        i = R.id.txtSheetTitle;
                        if (((MaterialTextView) GalleryUtils.findDescendantView(inflate2, i)) != null) {
                            // The layout's root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout binding = (ConstraintLayout) inflate2;
                            // Back presses and touches outside the sheet no longer dismiss it.
                            setCancelable(false);
                            // Without LinkMovementMethod, link spans in this text would be drawn
                            // but would not respond to taps.
                            txtLink.setMovementMethod(LinkMovementMethod.getInstance());
                            AppUtils.setOnClickAction(imgSheetClose, new ShowBottomSheetAction(this, 0));
                            AppUtils.setOnClickAction(btnGotIt, new ShowBottomSheetAction(this, 1));
                            return binding;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if txtLink is absent, i holds
        // R.id.txtLink, and its full resource name goes into the message.
        String missingId = inflate2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
