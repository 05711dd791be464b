package com.cyratra.android.global_components.eventsmanager;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Annotation interface to be used to define statuses of requests
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TBLRequestStatus {
    /**
     * SOURCE retention, so nothing checks these values at runtime and any string is accepted.
     */
    String SUCCESS = "success";
    String FAILURE = "failure";
}
