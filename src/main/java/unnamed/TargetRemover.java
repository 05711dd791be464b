/*
 * Transition listener that undoes target swaps. removeTargets calls replaceTargets on the enter
 * and exit targets with a null replacement list, and accept detaches the listener from the
 * transition it receives.
 */
package unnamed;

import java.util.ArrayList;

public final class TargetRemover extends TransitionListenerBase {

    public final TransitionSupport transitionSupport;
    public final Object enterTarget;
    public final ArrayList enterViews;
    public final Object exitTarget;
    public final ArrayList exitViews;

    public TargetRemover(TransitionSupport transitionSupport, Object enterTarget, ArrayList enterViews, Object exitTarget, ArrayList exitViews) {
        super();
        this.transitionSupport = transitionSupport;
        this.enterTarget = enterTarget;
        this.enterViews = enterViews;
        this.exitTarget = exitTarget;
        this.exitViews = exitViews;
    }

    @Override
    public final void accept(AnimatorSetHolder transition) {
        transition.removeListener(this);
    }

    @Override
    public final void removeTargets(AnimatorSetHolder transition) {
        TransitionSupport support = this.transitionSupport;
        Object target = this.enterTarget;
        // Either target may be null, in which case its views are left alone; the enter target is
        // handled before the exit target.
        if(target != null) {
            support.replaceTargets(target, this.enterViews, (ArrayList)null);
        }

        target = this.exitTarget;
        if(target != null) {
            support.replaceTargets(target, this.exitViews, (ArrayList)null);
        }

    }
}
