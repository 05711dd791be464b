/*
 * Drives a repeating progress ring animation. On each repeat it applies the full transformation at
 * 1.0, copies the ring's current trims and rotation into its starting values for the next cycle,
 * and moves to the next colour. Starting the animation resets rotationCount to zero.
 */
package unnamed;

import android.animation.Animator;

public final class RepeatingAnimatorListener implements Animator.AnimatorListener {
    public final ProgressDrawable drawable;
    public final ProgressRing ring;

    public RepeatingAnimatorListener(ProgressDrawable drawable, ProgressRing ring) {
        this.drawable = drawable;
        this.ring = ring;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        ProgressDrawable drawable = this.drawable;
        ProgressRing ring = this.ring;
        drawable.applyTransformation(1.0f, ring, true);
        ring.startingStartTrim = ring.startTrim;
        ring.startingEndTrim = ring.endTrim;
        ring.startingRotation = ring.rotation;
        // The modulo wraps the index: with 4 colours and index 3, (3 + 1) % 4 = 0 returns to the
        // first colour.
        ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
        // When finishing is set, the flag is cleared, the animator restarts with a 1332 ms
        // duration and showArrow is cleared. rotationCount is not incremented on that path.
        if (drawable.finishing) {
            drawable.finishing = false;
            animator.cancel();
            animator.setDuration(1332L);
            animator.start();
            if (ring.showArrow) {
                ring.showArrow = false;
                return;
            }
            return;
        }
        drawable.rotationCount += 1.0f;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.drawable.rotationCount = 0.0f;
    }
}
