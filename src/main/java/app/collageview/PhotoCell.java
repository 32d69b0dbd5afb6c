package app.collageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.widget.RelativeLayout;

import imaging.ImageSizeConfig;
import overlay.ImageMatrixState;

/**
 * A collage cell showing one photo. The photo at frame.imagePath is decoded with its longer side
 * at most ImageSizeConfig.maxSize and drawn through mImageMatrix; mScaleMatrix is the same
 * placement for the saved output (mOutputScale times larger).
 */
public class PhotoCell extends CollageCell {

    /** Told when the photo of a cell is tapped. */
    public interface OnImageClickListener {
        void onImageClick(PhotoCell cell);
    }

    public Bitmap mBitmap;
    public final Matrix mImageMatrix = new Matrix();
    public final Matrix mScaleMatrix = new Matrix();
    public ImageMatrixState mMatrixState;
    public float mViewWidth;
    public float mViewHeight;
    public float mOutputScale = 1.0f;
    public float mSpace;
    public float mCorner;
    public int mBackgroundColor = -1;
    public RelativeLayout.LayoutParams originalLayoutParams;

    public PhotoCell(Context context, collage.CollageCell frame) {
        super(context, frame);
        setScaleType(ScaleType.MATRIX);
        mBitmap = decode(frame.imagePath, ImageSizeConfig.maxSize);
        if (mBitmap != null) {
            setImageBitmap(mBitmap);
        }
    }

    // A 4000x3000 photo with maxSize 512 is read at sample size 4 (1000x750); the result is then
    // scaled so its longer side is 512.
    private static Bitmap decode(String path, int maxSize) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        if (longer <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (longer / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > maxSize) {
            float ratio = (float) maxSize / side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * ratio)), Math.max(1, Math.round(bitmap.getHeight() * ratio)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
            }
            bitmap = scaled;
        }
        return bitmap;
    }

    public collage.CollageCell getCell() {
        return frame;
    }

    public void applyBorder(float space, float corner) {
        setSpaceAndRadius(space, corner);
    }

    @Override
    public void setSpaceAndRadius(float space, float radius) {
        mSpace = space;
        mCorner = radius;
        super.setSpaceAndRadius(space, radius);
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        setOnClickListener(listener == null ? null : view -> listener.onImageClick(this));
    }

    public void setOriginalLayoutParams(RelativeLayout.LayoutParams params) {
        this.originalLayoutParams = params;
    }

    /**
     * Takes the other cell's photo and gives it this one's; each is center-cropped into its new
     * cell.
     */
    public void swapImage(PhotoCell other) {
        Bitmap mine = mBitmap;
        setPhoto(other.mBitmap);
        other.setPhoto(mine);
        String path = frame.imagePath;
        frame.imagePath = other.frame.imagePath;
        other.frame.imagePath = path;
    }

    private void setPhoto(Bitmap bitmap) {
        mBitmap = bitmap;
        setImageBitmap(bitmap);
        if (bitmap != null) {
            centerCrop(mImageMatrix, mViewWidth, mViewHeight, bitmap);
            centerCrop(mScaleMatrix, mViewWidth * mOutputScale, mViewHeight * mOutputScale, bitmap);
            if (mMatrixState != null) {
                mMatrixState.setMatrices(mImageMatrix, mScaleMatrix);
            }
        }
        invalidate();
    }

    private static void centerCrop(Matrix matrix, float width, float height, Bitmap bitmap) {
        float scale = Math.max(width / bitmap.getWidth(), height / bitmap.getHeight());
        matrix.reset();
        matrix.postTranslate((width - bitmap.getWidth()) / 2.0f, (height - bitmap.getHeight()) / 2.0f);
        matrix.postScale(scale, scale, width / 2.0f, height / 2.0f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // setImageMatrix redraws only when the matrix changed
        setImageMatrix(mImageMatrix);
        super.onDraw(canvas);
    }
}
