/*
 * Shows file properties in one of two layouts, chosen by shared static state. When selectedFiles
 * is non-null, the media of every Library in it are pooled, and a summary layout shows the library
 * count, their combined size and the number of files. Otherwise the single-file layout shows the
 * title, type, size, date and path of fileInfo. Each branch looks up its required views one by
 * one, builds its own binding and wires its button to a DismissAction. It then returns the created
 * dialog, or throws with the name of the first missing view.
 */
package app.dialog2;

import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.d_2;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import app.binding2.BackPanelBinding;
import app.binding2.PreviewMoreBinding;
import app.common.GalleryUtils;
import app.media.Library;
import app.media.Media;
import app.util4.AppUtils;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import ef.a_2;

public final class PropertyDialog extends DialogFragment {

    /**
     * Elements are cast to Library when read; whenever this is non-null it takes precedence and
     * fileInfo is ignored.
     */
    public static ArrayList selectedFiles;
    /**
     * Describes the single file shown when selectedFiles is null; each read of it is null-guarded,
     * falling back to null text or an empty path.
     */
    public static Media fileInfo;

    /**
     * Assigned only in the single-file branch.
     */
    public BackPanelBinding singleBinding;

    /**
     * Assigned only in the multi-library branch.
     */
    public PreviewMoreBinding multipleBinding;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // These four IDs are shared by both layouts and kept in locals, so either branch can name
        // them in its missing-view message.
        ArrayList list = selectedFiles;
        int i = R.id.txtDateLbl;
        int i2 = R.id.txtDetailName;
        int i3 = R.id.txtDetailSize;
        int i5 = R.id.txtNameLbl;
        // Libraries selected: show a summary over all of their files
        if (list != null) {
            // Flattens the media of all selected libraries into one list; libraries holding 3 and
            // 4 items give 7 entries, and an empty selectedFiles gives an empty list.
            ArrayList arrayList = new ArrayList();
            ArrayList arrayList2 = selectedFiles;
            Intrinsics.checkNotNull(arrayList2);
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                arrayList.addAll(((Library) it.next()).media);
            }
            LayoutInflater layoutInflater = getLayoutInflater();
            View view = layoutInflater.inflate(R.layout.dialog_multiple_property, null, false);
            // i6 follows the lookups so the exception after this branch names the first missing
            // view of the summary layout.
            int i6 = R.id.btnCancel;
            MaterialButton btnCancel = (MaterialButton) GalleryUtils.findChildViewById(view, R.id.btnCancel);
            if (btnCancel != null) {
                i6 = R.id.txtCreateLbl;
                MaterialTextView txtCreateLbl = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtCreateLbl);
                if (txtCreateLbl != null) {
                    // Here the ID is recorded after the lookup rather than before; the effect is
                    // the same because it still happens before the null test.
                    MaterialTextView txtDateLbl = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtDateLbl);
                    i6 = i;
                    if (txtDateLbl != null) {
                        MaterialTextView txtDetailName = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtDetailName);
                        i6 = i2;
                        if (txtDetailName != null) {
                            MaterialTextView txtDetailSize = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtDetailSize);
                            i6 = i3;
                            if (txtDetailSize != null) {
                                MaterialTextView txtNameLbl = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtNameLbl);
                                i6 = i5;
                                if (txtNameLbl != null) {
                                    MaterialTextView txtSizeLbl = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtSizeLbl);
                                    i6 = R.id.txtSizeLbl;
                                    if (txtSizeLbl != null) {
                                        i6 = R.id.txtTotalFiles;
                                        MaterialTextView txtTotalFiles = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtTotalFiles);
                                        if (txtTotalFiles != null) {
                                            PreviewMoreBinding previewMoreBinding = new PreviewMoreBinding((ConstraintLayout) view, btnCancel, txtCreateLbl, txtDateLbl, txtDetailName, txtDetailSize, txtNameLbl, txtSizeLbl, txtTotalFiles);
                                            this.multipleBinding = previewMoreBinding;
                                            ArrayList list2 = selectedFiles;
                                            // txtDetailName receives the number of selected
                                            // libraries, not files: two libraries give "2", an
                                            // empty list "0".
                                            txtDetailName.setText(String.valueOf(list2 != null ? list2.size() : 0));
                                            Iterator it2 = arrayList.iterator();
                                            // The sum is kept in a long so large totals cannot
                                            // overflow an int; checkNotNull throws if any media
                                            // has a null size. For example, sizes 1000 and 2500
                                            // add up to 3500 before being passed to d_2.T.
                                            long j = 0;
                                            while (it2.hasNext()) {
                                                Object nextElement = it2.next();
                                                Long size = ((Media) nextElement).size;
                                                Intrinsics.checkNotNull(size);
                                                j += size.longValue();
                                            }
                                            // After the size, the binding's seventhView gets the
                                            // pooled media count with a " Files" suffix; 7 pooled
                                            // items give "7 Files".
                                            txtDetailSize.setText(d_2.T(Long.valueOf(j)));
                                            ((MaterialTextView) previewMoreBinding.seventhView).setText(arrayList.size() + " Files");
                                            // firstView gets DismissAction with code 1, while the
                                            // single-file branch passes 0 for its own button.
                                            AppUtils.setOnClickAction((MaterialButton) previewMoreBinding.firstView, new DismissAction(this, 1));
                                            MaterialAlertDialogBuilder progressHelper = GalleryUtils.createProgressHelper(this);
                                            PreviewMoreBinding previewMoreBinding2 = this.multipleBinding;
                                            // No buttons are set on the builder; closing relies on
                                            // the layout's own button and its DismissAction.
                                            return progressHelper.setView(previewMoreBinding2 != null ? previewMoreBinding2.getConstraintRoot() : null).create();
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a summary-layout lookup failed; this branch never falls through to
            // the single-file layout.
            String str = "Missing required view with ID: ".concat(view.getResources().getResourceName(i6));
            throw new NullPointerException(str);
        }
        // Single-file branch, taken only when selectedFiles is null.
        LayoutInflater inflater1 = getLayoutInflater();
        View view = inflater1.inflate(R.layout.dialog_property, null, false);
        // i2_1 plays the same role as i6. i2, i3 and i5 are reused below as scratch holders for
        // later IDs, so after this point they no longer hold their first values.
        int i2_1 = R.id.btnCancel;
        MaterialButton btnCancel = (MaterialButton) GalleryUtils.findChildViewById(view, R.id.btnCancel);
        if (btnCancel != null) {
            i2_1 = R.id.txtCreateLbl;
            MaterialTextView txtCreateLbl = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtCreateLbl);
            if (txtCreateLbl != null) {
                MaterialTextView txtDateLbl = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtDateLbl);
                i2_1 = i;
                if (txtDateLbl != null) {
                    i2_1 = R.id.txtDateSize;
                    MaterialTextView txtDateSize = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtDateSize);
                    if (txtDateSize != null) {
                        MaterialTextView txtDetailName = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtDetailName);
                        i2_1 = i2;
                        if (txtDetailName != null) {
                            i2 = R.id.txtDetailPath;
                            MaterialTextView txtDetailPath = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtDetailPath);
                            i2_1 = i2;
                            if (txtDetailPath != null) {
                                MaterialTextView txtDetailSize = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtDetailSize);
                                i2_1 = i3;
                                if (txtDetailSize != null) {
                                    i2 = R.id.txtDetailType;
                                    MaterialTextView txtDetailType = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtDetailType);
                                    i2_1 = i2;
                                    if (txtDetailType != null) {
                                        i2_1 = i5;
                                        MaterialTextView txtNameLbl = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtNameLbl);
                                        if (txtNameLbl != null) {
                                            i3 = R.id.txtPathLbl;
                                            MaterialTextView txtPathLbl = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtPathLbl);
                                            i2_1 = i3;
                                            if (txtPathLbl != null) {
                                                MaterialTextView txtSizeLbl = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtSizeLbl);
                                                i2_1 = R.id.txtSizeLbl;
                                                if (txtSizeLbl != null) {
                                                    i5 = R.id.txtTypeLbl;
                                                    MaterialTextView txtTypeLbl = (MaterialTextView) GalleryUtils.findChildViewById(view, R.id.txtTypeLbl);
                                                    i2_1 = i5;
                                                    if (txtTypeLbl != null) {
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                        BackPanelBinding backPanelBinding = new BackPanelBinding(constraintLayout, btnCancel, txtCreateLbl, txtDateLbl, txtDateSize, txtDetailName, txtDetailPath, txtDetailSize, txtDetailType, txtNameLbl, txtPathLbl, txtSizeLbl, txtTypeLbl, 0);
                                                        this.singleBinding = backPanelBinding;
                                                        // A null fileInfo or null path becomes an empty
                                                        // path, so new File never receives null.
                                                        String path2 = fileInfo != null ? fileInfo.path : null;
                                                        File file = new File(path2 == null ? "" : path2);
                                                        BackPanelBinding backPanelBinding2 = this.singleBinding;
                                                        if (backPanelBinding2 != null) {
                                                            ((MaterialTextView) backPanelBinding2.heightView).setText(fileInfo != null ? fileInfo.title : null);
                                                            // The path is resolved again with the same empty
                                                            // fallback. The result of a_2.h1 is upper-cased with
                                                            // Locale.ROOT so the type label does not depend on
                                                            // the device language, where a Turkish locale would
                                                            // map i to a dotted capital I.
                                                            String typePath = fileInfo != null && fileInfo.path != null ? fileInfo.path : "";
                                                            Intrinsics.checkNotNull(typePath);
                                                            ((MaterialTextView) backPanelBinding2.opacityView).setText(a_2.h1(new File(typePath)).toUpperCase(Locale.ROOT));
                                                            ((MaterialTextView) backPanelBinding2.radiusView).setText(fileInfo != null && fileInfo.size != null ? d_2.T(fileInfo.size) : null);
                                                            // The comparison uses the value from a_2.h1 before
                                                            // any upper-casing and is case-sensitive, so only
                                                            // the exact text "pdf" selects the first date
                                                            // branch.
                                                            boolean c = Intrinsics.areEqual(a_2.h1(file), "pdf");
                                                            // frameView receives the date; a null fileInfo or
                                                            // null date leaves it with null text.
                                                            MaterialTextView materialTextView = (MaterialTextView) backPanelBinding2.frameView;
                                                            // PDF files format the date with factor 1, all other files with 1000
                                                            materialTextView.setText(c ? fileInfo == null || fileInfo.date == null ? null : d_2.S(1, fileInfo.date) : fileInfo == null || fileInfo.date == null ? null : d_2.S(1000, fileInfo.date));
                                                            ((MaterialTextView) backPanelBinding2.widthView).setText(fileInfo != null ? fileInfo.path : null);
                                                            // After the path line fills widthView, the button
                                                            // bound as divider gets DismissAction with code 0.
                                                            AppUtils.setOnClickAction((MaterialButton) backPanelBinding2.divider, new DismissAction(this, 0));
                                                        }
                                                        MaterialAlertDialogBuilder progressHelper2 = GalleryUtils.createProgressHelper(this);
                                                        BackPanelBinding backPanelBinding3 = this.singleBinding;
                                                        // As in the summary branch, no dialog buttons are
                                                        // set on the builder.
                                                        return progressHelper2.setView(backPanelBinding3 != null ? backPanelBinding3.root : null).create();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a single-file lookup failed; i2_1 holds the ID that was being looked
        // up at that moment.
        String s2 = view.getResources().getResourceName(i2_1);
        throw new NullPointerException("Missing required view with ID: ".concat(s2));
    }

}
