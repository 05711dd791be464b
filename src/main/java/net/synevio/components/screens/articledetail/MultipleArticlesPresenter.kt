/*
 * Empty deprecated presenter that inherits all its behaviour from SingleArticlePresenter.
 */
package net.synevio.components.screens.articledetail

@Deprecated(message = "Use ArticleActivityViewModel instead")
class MultipleArticlesPresenter : SingleArticlePresenter()
