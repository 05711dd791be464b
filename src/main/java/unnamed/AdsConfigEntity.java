/*
 * Immutable record of one widget's ad settings: the constructor stores all seventeen values, and
 * equals, hashCode and toString each walk the fields in declaration order. Two entities are equal
 * only when every field matches, and hashCode draws on those same fields, so equal entities hash
 * alike. Every field is public and final, so nothing can be reassigned after construction.
 */
package unnamed;

import com.calbedex.android_sdk.shared.AdsConfigProvider;

public final class AdsConfigEntity {

    public final long widgetId;
    public final AdsConfigProvider provider;
    public final int frequencyStart;
    public final int frequencyEnd;
    public final int maxCount;
    public final boolean enabled;
    public final String adLabel;
    public final String adLabelBackground;
    public final String adLabelColor;
    public final boolean allowAdSkip;
    public final int minAutoAdvance;
    public final int adLabelFontSize;
    public final String adUnitPath;
    public final String adType;
    public final String videoTag;
    public final boolean isAdSkippable;
    public final int skippableTimeout;

    /**
     * Stores each argument as given with no checks, so null strings or a null provider are
     * accepted here; a null provider later makes hashCode throw, because hashCode calls
     * provider.hashCode() directly.
     */
    public AdsConfigEntity(
            long widgetId,
            AdsConfigProvider provider,
            int frequencyStart,
            int frequencyEnd,
            int maxCount,
            boolean enabled,
            String adLabel,
            String adLabelBackground,
            String adLabelColor,
            boolean allowAdSkip,
            int minAutoAdvance,
            int adLabelFontSize,
            String adUnitPath,
            String adType,
            String videoTag,
            boolean isAdSkippable,
            int skippableTimeout
    ) {
        AdsConfigProvider aProvider = provider;
        int aFrequencyStart = frequencyStart;
        int aFrequencyEnd = frequencyEnd;
        int aMaxCount = maxCount;
        String aAdLabel = adLabel;
        String aAdLabelBackground = adLabelBackground;
        String adLabelColor1 = adLabelColor;
        String aAdUnitPath = adUnitPath;
        String adType1 = adType;
        String aVideoTag = videoTag;
        this.widgetId = widgetId;
        this.provider = aProvider;
        this.frequencyStart = aFrequencyStart;
        this.frequencyEnd = aFrequencyEnd;
        this.maxCount = aMaxCount;
        this.enabled = enabled;
        this.adLabel = aAdLabel;
        this.adLabelBackground = aAdLabelBackground;
        this.adLabelColor = adLabelColor1;
        this.allowAdSkip = allowAdSkip;
        this.minAutoAdvance = minAutoAdvance;
        this.adLabelFontSize = adLabelFontSize;
        this.adUnitPath = aAdUnitPath;
        this.adType = adType1;
        this.videoTag = aVideoTag;
        this.isAdSkippable = isAdSkippable;
        this.skippableTimeout = skippableTimeout;
    }

    /**
     * Checks identity first, then type, then compares fields one by one and returns false at the
     * first mismatch. Primitives use !=, provider is compared by reference rather than with
     * equals, and the five strings go through Objects2.areEqual.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdsConfigEntity)) {
            return false;
        } else {
            AdsConfigEntity otherEntity = (AdsConfigEntity) other;

            if (widgetId != otherEntity.widgetId) {
                return false;
            } else if (provider != otherEntity.provider) {
                return false;
            } else if (frequencyStart != otherEntity.frequencyStart) {
                return false;
            } else if (frequencyEnd != otherEntity.frequencyEnd) {
                return false;
            } else if (maxCount != otherEntity.maxCount) {
                return false;
            } else if (enabled != otherEntity.enabled) {
                return false;
            } else if (!Objects2.areEqual(adLabel, otherEntity.adLabel)) {
                return false;
            } else if (!Objects2.areEqual(adLabelBackground, otherEntity.adLabelBackground)) {
                return false;
            } else if (!Objects2.areEqual(adLabelColor, otherEntity.adLabelColor)) {
                return false;
            } else if (allowAdSkip != otherEntity.allowAdSkip) {
                return false;
            } else if (minAutoAdvance != otherEntity.minAutoAdvance) {
                return false;
            } else if (adLabelFontSize != otherEntity.adLabelFontSize) {
                return false;
            } else if (!Objects2.areEqual(adUnitPath, otherEntity.adUnitPath)) {
                return false;
            } else if (!Objects2.areEqual(adType, otherEntity.adType)) {
                return false;
            } else if (!Objects2.areEqual(videoTag, otherEntity.videoTag)) {
                return false;
            } else if (isAdSkippable != otherEntity.isAdSkippable) {
                return false;
            } else {
                // When every earlier field matches, skippableTimeout alone decides the result.
                return skippableTimeout == otherEntity.skippableTimeout;
            }
        }
    }

    public final int hashCode() {
        // Seeds the running hash with the widgetId hash times 31, then folds in each later field
        // through helper calls that receive the field, the running value and the multiplier 31, in
        // the same order equals uses.
        int hash = Long.hashCode(widgetId) * 31;
        // provider must be non-null here, unlike videoTag below, which is checked.
        int hash1 = (provider.hashCode() + hash) * 31;
        int hash2 = com.calbedex.android_sdk.f.a(frequencyStart, hash1, 31);
        int hash3 = com.calbedex.android_sdk.f.a(frequencyEnd, hash2, 31);
        int hash4 = HashMixer.mixBoolean(com.calbedex.android_sdk.f.a(maxCount, hash3, 31), enabled);
        int hash5 = com.calbedex.android_sdk.d.a(adLabel, hash4, 31);
        int hash6 = com.calbedex.android_sdk.d.a(adLabelBackground, hash5, 31);
        int hash7 = HashMixer.mixBoolean(com.calbedex.android_sdk.d.a(adLabelColor, hash6, 31), allowAdSkip);
        int hash8 = com.calbedex.android_sdk.f.a(minAutoAdvance, hash7, 31);
        int hash9 = com.calbedex.android_sdk.f.a(adLabelFontSize, hash8, 31);
        int hash10 = com.calbedex.android_sdk.d.a(adUnitPath, hash9, 31);
        int hash11 = com.calbedex.android_sdk.d.a(adType, hash10, 31);
        // videoTag is the only field null-checked inline: a null tag adds 0 before the multiply by
        // 31.
        int hash12 = HashMixer.mixBoolean((hash11 + (videoTag == null ? 0 : videoTag.hashCode())) * 31, isAdSkippable);
        // skippableTimeout is added last with no further multiply by 31.
        return Integer.hashCode(skippableTimeout) + hash12;
    }

    public final String toString() {
        // Output starts with "AdsConfigEntity(widgetId=" and the id, then the provider.
        StringBuilder builder = new StringBuilder(
                "AdsConfigEntity(widgetId="
        );
        builder.append(widgetId);
        builder.append(", provider=");
        builder.append(provider);
        // The helper calls append the remaining fields in declaration order, each paired with the
        // label strings passed beside it.
        CacheKeyBuilder.appendInts(frequencyStart, frequencyEnd, "", ", frequency=", builder);
        builder.append(", maxCount=");
        builder.append(maxCount);
        builder.append(", enabled=");
        builder.append(enabled);
        TextAppender.appendStrings(builder, ", adLabel=", adLabel, ", adLabelBackground=", adLabelBackground);
        TextAppender.appendStringAndFlag(builder, ", adLabelColor=", adLabelColor, ", allowAdSkip=", allowAdSkip);
        CacheKeyBuilder.appendInts(minAutoAdvance, adLabelFontSize, ", minAutoAdvance=", ", adLabelFontSize=", builder);
        TextAppender.appendStrings(builder, ", adUnitPath=", adUnitPath, ", adType=", adType);
        TextAppender.appendStringAndFlag(builder, ", videoTag=", videoTag, ", isAdSkippable=", isAdSkippable);
        // finishWithInt appends the last label, skippableTimeout and the closing parenthesis, and
        // its return value is the finished string.
        return TextAppender.finishWithInt(builder, ", skippableTimeout=", skippableTimeout, ")");
    }
}
