package com.melvalio.photoeditortest.editing.feature.addtext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The swipeable picker rows of the text panel (font, size, style): a pager whose pages are the
 * choices.
 */
public class CarouselPicker extends ViewPager {
    public CarouselPicker(Context context) {
        super(context);
    }

    public CarouselPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
