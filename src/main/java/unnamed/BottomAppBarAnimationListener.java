/*
 * Animator listener for a BottomAppBar that clears the bar's U field once the animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomAppBarAnimationListener extends AnimatorListenerAdapter {
    public final BottomAppBar a;

    public BottomAppBarAnimationListener(BottomAppBar bottomAppBar) {
        this.a = bottomAppBar;

    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Android also calls onAnimationEnd after a cancel, so U is cleared either way.
        this.a.U = null;
    }
}
