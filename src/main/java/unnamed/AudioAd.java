/*
 * Immutable value for an audio ad: a required url plus optional length and title, with equality,
 * hashing and text that cover all three fields.
 */
package unnamed;

public final class AudioAd {
    public final String url;
    public final Long length;
    public final String title;

    public AudioAd(String url, Long length, String title) {
        // getClass on a null url throws NullPointerException, which hashCode relies on since it
        // hashes url without a null check.
        url.getClass();
        this.url = url;
        this.length = length;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioAd)) {
            return false;
        }
        AudioAd audioAd = (AudioAd) other;
        if (!ObjectEquals.areEqual(this.url, audioAd.url)) {
            return false;
        }
        if (!ObjectEquals.areEqual(this.length, audioAd.length)) {
            return false;
        }
        return ObjectEquals.areEqual(this.title, audioAd.title);
    }

    @Override
    public final int hashCode() {
        int urlHash = this.url.hashCode() * 31;
        Long l = this.length;
        // Standard 31-multiplier combination with 0 for null parts: a url hash h with null length
        // and title gives h*961.
        int combined = (urlHash + (l != null ? l.hashCode() : 0)) * 31;
        String str = this.title;
        return combined + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AudioAd(url=");
        sb.append(this.url);
        sb.append(", length=");
        sb.append(this.length);
        sb.append(", title=");
        return Formatter.concat(sb, this.title, ")");
    }
}
