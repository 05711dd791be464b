/*
 * Static helpers that read an animator's total duration and seek an animator, which must be an
 * AnimatorSet, to a given play time.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorUtils {
   public static long getTotalDuration(Animator animator) {
      return animator.getTotalDuration();
   }

   public static void setCurrentPlayTime2(Animator animator, long playTime) {
      ((AnimatorSet)animator).setCurrentPlayTime(playTime);
   }
}
