package net.synevio.components.util

import net.synevio.components.entities.article.Article

/** What the article header shows of its publishing: the weekday and date (the models hold no dateline place). */
class PublishedInfos(val weekDayDateAndLocation: String)

fun DateHelper.getPublishedInfosForArticle(article: Article.Full): PublishedInfos? =
    article.publishedAt?.let { PublishedInfos(formatToDateString(it, "EEEE, d. MMMM yyyy")) }
