/*
 * Function-like predicate: true only for newsletter widget elements, so null and any other value
 * give false.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.entities.article.ContentElement

object NewsletterWidgetFilter : (Any?) -> Boolean {
    override fun invoke(element: Any?): Boolean = element is ContentElement.NewsletterWidget
}
