/*
 * Holds direct references to the views of a text-editing layout so callers reach them without
 * repeated lookups. These include the editable text field, color, font, size and style pickers,
 * sliders, switches and section containers. Each reference is a public final field assigned once
 * in the constructor, and getRoot exposes the top ConstraintLayout through the ViewContext
 * interface. It has no bind or inflate factory, so whoever creates it must already have found each
 * view and must pass them in constructor order.
 */
package app.layout;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.melvalio.photoeditortest.editing.feature.addtext.CarouselPicker;
import com.melvalio.photoeditortest.editing.feature.addtext.CustomEditText;

import app.views.ViewContext;

public final class AddTextBinding implements ViewContext {
    /**
     * getRoot returns this same object, so the field and getRoot always agree.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CustomEditText editText;

    @NonNull
    public final LinearLayout colorPalette;

    @NonNull
    public final ImageView alignIcon;

    @NonNull
    public final AppCompatImageView alignButton;

    @NonNull
    public final ImageView blurIcon;

    /**
     * Each SeekBar field is a raw platform slider. This class sets no range, listener or progress
     * on it, so those come from the layout or the caller.
     */
    @NonNull
    public final SeekBar alphaSeekBar;

    /**
     * CarouselPicker fields, like the sliders, are stored as given, with no configuration applied
     * here.
     */
    @NonNull
    public final CarouselPicker fontCarousel;

    /**
     * A check box rather than a SwitchCompat like alphaSwitch. Both extend CompoundButton, so code
     * reads the state of either through isChecked.
     */
    @NonNull
    public final AppCompatCheckBox strokeSwitch;

    @NonNull
    public final SeekBar blurSeekBar;

    @NonNull
    public final SeekBar boldSeekBar;

    @NonNull
    public final SeekBar opacitySeekBar;

    @NonNull
    public final FrameLayout backgroundSection;

    /**
     * An image view, not a compound button, so it has no checked state of its own. Any on or off
     * state must be kept by the caller.
     */
    @NonNull
    public final AppCompatImageView boldSwitch;

    @NonNull
    public final AppCompatImageView closeButton;

    /**
     * colorOptions and fontOptions are ScrollViews, so each can host only one direct child.
     */
    @NonNull
    public final ScrollView colorOptions;

    @NonNull
    public final AppCompatImageView textAlignLeft;

    @NonNull
    public final ScrollView fontOptions;

    @NonNull
    public final CarouselPicker sizeCarousel;

    @NonNull
    public final FrameLayout colorSection;

    /**
     * RecyclerView fields get no adapter or layout manager here, and they show no items until both
     * are set elsewhere.
     */
    @NonNull
    public final RecyclerView colorBar;

    @NonNull
    public final FrameLayout strokeSection;

    /**
     * Typed only as View, so only View-level operations such as visibility work without a cast.
     */
    @NonNull
    public final View colorSeparator;

    @NonNull
    public final View separator;

    @NonNull
    public final View divider;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatImageView textShadow;

    @NonNull
    public final RecyclerView styleList;

    @NonNull
    public final AppCompatImageView textStyle;

    @NonNull
    public final SwitchCompat alphaSwitch;

    @NonNull
    public final SeekBar sizeSeekBar;

    @NonNull
    public final CarouselPicker styleCarousel;

    @NonNull
    public final SeekBar spacingSeekBar;

    public AddTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull CustomEditText editText,
            @NonNull LinearLayout colorPalette,
            @NonNull ImageView alignIcon,
            @NonNull AppCompatImageView alignButton,
            @NonNull ImageView blurIcon,
            @NonNull SeekBar alphaSeekBar,
            @NonNull CarouselPicker fontCarousel,
            @NonNull AppCompatCheckBox strokeSwitch,
            @NonNull SeekBar blurSeekBar,
            @NonNull SeekBar boldSeekBar,
            @NonNull SeekBar opacitySeekBar,
            @NonNull FrameLayout backgroundSection,
            @NonNull AppCompatImageView boldSwitch,
            @NonNull AppCompatImageView closeButton,
            @NonNull ScrollView colorOptions,
            @NonNull AppCompatImageView textAlignLeft,
            @NonNull ScrollView fontOptions,
            @NonNull CarouselPicker sizeCarousel,
            @NonNull FrameLayout colorSection,
            @NonNull RecyclerView colorBar,
            @NonNull FrameLayout strokeSection,
            @NonNull View colorSeparator,
            @NonNull View separator,
            @NonNull View divider,
            @NonNull LinearLayout layout,
            @NonNull TextView titleText,
            @NonNull AppCompatImageView textShadow,
            @NonNull RecyclerView styleList,
            @NonNull AppCompatImageView textStyle,
            @NonNull SwitchCompat alphaSwitch,
            @NonNull SeekBar sizeSeekBar,
            @NonNull CarouselPicker styleCarousel,
            @NonNull SeekBar spacingSeekBar) {
        this.rootView = rootView;
        this.editText = editText;
        this.colorPalette = colorPalette;
        this.alignIcon = alignIcon;
        this.alignButton = alignButton;
        this.blurIcon = blurIcon;
        this.alphaSeekBar = alphaSeekBar;
        this.fontCarousel = fontCarousel;
        this.strokeSwitch = strokeSwitch;
        this.blurSeekBar = blurSeekBar;
        this.boldSeekBar = boldSeekBar;
        this.opacitySeekBar = opacitySeekBar;
        this.backgroundSection = backgroundSection;
        this.boldSwitch = boldSwitch;
        this.closeButton = closeButton;
        this.colorOptions = colorOptions;
        this.textAlignLeft = textAlignLeft;
        this.fontOptions = fontOptions;
        this.sizeCarousel = sizeCarousel;
        this.colorSection = colorSection;
        this.colorBar = colorBar;
        this.strokeSection = strokeSection;
        this.colorSeparator = colorSeparator;
        this.separator = separator;
        this.divider = divider;
        this.titleText = titleText;
        this.textShadow = textShadow;
        this.styleList = styleList;
        this.textStyle = textStyle;
        this.alphaSwitch = alphaSwitch;
        this.sizeSeekBar = sizeSeekBar;
        this.styleCarousel = styleCarousel;
        this.spacingSeekBar = spacingSeekBar;
    }

    /**
     * Returns the root as a plain View, which is what ViewContext callers receive. Code that needs
     * ConstraintLayout methods reads rootView instead.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

}
