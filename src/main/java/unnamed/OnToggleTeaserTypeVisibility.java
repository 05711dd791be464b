/*
 * Immutable KeywordsEvent carrying one visibility flag; equals, hashCode and toString depend only
 * on that flag, so two instances with the same value act as equal keys.
 */
package unnamed;

public final class OnToggleTeaserTypeVisibility implements KeywordsEvent {
    public final boolean visible;

    public OnToggleTeaserTypeVisibility(boolean visible) {
        this.visible = visible;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(o instanceof OnToggleTeaserTypeVisibility)) {
            return false;
        }
        OnToggleTeaserTypeVisibility other = (OnToggleTeaserTypeVisibility) o;
        return this.visible == other.visible;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.visible);
    }

    @Override
    public final String toString() {
        return "OnToggleTeaserTypeVisibility(visible=" + this.visible + ")";
    }
}
