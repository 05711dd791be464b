package com.cyratra.android.global_components.eventsmanager.events;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface to be used to define origins of events
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TBLEventOrigin {
    /**
     * Origins are plain strings that nothing validates at runtime. Callers must use these exact
     * spellings.
     */
    String NONE = "";
    String INIT = "init";
    String HOME_PAGE = "home_page";
    String HOME_PAGE_PERIODIC = "home_page_periodic";
    String WEB = "web";
    String NATIVE = "native";
    String CLASSIC = "classic";
}
