// Replacement for the seek-bar-compat widget (not served here): an AppCompatSeekBar, used from layouts and through SeekBar's own API.
package app.minimize.com.seek_bar_compat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * Seek bar that looks the same on all API levels: AppCompat tints its thumb and progress from
 * the theme. Callers recolour it through getThumb() and getProgressDrawable().
 */
public class SeekBarCompat extends AppCompatSeekBar {

    public SeekBarCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
