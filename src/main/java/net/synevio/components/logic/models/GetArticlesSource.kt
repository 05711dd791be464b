/*
 * Article sources, each with a fixed lowercase apiValue string.
 */
package net.synevio.components.logic.models

enum class GetArticlesSource(val apiValue: String) {
    NEWS("news"),
    BOOKMARKS("bookmarks");
}
