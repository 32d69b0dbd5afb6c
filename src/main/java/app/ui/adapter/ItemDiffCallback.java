package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.gallery.items.LanguageItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil item callback for LanguageItem rows, shared through INSTANCE. It is used by
 * SelectionAdapter in mode 0.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
   public static final ItemDiffCallback INSTANCE = new ItemDiffCallback();

   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      // Items count as the same when their language codes are equal (null-safe equals), so a
      // selection change alone does not make a row a different item.
      return Intrinsics.areEqual(((LanguageItem) oldItem).languageCode, ((LanguageItem) newItem).languageCode);
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      LanguageItem oldLanguage = (LanguageItem) oldItem;
      LanguageItem newLanguage = (LanguageItem) newItem;
      // Rows differ in content when the code or the selection flag changes. A selection toggle
      // therefore rebinds the row's radio button.
      return Intrinsics.areEqual(oldLanguage.languageCode, newLanguage.languageCode) && oldLanguage.isSelected == newLanguage.isSelected;
   }
}
