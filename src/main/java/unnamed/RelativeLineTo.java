/*
 * Holds a relative line segment offset by dx and dy on top of we7, which is built with the value
 * 3, and gives it value equality over both offsets.
 */
package unnamed;

public final class RelativeLineTo extends we7 {
    public final float dx;
    public final float dy;
    public RelativeLineTo(float dx, float dy) {
        super(3);
        this.dx = dx;
        this.dy = dy;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof RelativeLineTo)) {
            return false;
        }
        
        RelativeLineTo relativeLineTo = (RelativeLineTo)other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which matches
        // Float.hashCode below.
        if (Float.compare(this.dx, relativeLineTo.dx) != 0) {
            return false;
        }
        
        if (Float.compare(this.dy, relativeLineTo.dy) != 0) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public final int hashCode() {
        int hash = Float.hashCode(this.dx);
        // Combined as hash(dx) * 31 + hash(dy), so swapping dx and dy usually changes the result.
        return Float.hashCode(this.dy) + hash * 31;
    }
    
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("RelativeLineTo(dx=");
        builder.append(this.dx);
        builder.append(", dy=");
        builder.append(this.dy);
        builder.append(")");
        return builder.toString();
    }
}
