/*
 * Parcelable image model carrying optional per-ratio URLs, a single plain URL, text fields and a
 * required display type. getUrlForRatio holds the main logic. It picks the URL for a requested
 * aspect ratio and falls back through other ratios when that one is absent. For hosts matching a
 * media-server pattern, it also rewrites the path to carry a width segment such as w640.
 * writeToParcel writes a presence flag before the optional urls object, so a reader can tell null
 * from present.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class Image2 implements Parcelable {

    public static final int $stable = ImageUrls.$stable;
    /**
     * Unparceling goes through a shared creator dispatcher, which must read the fields in the
     * exact order writeToParcel writes them.
     */
    public static final Parcelable.Creator<Image2> CREATOR = new ParcelCreatorDispatcher((byte) 4);
    private final String caption;
    private final String description;
    private final DisplayType displayType;
    private final String descriptionTitle;
    private final String source;
    private final String title;
    private final ImageUrls urls;
    private final String url;

    public Image2(ImageUrls imageUrls, String url, String title, String caption, String description, String source, String descriptionTitle, DisplayType displayType) {
        // displayType is required: getClass() throws NullPointerException on null, so hashCode and
        // writeToParcel can dereference it later without a check.
        displayType.getClass();
        this.urls = imageUrls;
        this.url = url;
        this.title = title;
        this.caption = caption;
        this.description = description;
        this.source = source;
        this.descriptionTitle = descriptionTitle;
        this.displayType = displayType;
    }

    public final String getCaption() {
        return this.caption;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getDescriptionTitle() {
        return this.descriptionTitle;
    }

    public final DisplayType getDisplayType() {
        return this.displayType;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    public final ImageUrls getUrls() {
        return this.urls;
    }

    /**
     * Returns the URL that best matches imageRatio, optionally sized to width. With no urls
     * object, the plain url is returned unchanged and width is ignored. A null imageRatio throws
     * through getClass().
     */
    public final String getUrlForRatio(ImageRatio imageRatio, Integer width) {
        imageRatio.getClass();
        String imageUrl;
        if (this.urls == null) {
            return this.url;
        }
        switch (imageRatio) {
            case ORIGINAL_ASPECT_RATIO: {
                imageUrl = this.urls.b();
                break;
            }
            case ONE_BY_ONE: {
                imageUrl = this.urls.a();
                break;
            }
            case SIXTEEN_BY_NINE: {
                imageUrl = this.urls.c();
                break;
            }
            case TWENTY_BY_NINE: {
                imageUrl = this.urls.d();
                break;
            }
            case TWENTY_ONE_BY_NINE: {
                imageUrl = this.urls.e();
                break;
            }
            case TWO_BY_THREE: {
                imageUrl = this.urls.f();
                break;
            }
            default: {
                SwitchedTinkHandler.throwUnsupported();
                return null;
            }
        }
        // Fall back to the first available ratio when the requested one is missing
        if (imageUrl == null && (imageUrl = this.urls.b()) == null && (imageUrl = this.urls.c()) == null && (imageUrl = this.urls.e()) == null && (imageUrl = this.urls.a()) == null) {
            // Last resort is 2:3. For a missing ratio, the fallback order is original, 16:9, 21:9,
            // 1:1, then 2:3. 20:9 is not in the chain, and if every fallback is null the method
            // returns null.
            imageUrl = this.urls.f();
        }
        // Resizing happens only when width is positive, a URL was found and its host matches the
        // pattern. In every other case the chosen URL is returned unchanged.
        if (width != null) {
            if (!(width.intValue() <= 0 || imageUrl == null)) {
                Uri parsed = Uri.parse(imageUrl);
                parsed.getClass();
                String host = parsed.getHost();
                boolean matches = false;
                if (host != null) {
                    // Matches hosts such as media12.publisher.example: one or more digits after
                    // media, anchored at both ends so that subdomains or suffixes fail.
                    Pattern compile = Pattern.compile("^media\\d+\\.publisher\\.example$");
                    compile.getClass();
                    matches = compile.matcher(host).matches();
                }
                if (matches) {
                    Uri imageUri = Uri.parse(imageUrl);
                    imageUri.getClass();
                    int intValue = width.intValue();
                    List<String> pathSegments = imageUri.getPathSegments();
                    pathSegments.getClass();
                    ArrayList arrayList = new ArrayList(pathSegments);
                    // A path containing an image segment is treated as LIVINGDOCS and any other
                    // path as POLOPOLY. This choice decides where the width segment is inserted.
                    ImageServer imageServer = imageUri.getPathSegments().contains("image") ? ImageServer.LIVINGDOCS : ImageServer.POLOPOLY;
                    // Insert the width segment where the image server expects it
                    switch (imageServer) {
                        case LIVINGDOCS: {
                            // Goes right after the image segment. Example: segments [a, image,
                            // x.jpg] with width 640 become [a, image, w640, x.jpg].
                            arrayList.add(arrayList.indexOf("image") + 1, "w" + intValue);
                            break;
                        }
                        case POLOPOLY: {
                            // Goes after the first segment. Example: [p, x.jpg] becomes [p, w640,
                            // x.jpg]. A URL whose path has no segments makes add(1, ...) throw
                            // IndexOutOfBoundsException.
                            arrayList.add(1, "w" + intValue);
                            break;
                        }
                        default: {
                            SwitchedTinkHandler.throwUnsupported();
                            return null;
                        }
                    }
                    // Rejoins the segments with '/' and replaces only the path. Scheme, host,
                    // query and fragment come from the original URI through buildUpon.
                    Uri build = imageUri.buildUpon().path(ListUtils.s0(arrayList, "/", null, null, null, 62)).build();
                    build.getClass();
                    return build.toString();
                }
            }
        }
        return imageUrl;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Image2)) {
            return false;
        }
        Image2 image = (Image2) obj;
        return Objects2.S(this.urls, image.urls) && Objects2.S(this.url, image.url) && Objects2.S(this.title, image.title) && Objects2.S(this.caption, image.caption) && Objects2.S(this.description, image.description) && Objects2.S(this.source, image.source) && Objects2.S(this.descriptionTitle, image.descriptionTitle) && this.displayType == image.displayType;
    }

    /**
     * Standard 31-multiplier chain over all eight fields, using 0 for each null field.
     * displayType's hash is added directly, because the constructor rejects a null displayType.
     */
    public final int hashCode() {
        ImageUrls imageUrls = this.urls;
        int withUrls = (imageUrls == null ? 0 : imageUrls.hashCode()) * 31;
        String url = this.url;
        int withUrl = (withUrls + (url == null ? 0 : url.hashCode())) * 31;
        String title = this.title;
        int withTitle = (withUrl + (title == null ? 0 : title.hashCode())) * 31;
        String caption = this.caption;
        int withCaption = (withTitle + (caption == null ? 0 : caption.hashCode())) * 31;
        String description = this.description;
        int withDescription = (withCaption + (description == null ? 0 : description.hashCode())) * 31;
        String source = this.source;
        int withSource = (withDescription + (source == null ? 0 : source.hashCode())) * 31;
        String descriptionTitle = this.descriptionTitle;
        return this.displayType.hashCode() + ((withSource + (descriptionTitle != null ? descriptionTitle.hashCode() : 0)) * 31);
    }

    public final String toString() {
        ImageUrls imageUrls = this.urls;
        String url = this.url;
        String title = this.title;
        String caption = this.caption;
        String description = this.description;
        String source = this.source;
        String descriptionTitle = this.descriptionTitle;
        DisplayType displayType = this.displayType;
        StringBuilder sb = new StringBuilder("Image(urls=");
        sb.append(imageUrls);
        sb.append(", url=");
        sb.append(url);
        sb.append(", title=");
        Strings.appendFourStrings(sb, title, ", caption=", caption, ", description=");
        Strings.appendFourStrings(sb, description, ", source=", source, ", descriptionTitle=");
        sb.append(descriptionTitle);
        sb.append(", displayType=");
        sb.append(displayType);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Field order here defines the parcel layout. An int 1 or 0 marks whether urls follows, then
     * come seven strings, ending with displayType as its enum name.
     */
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        ImageUrls imageUrls = this.urls;
        if (imageUrls == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            imageUrls.writeToParcel(parcel, i);
        }
        parcel.writeString(this.url);
        parcel.writeString(this.title);
        parcel.writeString(this.caption);
        parcel.writeString(this.description);
        parcel.writeString(this.source);
        parcel.writeString(this.descriptionTitle);
        parcel.writeString(this.displayType.name());
    }
}
