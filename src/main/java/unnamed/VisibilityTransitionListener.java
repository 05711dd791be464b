/*
 * Transition callback that swaps visibility when a transition ends: the single view is hidden and
 * each listed view is shown. Pause, resume and cancel do nothing, so a cancelled transition leaves
 * visibility as it was.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class VisibilityTransitionListener implements TransitionCallback
{
    public final View view;
    
    public final ArrayList views;
    
    public VisibilityTransitionListener(final View view, final ArrayList views) {
        this.view = view;
        this.views = views;
    }
    
    // Hides the view and shows the other views once the transition has finished.
    @Override
    public final void onEnd(final AnimatorSetHolder animatorSetHolder) {
        // Unregisters first, so later transitions on the same holder do not run this swap again.
        animatorSetHolder.removeCallback(this);
        // 8 is View.GONE, so the view also stops taking layout space; 0 below is View.VISIBLE.
        this.view.setVisibility(8);
        final int size = this.views.size();
        int i = 0;
        while (i < size) {
            ((View)this.views.get(i)).setVisibility(0);
            ++i;
        }
    }
    
    @Override
    public final void onPause() {
    }
    
    @Override
    public final void onStart(final AnimatorSetHolder animatorSetHolder) {
        animatorSetHolder.removeCallback(this);
        // Removing before adding keeps a single registration when onStart runs more than once.
        animatorSetHolder.addCallback(this);
    }
    
    @Override
    public final void onResume() {
    }
    
    @Override
    public final void onCancel(final AnimatorSetHolder animatorSetHolder) {
    }
}
