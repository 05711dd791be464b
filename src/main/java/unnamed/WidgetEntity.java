/*
 * Immutable-looking record of one widget's configuration: display options, link behaviour, plan
 * and publish flags, tags, content type, types, title, update date, extra properties, CDN URL map,
 * grid size and server tags. equals, hashCode and toString each cover every field, so a new field
 * must be added to all three and to the constructor. tags and contentType can be reassigned after
 * construction, and both feed equals and hashCode, so changing one alters the hash of an entity
 * already held in a hash-based collection.
 */
package unnamed;

import com.calbedex.android_sdk.shared.WidgetExperienceType;
import com.calbedex.android_sdk.shared.WidgetType;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class WidgetEntity {
    public final String accountId;
    public final String additionalProps;
    public final List additionalPropsMobile;
    public final String arrowStyle;
    public final boolean autoplay;
    public final int autoplayDelay;
    public final Map altCdnUrls;
    public final String backgroundColor;
    /**
     * Non-final and part of equals and hashCode; reassigning it changes this entity's identity for
     * hashing.
     */
    public String contentType;
    public final String defaultDirection;
    public final Integer gridColumnsCount;
    public final long id;
    public final String itemEffect;
    public final String name;
    public final boolean openLinksInModal;
    public final boolean openLinksInModalDesktop;
    public final String planName;
    public final boolean published;
    public final boolean showTitle;
    public final boolean skipBookend;
    /**
     * Dereferenced directly in equals and hashCode, so a null value makes both throw
     * NullPointerException.
     */
    public final List serverTags;
    public final WidgetType type;
    public final WidgetExperienceType experienceType;
    /**
     * Non-final like contentType; its value feeds equals, hashCode and toString.
     */
    public String tags;
    public final Date updatedAt;
    public final String widgetTitle;

    /**
     * Stores each argument unchanged; only name, tags and contentType go through
     * ArgumentChecks.check first, before any field is set.
     */
    public WidgetEntity(long id, String accountId, String arrowStyle, boolean autoplay, int autoplayDelay, String backgroundColor, String itemEffect, String name, boolean openLinksInModal, boolean openLinksInModalDesktop, String planName, boolean published, boolean showTitle, boolean skipBookend, String tags, String contentType, String defaultDirection, WidgetType type, WidgetExperienceType experienceType, String widgetTitle, Date updatedAt, String additionalProps, Map altCdnUrls, Integer gridColumnsCount, List additionalPropsMobile, List serverTags) {
        ArgumentChecks.check(name, tags, contentType);
        this.id = id;
        this.accountId = accountId;
        this.arrowStyle = arrowStyle;
        this.autoplay = autoplay;
        this.autoplayDelay = autoplayDelay;
        this.backgroundColor = backgroundColor;
        this.itemEffect = itemEffect;
        this.name = name;
        this.openLinksInModal = openLinksInModal;
        this.openLinksInModalDesktop = openLinksInModalDesktop;
        this.planName = planName;
        this.published = published;
        this.showTitle = showTitle;
        this.skipBookend = skipBookend;
        this.tags = tags;
        this.contentType = contentType;
        this.defaultDirection = defaultDirection;
        this.type = type;
        this.experienceType = experienceType;
        this.widgetTitle = widgetTitle;
        this.updatedAt = updatedAt;
        this.additionalProps = additionalProps;
        this.altCdnUrls = altCdnUrls;
        this.gridColumnsCount = gridColumnsCount;
        this.additionalPropsMobile = additionalPropsMobile;
        this.serverTags = serverTags;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares every field: primitives and the two enum-typed fields with ==, other references
        // through Objects2.areEqual, and serverTags through its own equals.
        return (o instanceof WidgetEntity) && this.id == ((WidgetEntity) o).id && Objects2.areEqual(this.accountId, ((WidgetEntity) o).accountId) && Objects2.areEqual(this.arrowStyle, ((WidgetEntity) o).arrowStyle) && this.autoplay == ((WidgetEntity) o).autoplay && this.autoplayDelay == ((WidgetEntity) o).autoplayDelay && Objects2.areEqual(this.backgroundColor, ((WidgetEntity) o).backgroundColor) && Objects2.areEqual(this.itemEffect, ((WidgetEntity) o).itemEffect) && Objects2.areEqual(this.name, ((WidgetEntity) o).name) && this.openLinksInModal == ((WidgetEntity) o).openLinksInModal && this.openLinksInModalDesktop == ((WidgetEntity) o).openLinksInModalDesktop && Objects2.areEqual(this.planName, ((WidgetEntity) o).planName) && this.published == ((WidgetEntity) o).published && this.showTitle == ((WidgetEntity) o).showTitle && this.skipBookend == ((WidgetEntity) o).skipBookend && Objects2.areEqual(this.tags, ((WidgetEntity) o).tags) && Objects2.areEqual(this.contentType, ((WidgetEntity) o).contentType) && Objects2.areEqual(this.defaultDirection, ((WidgetEntity) o).defaultDirection) && this.type == ((WidgetEntity) o).type && this.experienceType == ((WidgetEntity) o).experienceType && Objects2.areEqual(this.widgetTitle, ((WidgetEntity) o).widgetTitle) && Objects2.areEqual(this.updatedAt, ((WidgetEntity) o).updatedAt) && Objects2.areEqual(this.additionalProps, ((WidgetEntity) o).additionalProps) && Objects2.areEqual(this.altCdnUrls, ((WidgetEntity) o).altCdnUrls) && Objects2.areEqual(this.gridColumnsCount, ((WidgetEntity) o).gridColumnsCount) && Objects2.areEqual(this.additionalPropsMobile, ((WidgetEntity) o).additionalPropsMobile) && this.serverTags.equals(((WidgetEntity) o).serverTags);
    }

    /**
     * Folds the fields in the same order as equals with a multiplier of 31, a null field adding 0;
     * e.g. id 1 gives 31, and a null accountId then gives (31 + 0) * 31 = 961.
     */
    public final int hashCode() {
        int result = Long.hashCode(this.id) * 31;
        String accountId = this.accountId;
        result = (result + (accountId == null ? 0 : accountId.hashCode())) * 31;
        String arrowStyle = this.arrowStyle;
        // Booleans and the int delay are mixed in through helper calls that receive the running
        // result, so the field order here fixes the hash value.
        result = HashCombiner.withBoolean((result + (arrowStyle == null ? 0 : arrowStyle.hashCode())) * 31, this.autoplay);
        result = com.calbedex.android_sdk.IntHash.mix(this.autoplayDelay, result, 31);
        String backgroundColor = this.backgroundColor;
        result = (result + (backgroundColor == null ? 0 : backgroundColor.hashCode())) * 31;
        String itemEffect = this.itemEffect;
        result = (result + (itemEffect == null ? 0 : itemEffect.hashCode())) * 31;
        // name, tags and contentType are hashed through the mix helper without a null branch.
        result = HashCombiner.withBoolean(HashCombiner.withBoolean(com.calbedex.android_sdk.StringHash.mix(this.name, result, 31), this.openLinksInModal), this.openLinksInModalDesktop);
        String planName = this.planName;
        result = HashCombiner.withBoolean(HashCombiner.withBoolean(HashCombiner.withBoolean((result + (planName == null ? 0 : planName.hashCode())) * 31, this.published), this.showTitle), this.skipBookend);
        result = com.calbedex.android_sdk.StringHash.mix(this.tags, result, 31);
        result = com.calbedex.android_sdk.StringHash.mix(this.contentType, result, 31);
        String defaultDirection = this.defaultDirection;
        result = (result + (defaultDirection == null ? 0 : defaultDirection.hashCode())) * 31;
        WidgetType widgetType = this.type;
        result = (result + (widgetType == null ? 0 : widgetType.hashCode())) * 31;
        WidgetExperienceType widgetExperienceType = this.experienceType;
        result = (result + (widgetExperienceType == null ? 0 : widgetExperienceType.hashCode())) * 31;
        String widgetTitle = this.widgetTitle;
        result = (result + (widgetTitle == null ? 0 : widgetTitle.hashCode())) * 31;
        Date date = this.updatedAt;
        result = (result + (date == null ? 0 : date.hashCode())) * 31;
        String additionalProps = this.additionalProps;
        result = (result + (additionalProps == null ? 0 : additionalProps.hashCode())) * 31;
        Map map = this.altCdnUrls;
        result = (result + (map == null ? 0 : map.hashCode())) * 31;
        Integer num = this.gridColumnsCount;
        result = (result + (num == null ? 0 : num.hashCode())) * 31;
        List list = this.additionalPropsMobile;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        // serverTags is added last without a further multiply by 31.
        return this.serverTags.hashCode() + result;
    }

    /**
     * Produces WidgetEntity(id=..., accountId=..., ...) with each field in constructor order; tags
     * and contentType are read into locals once before appending.
     */
    public final String toString() {
        String tags = this.tags;
        String contentType = this.contentType;
        StringBuilder builder = new StringBuilder("WidgetEntity(id=");
        builder.append(this.id);
        builder.append(", accountId=");
        builder.append(this.accountId);
        // Helper appenders write two label-value pairs per call, keeping the same order as the
        // single appends.
        Strings.appendStringsAndBoolean(builder, ", arrowStyle=", this.arrowStyle, ", autoplay=", this.autoplay);
        Formatter.appendIntAndString(builder, ", autoplayDelay=", this.autoplayDelay, ", backgroundColor=", this.backgroundColor);
        Strings.appendFourStrings(builder, ", itemEffect=", this.itemEffect, ", name=", this.name);
        builder.append(", openLinksInModal=");
        builder.append(this.openLinksInModal);
        builder.append(", openLinksInModalDesktop=");
        builder.append(this.openLinksInModalDesktop);
        Strings.appendStringsAndBoolean(builder, ", planName=", this.planName, ", published=", this.published);
        builder.append(", showTitle=");
        builder.append(this.showTitle);
        builder.append(", skipBookend=");
        builder.append(this.skipBookend);
        Strings.appendFourStrings(builder, ", tags=", tags, ", contentType=", contentType);
        builder.append(", defaultDirection=");
        builder.append(this.defaultDirection);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", experienceType=");
        builder.append(this.experienceType);
        builder.append(", widgetTitle=");
        builder.append(this.widgetTitle);
        builder.append(", updatedAt=");
        builder.append(this.updatedAt);
        builder.append(", additionalProps=");
        builder.append(this.additionalProps);
        builder.append(", altCdnUrls=");
        builder.append(this.altCdnUrls);
        builder.append(", gridColumnsCount=");
        builder.append(this.gridColumnsCount);
        builder.append(", additionalPropsMobile=");
        builder.append(this.additionalPropsMobile);
        builder.append(", serverTags=");
        builder.append(this.serverTags);
        // Closes the parenthesis opened by the initial "WidgetEntity(" text.
        builder.append(")");
        return builder.toString();
    }
}
