/*
 * Immutable value object holding widget styling settings for item images, titles, borders,
 * overlays, seen, live and new labels, the header and modal buttons. It can cross process or
 * component boundaries as an Android Parcel, written field by field, and it compares and hashes
 * over all of its fields. writeToParcel, the constructor, equals, hashCode and toString all list
 * the fields in declaration order. A new field therefore has to be added to each of them, and the
 * parcel reader must stay in step with the write order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteConfiguration implements Parcelable {
    /**
     * Parcelable requires this public static CREATOR for unparceling. Whatever it reads must
     * follow writeToParcel value for value, because a Parcel stores no field names, only a
     * sequence of values.
     */
    public static final Parcelable.Creator<RemoteConfiguration> CREATOR = new ParcelCreator((byte) 16);
    /**
     * String settings like this one may be null. writeToParcel passes them to writeString
     * unchanged, equals compares them through Objects2.areEqual, and hashCode counts a null as 0.
     */
    public final String widgetBackgroundColor;
    public final int itemImageHeight;
    public final int itemImageWidth;
    public final int itemRadius;
    public final String itemRadiusUnit;
    /**
     * The four FontDto fields are nullable. In the parcel, each is a presence int followed, when
     * present, by its family, weight and style strings.
     */
    public final FontDto itemFontFamily;
    public final int itemFontSize;
    public final String itemColor;
    public final String itemTextAlign;
    /**
     * Booleans such as this travel through the parcel as int 1 for true and 0 for false, and
     * hashCode folds them through HashMixer.mixBoolean.
     */
    public final boolean itemTitleShow;
    public final int itemTitleLines;
    public final int itemTitleTopPadding;
    public final int itemTitleBottomPadding;
    public final int itemBorderWidth;
    public final String itemBorderColor;
    public final int itemBorderPadding;
    public final String itemOverlayColor;
    public final int itemOverlayOpacity;
    public final boolean itemMarkAsSeen;
    public final boolean itemSeenReorder;
    public final int itemSeenOpacity;
    public final String itemSeenBorderColor;
    public final int itemSeenBorderWidth;
    /**
     * The live-label fields from itemLiveLabel to itemLiveLabelPosition form one contiguous run in
     * every method, while itemLiveLabelFont sits apart near the end, just before itemNewLabelFont.
     */
    public final String itemLiveLabel;
    public final String itemLiveBackground;
    public final String itemLiveColor;
    public final int itemLiveLabelSize;
    public final int itemLiveBorderWidth;
    public final String itemLiveBorderColor;
    public final String itemLiveLabelPosition;
    /**
     * The new-label fields run from itemNewLabelPosition to itemNewLabelSize, with the position
     * coming before the show flag; itemNewLabelFont is the very last field everywhere.
     */
    public final String itemNewLabelPosition;
    public final boolean itemNewLabelShow;
    public final String itemNewLabel;
    public final String itemNewBackground;
    public final String itemNewColor;
    public final int itemNewLabelSize;
    /**
     * No int field is range-checked here. Any value, including a negative one, is stored,
     * parceled, compared and hashed exactly as given.
     */
    public final int borderRadius;
    public final int borderWidth;
    public final String borderColor;
    public final String titleColor;
    public final int titleSize;
    public final FontDto titleFont;
    public final int verticalSpacing;
    public final int horizontalSpacing;
    public final int headerBorderSize;
    public final String headerBorderColor;
    public final String headerAlign;
    public final int itemsGap;
    /**
     * The modal fields go into the parcel as string, int, int, string, string, matching their
     * declaration order.
     */
    public final String modalBackground;
    public final int modalBtnWidth;
    public final int modalBtnHeight;
    public final String modalButtonBackground;
    public final String modalButtonFill;
    public final FontDto itemLiveLabelFont;
    public final FontDto itemNewLabelFont;

    /**
     * Returns 0 because no field holds a file descriptor, which is the only special content
     * Parcelable flags describe.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order with no tags, so the parcel layout is fixed entirely
     * by the order of these calls; the flags argument is not read.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Throws NullPointerException on a null parcel before anything is written.
        parcel.getClass();
        // This is the first value in the parcel; a reader that starts anywhere else misreads every
        // value after it.
        parcel.writeString(this.widgetBackgroundColor);
        parcel.writeInt(this.itemImageHeight);
        parcel.writeInt(this.itemImageWidth);
        parcel.writeInt(this.itemRadius);
        parcel.writeString(this.itemRadiusUnit);
        // A null font writes only 0. A present font writes 1 and then family, weight and style, so
        // the reader must check that int before reading strings. For example, a null
        // itemFontFamily takes one int slot, while a present one takes an int and three strings.
        FontDto fontDto = this.itemFontFamily;
        if (fontDto == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(fontDto.family);
            parcel.writeString(fontDto.weight);
            parcel.writeString(fontDto.style);
        }
        parcel.writeInt(this.itemFontSize);
        parcel.writeString(this.itemColor);
        parcel.writeString(this.itemTextAlign);
        // True becomes 1 and false becomes 0; the reader must turn the int at this same position
        // back into a boolean.
        parcel.writeInt(this.itemTitleShow ? 1 : 0);
        parcel.writeInt(this.itemTitleLines);
        parcel.writeInt(this.itemTitleTopPadding);
        parcel.writeInt(this.itemTitleBottomPadding);
        parcel.writeInt(this.itemBorderWidth);
        parcel.writeString(this.itemBorderColor);
        parcel.writeInt(this.itemBorderPadding);
        parcel.writeString(this.itemOverlayColor);
        parcel.writeInt(this.itemOverlayOpacity);
        parcel.writeInt(this.itemMarkAsSeen ? 1 : 0);
        parcel.writeInt(this.itemSeenReorder ? 1 : 0);
        parcel.writeInt(this.itemSeenOpacity);
        parcel.writeString(this.itemSeenBorderColor);
        parcel.writeInt(this.itemSeenBorderWidth);
        parcel.writeString(this.itemLiveLabel);
        parcel.writeString(this.itemLiveBackground);
        parcel.writeString(this.itemLiveColor);
        parcel.writeInt(this.itemLiveLabelSize);
        parcel.writeInt(this.itemLiveBorderWidth);
        parcel.writeString(this.itemLiveBorderColor);
        parcel.writeString(this.itemLiveLabelPosition);
        parcel.writeString(this.itemNewLabelPosition);
        parcel.writeInt(this.itemNewLabelShow ? 1 : 0);
        parcel.writeString(this.itemNewLabel);
        parcel.writeString(this.itemNewBackground);
        parcel.writeString(this.itemNewColor);
        parcel.writeInt(this.itemNewLabelSize);
        parcel.writeInt(this.borderRadius);
        parcel.writeInt(this.borderWidth);
        parcel.writeString(this.borderColor);
        parcel.writeString(this.titleColor);
        parcel.writeInt(this.titleSize);
        // Uses the same presence-flag layout as itemFontFamily, placed between titleSize and
        // verticalSpacing.
        FontDto fontDto2 = this.titleFont;
        if (fontDto2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(fontDto2.family);
            parcel.writeString(fontDto2.weight);
            parcel.writeString(fontDto2.style);
        }
        parcel.writeInt(this.verticalSpacing);
        parcel.writeInt(this.horizontalSpacing);
        parcel.writeInt(this.headerBorderSize);
        parcel.writeString(this.headerBorderColor);
        parcel.writeString(this.headerAlign);
        parcel.writeInt(this.itemsGap);
        parcel.writeString(this.modalBackground);
        parcel.writeInt(this.modalBtnWidth);
        parcel.writeInt(this.modalBtnHeight);
        parcel.writeString(this.modalButtonBackground);
        parcel.writeString(this.modalButtonFill);
        // itemLiveLabelFont follows modalButtonFill and uses the same 0 or 1 marker before its
        // strings.
        FontDto fontDto3 = this.itemLiveLabelFont;
        if (fontDto3 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(fontDto3.family);
            parcel.writeString(fontDto3.weight);
            parcel.writeString(fontDto3.style);
        }
        // An absent last font returns early, so the parcel ends right after its 0 marker; when
        // present, its three strings are the final values written.
        FontDto fontDto4 = this.itemNewLabelFont;
        if (fontDto4 == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(fontDto4.family);
        parcel.writeString(fontDto4.weight);
        parcel.writeString(fontDto4.style);
    }

    /**
     * Stores each argument as given, with no defaults or validation. Parameters follow field
     * declaration order, so positional callers must pass them in exactly that order, and
     * neighbouring strings or ints are easy to swap unnoticed.
     */
    public RemoteConfiguration(String widgetBackgroundColor, int itemImageHeight, int itemImageWidth, int itemRadius, String itemRadiusUnit, FontDto itemFontFamily, int itemFontSize, String itemColor, String itemTextAlign, boolean itemTitleShow, int itemTitleLines, int itemTitleTopPadding, int itemTitleBottomPadding, int itemBorderWidth, String itemBorderColor, int itemBorderPadding, String itemOverlayColor, int itemOverlayOpacity, boolean itemMarkAsSeen, boolean itemSeenReorder, int itemSeenOpacity, String itemSeenBorderColor, int itemSeenBorderWidth, String itemLiveLabel, String itemLiveBackground, String itemLiveColor, int itemLiveLabelSize, int itemLiveBorderWidth, String itemLiveBorderColor, String itemLiveLabelPosition, String itemNewLabelPosition, boolean itemNewLabelShow, String itemNewLabel, String itemNewBackground, String itemNewColor, int itemNewLabelSize, int borderRadius, int borderWidth, String borderColor, String titleColor, int titleSize, FontDto titleFont, int verticalSpacing, int horizontalSpacing, int headerBorderSize, String headerBorderColor, String headerAlign, int itemsGap, String modalBackground, int modalBtnWidth, int modalBtnHeight, String modalButtonBackground, String modalButtonFill, FontDto itemLiveLabelFont, FontDto itemNewLabelFont) {
        this.widgetBackgroundColor = widgetBackgroundColor;
        this.itemImageHeight = itemImageHeight;
        this.itemImageWidth = itemImageWidth;
        this.itemRadius = itemRadius;
        this.itemRadiusUnit = itemRadiusUnit;
        this.itemFontFamily = itemFontFamily;
        this.itemFontSize = itemFontSize;
        this.itemColor = itemColor;
        this.itemTextAlign = itemTextAlign;
        this.itemTitleShow = itemTitleShow;
        this.itemTitleLines = itemTitleLines;
        this.itemTitleTopPadding = itemTitleTopPadding;
        this.itemTitleBottomPadding = itemTitleBottomPadding;
        this.itemBorderWidth = itemBorderWidth;
        this.itemBorderColor = itemBorderColor;
        this.itemBorderPadding = itemBorderPadding;
        this.itemOverlayColor = itemOverlayColor;
        this.itemOverlayOpacity = itemOverlayOpacity;
        this.itemMarkAsSeen = itemMarkAsSeen;
        this.itemSeenReorder = itemSeenReorder;
        this.itemSeenOpacity = itemSeenOpacity;
        this.itemSeenBorderColor = itemSeenBorderColor;
        this.itemSeenBorderWidth = itemSeenBorderWidth;
        this.itemLiveLabel = itemLiveLabel;
        this.itemLiveBackground = itemLiveBackground;
        this.itemLiveColor = itemLiveColor;
        this.itemLiveLabelSize = itemLiveLabelSize;
        this.itemLiveBorderWidth = itemLiveBorderWidth;
        this.itemLiveBorderColor = itemLiveBorderColor;
        this.itemLiveLabelPosition = itemLiveLabelPosition;
        this.itemNewLabelPosition = itemNewLabelPosition;
        this.itemNewLabelShow = itemNewLabelShow;
        this.itemNewLabel = itemNewLabel;
        this.itemNewBackground = itemNewBackground;
        this.itemNewColor = itemNewColor;
        this.itemNewLabelSize = itemNewLabelSize;
        this.borderRadius = borderRadius;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.titleColor = titleColor;
        this.titleSize = titleSize;
        this.titleFont = titleFont;
        this.verticalSpacing = verticalSpacing;
        this.horizontalSpacing = horizontalSpacing;
        this.headerBorderSize = headerBorderSize;
        this.headerBorderColor = headerBorderColor;
        this.headerAlign = headerAlign;
        this.itemsGap = itemsGap;
        this.modalBackground = modalBackground;
        this.modalBtnWidth = modalBtnWidth;
        this.modalBtnHeight = modalBtnHeight;
        this.modalButtonBackground = modalButtonBackground;
        this.modalButtonFill = modalButtonFill;
        this.itemLiveLabelFont = itemLiveLabelFont;
        this.itemNewLabelFont = itemNewLabelFont;
    }

    /**
     * Compares fields in declaration order and returns false at the first mismatch. Ints and
     * booleans use !=, while strings and fonts go through Objects2.areEqual.
     */
    @Override
    public final boolean equals(Object o) {
        // The same reference is equal without comparing any fields.
        if (this == o) {
            return true;
        }
        // A null argument or any other type fails instanceof and returns false.
        if (!(o instanceof RemoteConfiguration)) {
            return false;
        }
        // This cast cannot fail, because the instanceof test above passed.
        RemoteConfiguration other = (RemoteConfiguration) o;
        if (!Objects2.areEqual(this.widgetBackgroundColor, other.widgetBackgroundColor)) {
            return false;
        }
        if (this.itemImageHeight != other.itemImageHeight) {
            return false;
        }
        if (this.itemImageWidth != other.itemImageWidth) {
            return false;
        }
        if (this.itemRadius != other.itemRadius) {
            return false;
        }
        if (!Objects2.areEqual(this.itemRadiusUnit, other.itemRadiusUnit)) {
            return false;
        }
        // Font fields compare through Objects2.areEqual like the strings, so their result also
        // depends on how FontDto defines equality.
        if (!Objects2.areEqual(this.itemFontFamily, other.itemFontFamily)) {
            return false;
        }
        if (this.itemFontSize != other.itemFontSize) {
            return false;
        }
        if (!Objects2.areEqual(this.itemColor, other.itemColor)) {
            return false;
        }
        if (!Objects2.areEqual(this.itemTextAlign, other.itemTextAlign)) {
            return false;
        }
        if (this.itemTitleShow != other.itemTitleShow) {
            return false;
        }
        if (this.itemTitleLines != other.itemTitleLines) {
            return false;
        }
        if (this.itemTitleTopPadding != other.itemTitleTopPadding) {
            return false;
        }
        if (this.itemTitleBottomPadding != other.itemTitleBottomPadding) {
            return false;
        }
        if (this.itemBorderWidth != other.itemBorderWidth) {
            return false;
        }
        if (!Objects2.areEqual(this.itemBorderColor, other.itemBorderColor)) {
            return false;
        }
        if (this.itemBorderPadding != other.itemBorderPadding) {
            return false;
        }
        if (!Objects2.areEqual(this.itemOverlayColor, other.itemOverlayColor)) {
            return false;
        }
        if (this.itemOverlayOpacity != other.itemOverlayOpacity) {
            return false;
        }
        if (this.itemMarkAsSeen != other.itemMarkAsSeen) {
            return false;
        }
        if (this.itemSeenReorder != other.itemSeenReorder) {
            return false;
        }
        if (this.itemSeenOpacity != other.itemSeenOpacity) {
            return false;
        }
        if (!Objects2.areEqual(this.itemSeenBorderColor, other.itemSeenBorderColor)) {
            return false;
        }
        if (this.itemSeenBorderWidth != other.itemSeenBorderWidth) {
            return false;
        }
        if (!Objects2.areEqual(this.itemLiveLabel, other.itemLiveLabel)) {
            return false;
        }
        if (!Objects2.areEqual(this.itemLiveBackground, other.itemLiveBackground)) {
            return false;
        }
        if (!Objects2.areEqual(this.itemLiveColor, other.itemLiveColor)) {
            return false;
        }
        if (this.itemLiveLabelSize != other.itemLiveLabelSize) {
            return false;
        }
        if (this.itemLiveBorderWidth != other.itemLiveBorderWidth) {
            return false;
        }
        if (!Objects2.areEqual(this.itemLiveBorderColor, other.itemLiveBorderColor)) {
            return false;
        }
        if (!Objects2.areEqual(this.itemLiveLabelPosition, other.itemLiveLabelPosition)) {
            return false;
        }
        if (!Objects2.areEqual(this.itemNewLabelPosition, other.itemNewLabelPosition)) {
            return false;
        }
        if (this.itemNewLabelShow != other.itemNewLabelShow) {
            return false;
        }
        if (!Objects2.areEqual(this.itemNewLabel, other.itemNewLabel)) {
            return false;
        }
        if (!Objects2.areEqual(this.itemNewBackground, other.itemNewBackground)) {
            return false;
        }
        if (!Objects2.areEqual(this.itemNewColor, other.itemNewColor)) {
            return false;
        }
        if (this.itemNewLabelSize != other.itemNewLabelSize) {
            return false;
        }
        if (this.borderRadius != other.borderRadius) {
            return false;
        }
        if (this.borderWidth != other.borderWidth) {
            return false;
        }
        if (!Objects2.areEqual(this.borderColor, other.borderColor)) {
            return false;
        }
        if (!Objects2.areEqual(this.titleColor, other.titleColor)) {
            return false;
        }
        if (this.titleSize != other.titleSize) {
            return false;
        }
        if (!Objects2.areEqual(this.titleFont, other.titleFont)) {
            return false;
        }
        if (this.verticalSpacing != other.verticalSpacing) {
            return false;
        }
        if (this.horizontalSpacing != other.horizontalSpacing) {
            return false;
        }
        if (this.headerBorderSize != other.headerBorderSize) {
            return false;
        }
        if (!Objects2.areEqual(this.headerBorderColor, other.headerBorderColor)) {
            return false;
        }
        if (!Objects2.areEqual(this.headerAlign, other.headerAlign)) {
            return false;
        }
        if (this.itemsGap != other.itemsGap) {
            return false;
        }
        if (!Objects2.areEqual(this.modalBackground, other.modalBackground)) {
            return false;
        }
        if (this.modalBtnWidth != other.modalBtnWidth) {
            return false;
        }
        if (this.modalBtnHeight != other.modalBtnHeight) {
            return false;
        }
        if (!Objects2.areEqual(this.modalButtonBackground, other.modalButtonBackground)) {
            return false;
        }
        if (!Objects2.areEqual(this.modalButtonFill, other.modalButtonFill)) {
            return false;
        }
        if (!Objects2.areEqual(this.itemLiveLabelFont, other.itemLiveLabelFont)) {
            return false;
        }
        // The last comparison returns its result directly instead of testing it and then returning
        // true.
        return Objects2.areEqual(this.itemNewLabelFont, other.itemNewLabelFont);
    }

    /**
     * Folds the fields into a 31-based running hash in the same order as equals, so objects that
     * equals accepts hash alike as long as the int and boolean helpers depend only on their
     * inputs. Overflow wraps silently, as int arithmetic does in Java.
     */
    @Override
    public final int hashCode() {
        int iA;
        // A null string contributes 0 before the multiply. A null widgetBackgroundColor starts the
        // hash at 0 * 31 = 0, while "a" starts it at 97 * 31 = 3007.
        int hashCode = (this.widgetBackgroundColor == null ? 0 : this.widgetBackgroundColor.hashCode()) * 31;
        // Each int field goes to the shared helper together with the running hash and the
        // multiplier 31, and the value it returns becomes the next running hash.
        int iMixed = com.calbedex.android_sdk.f.a(this.itemImageHeight, hashCode, 31);
        int iMixed2 = com.calbedex.android_sdk.f.a(this.itemImageWidth, iMixed, 31);
        int iMixed3 = com.calbedex.android_sdk.f.a(this.itemRadius, iMixed2, 31);
        String str = this.itemRadiusUnit;
        // Nullable references follow one inline pattern: add the hash or 0, then multiply by 31
        // for the next field. With a running value of 3007 and a unit of "a", this gives (3007 +
        // 97) * 31 = 96224.
        int iHashCode = (iMixed3 + (str == null ? 0 : str.hashCode())) * 31;
        FontDto fontDto = this.itemFontFamily;
        int iHashCode2 = (iHashCode + (fontDto == null ? 0 : fontDto.hashCode())) * 31;
        int iMixed4 = com.calbedex.android_sdk.f.a(this.itemFontSize, iHashCode2, 31);
        String str2 = this.itemColor;
        int iHashCode3 = (iMixed4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.itemTextAlign;
        // The boolean goes to HashMixer.mixBoolean with a running value that already includes
        // itemTextAlign and the multiply, keeping declaration order.
        int iA2 = HashMixer.mixBoolean((iHashCode3 + (str3 == null ? 0 : str3.hashCode())) * 31, this.itemTitleShow);
        int iMixed5 = com.calbedex.android_sdk.f.a(this.itemTitleLines, iA2, 31);
        int iMixed6 = com.calbedex.android_sdk.f.a(this.itemTitleTopPadding, iMixed5, 31);
        int iMixed7 = com.calbedex.android_sdk.f.a(this.itemTitleBottomPadding, iMixed6, 31);
        int iMixed8 = com.calbedex.android_sdk.f.a(this.itemBorderWidth, iMixed7, 31);
        String str4 = this.itemBorderColor;
        int iHashCode4 = (iMixed8 + (str4 == null ? 0 : str4.hashCode())) * 31;
        int iMixed9 = com.calbedex.android_sdk.f.a(this.itemBorderPadding, iHashCode4, 31);
        String str5 = this.itemOverlayColor;
        int iHashCode5 = (iMixed9 + (str5 == null ? 0 : str5.hashCode())) * 31;
        // Three fields are folded in one nested expression, innermost first: itemOverlayOpacity,
        // then itemMarkAsSeen, then itemSeenReorder.
        int iA3 = HashMixer.mixBoolean(HashMixer.mixBoolean(com.calbedex.android_sdk.f.a(this.itemOverlayOpacity, iHashCode5, 31), this.itemMarkAsSeen), this.itemSeenReorder);
        int iMixed10 = com.calbedex.android_sdk.f.a(this.itemSeenOpacity, iA3, 31);
        String str6 = this.itemSeenBorderColor;
        int iHashCode6 = (iMixed10 + (str6 == null ? 0 : str6.hashCode())) * 31;
        int iMixed11 = com.calbedex.android_sdk.f.a(this.itemSeenBorderWidth, iHashCode6, 31);
        String str7 = this.itemLiveLabel;
        int iHashCode7 = (iMixed11 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.itemLiveBackground;
        int iHashCode8 = (iHashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.itemLiveColor;
        int iHashCode9 = (iHashCode8 + (str9 == null ? 0 : str9.hashCode())) * 31;
        int iMixed12 = com.calbedex.android_sdk.f.a(this.itemLiveLabelSize, iHashCode9, 31);
        int iMixed13 = com.calbedex.android_sdk.f.a(this.itemLiveBorderWidth, iMixed12, 31);
        String str10 = this.itemLiveBorderColor;
        int iHashCode10 = (iMixed13 + (str10 == null ? 0 : str10.hashCode())) * 31;
        String str11 = this.itemLiveLabelPosition;
        int iHashCode11 = (iHashCode10 + (str11 == null ? 0 : str11.hashCode())) * 31;
        String str12 = this.itemNewLabelPosition;
        // itemNewLabelPosition is folded in before itemNewLabelShow, matching the order used by
        // equals.
        int iA4 = HashMixer.mixBoolean((iHashCode11 + (str12 == null ? 0 : str12.hashCode())) * 31, this.itemNewLabelShow);
        String str13 = this.itemNewLabel;
        int iHashCode12 = (iA4 + (str13 == null ? 0 : str13.hashCode())) * 31;
        String str14 = this.itemNewBackground;
        int iHashCode13 = (iHashCode12 + (str14 == null ? 0 : str14.hashCode())) * 31;
        String str15 = this.itemNewColor;
        int iHashCode14 = (iHashCode13 + (str15 == null ? 0 : str15.hashCode())) * 31;
        int iMixed14 = com.calbedex.android_sdk.f.a(this.itemNewLabelSize, iHashCode14, 31);
        int iMixed15 = com.calbedex.android_sdk.f.a(this.borderRadius, iMixed14, 31);
        int iMixed16 = com.calbedex.android_sdk.f.a(this.borderWidth, iMixed15, 31);
        String str16 = this.borderColor;
        int iHashCode15 = (iMixed16 + (str16 == null ? 0 : str16.hashCode())) * 31;
        String str17 = this.titleColor;
        int iHashCode16 = (iHashCode15 + (str17 == null ? 0 : str17.hashCode())) * 31;
        int iMixed17 = com.calbedex.android_sdk.f.a(this.titleSize, iHashCode16, 31);
        FontDto fontDto2 = this.titleFont;
        int iHashCode17 = (iMixed17 + (fontDto2 == null ? 0 : fontDto2.hashCode())) * 31;
        int iMixed18 = com.calbedex.android_sdk.f.a(this.verticalSpacing, iHashCode17, 31);
        int iMixed19 = com.calbedex.android_sdk.f.a(this.horizontalSpacing, iMixed18, 31);
        int iMixed20 = com.calbedex.android_sdk.f.a(this.headerBorderSize, iMixed19, 31);
        String str18 = this.headerBorderColor;
        int iHashCode18 = (iMixed20 + (str18 == null ? 0 : str18.hashCode())) * 31;
        String str19 = this.headerAlign;
        int iHashCode19 = (iHashCode18 + (str19 == null ? 0 : str19.hashCode())) * 31;
        int iMixed21 = com.calbedex.android_sdk.f.a(this.itemsGap, iHashCode19, 31);
        String str20 = this.modalBackground;
        int iHashCode20 = (iMixed21 + (str20 == null ? 0 : str20.hashCode())) * 31;
        int iMixed22 = com.calbedex.android_sdk.f.a(this.modalBtnWidth, iHashCode20, 31);
        int iMixed23 = com.calbedex.android_sdk.f.a(this.modalBtnHeight, iMixed22, 31);
        String str21 = this.modalButtonBackground;
        int iHashCode21 = (iMixed23 + (str21 == null ? 0 : str21.hashCode())) * 31;
        String str22 = this.modalButtonFill;
        int iHashCode22 = (iHashCode21 + (str22 == null ? 0 : str22.hashCode())) * 31;
        FontDto fontDto3 = this.itemLiveLabelFont;
        int iHashCode23 = (iHashCode22 + (fontDto3 == null ? 0 : fontDto3.hashCode())) * 31;
        FontDto fontDto4 = this.itemNewLabelFont;
        // The final field is added without a trailing multiply, because each earlier step already
        // multiplied by 31.
        if (fontDto4 == null) {
            iA = 0;
        } else {
            iA = fontDto4.hashCode();
        }
        return iHashCode23 + iA;
    }

    /**
     * Builds "RemoteConfiguration(name=value, ...)" in declaration order. Null references appended
     * directly print as "null", and fonts print through their own toString.
     */
    @Override
    public final String toString() {
        // The first label is inside the opening literal, so widgetBackgroundColor has no leading
        // comma.
        StringBuilder sb = new StringBuilder("RemoteConfiguration(widgetBackgroundColor=");
        sb.append(this.widgetBackgroundColor);
        sb.append(", itemImageHeight=");
        sb.append(this.itemImageHeight);
        sb.append(", itemImageWidth=");
        // The label literals passed with the values name the fields after them, so the text stays
        // in order only if each call gets the right following labels. Note that sb comes last for
        // HashUtil but first for TextAppender and StringAppender.
        HashUtil.appendIntPair(this.itemImageWidth, this.itemRadius, ", itemRadius=", ", itemRadiusUnit=", sb);
        sb.append(this.itemRadiusUnit);
        sb.append(", itemFontFamily=");
        sb.append(this.itemFontFamily);
        sb.append(", itemFontSize=");
        sb.append(this.itemFontSize);
        sb.append(", itemColor=");
        sb.append(this.itemColor);
        sb.append(", itemTextAlign=");
        sb.append(this.itemTextAlign);
        sb.append(", itemTitleShow=");
        sb.append(this.itemTitleShow);
        sb.append(", itemTitleLines=");
        HashUtil.appendIntPair(this.itemTitleLines, this.itemTitleTopPadding, ", itemTitleTopPadding=", ", itemTitleBottomPadding=", sb);
        HashUtil.appendIntPair(this.itemTitleBottomPadding, this.itemBorderWidth, ", itemBorderWidth=", ", itemBorderColor=", sb);
        // TextAppender receives a string, the next label, an int and the label after that,
        // covering itemBorderColor and itemBorderPadding here.
        TextAppender.appendStringAndInt(sb, this.itemBorderColor, ", itemBorderPadding=", this.itemBorderPadding, ", itemOverlayColor=");
        TextAppender.appendStringAndInt(sb, this.itemOverlayColor, ", itemOverlayOpacity=", this.itemOverlayOpacity, ", itemMarkAsSeen=");
        sb.append(this.itemMarkAsSeen);
        sb.append(", itemSeenReorder=");
        sb.append(this.itemSeenReorder);
        sb.append(", itemSeenOpacity=");
        sb.append(this.itemSeenOpacity);
        sb.append(", itemSeenBorderColor=");
        sb.append(this.itemSeenBorderColor);
        sb.append(", itemSeenBorderWidth=");
        sb.append(this.itemSeenBorderWidth);
        sb.append(", itemLiveLabel=");
        sb.append(this.itemLiveLabel);
        sb.append(", itemLiveBackground=");
        // StringAppender receives two strings interleaved with labels, here itemLiveBackground and
        // itemLiveColor.
        StringAppender.appendFourStrings(sb, this.itemLiveBackground, ", itemLiveColor=", this.itemLiveColor, ", itemLiveLabelSize=");
        HashUtil.appendIntPair(this.itemLiveLabelSize, this.itemLiveBorderWidth, ", itemLiveBorderWidth=", ", itemLiveBorderColor=", sb);
        StringAppender.appendFourStrings(sb, this.itemLiveBorderColor, ", itemLiveLabelPosition=", this.itemLiveLabelPosition, ", itemNewLabelPosition=");
        sb.append(this.itemNewLabelPosition);
        sb.append(", itemNewLabelShow=");
        sb.append(this.itemNewLabelShow);
        sb.append(", itemNewLabel=");
        StringAppender.appendFourStrings(sb, this.itemNewLabel, ", itemNewBackground=", this.itemNewBackground, ", itemNewColor=");
        TextAppender.appendStringAndInt(sb, this.itemNewColor, ", itemNewLabelSize=", this.itemNewLabelSize, ", borderRadius=");
        HashUtil.appendIntPair(this.borderRadius, this.borderWidth, ", borderWidth=", ", borderColor=", sb);
        StringAppender.appendFourStrings(sb, this.borderColor, ", titleColor=", this.titleColor, ", titleSize=");
        sb.append(this.titleSize);
        sb.append(", titleFont=");
        sb.append(this.titleFont);
        sb.append(", verticalSpacing=");
        HashUtil.appendIntPair(this.verticalSpacing, this.horizontalSpacing, ", horizontalSpacing=", ", headerBorderSize=", sb);
        sb.append(this.headerBorderSize);
        sb.append(", headerBorderColor=");
        sb.append(this.headerBorderColor);
        sb.append(", headerAlign=");
        TextAppender.appendStringAndInt(sb, this.headerAlign, ", itemsGap=", this.itemsGap, ", modalBackground=");
        TextAppender.appendStringAndInt(sb, this.modalBackground, ", modalBtnWidth=", this.modalBtnWidth, ", modalBtnHeight=");
        sb.append(this.modalBtnHeight);
        sb.append(", modalButtonBackground=");
        sb.append(this.modalButtonBackground);
        sb.append(", modalButtonFill=");
        sb.append(this.modalButtonFill);
        sb.append(", itemLiveLabelFont=");
        sb.append(this.itemLiveLabelFont);
        sb.append(", itemNewLabelFont=");
        sb.append(this.itemNewLabelFont);
        // Closes the parenthesis opened in the first literal.
        sb.append(")");
        return sb.toString();
    }
}
