/*
 * Lists article kinds, and Article and Full branch on TICKAROO, PODCAST, VIDEO, GALLERY and
 * EXTERNAL_MULTIMEDIA.
 */
package net.synevio.components.entities.article

enum class ArticleType {
    INVALID,
    DEFAULT,
    COMMENTARY,
    GALLERY,
    VIDEO,
    STORYTELLING,
    INTERACTIVE,
    SCRIBBLE,
    EXTERNAL_MULTIMEDIA,
    PODCAST,
    TICKAROO,
}
