/*
 * Mutable pair of x and y scale factors that defaults to 1 and 1. toString joins the two with no
 * separator, so (2, 3) prints "2.03.0".
 */
package unnamed;

public final class ScaleFactor {

    public float x;

    public float y;

    public ScaleFactor(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return this.x + "" + this.y;
    }

    public ScaleFactor() {
        this(1.0F, 1.0F);
    }

}
