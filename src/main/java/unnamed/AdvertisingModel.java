/*
 * Wraps an AdItem as an ArticleElement, so that ads sit in the same list as other article content.
 * Equality, hash code and the string form all depend only on the wrapped item.
 */
package unnamed;

public final class AdvertisingModel implements ArticleElement {
    /**
     * The stability marker is copied from AdItem's, because this wrapper's only state is that
     * item.
     */
    public static final int $stable = AdItem.$stable;
    private final AdItem adItem;

    public AdvertisingModel(AdItem adItem) {
        this.adItem = adItem;
    }

    public final AdItem getAdItem() {
        return adItem;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdvertisingModel)) {
            return false;
        }
        AdvertisingModel advertisingModel = (AdvertisingModel) other;
        // Two models are equal exactly when their items are equal under Objects2.equal; the
        // runtime class of the other object beyond AdvertisingModel is not checked.
        if (!Objects2.equal(adItem, advertisingModel.adItem)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing uses only adItem, which keeps it consistent with equals.
        return adItem.hashCode();
    }

    @Override
    public final String toString() {
        return "Advertising(adItem=" + adItem + ")";
    }
}
