/*
 * Shareable constant state for a tinted drawable. It holds the wrapped drawable's state with the
 * tint list and mode, and builds TintDrawable instances from itself.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;

import androidx.annotation.Nullable;

/**
 * Constant state for tinted drawables
 *
 */
public final class TintDrawableState extends Drawable.ConstantState {

    public int flags;
    public Drawable.ConstantState drawableState;

    public ColorStateList tint = null;
    public PorterDuff.Mode tintMode = TintHelper.DEFAULT_TINT_MODE;

    /**
     * Takes over every field of the given state. With null it keeps the defaults: no flags, no
     * wrapped state, no tint and TintHelper.DEFAULT_TINT_MODE.
     */
    public TintDrawableState(@Nullable TintDrawableState state) {
        if (state != null) {
            this.flags = state.flags;
            this.drawableState = state.drawableState;
            this.tint = state.tint;
            this.tintMode = state.tintMode;
        }
    }

    @Override
    public int getChangingConfigurations() {
        // Merges its own flags with the wrapped state's, treating a missing wrapped state as 0.
        return flags | (drawableState != null ? drawableState.getChangingConfigurations() : 0);
    }

    @Override
    public Drawable newDrawable() {
        return newDrawable(null);
    }

    @Override
    public Drawable newDrawable(@Nullable Resources res) {
        int sdkInt = Build.VERSION.SDK_INT;
        return new TintDrawable(this, res);
    }
}
