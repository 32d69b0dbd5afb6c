/*
 * One list adapter serving two kinds of row, fixed by the constructor used. Mode 0 shows language
 * rows compared with ItemDiffCallback, and mode 1 shows photo thumbnails given PhotoDiffCallback.
 * Both view creation and binding switch on mode, so a holder made in one mode is only ever cast
 * back to that mode's holder type. Creation inflates a row layout, looks up each required child by
 * id and throws if any is absent. Binding reads the item at the position from the adapter's state,
 * fills the views and attaches a click handler that carries the item.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g_2;
import androidx.recyclerview.widget.u1_2;

import app.binding2.AspectRatioBinding;
import app.binding2.TextOverlayBinding;
import app.callback.SelectionListener;
import app.collage2.ClickHandler;
import app.common.GalleryUtils;
import app.dialog2.ClickListener;
import app.gallery.items.LanguageItem;
import app.media.Media;
import app.picker.PhotoDiffCallback;
import app.picker.PhotoViewHolder;
import app.player.settings.TrackSelectionAdapter;
import app.util4.AppUtils;

import com.gallery.photogallery.picturegallery.imagegallery.hidepictures.lockgallery.video.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionAdapter extends TrackSelectionAdapter {
   /**
    * Set to 0 for language rows and 1 for photo rows; any value other than 0 is treated as photo
    * mode by both switches.
    */
   public final int mode;
   public final SelectionListener listener;

   public SelectionAdapter(ApplyFilterLambda lambda) {
      super(ItemDiffCallback.INSTANCE);
      this.mode = 0;
      // Stored as the listener, so ApplyFilterLambda must itself be a SelectionListener.
      this.listener = lambda;
   }

   public SelectionAdapter(SelectionListener callback) {
      super(PhotoDiffCallback.INSTANCE);
      this.mode = 1;
      this.listener = callback;
   }

   @Override
   public final void onBindViewHolder(u1_2 holder, int position) {
      switch(this.mode) {
      case 0:
         LanguageViewHolder languageHolder = (LanguageViewHolder)holder;
         // The cast to LanguageItem below assumes that in this mode the submitted list holds only
         // language items.
         Object languageObject = ((g_2)this.state).f.get(position);
         Intrinsics.checkNotNullExpressionValue(languageObject, "get(...)");
         LanguageItem language = (LanguageItem)languageObject;
         AspectRatioBinding languageBinding = languageHolder.binding;
         ((TextView)languageBinding.rootLayout).setText((CharSequence)language.languageName);
         ((TextView)languageBinding.cropLayout).setText((CharSequence)language.translatedName);
         ((RadioButton)languageBinding.aspectLabel).setChecked(language.isSelected);
         ((ConstraintLayout)languageBinding.cropImage).setOnClickListener(new ClickListener(6, languageHolder.adapter, language));
         break;
      default:
         PhotoViewHolder photoHolder = (PhotoViewHolder)holder;
         Object photoObject = ((g_2)this.state).f.get(position);
         Intrinsics.checkNotNullExpressionValue(photoObject, "get(...)");
         Media media = (Media)photoObject;
         String path = media.path;
         // Media with no path skips loading, and this bind leaves the image view unchanged.
         if(path != null) {
            RoundedImageView imageView = (RoundedImageView)photoHolder.adapter.closeImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "ivImage");
            AppUtils.loadImage(imageView, media.cacheKey(), path, false);
         }

         ((ImageView)photoHolder.adapter.saveImage).setOnClickListener(new ClickHandler(photoHolder.binding, position, media, 1));
      }
   }

   @Override
   public final u1_2 onCreateViewHolder(RecyclerView parent, int viewType) {
      switch(this.mode) {
      case 0:
         Intrinsics.checkNotNullParameter(parent, "parent");
         LayoutInflater inflater = LayoutInflater.from(parent.getContext());
         View itemView = inflater.inflate(R.layout.list_item_languages, parent, false);
         ConstraintLayout layout = (ConstraintLayout)itemView;
         int languageViewId = R.id.radio_selected;
         // languageViewId is updated before each lookup so that, when a view is missing, the error
         // names the id that failed; if tv_lang is absent the message reports tv_lang, not
         // radio_selected.
         RadioButton radioButton = (RadioButton)GalleryUtils.findDescendantView(itemView, languageViewId);
         if(radioButton != null) {
            languageViewId = R.id.tv_lang;
            TextView languageView = (TextView)GalleryUtils.findDescendantView(itemView, languageViewId);
            if(languageView != null) {
               languageViewId = R.id.tvTranslatedName;
               TextView translatedView = (TextView)GalleryUtils.findDescendantView(itemView, languageViewId);
               if(translatedView != null) {
                  // Views are passed in the order root, root again, translated name, language
                  // name, radio.
                  AspectRatioBinding binding = new AspectRatioBinding(layout, layout, translatedView, languageView, radioButton, 5);
                  return new LanguageViewHolder(this, binding);
               }
            }
         }

         // Reached only when a lookup returned null; getResourceName turns the failing id into its
         // resource name for the message.
         String languageIdName = itemView.getResources().getResourceName(languageViewId);
         throw new NullPointerException("Missing required view with ID: " + languageIdName);
      default:
         Intrinsics.checkNotNullParameter(parent, "parent");
         LayoutInflater photoInflater = LayoutInflater.from(parent.getContext());
         View photoView = photoInflater.inflate(R.layout.item_bottom_images, parent, false);
         int photoViewId = R.id.ivImage;
         // As with language rows, photoViewId always holds the id being looked up, so the
         // exception below names the missing view.
         RoundedImageView imageView = (RoundedImageView)GalleryUtils.findDescendantView(photoView, photoViewId);
         if(imageView != null) {
            photoViewId = R.id.ivRemove;
            ImageView removeView = (ImageView)GalleryUtils.findDescendantView(photoView, photoViewId);
            if(removeView != null) {
               ConstraintLayout photoLayout = (ConstraintLayout)photoView;
               // The root is passed as a ConstraintLayout, then the thumbnail and the remove
               // button.
               TextOverlayBinding photoBinding = new TextOverlayBinding(photoLayout, (View)imageView, (View)removeView, 2);
               return new PhotoViewHolder(this, photoBinding);
            }
         }

         String photoIdName = photoView.getResources().getResourceName(photoViewId);
         throw new NullPointerException("Missing required view with ID: " + photoIdName);
      }
   }
}
