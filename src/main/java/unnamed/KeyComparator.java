/*
 * Orders KeyEntry objects by the integer score that the KeyScorer gives each entry's key, with
 * mode choosing the direction.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {
    public final byte mode;
    public final KeyScorer scorer;

    public KeyComparator(KeyScorer keyScorer, byte b) {
        this.mode = b;
        this.scorer = keyScorer;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        byte b = this.mode;
        KeyScorer keyScorer = this.scorer;
        // Modes 0 and 1 sort ascending by score; mode 2 and any other value swap the operands and
        // sort descending. For scores 3 and 5, mode 0 returns a negative number, so the first
        // entry comes first, while mode 2 returns a positive one.
        switch (b) {
            case 0:
                KeyEntry keyEntry = (KeyEntry) obj;
                KeyEntry keyEntry2 = (KeyEntry) obj2;
                // Both keys are scored anew on every comparison; no scores are cached.
                return ((Comparable) Integer.valueOf(keyScorer.score(keyEntry.getKey()))).compareTo(Integer.valueOf(keyScorer.score(keyEntry2.getKey())));
            case 1:
                KeyEntry keyEntry3 = (KeyEntry) obj;
                KeyEntry keyEntry4 = (KeyEntry) obj2;
                return ((Comparable) Integer.valueOf(keyScorer.score(keyEntry3.getKey()))).compareTo(Integer.valueOf(keyScorer.score(keyEntry4.getKey())));
            case 2:
                KeyEntry keyEntry5 = (KeyEntry) obj;
                KeyEntry keyEntry6 = (KeyEntry) obj2;
                return ((Comparable) Integer.valueOf(keyScorer.score(keyEntry6.getKey()))).compareTo(Integer.valueOf(keyScorer.score(keyEntry5.getKey())));
            default:
                KeyEntry keyEntry7 = (KeyEntry) obj;
                KeyEntry keyEntry8 = (KeyEntry) obj2;
                return ((Comparable) Integer.valueOf(keyScorer.score(keyEntry8.getKey()))).compareTo(Integer.valueOf(keyScorer.score(keyEntry7.getKey())));
        }
    }
}
