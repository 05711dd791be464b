/*
 * Keeps listeners in a lazily created MaskedList shared by add, remove and notify. The registry's
 * lock guards only the creation or reading of that list, while the list's own lock guards its
 * entries. During an update, removals set a mask bit instead of shrinking the list, and
 * dispatchChanges performs the notification.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListenerRegistry2 {
  public transient MaskedList listeners;

  public final void addListener(PlaybackListener2 listener) {
    MaskedList maskedList;
    synchronized (this) {
      maskedList = this.listeners;
      if (maskedList == null) {
        ArrayList arrayList = new ArrayList();
        MaskedList maskedList2 = new MaskedList();
        maskedList2.entries = arrayList;
        maskedList2.lowBits = 0L;
        this.listeners = maskedList2;
        maskedList = maskedList2;
      }
    }
    synchronized (maskedList) {
      int iLastIndexOf = maskedList.entries.lastIndexOf(listener);
      // A listener already present is appended again only if its last entry is masked as removed,
      // so re-adding after a masked removal gives a fresh entry rather than a live duplicate.
      if (iLastIndexOf < 0 || maskedList.isSet(iLastIndexOf)) {
        maskedList.entries.add(listener);
      }
      MaskedList current = maskedList;
    }
  }

  public final void removeListener(PlaybackListener2 listener) {
    MaskedList maskedList;
    synchronized (this) {
      maskedList = this.listeners;
      if (maskedList == null) {
        // No list means nothing was ever added, so there is nothing to remove.
        return;
      }
    }
    synchronized (maskedList) {
      int i = maskedList.updateDepth;
      ArrayList arrayList = maskedList.entries;
      // while an update is running, entries are only marked instead of removed
      if (i == 0) {
        arrayList.remove(listener);
      } else {
        // Only the last matching entry is marked, and a listener that is not in the list is
        // ignored.
        int iLastIndexOf = arrayList.lastIndexOf(listener);
        if (iLastIndexOf >= 0) {
          maskedList.setBit(iLastIndexOf);
        }
      }
    }
  }

  public final void notifyListeners(int updateState) {
    MaskedList maskedList;
    synchronized (this) {
      maskedList = this.listeners;
      if (maskedList == null) {
        return;
      }
    }
    // Dispatch runs outside the registry lock.
    maskedList.dispatchChanges(this, updateState);
  }
}
