/*
 * Handles two kinds of click on a languages screen, chosen by the action index given at
 * construction. Action 0 navigates up. Any other action first logs the fragment's searchLayoutType
 * code, its selected code and whether they match. When they differ it saves searchLayoutType
 * through saveLanguage with true. When they are equal it shows an "already selected" toast.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;

import com.melvalio.gallery.ui.fragment.languages.LanguagesFragment;
import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;

import app.text.FormatUtils;
import app.util4.AppUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LanguageClickListener implements View.OnClickListener {
   public final int action;
   public final LanguagesFragment fragment;

   public LanguageClickListener(LanguagesFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      int value = this.action;
      LanguagesFragment languagesFragment = this.fragment;
      // Only action 0 is special; every other value takes the default branch.
      switch(value) {
      case 0:
         value = LanguagesFragment.$r8$clinit;
         // Throws at once if the fragment passed at construction was null, before anything else
         // runs.
         Intrinsics.checkNotNullParameter(languagesFragment, "this$0");
         languagesFragment.navigateUp();
         break;
      default:
         value = LanguagesFragment.$r8$clinit;
         Intrinsics.checkNotNullParameter(languagesFragment, "this$0");
         String newCode = languagesFragment.searchLayoutType;
         String currentCode = languagesFragment.getSelectedCode();
         boolean sameCode = Intrinsics.areEqual(languagesFragment.getSelectedCode(), languagesFragment.searchLayoutType);
         // Used only for logging: with codes en and fr the message reads "languageCodeSelected:en
         // alreadySelectedCode:fr false", and it has no effect on the outcome.
         AppUtils.checkMessage(FormatUtils.buildString("languageCodeSelected:", newCode, " alreadySelectedCode:", currentCode, " ").append(sameCode).toString());
         Context context;
         // When the two codes differ, each path below ends in saveLanguage with true, whatever
         // selectFromArgs holds; only equal codes reach the toast.
         if(!Intrinsics.areEqual(languagesFragment.searchLayoutType, languagesFragment.getSelectedCode())) {
            if(!languagesFragment.selectFromArgs) {
               if(Intrinsics.areEqual(languagesFragment.searchLayoutType, languagesFragment.getSelectedCode())) {
                  languagesFragment.saveLanguage(languagesFragment.searchLayoutType, false);
                  break;
               } else {
                  languagesFragment.saveLanguage(languagesFragment.searchLayoutType, true);
                  break;
               }
            } else if(!Intrinsics.areEqual(languagesFragment.searchLayoutType, languagesFragment.getSelectedCode())) {
               languagesFragment.saveLanguage(languagesFragment.searchLayoutType, true);
               break;
            } else {
               context = languagesFragment.getContext();
               if(context == null) {
                  break;
               }
            }
         } else {
            context = languagesFragment.getContext();
            // Without a context the click ends silently and no toast is shown.
            if(context == null) {
               break;
            }
         }

         String message = languagesFragment.getString(R.string.language_already_selected);
         Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
         AppUtils.showToast(context, 0, message);
      }

   }
}
