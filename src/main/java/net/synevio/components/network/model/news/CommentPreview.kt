/*
 * Wraps an optional list of newest top comments, which is null when not provided.
 */
package net.synevio.components.network.model.news

data class CommentPreview(
    var newestTopComments: List<NewestTopComment>? = null
)
