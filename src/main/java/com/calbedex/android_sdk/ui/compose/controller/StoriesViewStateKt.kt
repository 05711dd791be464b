/*
 * Builds a widget config from optional arguments and caches it until any argument changes by
 * equality.
 */
package com.calbedex.android_sdk.ui.compose.controller

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.calbedex.android_sdk.local.CalbedexMeWidgetConfig
import com.calbedex.android_sdk.shared.CalbedexMeContentDirection
import com.calbedex.android_sdk.shared.CalbedexMeWidgetContentType

@Composable
fun rememberStoriesViewConfig(
    segments: List<String>? = null,
    exceptSegments: List<String>? = null,
    language: String? = null,
    direction: CalbedexMeContentDirection? = null,
    type: CalbedexMeWidgetContentType = CalbedexMeWidgetContentType.ALL,
    customerId: String? = null,
    queryParameters: Map<String, String>? = null,
): CalbedexMeWidgetConfig {
    return remember(
        segments,
        exceptSegments,
        language,
        direction,
        type,
        customerId,
        queryParameters,
    ) {
        // Only non-null arguments reach the builder, so a null leaves the builder's own default in
        // place. The content type is always set, and it defaults to ALL.
        CalbedexMeWidgetConfig.Builder().apply {
            segments?.let { setSegments(it) }
            exceptSegments?.let { setExceptSegments(it) }
            language?.let { setLanguage(it) }
            direction?.let { setDirection(it) }
            setContentType(type)
            customerId?.let { setCustomerId(it) }
            // Each map entry becomes its own setQueryParameter call, in the map's iteration order,
            // and a null map adds none.
            queryParameters?.forEach { (key, value) ->
                setQueryParameter(key, value)
            }
        }.build()
    }
}
