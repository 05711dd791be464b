/*
 * LinkItem value that pairs a display name with a URL. Both are required to be non-null, and the
 * class provides field-wise equality, hashing and a Deeplink(...) text form.
 */
package unnamed;

public final class DeeplinkItem implements LinkItem {
    public static final int $stable = 0;
    private final String displayName;
    private final String url;

    public DeeplinkItem(String displayName, String url) {
        // getClass() on each argument throws NullPointerException for null, so an instance never
        // holds a null name or URL, and hashCode can call them without a null check.
        displayName.getClass();
        url.getClass();
        this.displayName = displayName;
        this.url = url;
    }

    @Override
    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getUrl() {
        return this.url;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DeeplinkItem)) {
            return false;
        } else {
            DeeplinkItem other = (DeeplinkItem) obj;
            if (!Objects2.areEqual(this.displayName, other.displayName)) {
                return false;
            } else {
                return Objects2.areEqual(this.url, other.url);
            }
        }
    }

    public final int hashCode() {
        // Equal to 31 times the display name's hash plus the URL's hash.
        return this.url.hashCode() + this.displayName.hashCode() * 31;
    }

    public final String toString() {
        String name = this.displayName;
        return Formatter.concat("Deeplink(displayName=", name, ", url=", this.url, ")");
    }
}
