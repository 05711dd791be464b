/*
 * Immutable path segment holding three coordinate pairs, with value equality, a matching hash and
 * a readable text form.
 */
package unnamed;

public final class PathCurveTo extends PathSegment {

    public PathCurveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        super(2);
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
    }

    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;
    public final float x3;
    public final float y3;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PathCurveTo)) return false;
        PathCurveTo that = (PathCurveTo) other;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Float.compare(this.x1, that.x1) != 0) return false;
        if (Float.compare(this.y1, that.y1) != 0) return false;
        if (Float.compare(this.x2, that.x2) != 0) return false;
        if (Float.compare(this.y2, that.y2) != 0) return false;
        if (Float.compare(this.x3, that.x3) != 0) return false;
        return Float.compare(this.y3, that.y3) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash starts from x1's hash times 31, folds in y1 through x3 with
        // Strings.combineHash, then adds y3's hash, so it depends only on the fields that equals
        // compares.
        int h = Float.hashCode(this.x1) * 31;
        h = Strings.combineHash(h, this.y1, 31);
        h = Strings.combineHash(h, this.x2, 31);
        h = Strings.combineHash(h, this.y2, 31);
        h = Strings.combineHash(h, this.x3, 31);
        return Float.hashCode(this.y3) + h;
    }

    @Override
    public final String toString() {
        // The six values are written in the order x1, y1, x2, y2, x3, y3 and closed with a
        // parenthesis.
        StringBuilder sb = Strings.buildFloatPair("CurveTo(x1=", this.x1, this.y1, "", "");
        Formatter.appendFloats(sb, this.x2, "", this.y2, "");
        sb.append(this.x3);
        sb.append("");
        sb.append(this.y3);
        sb.append(")");
        return sb.toString();
    }
}
