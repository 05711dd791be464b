/*
 * An immutable list item with six string fields, identified by itemId and compared by value across
 * all of them. equals, hashCode and toString each cover the fields in declaration order.
 */
package unnamed;

public final class PurchaseCompassItem implements IdentifiableItem {

    public final String itemId;
    public final String title;
    public final String overline;
    public final String teaser;
    public final String imageUrl;
    public final String url;

    public PurchaseCompassItem(String itemId, String title, String overline, String teaser, String imageUrl, String url) {
        this.itemId = itemId;
        this.title = title;
        this.overline = overline;
        this.teaser = teaser;
        this.imageUrl = imageUrl;
        this.url = url;
    }

    @Override
    public final String getId() {

        return this.itemId;
    }

    @Override
    public final boolean equals(
            final Object other
    ) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PurchaseCompassItem)) {
            return false;
        } else {
            final PurchaseCompassItem otherItem = (PurchaseCompassItem) other;
            // Checks the fields one by one through tw4.S in declaration order; the first failed
            // check returns false.
            if (!tw4.S(this.itemId, otherItem.itemId)) {
                return false;
            } else if (!tw4.S(this.title, otherItem.title)) {
                return false;
            } else if (!tw4.S(this.overline, otherItem.overline)) {
                return false;
            } else if (!tw4.S(this.teaser, otherItem.teaser)) {
                return false;
            } else if (!tw4.S(this.imageUrl, otherItem.imageUrl)) {
                return false;
            } else if (!tw4.S(this.url, otherItem.url)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // itemId here and url at the end are dereferenced directly, so a null in either throws
        // NullPointerException. Null overline, teaser or imageUrl count as 0. Each step adds a
        // field's hash and multiplies by 31, and url's hash is added last without a multiply.
        int result = HashUtil.mixHash(this.itemId.hashCode() * 31, 31, this.title);
        result = (result + (this.overline == null ? 0 : this.overline.hashCode())) * 31;
        result = (result + (this.teaser == null ? 0 : this.teaser.hashCode())) * 31;
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        return this.url.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "PurchaseCompassItem(id=" + this.itemId + ", title=" + this.title + ", overline=" + this.overline + ", teaser=" + this.teaser + ", imageUrl=" + this.imageUrl + ", url=" + this.url + ")";
    }
}
