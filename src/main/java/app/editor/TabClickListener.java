/*
 * Click handler for the tabs of the brush menu on the puzzle screen. Tab 0 brings up the puzzle
 * list and marks the magic label as current. Any other tab value brings up the radio list,
 * installs the activity's radio adapter and marks the draw label. Each branch gives the other
 * labels no background and the plain text colour, so exactly one of the three labels is accented
 * after a click. The blur label is only ever reset.
 */
package app.editor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.layout.BrushMenuBinding;

import com.bumptech.glide.d_2;
import com.melvalio.photoeditortest.activity.PuzzleActivity;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import kotlin.jvm.internal.Intrinsics;

public final class TabClickListener implements View.OnClickListener {
    public final int tab;
    public final BrushMenuBinding views;
    public final PuzzleActivity activity;

    public TabClickListener(BrushMenuBinding brushMenuBinding, PuzzleActivity puzzleActivity, int i) {
        this.tab = i;
        this.views = brushMenuBinding;
        this.activity = puzzleActivity;
    }

    public final void onClick(View view) {
        BrushMenuBinding views = this.views;
        PuzzleActivity activity = this.activity;
        switch (this.tab) {
            case 0:
                int i = PuzzleActivity.classInitTrigger;
                // The Kotlin null checks throw NullPointerException if the binding or the activity
                // is null, before any view is touched.
                Intrinsics.checkNotNullParameter(views, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView puzzleList = views.puzzleList;
                Intrinsics.checkNotNullExpressionValue(puzzleList, "puzzleList");
                // d_2.D0 is applied to the list this tab owns, and d_2.d0 to changeBorder and
                // radioLayout.
                d_2.D0(puzzleList);
                TextView magicLabel = views.magicLabel;
                // The accent colour and the bottom border mark the current tab. The reset labels
                // get background resource 0, which means no background.
                magicLabel.setBackgroundResource(R.drawable.border_bottom);
                magicLabel.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                TextView blurLabel = views.blurLabel;
                blurLabel.setBackgroundResource(0);
                blurLabel.setTextColor(activity.getResources().getColor(R.color.text_color));
                LinearLayout changeBorder = (LinearLayout) views.changeBorder;
                Intrinsics.checkNotNullExpressionValue(changeBorder, "changeBorder");
                d_2.d0(changeBorder);
                RecyclerView radioLayout = views.radioLayout;
                Intrinsics.checkNotNullExpressionValue(radioLayout, "radioLayout");
                d_2.d0(radioLayout);
                TextView drawLabel = views.drawLabel;
                drawLabel.setBackgroundResource(0);
                drawLabel.setTextColor(activity.getResources().getColor(R.color.text_color));
                return;
            default:
                int i2 = PuzzleActivity.classInitTrigger;
                Intrinsics.checkNotNullParameter(views, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                RecyclerView radioLayout2 = views.radioLayout;
                Intrinsics.checkNotNullExpressionValue(radioLayout2, "radioLayout");
                d_2.D0(radioLayout2);
                // The radio list is handed the activity's radio adapter again on every click of
                // this tab. Tab 0 sets no adapter on the puzzle list.
                radioLayout2.setAdapter(activity.getRadioAdapter());
                views.drawLabel.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                views.drawLabel.setBackgroundResource(R.drawable.border_bottom);
                RecyclerView puzzleList2 = views.puzzleList;
                Intrinsics.checkNotNullExpressionValue(puzzleList2, "puzzleList");
                d_2.d0(puzzleList2);
                views.magicLabel.setBackgroundResource(0);
                TextView magicLabel2 = views.magicLabel;
                magicLabel2.setTextColor(activity.getResources().getColor(R.color.text_color));
                ((LinearLayout) views.changeBorder).setVisibility(View.GONE);
                views.blurLabel.setBackgroundResource(0);
                TextView blurLabel2 = views.blurLabel;
                blurLabel2.setTextColor(activity.getResources().getColor(R.color.text_color));
                return;
        }
    }
}
