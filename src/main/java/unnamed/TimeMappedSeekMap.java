/*
 * A seek map that always reports itself seekable with a fixed duration. A requested time is
 * converted through the sample table and then interpolated against startUs, endUs, positionA and
 * positionB to give one position.
 */
package unnamed;

public final class TimeMappedSeekMap implements SeekPositionMap {
  public final SampleTable table;
  public final long durationUs;
  public final long startUs;
  public final long endUs;
  public final long positionA;
  public final long positionB;

  public TimeMappedSeekMap(SampleTable table, long durationUs, long startUs, long endUs, long positionA, long positionB) {
    this.table = table;
    this.durationUs = durationUs;
    this.startUs = startUs;
    this.endUs = endUs;
    this.positionA = positionA;
    this.positionB = positionB;
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final SeekPointPair getSeekPoints(long timeUs) {
    long intermed = Interpolator2.interpolate(table.toTargetTime(timeUs), 0L, startUs, endUs, positionA, positionB);
    SeekPosition seekA = new SeekPosition(timeUs, intermed);
    // The same point is returned as both entries, so callers always get an exact single seek
    // target rather than a bracketing pair.
    return new SeekPointPair(seekA, seekA);
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }
}
