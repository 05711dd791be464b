package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.withContext
import net.synevio.components.widget.ListWidgetProvider

/**
 * Coroutine job that updates a specific app widget.
 *
 * If the provider has no article yet, the first one of the loaded list is stored first.
 *
 * @property widgetManager the AppWidgetManager instance.
 * @property context the context in which the widget exists.
 * @property options the options for the widget.
 * @property provider the ListWidgetProvider instance.
 */
class WidgetUpdateJob(
    private val widgetId: Int,
    private val itemCount: Int,
    private val height: Int,
    private val widgetManager: AppWidgetManager,
    private val context: Context,
    private val options: Bundle,
    private val provider: ListWidgetProvider,
) {
    /**
     * Executes the widget update process.
     *
     * This method:
     * 1. Loads the articles if the provider has no current one yet and keeps the first of them.
     * 2. Runs the widget update in the provider's update context.
     */
    suspend fun run() {
        // Check if the provider has a current item.
        if (provider.currentArticle == null) {
            // Load the articles and keep the first one.
            val repository = provider.repository.value
            // The articles load on the repository's own dispatcher. An empty result leaves
            // currentArticle null, so the next run tries loading again.
            provider.currentArticle = withContext(repository.dispatcher) {
                repository.loadArticles(false)
            }.firstOrNull()
        }

        // Update the widget.
        withContext(provider.updateContext) {
            // A new WidgetUpdateCoroutine is built on every run, after the article step, so it
            // already sees any currentArticle stored above.
            WidgetUpdateCoroutine(
                widgetId,
                itemCount,
                height,
                null,
                widgetManager,
                context,
                options,
                provider,
            ).invokeSuspend(Unit)
        }
    }
}
