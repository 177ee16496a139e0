/*
 * Animates a crop change. On each frame it moves the crop window rectangle, the eight overlay
 * bound values and the nine image matrix values in a straight line from their start arrays to
 * their end arrays, over 300 ms with ease-in-out timing. Callers fill the start and end fields
 * before starting the animation. The current fields are buffers reused on every frame, so no frame
 * allocates. Results are written straight into the image view and the overlay instead of into the
 * Transformation.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;

import com.theartofdev.edmodo.cropper.CropOverlayView;

/** Custom Animation class for smooth cropping experience. */
public final class CropImageAnimation extends Animation implements Animation.AnimationListener {

  public final ImageView imageView;
  public final CropOverlayView cropOverlayView;

  public final float[] startPoints = new float[8];
  public final float[] endPoints = new float[8];
  public final RectF startRect = new RectF();
  public final RectF endRect = new RectF();
  /**
   * Nine values in the layout used by Matrix.getValues and Matrix.setValues.
   */
  public final float[] startMatrix = new float[9];
  public final float[] endMatrix = new float[9];

  public final RectF currentRect = new RectF();
  public final float[] currentPoints = new float[8];
  public final float[] currentMatrix = new float[9];

  public CropImageAnimation(ImageView imageView, CropOverlayView cropOverlayView) {
    this.imageView = imageView;
    this.cropOverlayView = cropOverlayView;
    setDuration(300);
    // Fill-after keeps the state of the last frame applied once the animation finishes.
    setFillAfter(true);
    setInterpolator(new AccelerateDecelerateInterpolator());
    // The listener is this object, so onAnimationEnd below runs when the animation finishes.
    setAnimationListener(this);
  }

  @Override
  public void applyTransformation(float interpolatedTime, Transformation transformation) {

    // Adjust the crop window.
    currentRect.left = startRect.left + (endRect.left - startRect.left) * interpolatedTime;
    // Each edge moves linearly: a top of 0 going to 100 is 50 at interpolatedTime 0.5 and 100 at
    // 1.
    currentRect.top = startRect.top + (endRect.top - startRect.top) * interpolatedTime;
    currentRect.right = startRect.right + (endRect.right - startRect.right) * interpolatedTime;
    currentRect.bottom = startRect.bottom + (endRect.bottom - startRect.bottom) * interpolatedTime;
    cropOverlayView.setCropWindowRect(currentRect);

    // Adjust the current crop window points = > image view points
    for (int i = 0; i < currentPoints.length; i++) {
      currentPoints[i] = startPoints[i] + (endPoints[i] - startPoints[i]) * interpolatedTime;
    }
    // The overlay also needs the current view width and height to place its bounds.
    cropOverlayView.setBounds(currentPoints, imageView.getWidth(), imageView.getHeight());

    // Adjust the image imageMatrix
    for (int i = 0; i < currentMatrix.length; i++) {
      currentMatrix[i] = startMatrix[i] + (endMatrix[i] - startMatrix[i]) * interpolatedTime;
    }
    // The view's own matrix is overwritten and then set back, which makes the view apply the new
    // values.
    Matrix imageMatrix = imageView.getImageMatrix();
    imageMatrix.setValues(currentMatrix);
    imageView.setImageMatrix(imageMatrix);

    // Redraw both views
    imageView.invalidate();
    cropOverlayView.invalidate();
  }

  @Override
  public void onAnimationStart(Animation animation) {}

  @Override
  public void onAnimationRepeat(Animation animation) {}

  @Override
  public void onAnimationEnd(Animation animation) {
    // Every change was written directly into the views, so detaching the animation leaves the
    // final crop window and matrix in place.
    imageView.clearAnimation();
  }
}
