/*
 * Click handler for TextEditDialogFragment buttons, built with the fragment, its view binding and
 * an action number. Every branch works on the binding's preview text view and the fragment's
 * textSettings. The confirm path copies the view's measured size into the settings before handing
 * them back. The alignment paths keep the settings and the view in step. Hiding the keyboard
 * relies on the fragment view's window token, and the null check on it throws if the view is gone.
 */
package app.colorpicker;

import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.layout.StickerControlBinding;

import com.google.android.material.textview.MaterialTextView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action 0 hands a non-empty text's settings to the dialog's settingsCallback and closes the
 * dialog. Actions 1, 2 and any other value store an alignment, apply it, and
 * then trim the text.
 */
public final class TextActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch: 0 confirms, while 1, 2 and every other value set an alignment.
     */
    public final /* synthetic */ int action;
    public final /* synthetic */ TextEditDialogFragment fragment;
    /**
     * Binding whose stickerViewPager is the MaterialTextView that every branch reads or changes.
     */
    public final /* synthetic */ StickerControlBinding binding;

    public /* synthetic */ TextActionClickListener(TextEditDialogFragment textEditDialogFragment, StickerControlBinding stickerControlBinding, int i) {
        this.action = i;
        this.fragment = textEditDialogFragment;
        this.binding = stickerControlBinding;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        TextEditDialogFragment textEditDialogFragment = this.fragment;
        StickerControlBinding stickerControlBinding = this.binding;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(textEditDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(stickerControlBinding, "$this_apply");
                ColorSettings colorSettings = textEditDialogFragment.textSettings;
                // The confirm path runs only when textSettings holds non-null text of non-zero
                // length. Otherwise the keyboard is hidden and the dialog closes without calling
                // settingsCallback.
                if ((colorSettings == null ? null : colorSettings.text) != null) {
                    String text;
                    Integer textLength = (colorSettings != null && (text = colorSettings.text) != null) ? Integer.valueOf(text.length()) : null;
                    // An empty text skips this block and falls through to the plain close below.
                    if (textLength != Integer.valueOf(0)) {
                        ColorSettings colorSettings2 = textEditDialogFragment.textSettings;
                        View view2 = stickerControlBinding.stickerViewPager;
                        if (colorSettings2 != null) {
                            // Width and height come from the view's last measure pass, so they are
                            // 0 if the view has not been measured yet.
                            colorSettings2.width = ((MaterialTextView) view2).getMeasuredWidth();
                        }
                        ColorSettings colorSettings3 = textEditDialogFragment.textSettings;
                        if (colorSettings3 != null) {
                            colorSettings3.height = ((MaterialTextView) view2).getMeasuredHeight();
                        }
                        InputMethodManager inputMethodManager = textEditDialogFragment.inputMethodManager;
                        if (inputMethodManager != null) {
                            View view3 = textEditDialogFragment.getView();
                            IBinder windowToken = view3 == null ? null : view3.getWindowToken();
                            Intrinsics.checkNotNull(windowToken);
                            inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                        }
                        if (textEditDialogFragment.settingsCallback != null) {
                            // colorSettings3 is textSettings read again. It is passed on only if a
                            // callback is set, and the dialog closes either way.
                            textEditDialogFragment.settingsCallback.applySettings(colorSettings3);
                        }
                        textEditDialogFragment.dismiss();
                        return;
                    }
                }
                // Reached for missing or empty text: the dialog closes without reporting any
                // settings.
                InputMethodManager inputMethodManager2 = textEditDialogFragment.inputMethodManager;
                if (inputMethodManager2 != null) {
                    View view4 = textEditDialogFragment.getView();
                    IBinder windowToken2 = view4 == null ? null : view4.getWindowToken();
                    Intrinsics.checkNotNull(windowToken2);
                    inputMethodManager2.hideSoftInputFromWindow(windowToken2, 0);
                }
                textEditDialogFragment.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(textEditDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(stickerControlBinding, "$this_apply");
                ColorSettings colorSettings4 = textEditDialogFragment.textSettings;
                if (colorSettings4 != null) {
                    // Stores 3, Android's TEXT_ALIGNMENT_TEXT_END, and applies the same value to
                    // the view, so the settings and the display agree.
                    colorSettings4.alignment = 3;
                }
                MaterialTextView materialTextView = (MaterialTextView) stickerControlBinding.stickerViewPager;
                if (materialTextView != null) {
                    Integer alignment = colorSettings4 == null ? null : Integer.valueOf(colorSettings4.alignment);
                    Intrinsics.checkNotNull(alignment);
                    materialTextView.setTextAlignment(alignment);
                }
                String obj = materialTextView.getText().toString();
                int length = obj.length() - 1;
                int i2 = 0;
                boolean z = false;
                // Trims every character at or below a space from both ends. i2 walks forward past
                // leading blanks; once z is set, length walks back past trailing ones. Example: "
                // ab " ends with i2 = 2 and length = 3, giving "ab". Empty text leaves length at
                // -1, so the loop never runs and the result is "".
                while (i2 <= length) {
                    boolean z2 = Intrinsics.compare(obj.charAt(!z ? i2 : length), ' ') <= 0;
                    if (z) {
                        if (!z2) {
                            break;
                        } else {
                            length--;
                        }
                    } else if (!z2) {
                        z = true;
                    } else {
                        i2++;
                    }
                }
                String obj2 = obj.subSequence(i2, length + 1).toString();
                // The trimmed text is set with one space appended, then read back and trimmed
                // again. The view ends up with the trimmed text after two setText calls.
                materialTextView.setText(obj2 + " ");
                String obj3 = materialTextView.getText().toString();
                int length2 = obj3.length() - 1;
                int i3 = 0;
                boolean z3 = false;
                while (i3 <= length2) {
                    boolean z4 = Intrinsics.compare(obj3.charAt(!z3 ? i3 : length2), ' ') <= 0;
                    if (z3) {
                        if (!z4) {
                            break;
                        } else {
                            length2--;
                        }
                    } else if (!z4) {
                        z3 = true;
                    } else {
                        i3++;
                    }
                }
                String obj4 = obj3.subSequence(i3, length2 + 1).toString();
                materialTextView.setText(obj4);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(textEditDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(stickerControlBinding, "$this_apply");
                ColorSettings colorSettings5 = textEditDialogFragment.textSettings;
                if (colorSettings5 != null) {
                    // Stores 4, Android's TEXT_ALIGNMENT_CENTER, then runs the same set-then-trim
                    // steps as action 1.
                    colorSettings5.alignment = 4;
                }
                Integer alignment2 = colorSettings5 == null ? null : Integer.valueOf(colorSettings5.alignment);
                // A null textSettings throws here, before the view is touched, so the view keeps
                // its old alignment and text.
                Intrinsics.checkNotNull(alignment2);
                ((MaterialTextView) stickerControlBinding.stickerViewPager).setTextAlignment(alignment2);
                String obj5 = ((MaterialTextView) stickerControlBinding.stickerViewPager).getText().toString();
                int length3 = obj5.length() - 1;
                int i4 = 0;
                boolean z5 = false;
                // Same two-ended trim as in action 1; for example, " hi " becomes "hi".
                while (i4 <= length3) {
                    boolean z6 = Intrinsics.compare(obj5.charAt(!z5 ? i4 : length3), ' ') <= 0;
                    if (z5) {
                        if (!z6) {
                            break;
                        } else {
                            length3--;
                        }
                    } else if (!z6) {
                        z5 = true;
                    } else {
                        i4++;
                    }
                }
                String obj6 = obj5.subSequence(i4, length3 + 1).toString();
                ((MaterialTextView) stickerControlBinding.stickerViewPager).setText(obj6 + " ");
                String obj7 = ((MaterialTextView) stickerControlBinding.stickerViewPager).getText().toString();
                int length4 = obj7.length() - 1;
                int i5 = 0;
                boolean z7 = false;
                while (i5 <= length4) {
                    boolean z8 = Intrinsics.compare(obj7.charAt(!z7 ? i5 : length4), ' ') <= 0;
                    if (z7) {
                        if (!z8) {
                            break;
                        } else {
                            length4--;
                        }
                    } else if (!z8) {
                        z7 = true;
                    } else {
                        i5++;
                    }
                }
                String obj8 = obj7.subSequence(i5, length4 + 1).toString();
                ((MaterialTextView) stickerControlBinding.stickerViewPager).setText(obj8);
                return;
            default:
                Intrinsics.checkNotNullParameter(textEditDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(stickerControlBinding, "$this_apply");
                ColorSettings colorSettings6 = textEditDialogFragment.textSettings;
                if (colorSettings6 != null) {
                    // Any action other than 0, 1 or 2 stores 2, Android's
                    // TEXT_ALIGNMENT_TEXT_START.
                    colorSettings6.alignment = 2;
                }
                Integer alignment3 = colorSettings6 == null ? null : Integer.valueOf(colorSettings6.alignment);
                // As with center, a null textSettings throws here and leaves the view unchanged.
                Intrinsics.checkNotNull(alignment3);
                ((MaterialTextView) stickerControlBinding.stickerViewPager).setTextAlignment(alignment3);
                String obj9 = ((MaterialTextView) stickerControlBinding.stickerViewPager).getText().toString();
                int length5 = obj9.length() - 1;
                int i6 = 0;
                boolean z9 = false;
                // Same trim loop: i6 skips leading blanks and length5 skips trailing ones; an
                // all-blank text yields "".
                while (i6 <= length5) {
                    boolean z10 = Intrinsics.compare(obj9.charAt(!z9 ? i6 : length5), ' ') <= 0;
                    if (z9) {
                        if (!z10) {
                            break;
                        } else {
                            length5--;
                        }
                    } else if (!z10) {
                        z9 = true;
                    } else {
                        i6++;
                    }
                }
                String obj10 = obj9.subSequence(i6, length5 + 1).toString();
                ((MaterialTextView) stickerControlBinding.stickerViewPager).setText(obj10 + " ");
                String obj11 = ((MaterialTextView) stickerControlBinding.stickerViewPager).getText().toString();
                int length6 = obj11.length() - 1;
                int i7 = 0;
                boolean z11 = false;
                while (i7 <= length6) {
                    boolean z12 = Intrinsics.compare(obj11.charAt(!z11 ? i7 : length6), ' ') <= 0;
                    if (z11) {
                        if (!z12) {
                            break;
                        } else {
                            length6--;
                        }
                    } else if (!z12) {
                        z11 = true;
                    } else {
                        i7++;
                    }
                }
                String obj12 = obj11.subSequence(i7, length6 + 1).toString();
                ((MaterialTextView) stickerControlBinding.stickerViewPager).setText(obj12);
                return;
        }
    }
}
