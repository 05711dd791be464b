/*
 * Inset source that reports only a fixed top inset. It returns 0 for the other three sides,
 * whatever the density or layout direction.
 */
package unnamed;

public final class Insets2 implements InsetsSource {

    public final int top;

    public Insets2(int top) {
        this.top = top;
    }

    public final int a(Density density) {
        return this.top;
    }

    public final int b(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    public final int c(Density density) {
        return 0;
    }

    public final int d(Density density, LayoutDirection layoutDirection) {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Insets2)) {
            return false;
        }
        return this.top == ((Insets2) obj).top;
    }

    public final int hashCode() {
        // Equals the 31-based hash of (left, top, right, bottom) with the three zero sides. ((0*31
        // + top)*31 + 0)*31 + 0 = top*961, consistent with equals comparing only top.
        return this.top * 961;
    }

    public final String toString() {
        return Strings.concatWithInt(this.top, "Insets(left=0, top=", ", right=0, bottom=0)");
    }
}
