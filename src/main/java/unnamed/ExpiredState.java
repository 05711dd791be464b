/*
 * Value type marking an expired state by the number of days after expiration; equality, hash and
 * text all depend on that single int.
 */
package unnamed;

public final class ExpiredState implements ExpiryMarker {
    public final int dayAfterExpiration;

    public ExpiredState(int dayAfterExpiration) {
        this.dayAfterExpiration = dayAfterExpiration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof ExpiredState)) return false;

        ExpiredState that = (ExpiredState) other;

        if (this.dayAfterExpiration != that.dayAfterExpiration) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.dayAfterExpiration);
    }

    @Override
    public final String toString() {
        return StringHelper.wrap(this.dayAfterExpiration, "Expired(dayAfterExpiration=", ")");
    }
}
