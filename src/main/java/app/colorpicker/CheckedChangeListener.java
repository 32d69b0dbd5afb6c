/*
 * Handles checked-state changes for three kinds of control, picked by mode: mode 0 turns the
 * preview background on or off, mode 1 stretches the preview to full width for a border, and any
 * other mode passes the event on to a chip's own listener. Modes 0 and 1 read and write the
 * previewView, toggleSwitch and colorSettings of a ColorPickerFragment, so those must exist before
 * the first event; only the border branch tolerates missing settings.
 */
package app.colorpicker;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.chip.Chip;

import kotlin.jvm.internal.Intrinsics;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
   /**
    * Chooses the branch in onCheckedChanged; target must match it, a ColorPickerFragment for 0 and
    * 1 and a Chip for any other value, or the cast throws.
    */
   public final int mode;
   public final Object target;

   public CheckedChangeListener(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final void onCheckedChanged(CompoundButton button, boolean checked) {
      int mode = this.mode;
      Object target = this.target;
      switch (mode) {
         case 0:
            {
               ColorPickerFragment fragment = (ColorPickerFragment) target;
               int i = ColorPickerFragment.INITIAL_INDEX;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               // Unchecking clears the flag, removes the background with resource 0 and shrinks
               // the preview back to wrap content in both directions.
               if (!checked) {
                  ColorSettings colorSettings = fragment.colorSettings;
                  Intrinsics.checkNotNull(colorSettings);
                  colorSettings.enabled = false;
                  View view = fragment.previewView;
                  Intrinsics.checkNotNull(view);
                  view.setBackgroundResource(0);
                  View view2 = fragment.previewView;
                  Intrinsics.checkNotNull(view2);
                  view2.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
               } else {
                  boolean result = false;
                  SwitchCompat switchCompat = fragment.toggleSwitch;
                  Intrinsics.checkNotNull(switchCompat);
                  ColorSettings colorSettings;
                  // A programmatic check only sticks if the background was already enabled
                  if (!switchCompat.isPressed()) {
                     colorSettings = fragment.colorSettings;
                     Intrinsics.checkNotNull(colorSettings);
                     if (!colorSettings.enabled) {
                        SwitchCompat switchCompat2 = fragment.toggleSwitch;
                        Intrinsics.checkNotNull(switchCompat2);
                        // Reverting the switch fires its change callback again with checked false,
                        // if a listener is registered on it; this pass then stores false and still
                        // refreshes the preview.
                        switchCompat2.setChecked(false);
                        colorSettings = fragment.colorSettings;
                        Intrinsics.checkNotNull(colorSettings);
                     } else {
                        colorSettings = fragment.colorSettings;
                        Intrinsics.checkNotNull(colorSettings);
                        result = true;
                     }
                  } else {
                     colorSettings = fragment.colorSettings;
                     Intrinsics.checkNotNull(colorSettings);
                     result = true;
                  }
                  // Example: a user tap stores true, while a programmatic check with the flag off
                  // stores false.
                  colorSettings.enabled = result;
                  fragment.updatePreview();
               }
               return;
            }
         case 1:
            {
               ColorPickerFragment fragment = (ColorPickerFragment) target;
               int i = ColorPickerFragment.INITIAL_INDEX;
               Intrinsics.checkNotNullParameter(fragment, "this$0");
               View view = fragment.previewView;
               Intrinsics.checkNotNull(view);
               // Checked makes the preview match its parent's width and unchecked returns it to
               // wrap content; the height always wraps.
               view.setLayoutParams(checked ? new LinearLayout.LayoutParams(-1, -2) : new LinearLayout.LayoutParams(-2, -2));
               ColorSettings colorSettings = fragment.colorSettings;
               if (colorSettings != null) {
                  colorSettings.bordered = checked;
               }
               return;
            }
         default:
            {
               // Any mode other than 0 and 1 lands here; the event is forwarded unchanged, and
               // nothing happens when no listener can be read.
               Chip chip = (Chip) target;
               CompoundButton.OnCheckedChangeListener onCheckedChangeListener = userListener(chip);
               if (onCheckedChangeListener != null) {
                  onCheckedChangeListener.onCheckedChanged(button, checked);
               }
               return;
            }
      }
   }

   // The listener the app set on the chip; Material keeps it in a private field with no getter.
   private static CompoundButton.OnCheckedChangeListener userListener(Chip chip) {
      // Returns null when the lookup or read throws a reflective exception, which turns the
      // forward in onCheckedChanged into a no-op.
      try {
         java.lang.reflect.Field field = Chip.class.getDeclaredField("onCheckedChangeListener");
         field.setAccessible(true);
         return (CompoundButton.OnCheckedChangeListener) field.get(chip);
      } catch (ReflectiveOperationException e) {
         return null;
      }
   }
}
