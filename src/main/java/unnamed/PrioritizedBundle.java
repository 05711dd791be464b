/*
 * Pairs a queue item with optional extras and two flags, and gives instances a total order for
 * sorting.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

public final class PrioritizedBundle implements Comparable {
  public final QueueItem item;
  public final Bundle extras;
  public final boolean pinned;
  public final boolean urgent;

  public PrioritizedBundle(QueueItem queueItem, Bundle bundle, boolean z, boolean z2) {
    this.item = queueItem;
    this.extras = bundle;
    this.pinned = z;
    this.urgent = z2;
  }

  public final int compareWith(PrioritizedBundle prioritizedBundle) {
    prioritizedBundle.getClass();
    boolean otherUrgent = prioritizedBundle.urgent;
    boolean otherPinned = prioritizedBundle.pinned;
    BaseBundle otherExtras = prioritizedBundle.extras;
    boolean z = this.pinned;
    // pinned first, then more extras, then urgent
    if (!z || otherPinned) {
      if (z || !otherPinned) {
        BaseBundle baseBundle2 = this.extras;
        // A bundle with extras ranks above one without, and both null skips the size test. For
        // example, extras of sizes 3 and 1 give 1.
        if (baseBundle2 != null && otherExtras == null) {
          return 1;
        }
        if (baseBundle2 != null || otherExtras == null) {
          if (baseBundle2 != null) {
            int iSize = baseBundle2.size();
            otherExtras.getClass();
            int i = iSize - otherExtras.size();
            if (i > 0) {
              return 1;
            }
            if (i < 0) {
              return -1;
            }
          }
          // Urgency breaks the tie only when the pinned flags and extras sizes match. If both are
          // urgent or neither is, the result is 0.
          boolean z3 = this.urgent;
          if (z3 && !otherUrgent) {
            return 1;
          }
          if (z3 || !otherUrgent) {
            return 0;
          }
        }
      }
      // Reached when only the other is pinned, only the other has extras, it has fewer extras, or
      // only it is urgent.
      return -1;
    }
    // Only this one is pinned.
    return 1;
  }

  @Override
  public final int compareTo(Object obj) {
    return compareWith((PrioritizedBundle) obj);
  }
}
