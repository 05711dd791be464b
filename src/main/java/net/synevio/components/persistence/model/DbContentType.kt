/*
 * Lists the kinds of content a DbContentElement row stores in its type column.
 */
package net.synevio.components.persistence.model

enum class DbContentType {
    ADVERTISING,
    EXTERNAL_VIDEO,
    GALLERY,
    HTML,
    HTML_VIDEO,
    IMAGE,
    INTERACTIVE,
    NEWSLETTER_WIDGET,
    PAYWALL,
    RELATED,
    TEXT,
    TWITTER,
    TICKER,
    YOUTUBE_VIDEO
}
