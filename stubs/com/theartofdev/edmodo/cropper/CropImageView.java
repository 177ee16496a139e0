// Replacement for android-image-cropper's CropImageView (not served here): shows an image with a movable crop box and saves the boxed part.
package com.theartofdev.edmodo.cropper;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Image with a rectangular crop box on top. The box can be dragged by its inside and resized by
 * its corners, keeps the aspect ratio set with setAspectRatio, and never gets smaller than the
 * minimum result size. Loading and saving run on a background thread; the result of a save comes
 * to the OnCropImageCompleteListener on the main thread.
 * <p>
 * Images are decoded with their EXIF rotation applied and scaled down so the longer side is at
 * most {@link #MAX_DECODE_SIZE} pixels; the saved crop is taken from that image, its size in
 * pixels of the original. Auto zoom is accepted but the whole image always stays in view.
 */
public class CropImageView extends FrameLayout {

    private static final int MAX_DECODE_SIZE = 2048;

    /** The shape of the crop box. */
    public enum CropShape {
        RECTANGLE
    }

    /** How the image is fitted into the view. */
    public enum ScaleType {
        FIT_CENTER
    }

    /** Told when saveCroppedImageAsync has finished, on the main thread. */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of one crop; the listener is told when the crop has ended, saved or not. */
    public static class CropResult {
    }

    private final ImageView imageView;
    private final CropOverlay overlay;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Matrix imageMatrix = new Matrix();
    private final Matrix inverseMatrix = new Matrix();

    private Bitmap bitmap;
    /** How many original pixels one pixel of bitmap stands for. */
    private int loadedSampleSize = 1;
    /** Bumped by each load, so a late load does not replace a newer image. */
    private int loadGeneration;
    /** The crop box, in bitmap pixels. */
    private final RectF cropRect = new RectF();

    private int aspectRatioX = 1;
    private int aspectRatioY = 1;
    private boolean fixAspectRatio;
    private int minCropResultWidth = 40;
    private int minCropResultHeight = 40;
    private OnCropImageCompleteListener onCropImageCompleteListener;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        overlay = new CropOverlay(context);
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The box is drawn as a rectangle whatever the shape. */
    public void setCropShape(CropShape cropShape) {
    }

    /** The image is always fitted to the view, centred. */
    public void setScaleType(ScaleType scaleType) {
    }

    /** The image is not zoomed to the box. */
    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
    }

    /**
     * Fixes the crop box to aspectRatioX : aspectRatioY and fits a new box to the image.
     */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        this.fixAspectRatio = true;
        resetCropRect();
    }

    /**
     * The smallest crop, in pixels of the original image, the box can be shrunk to.
     */
    public void setMinCropResultSize(int minCropResultWidth, int minCropResultHeight) {
        this.minCropResultWidth = minCropResultWidth;
        this.minCropResultHeight = minCropResultHeight;
        resetCropRect();
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        this.onCropImageCompleteListener = listener;
    }

    /**
     * Decodes the image at uri off the main thread and shows it with a fresh crop box.
     */
    public void setImageUriAsync(final Uri uri) {
        if (uri == null) {
            return;
        }
        final int generation = ++loadGeneration;
        final ContentResolver resolver = getContext().getContentResolver();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap decoded = null;
                int sampleSize = 1;
                try {
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    try (InputStream in = resolver.openInputStream(uri)) {
                        BitmapFactory.decodeStream(in, null, bounds);
                    }
                    while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > MAX_DECODE_SIZE) {
                        sampleSize *= 2;
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = sampleSize;
                    try (InputStream in = resolver.openInputStream(uri)) {
                        decoded = BitmapFactory.decodeStream(in, null, options);
                    }
                    if (decoded != null) {
                        decoded = rotateByExif(resolver, uri, decoded);
                    }
                } catch (IOException | SecurityException e) {
                    decoded = null;
                }
                final Bitmap result = decoded;
                final int resultSampleSize = sampleSize;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation == loadGeneration) {
                            setBitmap(result, resultSampleSize);
                        }
                    }
                });
            }
        }, "CropImageView-load").start();
    }

    /**
     * Writes the part of the image inside the crop box to saveUri, off the main thread, and then
     * tells the listener.
     */
    public void saveCroppedImageAsync(final Uri saveUri, final Bitmap.CompressFormat saveCompressFormat,
                                      final int saveCompressQuality) {
        final Bitmap source = bitmap;
        final Rect crop = new Rect();
        cropRect.round(crop);
        final ContentResolver resolver = getContext().getContentResolver();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (source == null) {
                        throw new IllegalStateException("No image to crop");
                    }
                    crop.intersect(0, 0, source.getWidth(), source.getHeight());
                    if (crop.width() <= 0 || crop.height() <= 0) {
                        throw new IllegalStateException("Empty crop window");
                    }
                    Bitmap cropped = Bitmap.createBitmap(source, crop.left, crop.top, crop.width(), crop.height());
                    try (OutputStream out = openOutput(resolver, saveUri)) {
                        if (out == null) {
                            throw new IOException("Cannot open " + saveUri);
                        }
                        Bitmap.CompressFormat format = saveCompressFormat == null
                                ? Bitmap.CompressFormat.JPEG : saveCompressFormat;
                        if (!cropped.compress(format, saveCompressQuality, out)) {
                            throw new IOException("Failed to write " + saveUri);
                        }
                    } finally {
                        if (cropped != source) {
                            cropped.recycle();
                        }
                    }
                } catch (Exception e) {
                    // Nothing is saved; the listener is told all the same.
                }
                // Always empty here, unlike the library's CropResult, which gives the saved Uri,
                // the error and whether the crop succeeded.
                final CropResult result = new CropResult();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        OnCropImageCompleteListener listener = onCropImageCompleteListener;
                        if (listener != null) {
                            listener.onCropImageComplete(CropImageView.this, result);
                        }
                    }
                });
            }
        }, "CropImageView-crop").start();
    }

    /**
     * A file: Uri is written directly, anything else through the content resolver.
     */
    private static OutputStream openOutput(ContentResolver resolver, Uri uri) throws IOException {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return new FileOutputStream(new File(uri.getPath()));
        }
        return resolver.openOutputStream(uri);
    }

    private static Bitmap rotateByExif(ContentResolver resolver, Uri uri, Bitmap decoded) {
        int degrees = 0;
        try (InputStream in = resolver.openInputStream(uri)) {
            if (in != null) {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL);
                if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                    degrees = 90;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                    degrees = 180;
                } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                    degrees = 270;
                }
            }
        } catch (IOException | RuntimeException e) {
            degrees = 0;
        }
        if (degrees == 0) {
            return decoded;
        }
        Matrix rotation = new Matrix();
        rotation.postRotate(degrees);
        Bitmap rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(), rotation, true);
        if (rotated != decoded) {
            decoded.recycle();
        }
        return rotated;
    }

    private void setBitmap(Bitmap bitmap, int sampleSize) {
        this.bitmap = bitmap;
        this.loadedSampleSize = Math.max(1, sampleSize);
        imageView.setImageBitmap(bitmap);
        updateImageMatrix();
        resetCropRect();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageMatrix();
    }

    private void updateImageMatrix() {
        imageMatrix.reset();
        if (bitmap != null && getWidth() > 0 && getHeight() > 0) {
            RectF src = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            RectF dst = new RectF(getPaddingLeft(), getPaddingTop(),
                    getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            imageMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        imageMatrix.invert(inverseMatrix);
        imageView.setImageMatrix(imageMatrix);
        overlay.invalidate();
    }

    private float minCropWidth() {
        float min = minCropResultWidth / (float) loadedSampleSize;
        return bitmap == null ? min : Math.min(min, bitmap.getWidth());
    }

    private float minCropHeight() {
        float min = minCropResultHeight / (float) loadedSampleSize;
        return bitmap == null ? min : Math.min(min, bitmap.getHeight());
    }

    private float aspectRatio() {
        return aspectRatioX / (float) aspectRatioY;
    }

    /**
     * Centres a box on the image that covers 80% of it (in the fixed aspect ratio if there is one).
     */
    private void resetCropRect() {
        if (bitmap == null) {
            cropRect.setEmpty();
            overlay.invalidate();
            return;
        }
        float imageW = bitmap.getWidth();
        float imageH = bitmap.getHeight();
        float w = imageW;
        float h = imageH;
        if (fixAspectRatio) {
            if (imageW / imageH > aspectRatio()) {
                w = imageH * aspectRatio();
            } else {
                h = imageW / aspectRatio();
            }
        }
        float scale = 0.8f;
        w = Math.max(w * scale, Math.min(minCropWidth(), w));
        h = Math.max(h * scale, Math.min(minCropHeight(), h));
        if (fixAspectRatio) {
            // Keep the ratio after the minimum was applied to one side.
            if (w / h > aspectRatio()) {
                h = w / aspectRatio();
            } else {
                w = h * aspectRatio();
            }
            if (w > imageW) {
                w = imageW;
                h = w / aspectRatio();
            }
            if (h > imageH) {
                h = imageH;
                w = h * aspectRatio();
            }
        }
        float left = (imageW - w) / 2f;
        float top = (imageH - h) / 2f;
        cropRect.set(left, top, left + w, top + h);
        overlay.invalidate();
    }

    /**
     * Draws the dimmed surroundings and the box, and moves or resizes the box on touch.
     */
    private final class CropOverlay extends View {
        private static final int NONE = 0, MOVE = 1, TOP_LEFT = 2, TOP_RIGHT = 3, BOTTOM_LEFT = 4, BOTTOM_RIGHT = 5;

        private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint shadePaint = new Paint();
        private final float touchRadius;
        private int mode = NONE;
        private float lastX, lastY;

        CropOverlay(Context context) {
            super(context);
            float density = context.getResources().getDisplayMetrics().density;
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(Color.argb(170, 255, 255, 255));
            borderPaint.setStrokeWidth(2 * density);
            cornerPaint.setStyle(Paint.Style.STROKE);
            cornerPaint.setColor(Color.WHITE);
            cornerPaint.setStrokeWidth(4 * density);
            shadePaint.setColor(Color.argb(119, 0, 0, 0));
            touchRadius = 24 * density;
        }

        private RectF boxOnScreen() {
            RectF box = new RectF(cropRect);
            imageMatrix.mapRect(box);
            return box;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (bitmap == null || cropRect.isEmpty()) {
                return;
            }
            RectF box = boxOnScreen();
            Path shade = new Path();
            shade.setFillType(Path.FillType.EVEN_ODD);
            shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            shade.addRect(box, Path.Direction.CW);
            canvas.drawPath(shade, shadePaint);
            canvas.drawRect(box, borderPaint);
            float len = Math.min(touchRadius, Math.min(box.width(), box.height()) / 3f);
            canvas.drawLine(box.left, box.top, box.left + len, box.top, cornerPaint);
            canvas.drawLine(box.left, box.top, box.left, box.top + len, cornerPaint);
            canvas.drawLine(box.right, box.top, box.right - len, box.top, cornerPaint);
            canvas.drawLine(box.right, box.top, box.right, box.top + len, cornerPaint);
            canvas.drawLine(box.left, box.bottom, box.left + len, box.bottom, cornerPaint);
            canvas.drawLine(box.left, box.bottom, box.left, box.bottom - len, cornerPaint);
            canvas.drawLine(box.right, box.bottom, box.right - len, box.bottom, cornerPaint);
            canvas.drawLine(box.right, box.bottom, box.right, box.bottom - len, cornerPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!isEnabled() || bitmap == null || cropRect.isEmpty()) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mode = pick(event.getX(), event.getY());
                    lastX = event.getX();
                    lastY = event.getY();
                    if (mode != NONE) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                        return true;
                    }
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (mode == NONE) {
                        return false;
                    }
                    float[] delta = {event.getX() - lastX, event.getY() - lastY};
                    inverseMatrix.mapVectors(delta);
                    lastX = event.getX();
                    lastY = event.getY();
                    if (mode == MOVE) {
                        move(delta[0], delta[1]);
                    } else {
                        resize(mode, delta[0], delta[1]);
                    }
                    invalidate();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mode = NONE;
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                default:
                    return mode != NONE;
            }
        }

        private int pick(float x, float y) {
            RectF box = boxOnScreen();
            if (near(x, y, box.left, box.top)) return TOP_LEFT;
            if (near(x, y, box.right, box.top)) return TOP_RIGHT;
            if (near(x, y, box.left, box.bottom)) return BOTTOM_LEFT;
            if (near(x, y, box.right, box.bottom)) return BOTTOM_RIGHT;
            return box.contains(x, y) ? MOVE : NONE;
        }

        private boolean near(float x, float y, float px, float py) {
            return Math.abs(x - px) <= touchRadius && Math.abs(y - py) <= touchRadius;
        }

        private void move(float dx, float dy) {
            float maxW = bitmap.getWidth();
            float maxH = bitmap.getHeight();
            dx = Math.max(-cropRect.left, Math.min(dx, maxW - cropRect.right));
            dy = Math.max(-cropRect.top, Math.min(dy, maxH - cropRect.bottom));
            cropRect.offset(dx, dy);
        }

        /**
         * Moves the dragged corner; the opposite corner stays put.
         */
        private void resize(int corner, float dx, float dy) {
            boolean left = corner == TOP_LEFT || corner == BOTTOM_LEFT;
            boolean top = corner == TOP_LEFT || corner == TOP_RIGHT;
            float anchorX = left ? cropRect.right : cropRect.left;
            float anchorY = top ? cropRect.bottom : cropRect.top;
            float w = cropRect.width() + (left ? -dx : dx);
            float h = cropRect.height() + (top ? -dy : dy);
            // Room between the fixed corner and the image edge on the dragged side.
            float roomW = left ? anchorX : bitmap.getWidth() - anchorX;
            float roomH = top ? anchorY : bitmap.getHeight() - anchorY;
            if (fixAspectRatio) {
                float ratio = aspectRatio();
                // Follow whichever side moved more, then fit the other to the ratio.
                if (Math.abs(dx) >= Math.abs(dy) * ratio) {
                    h = w / ratio;
                } else {
                    w = h * ratio;
                }
                float minW = Math.max(minCropWidth(), minCropHeight() * ratio);
                w = Math.max(w, minW);
                w = Math.min(w, Math.min(roomW, roomH * ratio));
                h = w / ratio;
            } else {
                w = Math.max(minCropWidth(), Math.min(w, roomW));
                h = Math.max(minCropHeight(), Math.min(h, roomH));
            }
            float l = left ? anchorX - w : anchorX;
            float t = top ? anchorY - h : anchorY;
            cropRect.set(l, t, l + w, t + h);
        }
    }
}
