/*
 * Reacts to scrolling in a style pager of the owning fragment, and type picks the pager: 0 for
 * text colors, 1 for textures, any other value for background colors. Each branch acts only while
 * positionOffset is positive and rounds position plus offset to the nearest page, which indexes
 * the matching list. It then styles previewText and writes the choice into the fragment's
 * ColorSettings. The color and texture branches also swap which icon and indicator pair is
 * visible, so that only the active style shows its indicator.
 */
package app.colorpicker;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;

import app.common.GalleryUtils;

public final class StylePageChangeListener implements androidx.viewpager.widget.ViewPager.OnPageChangeListener {
    /**
     * Fixed at construction and selects the branch in onPageScrolled; one listener instance is
     * needed per pager.
     */
    public final int type;
    public final ColorPickerFragment owner;

    public StylePageChangeListener(ColorPickerFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }
    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, final float positionOffset, int positionOffsetPixels) {
        // A settled page reports offset 0, so updates happen only while the page is moving.
        // Example: position 2 with offset 0.6 rounds to 3, and with offset 0.4 rounds to 2.
        switch (this.type) {
            case 0:
                if (positionOffset > 0.0f) {
                    ColorPickerFragment colorPickerFragment = this.owner;
                    ImageView colorIcon = colorPickerFragment.colorIcon;
                    Intrinsics.checkNotNull(colorIcon);
                    // The icon and indicator swap runs only while the color
                    // icon is hidden, so later scroll events on this page skip it.
                    if (colorIcon.getVisibility() == View.INVISIBLE) {
                        colorIcon = colorPickerFragment.colorIcon;
                        Intrinsics.checkNotNull(colorIcon);
                        colorIcon.setVisibility(View.VISIBLE);
                        View colorIndicator = colorPickerFragment.colorIndicator;
                        Intrinsics.checkNotNull(colorIndicator);
                        colorIndicator.setVisibility(View.VISIBLE);

                        ImageView textureIcon = colorPickerFragment.textureIcon;
                        Intrinsics.checkNotNull(textureIcon);
                        textureIcon.setVisibility(View.INVISIBLE);
                        View textureIndicator = colorPickerFragment.textureIndicator;
                        Intrinsics.checkNotNull(textureIndicator);
                        textureIndicator.setVisibility(View.GONE);
                    }
                    TextView previewText = colorPickerFragment.previewText;
                    Intrinsics.checkNotNull(previewText);
                    // Removes any texture shader, because a shader on the paint would override the
                    // solid text color set below.
                    previewText.getPaint().setShader(null);

                    // This index is used as is, so colors must hold an entry for every page the
                    // pager can round to.
                    int index = Math.round(position + positionOffset);
                    ArrayList colors = colorPickerFragment.colors;
                    Intrinsics.checkNotNull(colors);
                    String text = ((EditorContent) colors.get(index)).getText();
                    // Color.parseColor throws IllegalArgumentException on unrecognized text, and
                    // String.valueOf turns a null text into the string "null", which is also
                    // rejected.
                    int color = Color.parseColor(String.valueOf(text));
                    previewText = colorPickerFragment.previewText;
                    Intrinsics.checkNotNull(previewText);
                    previewText.setTextColor(color);
                    ColorSettings settings = colorPickerFragment.settings;
                    Intrinsics.checkNotNull(settings);
                    // Stores the index and color and clears textShader, so the saved settings
                    // describe plain colored text like the preview.
                    settings.textColorIndex = index;
                    settings = colorPickerFragment.settings;
                    Intrinsics.checkNotNull(settings);
                    settings.textColor = color;
                    settings = colorPickerFragment.settings;
                    Intrinsics.checkNotNull(settings);
                    settings.textShader = null;
                    return;
                }
                return;
            case 1:
                if (positionOffset > 0.0f) {
                    ColorPickerFragment colorPickerFragment2 = this.owner;
                    ImageView textureIcon = colorPickerFragment2.textureIcon;
                    Intrinsics.checkNotNull(textureIcon);
                    // The mirror of the color swap: the texture icon and indicator become visible,
                    // the color icon is hidden, and the color indicator is removed from the layout
                    // with GONE.
                    if (textureIcon.getVisibility() == View.INVISIBLE) {
                        textureIcon = colorPickerFragment2.textureIcon;
                        Intrinsics.checkNotNull(textureIcon);
                        textureIcon.setVisibility(View.VISIBLE);
                        View textureIndicator = colorPickerFragment2.textureIndicator;
                        Intrinsics.checkNotNull(textureIndicator);
                        textureIndicator.setVisibility(View.VISIBLE);

                        ImageView colorIcon = colorPickerFragment2.colorIcon;
                        Intrinsics.checkNotNull(colorIcon);
                        colorIcon.setVisibility(View.INVISIBLE);
                        View colorIndicator = colorPickerFragment2.colorIndicator;
                        Intrinsics.checkNotNull(colorIndicator);
                        colorIndicator.setVisibility(View.GONE);
                    }

                    int index = Math.round(position + positionOffset);
                    ArrayList textures = colorPickerFragment2.textures;
                    Intrinsics.checkNotNull(textures);
                    Bitmap bitmap2 = ((EditorContent) textures.get(index)).getBitmap2();
                    BitmapShader bitmapShader = null;
                    // Entries without a bitmap give a null shader, which removes any texture from
                    // the preview text.
                    if (bitmap2 != null) {
                        // MIRROR tiling repeats the texture across the text bounds, flipping each
                        // copy so the edges meet.
                        bitmapShader = new BitmapShader(bitmap2, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
                    }

                    TextView previewText = colorPickerFragment2.previewText;
                    Intrinsics.checkNotNull(previewText);
                    // Layer type 1 is LAYER_TYPE_SOFTWARE, so the view is drawn through a software
                    // layer when the bitmap shader is applied.
                    previewText.setLayerType(1, null);
                    previewText = colorPickerFragment2.previewText;
                    Intrinsics.checkNotNull(previewText);
                    previewText.getPaint().setShader(bitmapShader);

                    ColorSettings settings = colorPickerFragment2.settings;
                    Intrinsics.checkNotNull(settings);
                    // textColor and textColorIndex are left as they were, so the last chosen color
                    // stays stored alongside the texture.
                    settings.textShader = bitmapShader;
                    settings = colorPickerFragment2.settings;
                    Intrinsics.checkNotNull(settings);
                    settings.textureIndex = index;
                    return;
                }
                return;
            default:
                if (positionOffset > 0.0f) {
                    ColorPickerFragment colorPickerFragment3 = this.owner;
                    ImageView backgroundIcon = colorPickerFragment3.backgroundIcon;
                    Intrinsics.checkNotNull(backgroundIcon);
                    if (backgroundIcon.getVisibility() == View.INVISIBLE) {
                        backgroundIcon = colorPickerFragment3.backgroundIcon;
                        Intrinsics.checkNotNull(backgroundIcon);
                        backgroundIcon.setVisibility(View.VISIBLE);
                        View backgroundIndicator = colorPickerFragment3.backgroundIndicator;
                        Intrinsics.checkNotNull(backgroundIndicator);
                        backgroundIndicator.setVisibility(View.VISIBLE);
                    }
                    ColorSettings settings = colorPickerFragment3.settings;
                    Intrinsics.checkNotNull(settings);
                    // Scrolling the background pager turns the background on and checks the switch
                    // if it is off, so the toggle matches the settings.
                    settings.backgroundEnabled = true;
                    CompoundButton backgroundToggle = colorPickerFragment3.backgroundSwitch;
                    Intrinsics.checkNotNull(backgroundToggle);
                    if (!backgroundToggle.isChecked()) {
                        SwitchCompat backgroundSwitch = colorPickerFragment3.backgroundSwitch;
                        Intrinsics.checkNotNull(backgroundSwitch);
                        backgroundSwitch.setChecked(true);
                    }

                    int index = Math.round(position + positionOffset);
                    ArrayList colors = colorPickerFragment3.colors;
                    Intrinsics.checkNotNull(colors);
                    // Clamps the rounded page into the list. Example: with 5 colors a rounded 5
                    // becomes 4, and a negative result becomes 0.
                    if (index >= colors.size()) {
                        colors = colorPickerFragment3.colors;
                        Intrinsics.checkNotNull(colors);
                        index = colors.size() - 1;
                    } else if (index < 0) {
                        index = 0;
                    }
                    colors = colorPickerFragment3.colors;
                    Intrinsics.checkNotNull(colors);
                    int color = Color.parseColor(((EditorContent) colors.get(index)).getText());
                    // Only the red, green and blue channels are kept, so any alpha in the parsed
                    // color is replaced by settings.backgroundAlpha.
                    int red = Color.red(color);
                    int green = Color.green(color);
                    int blue = Color.blue(color);
                    GradientDrawable background = new GradientDrawable();
                    settings = colorPickerFragment3.settings;
                    Intrinsics.checkNotNull(settings);
                    background.setColor(Color.argb(settings.backgroundAlpha, red, green, blue));
                    Context requireContext = colorPickerFragment3.requireContext();

                    settings = colorPickerFragment3.settings;
                    Intrinsics.checkNotNull(settings);
                    // backgroundRadius is converted by GalleryUtils.dpToPx with the fragment's
                    // context before it becomes the corner radius.
                    background.setCornerRadius(GalleryUtils.dpToPx(requireContext, settings.backgroundRadius));
                    TextView previewText = colorPickerFragment3.previewText;
                    Intrinsics.checkNotNull(previewText);
                    previewText.setBackground(background);
                    settings = colorPickerFragment3.settings;
                    Intrinsics.checkNotNull(settings);
                    settings.backgroundColor = color;
                    settings = colorPickerFragment3.settings;
                    Intrinsics.checkNotNull(settings);
                    // This index is rounded again without clamping, so it can exceed the clamped
                    // index used for the color. With 5 colors it may store 5 while the color came
                    // from entry 4.
                    settings.backgroundColorIndex = Math.round(position + positionOffset);
                    View backgroundControls = colorPickerFragment3.backgroundControls;
                    Intrinsics.checkNotNull(backgroundControls);
                    // Enables the background controls once a background color has been applied.
                    backgroundControls.setEnabled(true);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
    }
}
