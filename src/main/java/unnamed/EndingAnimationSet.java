/*
 * Wraps one animation in an AnimationSet that decides when to end a view's transition in its
 * container. getTransformation and run share the flags: each frame sets isAwaitingFrame, and the
 * run loop that the constructor posts keeps reposting itself while frames arrive. Once the wrapped
 * animation reports no more frames, the set keeps returning true until run has called
 * endViewTransition.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;

/**
 * Animation set that ends the view's transition in its container once the animation has run out
 * and one more frame has been posted.
 */
public final class EndingAnimationSet extends AnimationSet implements Runnable {

    public final ViewGroup container;
    public final View view;
    public boolean animationFinished;
    public boolean isAwaitingFrame;
    public boolean transitionEnded;

    @Override
    public final boolean getTransformation(long currentTime, Transformation outTransformation) {
        // Setting this flag on each frame tells run that drawing is still happening.
        this.isAwaitingFrame = true;
        if (this.animationFinished) {
            // After the inner animation ends, more frames are requested only until the transition
            // has been ended.
            return this.transitionEnded ^ true;
        }
        if (!super.getTransformation(currentTime, outTransformation)) {
            this.animationFinished = true;
            OnPreDrawOnceListener.addOnPreDrawOnce(this.container, this);
        }

        return true;
    }

    @Override
    public final boolean getTransformation(
            long currentTime, Transformation outTransformation, float scale) {
        this.isAwaitingFrame = true;
        if (this.animationFinished) {
            return this.transitionEnded ^ true;
        }
        if (!super.getTransformation(currentTime, outTransformation, scale)) {
            this.animationFinished = true;
            OnPreDrawOnceListener.addOnPreDrawOnce(this.container, this);
        }

        return true;
    }

    public EndingAnimationSet(Animation animation, ViewGroup container, View view) {
        super(false);

        this.isAwaitingFrame = true;
        this.container = container;
        this.view = view;
        this.addAnimation(animation);
        container.post(this);
    }

    @Override
    public final void run() {
        // Reposts while frames arrive between runs; if a full post cycle passes without a
        // getTransformation call, or the animation has finished, the transition is ended anyway.
        if (!this.animationFinished && this.isAwaitingFrame) {
            this.isAwaitingFrame = false;
            this.container.post(this);
        } else {
            this.container.endViewTransition(this.view);
            this.transitionEnded = true;
        }
    }
}
