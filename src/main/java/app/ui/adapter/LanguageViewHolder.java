/*
 * Row holder for the language list. It keeps the inflated binding, whose constraint root becomes
 * the row view, and the owning SelectionAdapter, which the row's click listener receives.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.u1_2;

import app.binding2.AspectRatioBinding;

public final class LanguageViewHolder extends u1_2 {
   public static final int INITIAL_VALUE = 0;
   public final SelectionAdapter adapter;
   public final AspectRatioBinding binding;

   public LanguageViewHolder(SelectionAdapter adapter, AspectRatioBinding binding) {
      super(binding.getConstraintRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
