/*
 * Applies one ColorPickerFragment setting per seek bar, chosen by kind, both to the preview view
 * and to the fragment's ColorSettings, so the stored settings follow the preview. Kinds 0 and 1
 * set horizontal and vertical padding, 2 the background alpha, 3 the text size, 4 the corner
 * radius and any other kind the text alpha. Background changes rebuild a GradientDrawable from
 * alpha, colour and corner radius, and only while the background flag is on.
 */
package app.colorpicker;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import app.common.GalleryUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SeekBarChangeListener
    implements SeekBar.OnSeekBarChangeListener {

  public final int kind;
  /**
   * Source of previewView, colorSettings and the context used for dp conversion; the view and
   * settings must be set before the bars move.
   */
  public final ColorPickerFragment settings;

  public SeekBarChangeListener(ColorPickerFragment fragment, int type) {
    kind = type;
    settings = fragment;
  }

  @Override
  public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    int kind = this.kind;
    ColorPickerFragment settings = this.settings;

    switch (kind) {

      case 0: {

        Intrinsics.checkNotNullParameter(seekBar, "seekBar");

        TextView preview = settings.previewView;
        Intrinsics.checkNotNull(preview);

        // Only left and right change; the stored value is the raw progress in dp, not pixels.
        int left = GalleryUtils.dpToPx(settings.requireContext(), progress);
        int top = preview.getPaddingTop();
        int right = GalleryUtils.dpToPx(settings.requireContext(), progress);
        int bottom = preview.getPaddingBottom();

        preview.setPadding(left, top, right, bottom);

        ColorSettings c = settings.colorSettings;
        Intrinsics.checkNotNull(c);
        c.horizontalPadding = progress;
        return;
      }

      case 1: {

        Intrinsics.checkNotNullParameter(seekBar, "seekBar");

        TextView preview = settings.previewView;
        Intrinsics.checkNotNull(preview);

        int left = preview.getPaddingLeft();
        // Mirror of kind 0 for top and bottom.
        int top = GalleryUtils.dpToPx(settings.requireContext(), progress);
        int right = preview.getPaddingRight();
        int bottom = GalleryUtils.dpToPx(settings.requireContext(), progress);

        preview.setPadding(left, top, right, bottom);

        ColorSettings c = settings.colorSettings;
        Intrinsics.checkNotNull(c);
        c.verticalPadding = progress;
        return;
      }

      case 2: {

        Intrinsics.checkNotNullParameter(seekBar, "seekBar");

        // The bar runs from opaque to transparent
        ColorSettings c = settings.colorSettings;
        // Example: progress 0 stores alpha 255 and progress 255 stores 0. The value is stored even
        // when the background is off, so it is kept for later.
        if (c != null) c.alpha = 255 - progress;

        Intrinsics.checkNotNull(c);

        if (c.enabled != true) return;

        int r = Color.red(c.color);
        int g = Color.green(c.color);
        int b = Color.blue(c.color);

        // A fresh drawable reuses the stored colour's RGB with the new alpha and the stored corner
        // radius converted to pixels.
        GradientDrawable g2 = new GradientDrawable();
        g2.setColor(Color.argb(c.alpha, r, g, b));
        g2.setCornerRadius(
            GalleryUtils.dpToPx(settings.requireContext(), c.cornerRadius));

        View v = settings.previewView;
        Intrinsics.checkNotNull(v);
        v.setBackground(g2);

        return;
      }

      case 3: {

        Intrinsics.checkNotNullParameter(seekBar, "seekBar");

        // Sizes below 15 are raised to 15: progress 8 gives 15, progress 20 gives 20.
        // TextView.setTextSize with one argument takes scaled pixels.
        int textSize = progress < 15 ? 15 : progress;

        TextView preview = settings.previewView;
        Intrinsics.checkNotNull(preview);

        preview.setTextSize(textSize);

        ColorSettings c = settings.colorSettings;
        Intrinsics.checkNotNull(c);
        c.textSize = textSize;
        return;
      }

      case 4: {

        Intrinsics.checkNotNullParameter(seekBar, "seekBar");

        ColorSettings c = settings.colorSettings;
        Intrinsics.checkNotNull(c);
        // The radius is stored before the enabled check, so it is kept even while no background is
        // drawn.
        c.cornerRadius = progress;

        c = settings.colorSettings;
        Intrinsics.checkNotNull(c);

        if (c.enabled != true) return;

        GradientDrawable g = new GradientDrawable();
        g.setCornerRadius(GalleryUtils.dpToPx(settings.requireContext(), progress));

        c = settings.colorSettings;
        Intrinsics.checkNotNull(c);

        int alpha = c.alpha;

        c = settings.colorSettings;
        Intrinsics.checkNotNull(c);
        int r = Color.red(c.color);

        c = settings.colorSettings;
        Intrinsics.checkNotNull(c);
        int green = Color.green(c.color);

        c = settings.colorSettings;
        Intrinsics.checkNotNull(c);
        int b = Color.blue(c.color);

        g.setColor(Color.argb(alpha, r, green, b));

        View v = settings.previewView;
        Intrinsics.checkNotNull(v);
        v.setBackground(g);
        return;
      }

      default: {

        Intrinsics.checkNotNullParameter(seekBar, "seekBar");

        // Example: progress 55 gives alpha 200; unlike the background bars, this applies whether
        // or not the background is enabled.
        int alpha = 255 - progress;

        ColorSettings c = settings.colorSettings;
        Intrinsics.checkNotNull(c);
        c.textAlpha = alpha;

        TextView preview = settings.previewView;
        Intrinsics.checkNotNull(preview);

        c = settings.colorSettings;
        Intrinsics.checkNotNull(c);
        int r = Color.red(c.textColor);

        c = settings.colorSettings;
        Intrinsics.checkNotNull(c);
        int green = Color.green(c.textColor);

        c = settings.colorSettings;
        Intrinsics.checkNotNull(c);
        int b = Color.blue(c.textColor);

        preview.setTextColor(Color.argb(alpha, r, green, b));
      }
    }
  }

  @Override
  public void onStartTrackingTouch(SeekBar seekBar) {
    // Touch start and stop need no action; only the null check runs.
    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
  }

  @Override
  public void onStopTrackingTouch(SeekBar seekBar) {
    Intrinsics.checkNotNullParameter(seekBar, "seekBar");
  }
}
