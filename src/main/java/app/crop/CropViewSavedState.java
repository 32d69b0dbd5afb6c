/*
 * Holds a crop view's settings and frame state across a view-state save and restore by writing
 * every field into a Parcel after the base View state. The Parcel constructor reads the fields
 * back in exactly the order writeToParcel writes them, with no tags or lengths. The two lists must
 * therefore change together: adding, dropping or reordering a field on one side only shifts every
 * later read. Enums and the compress format travel as Serializable values and the Uris as
 * Parcelables.
 */
package app.crop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.media.MediaParcelCreator;

public final class CropViewSavedState extends View.BaseSavedState {
   /**
    * The platform looks up CREATOR to rebuild this type from a Parcel; here it is a
    * MediaParcelCreator constructed with the argument 2.
    */
   public static final Parcelable.Creator CREATOR = new MediaParcelCreator(2);
   public CropMode cropMode;
   public int imageWidth;
   public int imageHeight;
   public int rotateDegrees;
   public GuidelineMode guidelinesMode;
   public GuidelineMode overlayMode;
   public boolean fixAspectRatio;
   public boolean showCropOverlay;
   public int aspectX;
   public int aspectY;
   public float cropRectLeft;
   public float cropRectTop;
   public float cropRectRight;
   public float cropRectBottom;
   public float scale;
   public boolean enabled;
   public int exifRotation;
   public int outputWidth;
   public float panX;
   public float panY;
   public boolean circleCrop;
   public int maxWidth;
   public int maxHeight;
   public Uri sourceUri;
   public Uri outputUri;
   public Bitmap.CompressFormat outputFormat;
   public int outputQuality;
   public boolean autoZoomEnabled;
   public int minFrameWidth;
   public int minFrameHeight;
   public int maxFrameWidth;
   public int maxFrameHeight;
   public boolean multiTouchEnabled;
   public int frameColor;
   public int overlayColor;
   public int handleSize;
   public int borderWidth;

   public CropViewSavedState(Parcel parcel) {
      // The base state comes first because writeToParcel writes it before any field.
      super(parcel);
      boolean trueValue = true;
      // readSerializable hands back whatever was written, so a null cropMode saved by
      // writeToParcel reads back as null.
      this.cropMode = (CropMode)parcel.readSerializable();
      this.imageWidth = parcel.readInt();
      this.imageHeight = parcel.readInt();
      this.rotateDegrees = parcel.readInt();
      this.guidelinesMode = (GuidelineMode)parcel.readSerializable();
      this.overlayMode = (GuidelineMode)parcel.readSerializable();
      boolean flag;
      // Booleans come back from ints: any nonzero value is true, which matches the 1 or 0 written
      // by writeToParcel.
      if(parcel.readInt() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      this.fixAspectRatio = flag;
      if(parcel.readInt() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      this.showCropOverlay = flag;
      this.aspectX = parcel.readInt();
      this.aspectY = parcel.readInt();
      this.cropRectLeft = parcel.readFloat();
      this.cropRectTop = parcel.readFloat();
      this.cropRectRight = parcel.readFloat();
      this.cropRectBottom = parcel.readFloat();
      this.scale = parcel.readFloat();
      if(parcel.readInt() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      this.enabled = flag;
      this.exifRotation = parcel.readInt();
      this.outputWidth = parcel.readInt();
      this.panX = parcel.readFloat();
      this.panY = parcel.readFloat();
      if(parcel.readInt() != 0) {
         flag = true;
      } else {
         flag = false;
      }

      this.circleCrop = flag;
      this.maxWidth = parcel.readInt();
      this.maxHeight = parcel.readInt();
      // Uri's class loader lets the Parcel instantiate the stored Uri; a null written by
      // writeParcelable reads back as null.
      this.sourceUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
      this.outputUri = (Uri)parcel.readParcelable(Uri.class.getClassLoader());
      // Sits between outputUri and outputQuality because that is where writeToParcel places it.
      this.outputFormat = (Bitmap.CompressFormat)parcel.readSerializable();
      this.outputQuality = parcel.readInt();
      if(parcel.readInt() != 0) {
         flag = trueValue;
      } else {
         flag = false;
      }

      this.autoZoomEnabled = flag;
      this.minFrameWidth = parcel.readInt();
      this.minFrameHeight = parcel.readInt();
      this.maxFrameWidth = parcel.readInt();
      this.maxFrameHeight = parcel.readInt();
      if(parcel.readInt() != 0) {
         flag = trueValue;
      } else {
         flag = false;
      }

      this.multiTouchEnabled = flag;
      this.frameColor = parcel.readInt();
      this.overlayColor = parcel.readInt();
      this.handleSize = parcel.readInt();
      this.borderWidth = parcel.readInt();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Writing the base View state first fixes its position, and the Parcel constructor relies on
      // that position.
      super.writeToParcel(parcel, flags);
      parcel.writeSerializable(this.cropMode);
      parcel.writeInt(this.imageWidth);
      parcel.writeInt(this.imageHeight);
      parcel.writeInt(this.rotateDegrees);
      parcel.writeSerializable(this.guidelinesMode);
      parcel.writeSerializable(this.overlayMode);
      // Each boolean is written as 1 or 0 so that it can be read back with readInt.
      parcel.writeInt(this.fixAspectRatio ? 1 : 0);
      parcel.writeInt(this.showCropOverlay ? 1 : 0);
      parcel.writeInt(this.aspectX);
      parcel.writeInt(this.aspectY);
      parcel.writeFloat(this.cropRectLeft);
      parcel.writeFloat(this.cropRectTop);
      parcel.writeFloat(this.cropRectRight);
      parcel.writeFloat(this.cropRectBottom);
      parcel.writeFloat(this.scale);
      parcel.writeInt(this.enabled ? 1 : 0);
      parcel.writeInt(this.exifRotation);
      parcel.writeInt(this.outputWidth);
      parcel.writeFloat(this.panX);
      parcel.writeFloat(this.panY);
      parcel.writeInt(this.circleCrop ? 1 : 0);
      parcel.writeInt(this.maxWidth);
      parcel.writeInt(this.maxHeight);
      // The flags are passed on to the Uri's own parceling.
      parcel.writeParcelable(this.sourceUri, flags);
      parcel.writeParcelable(this.outputUri, flags);
      parcel.writeSerializable(this.outputFormat);
      parcel.writeInt(this.outputQuality);
      parcel.writeInt(this.autoZoomEnabled ? 1 : 0);
      parcel.writeInt(this.minFrameWidth);
      parcel.writeInt(this.minFrameHeight);
      parcel.writeInt(this.maxFrameWidth);
      parcel.writeInt(this.maxFrameHeight);
      parcel.writeInt(this.multiTouchEnabled ? 1 : 0);
      parcel.writeInt(this.frameColor);
      parcel.writeInt(this.overlayColor);
      parcel.writeInt(this.handleSize);
      parcel.writeInt(this.borderWidth);
   }
}
