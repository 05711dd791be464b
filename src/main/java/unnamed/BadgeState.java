/*
 * Carries a badge's appearance and placement settings as public fields and writes them into a
 * Parcel; reading them back goes through the shared CREATOR. Boxed fields that may be null go
 * through writeSerializable, so null survives the round trip. Text values are flattened to plain
 * strings. Parcel values are positional, so the write order below is the format itself: adding,
 * removing or reordering a write needs the same change on the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Locale;

public final class BadgeState implements Parcelable {

    public int resId;

    public Integer backgroundColor;

    public Integer textColor;

    public Integer borderColor;

    public Integer horizontalOffset;

    public Integer verticalOffset;

    public Integer maxCharacterCount;

    public int alpha;

    public CharSequence text;

    public int gravity;

    public Boolean isLocalized;

    public Integer paddingStart;

    public Integer paddingEnd;

    public Integer paddingTop;

    public Integer paddingBottom;

    public Integer badgeWidth;

    public Integer badgeHeight;

    public Integer minWidth;

    public Integer minHeight;

    public Integer cornerRadius;

    public Integer strokeWidth;

    public Boolean autoVisible;

    public Locale locale;

    public Integer textAppearanceResId;

    public int stateFlags;
    public int widthOverride;
    public int heightOverride;
    public int offsetOverride;
    public String numberText;
    public CharSequence tooltipText;
    public Integer contentDescriptionResId;

    /**
     * Sets full alpha (255), -2 for the three override sizes, and autoVisible true. Every other
     * field starts as null or zero.
     */
    public BadgeState() {
        alpha = 255;
        widthOverride = -2;
        heightOverride = -2;
        offsetOverride = -2;
        autoVisible = Boolean.TRUE;
    }

    // Leaves every field at its zero value, without the defaults above.
    public BadgeState(int ignored) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order from here down must match the order the creator reads. Moving one line shifts
        // every later value onto the wrong field.
        dest.writeInt(resId);
        dest.writeSerializable(backgroundColor);
        dest.writeSerializable(textColor);
        dest.writeSerializable(borderColor);
        dest.writeSerializable(horizontalOffset);
        dest.writeSerializable(verticalOffset);
        dest.writeSerializable(maxCharacterCount);
        dest.writeSerializable(contentDescriptionResId);
        dest.writeInt(alpha);
        dest.writeString(numberText);
        dest.writeInt(widthOverride);
        dest.writeInt(heightOverride);
        dest.writeInt(offsetOverride);
        // A CharSequence is not written as is: toString drops any styling spans, so styled text
        // comes back plain, and null stays null.
        dest.writeString(text != null ? text.toString() : null);
        dest.writeString(tooltipText != null ? tooltipText.toString() : null);
        dest.writeInt(gravity);
        dest.writeSerializable(paddingStart);
        dest.writeSerializable(paddingEnd);
        dest.writeSerializable(paddingTop);
        dest.writeSerializable(paddingBottom);
        dest.writeSerializable(badgeWidth);
        dest.writeSerializable(badgeHeight);
        dest.writeSerializable(minWidth);
        dest.writeSerializable(minHeight);
        dest.writeSerializable(cornerRadius);
        dest.writeSerializable(strokeWidth);
        dest.writeSerializable(autoVisible);
        // Locale is Serializable, so it travels by Java serialization like the boxed values around
        // it.
        dest.writeSerializable(locale);
        dest.writeSerializable(isLocalized);
        dest.writeSerializable(textAppearanceResId);
    }

    /**
     * Unparcelling goes through this creator. It must read the values in the order writeToParcel
     * writes them to restore the same fields.
     */
    public static final Parcelable.Creator<BadgeState> CREATOR = new Id3FrameCreator((byte) 11);
}
