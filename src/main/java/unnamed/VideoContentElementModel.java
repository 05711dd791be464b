/*
 * Immutable value object for a video content element: a hide-when-blocked flag, a GDPR vendor
 * name, an image, five text fields and the video data. equals compares every field, and hashCode
 * folds the same fields in the same order, so equal objects hash alike. toString prints every
 * field under the label YoutubeVideo.
 */
package unnamed;

public final class VideoContentElementModel implements ContentElementModel, HideableElement, GdprElement {
    /**
     * Combines the stability flags of the two model types held here with a bitwise OR.
     */
    public static final int $stable = VideoModel.$stable | ImageModel.$stable;
    private final boolean hideWhenBlocked;
    private final String gdprVendorName;
    /**
     * image and videoData must not be null, because hashCode calls their hashCode directly; each
     * string field may be null and then hashes as 0.
     */
    private final ImageModel image;
    private final String tag;
    private final String title;
    private final String source;
    private final String videoTrackingId;
    private final String videoTrackingTitle;
    private final VideoModel videoData;

    public VideoContentElementModel(boolean hideWhenBlocked, String gdprVendorName, ImageModel image, String tag, String title, String source, String videoTrackingId, String videoTrackingTitle, VideoModel videoData) {
        this.hideWhenBlocked = hideWhenBlocked;
        this.gdprVendorName = gdprVendorName;
        this.image = image;
        this.tag = tag;
        this.title = title;
        this.source = source;
        this.videoTrackingId = videoTrackingId;
        this.videoTrackingTitle = videoTrackingTitle;
        this.videoData = videoData;
    }

    @Override
    public final boolean isHideWhenBlocked() {
        return this.hideWhenBlocked;
    }

    @Override
    public final String getGdprVendorName() {
        return this.gdprVendorName;
    }

    public final ImageModel getImage() {
        return this.image;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getTag() {
        return this.tag;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof VideoContentElementModel)) {
            return false;
        }
        final VideoContentElementModel videoContentElementModel = (VideoContentElementModel)o;
        // Stops at the first differing field, comparing the flag with == and each reference with
        // ObjectEquals.areEqual.
        return this.hideWhenBlocked == videoContentElementModel.hideWhenBlocked && ObjectEquals.areEqual(this.gdprVendorName, videoContentElementModel.gdprVendorName) && ObjectEquals.areEqual(this.image, videoContentElementModel.image) && ObjectEquals.areEqual(this.tag, videoContentElementModel.tag) && ObjectEquals.areEqual(this.title, videoContentElementModel.title) && ObjectEquals.areEqual(this.source, videoContentElementModel.source) && ObjectEquals.areEqual(this.videoTrackingId, videoContentElementModel.videoTrackingId) && ObjectEquals.areEqual(this.videoTrackingTitle, videoContentElementModel.videoTrackingTitle) && ObjectEquals.areEqual(this.videoData, videoContentElementModel.videoData);
    }

    public final String getTitle() {
        return this.title;
    }

    public final VideoModel getVideoData() {
        return this.videoData;
    }

    public final String getVideoTrackingId() {
        return this.videoTrackingId;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        final int hash1 = Boolean.hashCode(this.hideWhenBlocked);
        final String gdprVendorName = this.gdprVendorName;
        int hashCode;
        if (gdprVendorName == null) {
            hashCode = 0;
        }
        else {
            hashCode = gdprVendorName.hashCode();
        }
        final int hashCode2 = this.image.hashCode();
        final String tag = this.tag;
        int hashCode3;
        if (tag == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = tag.hashCode();
        }
        final String title = this.title;
        int hashCode4;
        if (title == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = title.hashCode();
        }
        final String source = this.source;
        int hashCode5;
        if (source == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = source.hashCode();
        }
        final String videoTrackingId = this.videoTrackingId;
        int hashCode6;
        if (videoTrackingId == null) {
            hashCode6 = 0;
        }
        else {
            hashCode6 = videoTrackingId.hashCode();
        }
        final String videoTrackingTitle = this.videoTrackingTitle;
        int hashCode7;
        if (videoTrackingTitle == null) {
            hashCode7 = 0;
        }
        else {
            hashCode7 = videoTrackingTitle.hashCode();
        }
        // Each step multiplies the running value by 31 and adds the next field's hash, and int
        // overflow wraps. For example, true with a null vendor name gives 1231 * 31 + 0 = 38161
        // before the image hash is folded in.
        return (((((((hash1 * 31 + hashCode) * 31 + hashCode2) * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode6) * 31 + hashCode7) * 31 + this.videoData.hashCode();
    }

    public final String getVideoTrackingTitle() {
        return this.videoTrackingTitle;
    }

    @Override
    public final String toString() {
        final boolean hideWhenBlocked = this.hideWhenBlocked;
        final String gdprVendorName = this.gdprVendorName;
        final ImageModel image = this.image;
        final String tag = this.tag;
        final String title = this.title;
        final String source = this.source;
        final String videoTrackingId = this.videoTrackingId;
        final String videoTrackingTitle = this.videoTrackingTitle;
        final VideoModel videoData = this.videoData;
        final StringBuilder sb = new StringBuilder();
        // The label is YoutubeVideo, not the class name.
        sb.append("YoutubeVideo(hideWhenBlocked=");
        sb.append(hideWhenBlocked);
        sb.append(", gdprVendorName=");
        sb.append(gdprVendorName);
        sb.append(", image=");
        sb.append(image);
        sb.append(", tag=");
        sb.append(tag);
        sb.append(", title=");
        sb.append(title);
        sb.append(", source=");
        sb.append(source);
        sb.append(", videoTrackingId=");
        sb.append(videoTrackingId);
        sb.append(", videoTrackingTitle=");
        sb.append(videoTrackingTitle);
        sb.append(", videoData=");
        sb.append(videoData);
        sb.append(")");
        return sb.toString();
    }
}
