/*
 * Carries one feature entry as resolved by TBLZeroImplConfigParser, with cooldown and debounce
 * already converted to milliseconds.
 */
package com.cyratra.android.zeroimplementation

import unnamed.LifecycleEvent

/**
 * A null cooldownMs or debounceMs means the field was absent or rejected, and triggers defaults to
 * an empty list.
 */
internal data class TBLZeroImplFeatureConfig(val placementName: String,
                                             val mode: String,
                                             val pageType: String,
                                             val pageUrl: String,
                                             val cseg: String?,
                                             val cooldownMs: Long?,
                                             val debounceMs: Long?,
                                             val triggers: List<LifecycleEvent> = listOf())
