/*
 * Mutable pair of a long timestamp and a float sample, with equality by value.
 */
package unnamed;

public final class DataPointAtTime {

    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DataPointAtTime)) {
            return false;
        } else {
            DataPointAtTime that = (DataPointAtTime) other;
            if (this.time != that.time) {
                return false;
            } else {
                // Float.compare makes NaN equal to NaN and keeps 0.0f apart from -0.0f, in line
                // with Float.hashCode.
                return Float.compare(this.dataPoint, that.dataPoint) == 0;
            }
        }
    }

    @Override
    public final int hashCode() {
        // For time 1 and dataPoint 0.0f the result is 1 * 31 + 0 = 31.
        int result = Long.hashCode(this.time);
        result = result * 31 + Float.hashCode(this.dataPoint);
        return result;
    }

    @Override
    public final String toString() {
        return "DataPointAtTime(time=" + this.time + ", dataPoint=" + this.dataPoint + ')';
    }

}
