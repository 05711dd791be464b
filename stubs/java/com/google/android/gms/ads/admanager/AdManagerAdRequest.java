// Stand-in for Google Mobile Ads (play-services-ads, not served): the targeting of one ad request.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class AdManagerAdRequest {
    private final String contentUrl;
    private final Set<String> keywords;
    private final Bundle customTargeting;
    private final String publisherProvidedId;

    private AdManagerAdRequest(Builder builder) {
        contentUrl = builder.contentUrl;
        keywords = Collections.unmodifiableSet(new LinkedHashSet<>(builder.keywords));
        customTargeting = new Bundle(builder.customTargeting);
        publisherProvidedId = builder.publisherProvidedId;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Set<String> getKeywords() {
        return keywords;
    }

    public Bundle getCustomTargeting() {
        return customTargeting;
    }

    public String getPublisherProvidedId() {
        return publisherProvidedId;
    }

    public static final class Builder {
        private String contentUrl;
        private final Set<String> keywords = new LinkedHashSet<>();
        private final Bundle customTargeting = new Bundle();
        private String publisherProvidedId;

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        /** A list value is kept as one comma-separated string, as the ad server receives it. */
        public Builder addCustomTargeting(String key, List<String> values) {
            customTargeting.putString(key, TextUtils.join(",", values));
            return this;
        }

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        /**
         * Stores any value as given, null or empty included, whereas the Google Mobile Ads builder
         * rejects a null or empty content URL with an exception.
         */
        public Builder setContentUrl(String url) {
            contentUrl = url;
            return this;
        }

        public Builder setPublisherProvidedId(String id) {
            publisherProvidedId = id;
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(this);
        }
    }
}
