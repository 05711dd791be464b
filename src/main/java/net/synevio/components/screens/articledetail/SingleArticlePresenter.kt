/*
 * Deprecated, open, empty presenter that adds nothing to BasePresenter and is extended by
 * MultipleArticlesPresenter.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.base.BasePresenter

@Deprecated(message = "Use ArticleActivityViewModel instead")
open class SingleArticlePresenter : BasePresenter()
