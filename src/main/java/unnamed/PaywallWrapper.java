/*
 * ProfileEvent that carries one PaywallType, with equality, hashing and string form all based only
 * on that type.
 */
package unnamed;

public final class PaywallWrapper extends ProfileEvent {
    public final PaywallType paywallType;

    public PaywallWrapper(PaywallType paywallType) {
        this.paywallType = paywallType;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Two wrappers are equal when they hold the identical PaywallType reference.
            if (o instanceof PaywallWrapper && this.paywallType == ((PaywallWrapper) o).paywallType) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when paywallType is null.
        return this.paywallType.hashCode();
    }

    @Override
    public String toString() {
        return "Paywall(paywallType=" + this.paywallType + ')';
    }
}
