package com.cyratra.android.global_components.eventsmanager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface to be used to define Supply feature event scopes
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SupplyFeatureEventScope {
    /**
     * The default scope. Events with this scope leave event_scope out of their JSON.
     */
    String GLOBAL = "global";
    String PAGE = "page";
}
