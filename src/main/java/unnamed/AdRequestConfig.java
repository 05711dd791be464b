/*
 * Builds a fixed snapshot of an ad request from a mutable builder. Most values are taken over by
 * reference. The request configuration is rebuilt field by field so that the non-personalized
 * setting and the flag bitmask can be recomputed. The constructor also picks a fallback ad
 * response, supplies default native options when templates are given, wraps the targeting data in
 * a new holder and chooses the request counter. matchesAdUnitPattern reads a pattern from the
 * shared settings store and tests the unit id against it.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONArray;

public final class AdRequestConfig {
    public final AppContext context;
    public final String adUnitId;
    public final AdSizeParcel adSize;
    public final Bundle extras;
    public final RequestConfiguration adRequest;
    public final AdResponseData adResponse;
    public final ArrayList adTemplates;
    public final ArrayList customTemplates;
    public final NativeAdOptionsParcel nativeAdOptions;
    public final VideoOptionsParcel adListener;
    public final int requestType;
    public final AppEventListener appEventListener;
    public final PublisherInfo publisherInfo;
    public final AdOptionsParcel adOptions;
    public final VersionInfo mediaContent;
    public final TargetingParams2 targeting;
    public final boolean isTest;
    public final boolean isNonPersonalized;
    public final MediaConfig mediaConfig;
    public final boolean isDebug;
    public final Bundle requestExtras;
    /**
     * Either a new counter seeded from the rebuilt request's timeoutMs or the builder's own
     * counter object; the constructor decides which.
     */
    public final AtomicLong requestId;
    public final boolean isPreloaded;
    public final JSONArray extraArray;

    /**
     * builder.adRequest and builder.targeting must be non-null, since their fields are read
     * without checks. Every other builder value is stored as it is, null included.
     */
    public AdRequestConfig(AdRequestBuilder builder) {
        RequestConfiguration config;
        this.context = builder.context;
        this.adUnitId = builder.adUnitId;
        this.adSize = builder.adSize;
        Bundle extras = builder.adRequest.extras;
        this.extras = extras;
        config = builder.adRequest;
        int appType = config.appType;
        long requestTime = config.requestTime;
        Bundle extrasBundle = config.extrasBundle;
        int adCount = config.adCount;
        List keywords = config.keywords;
        boolean testMode = config.testMode;
        int gender = config.gender;
        // Set when either the request or the builder asks for it, so the builder can force this on
        // but never turn it off.
        boolean nonPersonalized = config.nonPersonalized || builder.forceNonPersonalized;
        String contentUrl = config.contentUrl;
        AdMetadata metadata = config.metadata;
        Location location = config.location;
        String appPackage = config.appPackage;
        Bundle customData = config.customData;
        Bundle pluginExtras = config.pluginExtras;
        List categories = config.categories;
        String contentId = config.contentId;
        String contentTag = config.contentTag;
        boolean debugMode = config.debugMode;
        ViewabilityConfig viewability = config.viewability;
        int screenDensity = config.screenDensity;
        String sessionId = config.sessionId;
        List preloadIds = config.preloadIds;
        // FlagMapper converts the flag bits into the int bitmask the rebuilt configuration takes;
        // the other values pass through unchanged.
        int flags = FlagMapper.toBitmask(config.flagsBits);
        config = builder.adRequest;
        String requestUuid = config.requestUuid;
        int requestPriority = config.requestPriority;
        long startTime = config.startTime;
        long timeoutMs = config.timeoutMs;
        int serialNum = config.serialNum;
        // Because this is a new RequestConfiguration, later changes to the fields of
        // builder.adRequest do not reach this object.
        this.adRequest = new RequestConfiguration(appType, requestTime, extrasBundle, adCount, keywords, testMode, gender, nonPersonalized, contentUrl, metadata, location, appPackage, customData, pluginExtras, categories, contentId, contentTag, debugMode, viewability, screenDensity, sessionId, preloadIds, flags, requestUuid, requestPriority, startTime, timeoutMs, serialNum);
        AdResponseData response = builder.adResponse;
        // With no explicit response, the response carried by the native options is used; if
        // neither exists, adResponse stays null.
        if (response == null) {
            NativeAdOptionsParcel options = builder.nativeAdOptions;
            response = options != null ? options.adResponse : null;
        }
        this.adResponse = response;
        ArrayList adTemplates = builder.adTemplates;
        this.adTemplates = adTemplates;
        this.customTemplates = builder.customTemplates;
        // Native ad options are only kept (or defaulted) when templates are present.
        NativeAdOptionsParcel nativeOptions = null;
        if (adTemplates != null) {
            nativeOptions = builder.nativeAdOptions;
            if (nativeOptions == null) {
                OptionsBuilder optionsBuilder = new OptionsBuilder();
                OptionsBuilder optionsCopy = new OptionsBuilder(optionsBuilder);
                nativeOptions = new NativeAdOptionsParcel(optionsCopy);
            }
        }
        this.nativeAdOptions = nativeOptions;
        this.adListener = builder.adListener;
        this.requestType = builder.requestType;
        this.appEventListener = builder.appEventListener;
        this.publisherInfo = builder.publisherInfo;
        this.adOptions = builder.adOptions;
        this.mediaContent = builder.mediaContent;
        TargetingParams2 targeting = builder.targeting;
        // The new holder takes the builder's targetingData reference, so this config and the
        // builder share that data but not the holder.
        TargetingParams2 targetingParams2 = new TargetingParams2();
        targetingParams2.targetingData = targeting.targetingData;
        this.targeting = targetingParams2;
        this.isTest = builder.isTest;
        this.isNonPersonalized = builder.isNonPersonalized;
        this.mediaConfig = builder.mediaConfig;
        this.isDebug = builder.isDebug;
        this.requestExtras = builder.requestExtras;
        long j = this.adRequest.timeoutMs;
        // A non-zero timeoutMs seeds a new counter: 5000 gives an AtomicLong starting at 5000.
        // Zero falls back to the builder's counter, which may be null.
        this.requestId = j != 0 ? new AtomicLong(j) : builder.requestId;
        this.isPreloaded = builder.isPreloaded;
        this.extraArray = builder.extraArray;
    }

    /**
     * String.matches is used, so the whole unit id must match the regular expression stored under
     * ConfigKeys.adUnitPattern, not just part of it.
     */
    public final boolean matchesAdUnitPattern() {
        String lastId = (String) FlagRegistry.settings.store.get(ConfigKeys.adUnitPattern);
        return adUnitId.matches(lastId);
    }

}
