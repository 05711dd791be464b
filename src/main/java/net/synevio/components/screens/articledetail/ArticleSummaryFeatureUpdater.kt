package net.synevio.components.screens.articledetail

import net.synevio.components.logic.models.appconfig.AppConfig

/**
 * Applies the article summary feature flag to the view model.
 */
internal class ArticleSummaryFeatureUpdater(private val model: ArticleActivityViewModel) {

    suspend operator fun invoke(featureConfig: AppConfig.FeatureConfig?) {
        // A null config or a missing flag both leave the article summary disabled.
        model.articleSummaryEnabled = featureConfig?.articleSummaryEnabled == true
    }
}
