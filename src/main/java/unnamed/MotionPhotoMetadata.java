/*
 * An immutable value holding the byte start positions and sizes of the photo and video parts of a
 * motion photo, plus the photo's presentation time in microseconds. Equality, hashing and the text
 * form each cover all five fields, so two instances built from the same numbers are
 * interchangeable as map keys.
 */
package unnamed;

public final class MotionPhotoMetadata implements MetadataEntry {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MotionPhotoMetadata(long photoStartPosition, long photoSize, long photoPresentationTimestampUs,
            long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else {
            if (o != null) {
                Class type = o.getClass();
                // Compares exact classes rather than using instanceof, so only another
                // MotionPhotoMetadata can be equal.
                if (MotionPhotoMetadata.class == type) {
                    MotionPhotoMetadata other = (MotionPhotoMetadata) o;
                    if (other.photoStartPosition == this.photoStartPosition
                            && other.photoSize == this.photoSize
                            && other.photoPresentationTimestampUs
                            == this.photoPresentationTimestampUs
                            && other.videoStartPosition == this.videoStartPosition
                            && other.videoSize == this.videoSize) {
                        return true;
                    }
                }

                return false;
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier hash chain seeded with 17 (17 × 31 = 527). Each field's Long.hashCode is
        // folded in, in declaration order, so swapping two field values usually changes the hash.
        int result = (Long.hashCode(this.photoStartPosition) + 527) * 31;
        result = (Long.hashCode(this.photoSize) + result) * 31;
        result = (Long.hashCode(this.photoPresentationTimestampUs) + result) * 31;
        result = (Long.hashCode(this.videoStartPosition) + result) * 31;
        return Long.hashCode(this.videoSize) + result;
    }

    @Override
    public final String toString() {
        long startPosition = this.photoStartPosition;
        int length = String.valueOf(startPosition).length();
        long size = this.photoSize;
        int length1 = String.valueOf(size).length();
        long timestampUs = this.photoPresentationTimestampUs;
        int length2 = String.valueOf(timestampUs).length();
        long videoStart = this.videoStartPosition;
        int length3 = String.valueOf(videoStart).length();
        long videoLength = this.videoSize;
        int length4 = String.valueOf(videoLength).length();
        // The capacity is an estimate from the digit counts plus fixed lengths, used only to
        // presize the builder. The builder still grows if the estimate is short.
        StringBuilder builder = new StringBuilder(length + 54 + length1 + 31 + length2 + 21 + length3 + 12 + length4);
        builder.append("Motion photo metadata: photoStartPosition=").append(startPosition).append(", photoSize=").append(size).append(", photoPresentationTimestampUs=").append(timestampUs).append(", videoStartPosition=").append(videoStart).append(", videoSize=").append(videoLength);
        return builder.toString();
    }
}
