/*
 * Value object describing a widget's settings, with 27 fields that are parceled, hashed and
 * compared in one shared order. The constructor throws NullPointerException when name, accountId,
 * additionalProps or serverTags is null, and hashCode and equals rely on that for the two lists.
 * writeToParcel fixes the wire layout: each nullable enum, nested object, map or Integer is
 * preceded by a 0/1 presence flag, while strings and string lists are written directly, so any
 * reader must consume values in exactly this sequence. equals and hashCode cover all 27 fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.calbedex.android_sdk.shared.WidgetExperienceType;
import com.calbedex.android_sdk.shared.WidgetType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Widget2 implements Parcelable {
    /**
     * Parcelable entry point for rebuilding instances; whatever reading logic it supplies has to
     * mirror the field order of writeToParcel.
     */
    public static final Creator<Widget2> CREATOR = new Id3FrameCreator((byte) 22);
    public final AdsConfigDto adsConfig;
    /**
     * Nullable list of strings; writeToParcel writes it with writeStringList and hashCode counts
     * it as 0 when null.
     */
    public final List additionalPropsMobile;
    /**
     * Nullable map whose keys and values are cast to String when parceled, so any other entry type
     * makes writeToParcel throw ClassCastException.
     */
    public final Map altCdnUrls;
    public final String arrowStyle;
    public final String backgroundColor;
    /**
     * Nullable enum, parceled by constant name behind a presence flag and compared with == in
     * equals.
     */
    public final WidgetType type;
    public final RemoteConfiguration configuration;
    public final String defaultDirection;
    public final WidgetExperienceType experienceType;
    /**
     * Boxed so it can be null; parceled as a flag and then an int, so null and 0 stay
     * distinguishable.
     */
    public final Integer gridColumnsCount;
    public final String itemEffect;
    public final boolean openLinksInModal;
    public final boolean openLinksInModalDesktop;
    public final String planName;
    public final boolean published;
    /**
     * Never null after construction; equals and hashCode call its methods without a check.
     */
    public final List serverTags;
    public final boolean showTitle;
    public final boolean skipBookend;
    public final String textPosition;
    public final Date updatedAt;
    public final int autoplayDelay;
    /**
     * Compared first in equals and seeded into hashCode first.
     */
    public final long widgetId;
    /**
     * Never null after construction; parceled with writeStringList, so its elements must be
     * strings.
     */
    public final ArrayList additionalProps;
    public final String name;
    public final String accountId;
    public final boolean autoplay;
    public final String widgetTitle;

    /**
     * Parameters come in the same order that writeToParcel writes, hashCode folds and equals
     * compares the fields, so a new field should go at the same place in all four.
     */
    public Widget2(long widgetId, String name, String accountId,
                   boolean published, WidgetType type,
                   WidgetExperienceType experienceType, boolean autoplay,
                   int autoplayDelay, String arrowStyle,
                   RemoteConfiguration configuration, boolean showTitle,
                   String widgetTitle, String planName,
                   boolean openLinksInModal,
                   boolean openLinksInModalDesktop,
                   String backgroundColor,
                   String defaultDirection,
                   boolean skipBookend, Date updatedAt,
                   String itemEffect, String textPosition,
                   ArrayList additionalProps,
                   Map altCdnUrls, Integer gridColumnsCount,
                   AdsConfigDto adsConfig,
                   List additionalPropsMobile,
                   List serverTags) {
        // Non-null arguments
        name.getClass();
        // Like name above, each getClass() call throws NullPointerException on null, which is what
        // lets hashCode and equals use additionalProps and serverTags unchecked.
        accountId.getClass();
        additionalProps.getClass();
        serverTags.getClass();

        this.widgetId = widgetId;
        this.name = name;
        this.accountId = accountId;
        this.published = published;
        this.type = type;
        this.experienceType = experienceType;
        this.autoplay = autoplay;
        this.autoplayDelay = autoplayDelay;
        this.arrowStyle = arrowStyle;
        this.configuration = configuration;
        this.showTitle = showTitle;
        this.widgetTitle = widgetTitle;
        this.planName = planName;
        this.openLinksInModal = openLinksInModal;
        this.openLinksInModalDesktop = openLinksInModalDesktop;
        this.backgroundColor = backgroundColor;
        this.defaultDirection = defaultDirection;
        this.skipBookend = skipBookend;
        this.updatedAt = updatedAt;
        this.itemEffect = itemEffect;
        this.textPosition = textPosition;
        this.additionalProps = additionalProps;
        this.altCdnUrls = altCdnUrls;
        this.gridColumnsCount = gridColumnsCount;
        this.adsConfig = adsConfig;
        this.additionalPropsMobile = additionalPropsMobile;
        this.serverTags = serverTags;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fails fast with NullPointerException when parcel is null.
        parcel.getClass();
        // The order of these writes is the parcel format; reordering or inserting a write breaks
        // any reader built for the current sequence.
        parcel.writeLong(this.widgetId);
        parcel.writeString(this.name);
        parcel.writeString(this.accountId);
        // Booleans go out as ints, 1 for true and 0 for false.
        parcel.writeInt(this.published ? 1 : 0);
        // Presence flag pattern: null writes only 0, otherwise 1 and then the value; for a type
        // set to some constant X, the parcel gets 1 followed by the string X.
        if (this.type == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Written via name(), so renaming an enum constant changes what is stored.
            parcel.writeString(this.type.name());
        }
        if (this.experienceType == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeString(this.experienceType.name());
        }
        parcel.writeInt(this.autoplay ? 1 : 0);
        parcel.writeInt(this.autoplayDelay);
        parcel.writeString(this.arrowStyle);
        if (this.configuration == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The nested object appends its own fields inline, receiving the same flags argument.
            this.configuration.writeToParcel(parcel, i);
        }
        parcel.writeInt(this.showTitle ? 1 : 0);
        parcel.writeString(this.widgetTitle);
        parcel.writeString(this.planName);
        parcel.writeInt(this.openLinksInModal ? 1 : 0);
        parcel.writeInt(this.openLinksInModalDesktop ? 1 : 0);
        parcel.writeString(this.backgroundColor);
        parcel.writeString(this.defaultDirection);
        parcel.writeInt(this.skipBookend ? 1 : 0);
        // The Date goes through Java serialization rather than as a plain long.
        parcel.writeSerializable(this.updatedAt);
        parcel.writeString(this.itemEffect);
        parcel.writeString(this.textPosition);
        parcel.writeStringList(this.additionalProps);
        if (this.altCdnUrls == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Map layout is flag 1, the entry count, then key and value strings alternately; a map
            // {a=x, b=y} becomes 1, 2, a, x, b, y in the map's iteration order.
            parcel.writeInt(this.altCdnUrls.size());
            for (Map.Entry entry : (Set<Map.Entry>) this.altCdnUrls.entrySet()) {
                parcel.writeString((String) entry.getKey());
                parcel.writeString((String) entry.getValue());
            }
        }
        if (this.gridColumnsCount == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Unboxed only after the null check, so this cannot throw.
            parcel.writeInt(this.gridColumnsCount.intValue());
        }
        if (this.adsConfig == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.adsConfig.writeToParcel(parcel, i);
        }
        // String lists carry no presence flag because writeStringList records null itself.
        parcel.writeStringList(this.additionalPropsMobile);
        parcel.writeStringList(this.serverTags);
    }

    @Override
    public final int describeContents() {
        // Returns 0 to declare no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public final String toString() {
        // The text is prefixed with Widget( rather than the class name, and lists the fields in
        // constructor order.
        StringBuilder builder = new StringBuilder("Widget(id=");
        builder.append(this.widgetId);
        builder.append(", name=");
        builder.append(this.name);
        StringBuilders.appendStringAndBoolean(builder, ", accountId=", this.accountId, ", published=", this.published);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", experienceType=");
        builder.append(this.experienceType);
        builder.append(", autoplay=");
        builder.append(this.autoplay);
        builder.append(", autoplayDelay=");
        builder.append(this.autoplayDelay);
        builder.append(", arrowStyle=");
        builder.append(this.arrowStyle);
        builder.append(", configuration=");
        builder.append(this.configuration);
        builder.append(", showTitle=");
        builder.append(this.showTitle);
        builder.append(", widgetTitle=");
        builder.append(this.widgetTitle);
        StringBuilders.appendStringAndBoolean(builder, ", planName=", this.planName, ", openLinksInModal=", this.openLinksInModal);
        builder.append(", openLinksInModalDesktop=");
        builder.append(this.openLinksInModalDesktop);
        builder.append(", backgroundColor=");
        builder.append(this.backgroundColor);
        StringBuilders.appendStringAndBoolean(builder, ", defaultDirection=", this.defaultDirection, ", skipBookend=", this.skipBookend);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", itemEffect=");
        builder.append(this.itemEffect);
        builder.append(", textPosition=");
        builder.append(this.textPosition);
        builder.append(", additionalProps=");
        builder.append(this.additionalProps);
        builder.append(", altCdnUrls=");
        builder.append(this.altCdnUrls);
        builder.append(", gridColumnsCount=");
        builder.append(this.gridColumnsCount);
        builder.append(", adsConfig=");
        builder.append(this.adsConfig);
        builder.append(", additionalPropsMobile=");
        builder.append(this.additionalPropsMobile);
        builder.append(", serverTags=");
        builder.append(this.serverTags);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order, starting from Long.hashCode(widgetId) * 31; each
        // inline step adds a field's hash, or 0 when it is null, and multiplies by 31, while the
        // helper calls fold in the rest.
        int nameHash = com.calbedex.android_sdk.d.a(this.name, Long.hashCode(this.widgetId) * 31, 31);
        int publishedHash = Hashing.addBoolean(com.calbedex.android_sdk.d.a(this.accountId, nameHash, 31), this.published);
        WidgetType widgetType = this.type;
        int mobilePropsHash = 0;
        // Enum hashCode is identity-based, so this contribution, and the whole result, is stable
        // only within one process run.
        int typeHash = (publishedHash + (widgetType == null ? 0 : widgetType.hashCode())) * 31;
        WidgetExperienceType widgetExperienceType = this.experienceType;
        int autoplayDelayHash = com.calbedex.android_sdk.f.a(this.autoplayDelay, Hashing.addBoolean((typeHash + (widgetExperienceType == null ? 0 : widgetExperienceType.hashCode())) * 31, this.autoplay), 31);
        String arrowStyle = this.arrowStyle;
        // Worked step: if autoplayDelayHash is 10 and arrowStyle is null, arrowStyleHash is (10 +
        // 0) * 31 = 310; int overflow simply wraps.
        int arrowStyleHash = (autoplayDelayHash + (arrowStyle == null ? 0 : arrowStyle.hashCode())) * 31;
        RemoteConfiguration remoteConfiguration = this.configuration;
        int showTitleHash = Hashing.addBoolean((arrowStyleHash + (remoteConfiguration == null ? 0 : remoteConfiguration.hashCode())) * 31, this.showTitle);
        String widgetTitle = this.widgetTitle;
        int widgetTitleHash = (showTitleHash + (widgetTitle == null ? 0 : widgetTitle.hashCode())) * 31;
        String planName = this.planName;
        int openLinksHash = Hashing.addBoolean(Hashing.addBoolean((widgetTitleHash + (planName == null ? 0 : planName.hashCode())) * 31, this.openLinksInModal), this.openLinksInModalDesktop);
        String backgroundColor = this.backgroundColor;
        int backgroundColorHash = (openLinksHash + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        String defaultDirection = this.defaultDirection;
        int skipBookendHash = Hashing.addBoolean((backgroundColorHash + (defaultDirection == null ? 0 : defaultDirection.hashCode())) * 31, this.skipBookend);
        Date date = this.updatedAt;
        int updatedAtHash = (skipBookendHash + (date == null ? 0 : date.hashCode())) * 31;
        String itemEffect = this.itemEffect;
        int itemEffectHash = (updatedAtHash + (itemEffect == null ? 0 : itemEffect.hashCode())) * 31;
        String textPosition = this.textPosition;
        // additionalProps is hashed without a null check because the constructor forbids null.
        int additionalPropsHash = (this.additionalProps.hashCode() + ((itemEffectHash + (textPosition == null ? 0 : textPosition.hashCode())) * 31)) * 31;
        Map map = this.altCdnUrls;
        int altCdnUrlsHash = (additionalPropsHash + (map == null ? 0 : map.hashCode())) * 31;
        Integer num = this.gridColumnsCount;
        int gridColumnsHash = (altCdnUrlsHash + (num == null ? 0 : num.hashCode())) * 31;
        AdsConfigDto adsConfigDto = this.adsConfig;
        int adsConfigHash = (gridColumnsHash + (adsConfigDto == null ? 0 : adsConfigDto.hashCode())) * 31;
        List list = this.additionalPropsMobile;
        if (list != null) {
            // Left at 0 when additionalPropsMobile is null, the same rule the other nullable
            // fields follow.
            mobilePropsHash = list.hashCode();
        }
        // serverTags is added last without a further multiply by 31, and is dereferenced directly
        // since the constructor forbids null.
        return this.serverTags.hashCode() + ((adsConfigHash + mobilePropsHash) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof Widget2)) {
            return false;
        }
        Widget2 widget2 = (Widget2) obj;
        // Primitives and enums compare with ==, other fields through Objects2.areEqual, and
        // serverTags with equals directly; && stops at the first mismatch, and widgetId, the
        // cheapest check, comes first.
        return this.widgetId == widget2.widgetId && Objects2.areEqual(this.name, widget2.name) && Objects2.areEqual(this.accountId, widget2.accountId) && this.published == widget2.published && this.type == widget2.type && this.experienceType == widget2.experienceType && this.autoplay == widget2.autoplay && this.autoplayDelay == widget2.autoplayDelay && Objects2.areEqual(this.arrowStyle, widget2.arrowStyle) && Objects2.areEqual(this.configuration, widget2.configuration) && this.showTitle == widget2.showTitle && Objects2.areEqual(this.widgetTitle, widget2.widgetTitle) && Objects2.areEqual(this.planName, widget2.planName) && this.openLinksInModal == widget2.openLinksInModal && this.openLinksInModalDesktop == widget2.openLinksInModalDesktop && Objects2.areEqual(this.backgroundColor, widget2.backgroundColor) && Objects2.areEqual(this.defaultDirection, widget2.defaultDirection) && this.skipBookend == widget2.skipBookend && Objects2.areEqual(this.updatedAt, widget2.updatedAt) && Objects2.areEqual(this.itemEffect, widget2.itemEffect) && Objects2.areEqual(this.textPosition, widget2.textPosition) && Objects2.areEqual(this.additionalProps, widget2.additionalProps) && Objects2.areEqual(this.altCdnUrls, widget2.altCdnUrls) && Objects2.areEqual(this.gridColumnsCount, widget2.gridColumnsCount) && Objects2.areEqual(this.adsConfig, widget2.adsConfig) && Objects2.areEqual(this.additionalPropsMobile, widget2.additionalPropsMobile) && this.serverTags.equals(widget2.serverTags);
    }
}
