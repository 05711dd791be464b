/*
 * Holds an optional list of ApiNewestTopComment values for kotlinx.serialization decoding.
 */
package net.synevio.components.network.model.news

import kotlinx.serialization.Serializable

/**
 * The null default lets input without newestTopComments still decode.
 */
@Serializable
public data class ApiCommentPreview(
    public val newestTopComments: List<ApiNewestTopComment>? = null,
)
