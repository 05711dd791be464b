/*
 * Value object for one menu entry, holding an option, an icon resource number, a label and
 * optional author info, with equality, hashing and text built from all four fields.
 */
package unnamed;

public final class MenuEntry {

    public final MoreOption moreOption;
    public final int icon;
    public final String label;
    public final AuthorInfo authorInfo;

    public MenuEntry(MoreOption moreOption, int icon, String label, AuthorInfo authorInfo) {
        this.moreOption = moreOption;
        this.icon = icon;
        this.label = label;
        this.authorInfo = authorInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuEntry)) {
            return false;
        }
        MenuEntry other = (MenuEntry) obj;
        // Fields are compared through CommonUtils.areEqual in declaration order, and the first
        // mismatch returns false.
        if (!CommonUtils.areEqual(this.moreOption, other.moreOption)) {
            return false;
        }
        if (this.icon != other.icon) {
            return false;
        }
        if (!CommonUtils.areEqual(this.label, other.label)) {
            return false;
        }
        if (!CommonUtils.areEqual(this.authorInfo, other.authorInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Combines the four field hashes with the usual multiply-by-31 scheme; only authorInfo is
     * null-checked, and it adds 0 when absent, so equal entries always hash alike.
     */
    public final int hashCode() {
        int result = this.moreOption.hashCode();
        return (((((result * 31) + this.icon) * 31) + this.label.hashCode()) * 31) + (this.authorInfo == null ? 0 : this.authorInfo.hashCode());
    }

    public final String toString() {
        return "MenuEntry(moreOption=" + this.moreOption + ", icon=" + this.icon + ", label=" + this.label + ", authorInfo=" + this.authorInfo + ")";
    }
}
