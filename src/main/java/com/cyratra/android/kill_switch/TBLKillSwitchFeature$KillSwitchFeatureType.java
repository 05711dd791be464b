/*
 * Marker annotation with no members, kept only in source and dropped at compile time.
 */
package com.cyratra.android.kill_switch;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TBLKillSwitchFeature$KillSwitchFeatureType {}
