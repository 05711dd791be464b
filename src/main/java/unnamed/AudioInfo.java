/*
 * Holds an immutable audio entry made of a title, a URL, an optional length, a teaser URL and an
 * optional teaser length, with value equality over all five fields. The constructor passes the
 * three strings to HashUtil.requireNonNull before storing them, while both Long lengths may be
 * null. equals, hashCode and toString each read every field, so a field added later must go into
 * all three to keep equal objects hashing alike.
 */
package unnamed;

public final class AudioInfo {
    public static final int $stable = 0;
    private final String title;
    private final String url;
    private final Long lengthInSeconds;
    private final String teaserUrl;
    private final Long teaserLengthInSeconds;
    public AudioInfo(String title, String url, Long lengthInSeconds, String teaserUrl, Long teaserLengthInSeconds) {
        HashUtil.requireNonNull(title, url, teaserUrl);
        
        this.title = title;
        this.url = url;
        this.lengthInSeconds = lengthInSeconds;
        this.teaserUrl = teaserUrl;
        this.teaserLengthInSeconds = teaserLengthInSeconds;
    }
    
    public final Long getLengthInSeconds() {
        return this.lengthInSeconds;
    }
    
    public final Long getTeaserLengthInSeconds() {
        return this.teaserLengthInSeconds;
    }
    
    public final String getTeaserUrl() {
        return this.teaserUrl;
    }
    
    public final String getTitle() {
        return this.title;
    }
    
    public final String getUrl() {
        return this.url;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof AudioInfo)) {
            return false;
        }
        
        AudioInfo tTS = (AudioInfo)other;
        if (!Objects2.areEqual(this.title, tTS.title)) {
            return false;
        }
        
        if (!Objects2.areEqual(this.url, tTS.url)) {
            return false;
        }
        
        if (!Objects2.areEqual(this.lengthInSeconds, tTS.lengthInSeconds)) {
            return false;
        }
        
        if (!Objects2.areEqual(this.teaserUrl, tTS.teaserUrl)) {
            return false;
        }
        
        if (!Objects2.areEqual(this.teaserLengthInSeconds, tTS.teaserLengthInSeconds)) {
            return false;
        }
        
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Calls title.hashCode() directly, so a null title would throw here; the chain multiplies
        // by 31 between fields, taken in field order.
        int hash = HashUtil.combine(this.title.hashCode() * 31, 31, this.url);
        Long value = this.lengthInSeconds;
        int part;
        // A missing length contributes 0, the same amount as a length of 0L (Long.hashCode(0L) is
        // 0); equals still tells the two apart.
        if (value == null) {
            part = 0;
        } else {
            part = value.hashCode();
        }
        
        hash = HashUtil.combine((hash + part) * 31, 31, this.teaserUrl);
        value = this.teaserLengthInSeconds;
        if (value != null) {
            part = value.hashCode();
        } else {
            part = 0;
        }
        
        return hash + part;
    }
    
    @Override
    public final String toString() {
        String title = this.title;
        String url = this.url;
        Long lengthInSeconds = this.lengthInSeconds;
        String teaserUrl = this.teaserUrl;
        Long teaserLengthInSeconds = this.teaserLengthInSeconds;
        // Null lengths print as null because StringBuilder.append renders a null object that way.
        StringBuilder builder = Strings.startBuilder("TTS(title=", title, ", url=", url, ", lengthInSeconds=");
        builder.append(lengthInSeconds);
        builder.append(", teaserUrl=");
        builder.append(teaserUrl);
        builder.append(", teaserLengthInSeconds=");
        builder.append(teaserLengthInSeconds);
        builder.append(")");
        return builder.toString();
    }
}
