/*
 * A selection of tracks from one TrackGroup. The chosen formats are kept in sorted order, and
 * tracks records each format's index in the group, so position i of both arrays refers to the same
 * track. equals compares the group and the track arrays, and hashCode is computed lazily and
 * cached. notifyListeners is a static helper that passes a total and a per-listener value to each
 * listener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class TrackSelectionImpl implements TrackSelection {
    /**
     * Zero means not yet computed; a hash that really equals 0 is recomputed on every call.
     */
    public int cachedHash;

    public final Format[] formats;
    public final int length;
    public final TrackGroup trackGroup;

    public final int[] tracks;

    public TrackSelectionImpl(TrackGroup trackGroup, int[] tracks) {
        int length = tracks.length;
        // At least one track is required; out-of-range indices fail with an array index exception.
        Preconditions.checkCondition(length > 0);
        trackGroup.getClass();
        Format[] formats = trackGroup.formats;
        this.trackGroup = trackGroup;
        this.length = length;
        this.formats = new Format[this.length];
        for (int i = 0; i < tracks.length; i++) {
            this.formats[i] = formats[tracks[i]];
        }
        // Sorting changes the order, so the input order of tracks is not kept. For example, input
        // {2, 0} whose formats sort as [formats[0], formats[2]] ends up with tracks {0, 2}.
        Arrays.sort(this.formats, FormatComparators.DEFAULT);
        this.tracks = new int[this.length];
        for (int i2 = 0; i2 < this.length; i2++) {
            int[] iArr = this.tracks;
            Format format = this.formats[i2];
            int i3 = 0;
            // Finds each sorted format in the group by identity; if the same Format object appears
            // twice in the group, both map to the first index.
            while (true) {
                if (i3 >= formats.length) {
                    i3 = -1;
                    break;
                } else if (format == formats[i3]) {
                    break;
                } else {
                    i3++;
                }
            }
            iArr[i2] = i3;
        }
    }

    /**
     * Needs at least two values and one value per listener. For example, {300, 700} gives a total
     * of 1000, and listener 0 receives (1000, 300).
     */
    public static void notifyListeners(ArrayList arrayList, long[] jArr) {
        long j = 0;
        for (int i = 0; i < 2; i++) {
            j += jArr[i];
        }
        for (int i2 = 0; i2 < arrayList.size(); i2++) {
            TrackListenerImpl trackListenerImpl = (TrackListenerImpl) arrayList.get(i2);
            // Null list entries are skipped, but they still use up their index in the values
            // array.
            if (trackListenerImpl != null) {
                trackListenerImpl.onSampleReceived(new TrackSample(j, jArr[i2]));
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            TrackSelectionImpl rawTrackSelection = (TrackSelectionImpl) obj;
            return this.trackGroup.equals(rawTrackSelection.trackGroup) && Arrays.equals(this.tracks, rawTrackSelection.tracks);
        }
        return false;
    }

    @Override
    public final int getIndexInGroup(int i) {
        return this.tracks[i];
    }

    @Override
    public final Format getFormat(int i) {
        return this.formats[i];
    }

    @Override
    public final TrackGroup getTrackGroup() {
        return this.trackGroup;
    }

    @Override
    public final Format getLeadFormat() {
        return this.formats[0];
    }

    @Override
    public final int hashCode() {
        int i = this.cachedHash;
        if (i == 0) {
            this.cachedHash = Arrays.hashCode(this.tracks) + (System.identityHashCode(this.trackGroup) * 31);
            return this.cachedHash;
        }
        return i;
    }

    /**
     * Returns the position in this selection of a group index, or -1 if that index was not
     * selected.
     */
    @Override
    public final int indexOfFormat(int i) {
        for (int i2 = 0; i2 < this.length; i2++) {
            if (this.tracks[i2] == i) {
                return i2;
            }
        }
        return -1;
    }

    @Override
    public final int length() {
        return this.tracks.length;
    }

    @Override
    public final int getFirstIndex() {
        return this.tracks[0];
    }
}
