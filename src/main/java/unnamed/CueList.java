/*
 * Cue store with at most one cue at time 0. Times from 0 onward get the cue list, EMPTY holds no
 * cues, and count reports 1 in both cases.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class CueList implements RecordStore {
    public static final CueList EMPTY = new CueList();
    public final List cues;

    public CueList(o62 cue) {
        this.cues = Collections.singletonList(cue);
    }

    @Override
    public final int findIndex(long time) {
        // Only negative times come before the single event at 0, so they return index 0; any time
        // at or after 0 returns -1.
        return time < 0 ? 0 : -1;
    }

    @Override
    public final long getOffset(int i) {
        // Index 0 is the only valid argument, and its offset is 0.
        CancellationFactory.checkArgument(i == 0);
        return 0L;
    }

    @Override
    public final List readRange(long time) {
        return time >= 0 ? this.cues : Collections.EMPTY_LIST;
    }

    @Override
    public final int count() {
        return 1;
    }

    public CueList() {
        this.cues = Collections.EMPTY_LIST;
    }
}
