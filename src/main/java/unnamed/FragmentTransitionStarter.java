/*
 * Runnable that finishes setting up a fragment transition's shared elements once it runs. The
 * constructor only stores its inputs. run uses FragmentTransitionHelper to map the entering names
 * to views, then fires the shared-element start/end callbacks on both fragments. When a shared
 * transition exists, run moves the transition's targets from the exiting views to the entering
 * ones and measures an epicenter view. The entering list and the epicenter Rect are changed in
 * place, so whoever passed them in sees the results.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public final class FragmentTransitionStarter implements Runnable {
    public final TransitionHelper transitionImpl;
    public final CompactMap nameMap;
    public final Object sharedTransition;
    public final FragmentTransitionHelper.ContainerTransition containerTransition;
    public final ArrayList enteringSharedViews;
    public final View placeholderView;
    public final Fragment enteringFragment;
    public final Fragment exitingFragment;
    public final boolean isPop;
    public final ArrayList exitingSharedViews;
    public final Object enteringTransition;
    public final Rect epicenter;

    public FragmentTransitionStarter(TransitionHelper transitionImpl, CompactMap nameMap, Object sharedTransition, FragmentTransitionHelper.ContainerTransition containerTransition, ArrayList enteringSharedViews, View placeholderView, Fragment enteringFragment, Fragment exitingFragment, boolean isPop, ArrayList exitingSharedViews, Object enteringTransition, Rect epicenter) {
        this.transitionImpl = transitionImpl;
        this.nameMap = nameMap;
        this.sharedTransition = sharedTransition;
        this.containerTransition = containerTransition;
        this.enteringSharedViews = enteringSharedViews;
        this.placeholderView = placeholderView;
        this.enteringFragment = enteringFragment;
        this.exitingFragment = exitingFragment;
        this.isPop = isPop;
        this.exitingSharedViews = exitingSharedViews;
        this.enteringTransition = enteringTransition;
        this.epicenter = epicenter;
    }

    @Override
    public void run() {
        // Can be null when no entering shared elements were captured; each later step accepts the
        // null map.
        CompactMap<String, View> names = FragmentTransitionHelper.captureInSharedElements(this.transitionImpl, this.nameMap, this.sharedTransition, this.containerTransition);
        if (names != null) {
            // The captured views and the placeholder view are appended to the caller's list, which
            // the retargeting step below then reads.
            this.enteringSharedViews.addAll(names.values());
            this.enteringSharedViews.add(this.placeholderView);
        }

        // Called with the possibly null map and false as its last argument, before any targets are
        // changed.
        FragmentTransitionHelper.callSharedElementStartEnd(this.enteringFragment, this.exitingFragment, this.isPop, names, false);
        if (this.sharedTransition != null) {
            // Swaps the shared transition's targets from the exiting views to the entering views
            // just gathered.
            this.transitionImpl.updateSharedTargets(this.sharedTransition, this.exitingSharedViews, this.enteringSharedViews);
            View epicenterView = FragmentTransitionHelper.getInEpicenterView(names, this.containerTransition, this.enteringTransition, this.isPop);
            if (epicenterView != null) {
                // Writes the view's on-screen bounds into epicenter in place; with no epicenter
                // view the Rect keeps its old value.
                this.transitionImpl.getBoundsOnScreen(epicenterView, this.epicenter);
            }
        }

    }
}
