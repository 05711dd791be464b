/*
 * Immutable value of stream header fields. It fills a media metadata builder's station and genre
 * and is compared, hashed and printed by value.
 */
package unnamed;

import java.util.Objects;

/**
 * Represents ICY headers.
 */
public final class IcyHeaders implements MetadataEntry {

	public final int bitrate;
	public final String genre;
	public final String name;
	public final String url;
	public final boolean isPublic;
	public final int metadataInterval;

	public IcyHeaders(int bitrate, int metadataInterval, String genre, String name, String url, boolean isPublic) {
		// metadataInterval must be -1 or positive; values such as 0 or -5 fail the check before
		// any field is set.
		Preconditions.checkTrue(metadataInterval == -1 || metadataInterval > 0);
		this.bitrate = bitrate;
		this.genre = genre;
		this.name = name;
		this.url = url;
		this.isPublic = isPublic;
		this.metadataInterval = metadataInterval;
	}

	@Override
	public void populateMediaMetadata(MediaMetadataBuilder builder) {
		// A null name or genre leaves the builder's existing value untouched.
		if (this.name != null) {
			builder.station = this.name;
		}
		if (this.genre != null) {
			builder.genre = this.genre;
		}
	}

	@Override
	public boolean equals(Object other) {

		if (this == other) {
			return true;
		}

		if (other == null || getClass() != other.getClass()) {
			return false;
		}

		IcyHeaders that = (IcyHeaders) other;
		// All six fields take part, matching hashCode, so equal headers hash alike; a null string
		// equals only null.
		return bitrate == that.bitrate
				&& Objects.equals(genre, that.genre)
				&& Objects.equals(name, that.name)
				&& Objects.equals(url, that.url)
				&& isPublic == that.isPublic
				&& metadataInterval == that.metadataInterval;
	}

	@Override
	public int hashCode() {
		int result = 17;
		result = 31 * result + bitrate;
		result = 31 * result + ((genre != null) ? genre.hashCode() : 0);
		result = 31 * result + ((name != null) ? name.hashCode() : 0);
		result = 31 * result + ((url != null) ? url.hashCode() : 0);
		result = 31 * result + (isPublic ? 1 : 0);
		result = 31 * result + metadataInterval;
		return result;
	}

	@Override
	public String toString() {
		// url and isPublic are left out of the text.
		return "IcyHeaders: name=\""
				+ name
				+ "\", genre=\""
				+ genre
				+ "\", bitrate="
				+ bitrate
				+ ", metadataInterval="
				+ metadataInterval;
	}
}
