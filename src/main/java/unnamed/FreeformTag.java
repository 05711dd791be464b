/*
 * Value object for a tag with the fixed id "----" and three strings: domain, description and name.
 * equals and hashCode both use all three fields, so equal tags hash alike, while toString prints
 * only the id, domain and description.
 */
package unnamed;

public final class FreeformTag extends BaseTag {
    public final String domain;
    public final String description;
    public final String name;

    public FreeformTag(String domainName, String description, String name) {
        super("----");
        this.domain = domainName;
        this.description = description;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            FreeformTag other = (FreeformTag)obj;
            // Fields are dereferenced directly, so a null field throws NullPointerException.
            return this.description.equals(other.description)
                    && this.domain.equals(other.domain)
                    && this.name.equals(other.name);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Starting at 17, each field's hash is added after multiplying the running total by 31.
        int result = 17;
        result = 31 * result + this.domain.hashCode();
        result = 31 * result + this.description.hashCode();
        result = 31 * result + this.name.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The capacity is the id length plus 9 for ": domain=", plus 14 for ", description=", plus
        // the two field lengths.
        StringBuilder builder = new StringBuilder(this.tagId.length() + 9 + this.domain.length() + 14 + this.description.length());
        builder.append(this.tagId).append(": domain=").append(this.domain).append(", description=").append(this.description);

        return builder.toString();
    }
}
