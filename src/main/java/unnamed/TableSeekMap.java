/*
 * Converts between byte positions and playback time for a stream described by a seek table of
 * per-percent entries. Entry i is the scaled position reached at i percent of durationUs. Both
 * directions interpolate linearly between neighbouring entries, treating the point after index 99
 * as 256. Without a table, every position maps to time 0 and every seek goes to the first byte
 * after the header.
 */
package unnamed;

public final class TableSeekMap implements PositionSeeker {
    public final long dataStart;

    public final int headerSize;

    public final long durationUs;

    public final int blockSize;

    public final long dataSize;

    public final long[] seekTable;

    public final long endPosition;

    public TableSeekMap(long dataStart, int headerSize, long durationUs, int blockSize, long dataSize, long[] seekTable) {
        this.dataStart = dataStart;
        this.headerSize = headerSize;
        this.durationUs = durationUs;
        this.blockSize = blockSize;
        this.dataSize = dataSize;
        this.seekTable = seekTable;
        // A dataSize of -1 means the size is unknown, and the end position is then -1 as well.
        this.endPosition = dataSize != -1L ? dataStart + dataSize : -1L;
    }

    @Override
    public final long getEndPosition() {
        return this.endPosition;
    }

    @Override
    public final long getTimeUsForPosition(long position) {
        if (isSeekable()) {
            long offset = position - this.dataStart;
            // Positions at or before the end of the header, and all positions in an unseekable
            // stream, map to time 0.
            if (offset > ((long) this.headerSize)) {
                long[] table = this.seekTable;
                table.getClass();
                // Seek table values are scaled to the range 0..256 of the data size.
                double scaledPosition = ((double) offset) * 256.0d / ((double) this.dataSize);
                int index = MediaMath.binarySearchFloor(table, (long) scaledPosition, true);
                // Example: durationUs 10000000, dataSize 1000000 and offset 105000 scale to 26.88.
                // If that lands on index 10 with entries 25 and 28, the bounds are 1000000 and
                // 1100000 us, the fraction is 0.6267 and the result is 1062667.
                long startTimeUs = (this.durationUs * ((long) index)) / 100;
                long startValue = table[index];
                long endTimeUs = (this.durationUs * ((long) (index + 1))) / 100;
                long endValue;
                if (index == 99) {
                    endValue = 256L;
                } else {
                    endValue = table[index + 1];
                }
                double fraction = startValue == endValue ? 0.0d : (scaledPosition - startValue) / (endValue - startValue);
                return Math.round(fraction * (endTimeUs - startTimeUs)) + startTimeUs;
            }
        }
        return 0;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        double scaledPosition;
        if (!isSeekable()) {
            SeekPosition seekPoint = new SeekPosition(0, this.dataStart + ((long) this.headerSize));
            return new SeekPointPair(seekPoint, seekPoint);
        }
        String label = MediaMath.LABEL;
        // Requested times are clamped to 0..durationUs before being turned into a percentage.
        long clampedTimeUs = Math.max(0, Math.min(timeUs, this.durationUs));
        double percent = ((double) clampedTimeUs) * 100.0d / ((double) this.durationUs);
        double endValue = 0.0d;
        if (percent <= 0.0d) {
            scaledPosition = 0.0d;
        } else if (percent >= 100.0d) {
            scaledPosition = 256.0d;
        } else {
            int index = (int) percent;
            long[] table = this.seekTable;
            table.getClass();
            double startValue = (double) table[index];
            if (index == 99) {
                endValue = 256.0d;
            } else {
                endValue = (double) table[index + 1];
            }
            // Reversing the example above: 1062667 us is 10.6267 percent, which gives 0.6267 * 3 +
            // 25 = 26.88 and an offset of 105000.
            scaledPosition = ((percent - ((double) index)) * (endValue - startValue)) + startValue;
        }
        long round = Math.round((scaledPosition / 256.0d) * ((double) this.dataSize));
        // The offset is kept between headerSize and the last data byte.
        long offset = Math.max((long) this.headerSize, Math.min(round, this.dataSize - 1));
        SeekPosition seekPoint = new SeekPosition(clampedTimeUs, this.dataStart + offset);
        // Both seek points are the same position, so no bracketing pair is offered.
        return new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return this.seekTable != null;
    }

    @Override
    public final int getBlockSize() {
        return this.blockSize;
    }
}
