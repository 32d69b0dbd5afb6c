/*
 * Static helpers for the editor screens: they compute tab indicator geometry, build a default text
 * style and a preset shadow list, lazily build a brush list, and open the text edit dialog. The
 * instance side is a small factory whose integer type picks the collection createCollection
 * returns. getTabRect feeds updateIndicatorBounds, which moves a drawable's horizontal edges
 * between two tabs. getStickerIcons fills and returns the static list held by MagicBrushAdapter,
 * so every later call shares the entries built on the first.
 */
package app.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import app.brush.MagicBrushAdapter;
import app.brush.MagicBrush;
import androidx.appcompat.app.AppCompatActivity;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;

import display.DisplayUtils;

import factory.ObjectFactory;

import math.MathUtils;

import kotlin.jvm.internal.Intrinsics;

import tabs.TabContentView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;

public class EditorHelper implements ObjectFactory {
    /**
     * Selects the collection built by createCollection; the default 19 matches no case and so
     * yields a LinkedHashMap.
     */
    public int type = 19;

    public EditorHelper() {
    }

    /**
     * Gives the rectangle an indicator should cover for a tab: an empty rect at the origin for a
     * null view, the view's own bounds when the indicator spans full width or the view is not a
     * TabContentView, and otherwise a rect centred on the view whose width is the content width
     * raised to at least 24dp.
     */
    public static RectF getTabRect(TabLayout tabLayout, View view) {
        if (view == null) {
            return new RectF();
        }
        if (tabLayout.isTabIndicatorFullWidth() || !(view instanceof TabContentView)) {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
        TabContentView tabContentView = (TabContentView) view;
        int contentWidth = tabContentView.getContentWidth();
        int contentHeight = tabContentView.getContentHeight();
        int dpToPx = (int) DisplayUtils.dpToPx(tabContentView.getContext(), 24);
        // Floors the width at 24dp; e.g. where 24dp is 72px, content 40px wide in a tab spanning
        // 100..300 gives centre 200, half-width 36 and horizontal edges 164..236.
        if (contentWidth < dpToPx) {
            contentWidth = dpToPx;
        }
        int left = tabContentView.getLeft();
        int centerX = (tabContentView.getRight() + left) / 2;
        int top = tabContentView.getTop();
        int centerY = (tabContentView.getBottom() + top) / 2;
        int halfWidth = contentWidth / 2;
        int rectTop = centerY - contentHeight / 2;
        int rectBottom = centerX / 2 + centerY;
        return new RectF(centerX - halfWidth, rectTop, halfWidth + centerX, rectBottom);
    }

    /**
     * Returns a fresh ColorSettings on each call, so a caller can change its fields without
     * affecting the defaults other callers get.
     */
    public static ColorSettings createDefaultConfig() {
        ColorSettings colorSettings = new ColorSettings();
        colorSettings.textSize = 30;
        colorSettings.fontName = "36.ttf";
        colorSettings.textColor = -1;
        colorSettings.textAlpha = 255;
        colorSettings.backgroundAlpha = 255;
        colorSettings.backgroundRadius = 12;
        colorSettings.paddingHeight = 7;
        colorSettings.textWidth = 21;
        colorSettings.paddingWidth = 16;
        colorSettings.textAlign = 0;
        colorSettings.showBackground = false;
        colorSettings.shadowRadius = 8;
        colorSettings.shadowOffset = 4;
        return colorSettings;
    }

    /**
     * Builds a new 25-entry list on each call: one leading entry whose three numeric arguments are
     * zero, then four groups of six that share the numeric arguments (8,4,4), (8,-4,-4), (8,-4,4)
     * and (8,4,-4) and differ only in colour, each group listing the same first five colours in
     * the same order.
     */
    public static ArrayList getDefaultColors() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new ShadowModel(0, 0, 0, -16711681));
        arrayList.add(new ShadowModel(8, 4, 4, Color.parseColor("#FF1493")));
        arrayList.add(new ShadowModel(8, 4, 4, -65281));
        arrayList.add(new ShadowModel(8, 4, 4, Color.parseColor("#24ffff")));
        arrayList.add(new ShadowModel(8, 4, 4, -256));
        arrayList.add(new ShadowModel(8, 4, 4, Color.parseColor("#ffffff")));
        arrayList.add(new ShadowModel(8, 4, 4, -7829368));
        arrayList.add(new ShadowModel(8, -4, -4, Color.parseColor("#FF1493")));
        arrayList.add(new ShadowModel(8, -4, -4, -65281));
        arrayList.add(new ShadowModel(8, -4, -4, Color.parseColor("#24ffff")));
        arrayList.add(new ShadowModel(8, -4, -4, -256));
        arrayList.add(new ShadowModel(8, -4, -4, Color.parseColor("#ffffff")));
        arrayList.add(new ShadowModel(8, -4, -4, Color.parseColor("#696969")));
        arrayList.add(new ShadowModel(8, -4, 4, Color.parseColor("#FF1493")));
        arrayList.add(new ShadowModel(8, -4, 4, -65281));
        arrayList.add(new ShadowModel(8, -4, 4, Color.parseColor("#24ffff")));
        arrayList.add(new ShadowModel(8, -4, 4, -256));
        arrayList.add(new ShadowModel(8, -4, 4, Color.parseColor("#ffffff")));
        arrayList.add(new ShadowModel(8, -4, 4, Color.parseColor("#696969")));
        arrayList.add(new ShadowModel(8, 4, -4, Color.parseColor("#FF1493")));
        arrayList.add(new ShadowModel(8, 4, -4, -65281));
        arrayList.add(new ShadowModel(8, 4, -4, Color.parseColor("#24ffff")));
        arrayList.add(new ShadowModel(8, 4, -4, -256));
        arrayList.add(new ShadowModel(8, 4, -4, Color.parseColor("#ffffff")));
        arrayList.add(new ShadowModel(8, 4, -4, Color.parseColor("#696969")));
        return arrayList;
    }

    /**
     * Builds brushes only while the static MagicBrushAdapter.magicBrushes list is empty, adding
     * ten MagicBrush entries, each an icon resource with its list of frame resources, and returns
     * that static list itself rather than a copy; once it is filled, later calls return it as is
     * and never use their context.
     */
    public static ArrayList getStickerIcons(Context context) {
        Intrinsics.checkNotNullParameter(context, "context2");
        if (!MagicBrushAdapter.magicBrushes.isEmpty()) {
            return MagicBrushAdapter.magicBrushes;
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(Integer.valueOf(R.drawable.b4));
        arrayList.add(Integer.valueOf(R.drawable.b5));
        arrayList.add(Integer.valueOf(R.drawable.b6));
        arrayList.add(Integer.valueOf(R.drawable.b7));
        arrayList.add(Integer.valueOf(R.drawable.b8));
        arrayList.add(Integer.valueOf(R.drawable.b9));
        arrayList.add(Integer.valueOf(R.drawable.b10));
        arrayList.add(Integer.valueOf(R.drawable.b11));
        arrayList.add(Integer.valueOf(R.drawable.b12));
        arrayList.add(Integer.valueOf(R.drawable.b13));
        arrayList.add(Integer.valueOf(R.drawable.b14));
        arrayList.add(Integer.valueOf(R.drawable.b15));
        MagicBrushAdapter.magicBrushes.add(new MagicBrush(R.drawable.butterfly, arrayList, context));
        ArrayList arrayList2 = new ArrayList();
        arrayList2.add(Integer.valueOf(R.drawable.magic21));
        arrayList2.add(Integer.valueOf(R.drawable.magic22));
        arrayList2.add(Integer.valueOf(R.drawable.magic23));
        arrayList2.add(Integer.valueOf(R.drawable.magic24));
        MagicBrushAdapter.magicBrushes.add(new MagicBrush(R.drawable.heart_1, arrayList2, context));
        ArrayList arrayList3 = new ArrayList();
        arrayList3.add(Integer.valueOf(R.drawable.f1));
        // Some brushes get the same resource twice; the list is passed to MagicBrush as built,
        // duplicates included.
        arrayList3.add(Integer.valueOf(R.drawable.f1));
        MagicBrushAdapter.magicBrushes.add(new MagicBrush(R.drawable.f1_icon, arrayList3, context));
        ArrayList arrayList4 = new ArrayList();
        arrayList4.add(Integer.valueOf(R.drawable.s1));
        arrayList4.add(Integer.valueOf(R.drawable.s1));
        MagicBrushAdapter.magicBrushes.add(new MagicBrush(R.drawable.s1_icon, arrayList4, context));
        ArrayList arrayList5 = new ArrayList();
        arrayList5.add(Integer.valueOf(R.drawable.b1));
        arrayList5.add(Integer.valueOf(R.drawable.b2));
        arrayList5.add(Integer.valueOf(R.drawable.b3));
        MagicBrushAdapter.magicBrushes.add(new MagicBrush(R.drawable.b1_icon, arrayList5, context));
        ArrayList arrayList6 = new ArrayList();
        arrayList6.add(Integer.valueOf(R.drawable.f3));
        arrayList6.add(Integer.valueOf(R.drawable.f7));
        arrayList6.add(Integer.valueOf(R.drawable.f5));
        arrayList6.add(Integer.valueOf(R.drawable.f6));
        MagicBrushAdapter.magicBrushes.add(new MagicBrush(R.drawable.f2_icon, arrayList6, context));
        ArrayList arrayList7 = new ArrayList();
        arrayList7.add(Integer.valueOf(R.drawable.m1));
        arrayList7.add(Integer.valueOf(R.drawable.m2));
        arrayList7.add(Integer.valueOf(R.drawable.m3));
        arrayList7.add(Integer.valueOf(R.drawable.m4));
        MagicBrushAdapter.magicBrushes.add(new MagicBrush(R.drawable.bb2_icon, arrayList7, context));
        ArrayList arrayList8 = new ArrayList();
        arrayList8.add(Integer.valueOf(R.drawable.ss1));
        arrayList8.add(Integer.valueOf(R.drawable.ss2));
        arrayList8.add(Integer.valueOf(R.drawable.ss3));
        arrayList8.add(Integer.valueOf(R.drawable.ss5));
        MagicBrushAdapter.magicBrushes.add(new MagicBrush(R.drawable.f3_icon, arrayList8, context));
        ArrayList arrayList9 = new ArrayList();
        arrayList9.add(Integer.valueOf(R.drawable.s17));
        arrayList9.add(Integer.valueOf(R.drawable.s17));
        MagicBrushAdapter.magicBrushes.add(new MagicBrush(R.drawable.smile_icon1, arrayList9, context));
        ArrayList arrayList10 = new ArrayList();
        arrayList10.add(Integer.valueOf(R.drawable.s21));
        arrayList10.add(Integer.valueOf(R.drawable.s21));
        MagicBrushAdapter.magicBrushes.add(new MagicBrush(R.drawable.smile_icon2, arrayList10, context));
        return MagicBrushAdapter.magicBrushes;
    }

    /**
     * Opens the text edit dialog with a Bundle that holds the fixed text "Test" under
     * extra_input_text and the white colour resource under extra_color_code, shows it under the
     * tag TextEditorDialogFragment and returns the fragment as a handle.
     */
    public static TextEditDialogFragment showDefaultTextEditor(AppCompatActivity activityHost) {
        int i = TextEditDialogFragment.INITIAL_VALUE;
        int color = ContextCompat.getColor(activityHost, R.color.white);
        Intrinsics.checkNotNullParameter(activityHost, "appCompatActivity");
        Bundle bundle = new Bundle();
        bundle.putString("extra_input_text", "Test");
        bundle.putInt("extra_color_code", color);
        TextEditDialogFragment editorConstants = new TextEditDialogFragment();
        editorConstants.setArguments(bundle);
        editorConstants.show(activityHost.getSupportFragmentManager(), "TextEditorDialogFragment");
        return editorConstants;
    }

    /**
     * Opens the same dialog under the same tag, but passes the style by setting the fragment's
     * textSettings field before show, with no arguments Bundle.
     */
    public static TextEditDialogFragment showTextEditor(AppCompatActivity activityHost, ColorSettings colorSettings) {
        Intrinsics.checkNotNullParameter(activityHost, "appCompatActivity");
        TextEditDialogFragment editorConstants = new TextEditDialogFragment();
        editorConstants.textSettings = colorSettings;
        editorConstants.show(activityHost.getSupportFragmentManager(), "TextEditorDialogFragment");
        return editorConstants;
    }

    /**
     * Maps type 22 through 28 to a specific collection and any other value, including the default
     * 19 and every value from the two-argument constructor, to a LinkedHashMap; e.g. new
     * EditorHelper(25) yields an ArrayList.
     */
    @Override
    public final Object createCollection() {
        switch (this.type) {
            case 22:
                return new TreeSet();
            case 23:
                return new LinkedHashSet();
            case 24:
                return new ArrayDeque();
            case 25:
                return new ArrayList();
            case 26:
                return new ConcurrentSkipListMap();
            case 27:
                return new ConcurrentHashMap();
            case 28:
                return new TreeMap();
            default:
                return new LinkedHashMap();
        }
    }

    /**
     * Ignores both arguments and always returns 1.0, so a caller that scales by it leaves sizes
     * unchanged.
     */
    public float getScale(float f, float f2) {
        return 1.0f;
    }

    /**
     * Replaces only the drawable's left and right edges, each taken from MathUtils.lerp of f
     * between the two tabs' rects, and keeps its current top and bottom; rect edges are truncated
     * to int before blending.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        RectF tabRect = getTabRect(tabLayout, view);
        RectF tabRect2 = getTabRect(tabLayout, view2);
        int lerp = MathUtils.lerp(f, (int) tabRect.left, (int) tabRect2.left);
        int lerp2 = MathUtils.lerp(f, (int) tabRect.right, (int) tabRect2.right);
        Rect bounds = drawable.getBounds();
        drawable.setBounds(lerp, bounds.top, lerp2, bounds.bottom);
    }

    public EditorHelper(int i) {
        this.type = i;
    }

    /**
     * Keeps i only when it is in 1..18, else uses 0, and ignores i2; no value in that range hits a
     * createCollection case, so instances built this way always produce a LinkedHashMap.
     */
    public EditorHelper(int i, int i2) {
        this(i >= 1 && i <= 18 ? i : 0);
    }
}
