/*
 * Holds four tracking values (keyword, subressort, template and an AdobeData) in final fields,
 * with field-by-field equality, a matching hash and a readable toString. Any field may be null,
 * because hashCode counts null as 0.
 */
package unnamed;

public final class TrackingData {
    public static final int $stable = 0;
    private final String keyword;
    private final String subressort;
    private final String template;
    private final AdobeData adobeData;

    public TrackingData(String keyword, String subressort, String template, AdobeData adobeData) {
        this.keyword = keyword;
        this.subressort = subressort;
        this.template = template;
        this.adobeData = adobeData;
    }

    public final AdobeData getAdobeData() {
        return this.adobeData;
    }

    public final String getKeyword() {
        return this.keyword;
    }

    public final String getSubressort() {
        return this.subressort;
    }

    public final String getTemplate() {
        return this.template;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackingData)) {
            return false;
        }
        TrackingData other = (TrackingData) obj;
        if (!tw4.S(this.keyword, other.keyword)) {
            return false;
        }
        if (!tw4.S(this.subressort, other.subressort)) {
            return false;
        }
        if (!tw4.S(this.template, other.template)) {
            return false;
        }
        if (!tw4.S(this.adobeData, other.adobeData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier hash with null counted as 0. All-null fields give 0, while
        // keyword "a" (hash 97) with the other fields null gives 97 * 31 * 31 * 31 = 2889727.
        String str = this.keyword;
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.subressort;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.template;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        AdobeData adobeData = this.adobeData;
        return hashCode3 + (adobeData != null ? adobeData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.keyword;
        String str2 = this.subressort;
        String str3 = this.template;
        AdobeData adobeData = this.adobeData;
        // Builds TrackingData(keyword=..., subressort=..., template=..., adobeData=...) by
        // appending the remaining pieces to the builder that StringBuilders.concat starts with the
        // first five.
        return StringBuilders.concat("TrackingData(keyword=", str, ", subressort=", str2, ", template=").append(str3)
                .append(", adobeData=").append(adobeData).append(")").toString();
    }
}
