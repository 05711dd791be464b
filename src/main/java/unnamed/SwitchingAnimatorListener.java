/*
 * A single animator listener class whose mode byte chooses the behavior, with target and extra
 * cast to different types per mode. Mode 3 forwards start, cancel and end to callbacks. Mode 2
 * tracks running animators in a holder's list. Modes 1 and 0 clear a scroll behavior's stored
 * animator and hide the view at the end. Any other mode completes an insets animation at the end.
 * The constructor must pair the right types with each mode, or the casts fail.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.behavior.HideViewOnScrollBehavior;

public final class SwitchingAnimatorListener extends AnimatorListenerAdapter {

    public final byte mode;
    public final Object target;
    public final Object extra;

    public SwitchingAnimatorListener(Object target, Object extra, byte mode) {
        this.mode = mode;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        byte mode = this.mode;
        switch (mode) {
            case 3:
                AnimationCallbacks callbacks = (AnimationCallbacks)this.target;
                callbacks.onCancel();
                break;
            default:
                // Every mode except 3 keeps the adapter's empty cancel handling, so cleanup
                // happens only in onAnimationEnd.
                super.onAnimationCancel(animator);
        }

    }

    @Override
    public void onAnimationStart(Animator animator) {
        byte mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 3:
                ((AnimationCallbacks)target).onStart();
                break;
            default:
                super.onAnimationStart(animator);
                break;
            // Mode 2 records the animator when it starts, and onAnimationEnd removes it again.
            case 2:
                ((AnimatorSetHolder)target).currentAnimators.add(animator);
        }

    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int mode = this.mode;
        Object extra = this.extra;
        Object target = this.target;
        switch (mode) {
            case 3:
                ((AnimationCallbacks)target).onEnd();
                break;
            case 2:
                ((AnimatorList)extra).remove(animator);
                ((AnimatorSetHolder)target).currentAnimators.remove(animator);
                break;
            case 1: {
                View view = (View)extra;
                HideViewOnScrollBehavior behavior = (HideViewOnScrollBehavior)target;
                // Clears k and, when j is 1 and the view is VISIBLE, makes it INVISIBLE, which
                // keeps its layout space.
                behavior.k = null;
                if (behavior.j == 1 && view.getVisibility() == 0) {
                    view.setVisibility(4);
                }
                break;
            }
            case 0: {
                View view = (View)extra;
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior)target;
                // The same end handling as mode 1, applied to the bottom-view behavior.
                behavior.k = null;
                if (behavior.j == 1 && view.getVisibility() == 0) {
                    view.setVisibility(4);
                }
                break;
            }
            default:
                StateWithAnimation animation = (StateWithAnimation)target;
                // Any unlisted mode forces the animation to its final fraction of 1.0 before
                // dispatching prepare for the view.
                animation.impl.setFraction(1.0F);
                InsetsAnimationHelper.dispatchPrepare((View)extra, animation);
        }

    }
}
