/*
 * Records addressed both by index and by long offset, read as a list up to an exclusive offset.
 */
package unnamed;

import java.util.List;

public interface RecordStore {
    int size2();
    long getOffset(int index);
    int findIndex(long offset);
    List readRange(long endExclusiveOffset);
}
