/*
 * Feeds a stack-style home screen widget from a list of top news articles. onDataSetChanged
 * requests articles on a background dispatcher. Back on the main thread, it replaces the shared
 * list and tells the widget manager to refresh the stack view. getCount and getViewAt then read
 * that same list. Each row gets a blocking image load, the title, tag and relative time, and a
 * click fill-in intent carrying an article link.
 */
package net.synevio.components.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import java.util.concurrent.ExecutionException

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.network.ApiDataSource
import net.synevio.components.util.DateHelper
import net.synevio.components.util.LoggingHelper

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class StackRemoteViewsFactory(
    private val context: Context,
    private val defaultDispatcher: CoroutineDispatcher = Dispatchers.IO
) : RemoteViewsService.RemoteViewsFactory, KoinComponent {
    private val dateHelper by inject<DateHelper>()
    private val apiDataSource by inject<ApiDataSource>()
    /**
     * This is the only state shared between the background loader and the row builders, and it is
     * changed only inside the main-dispatcher block.
     */
    private val articles: MutableList<Article.Full> = mutableListOf()

    override fun onCreate() {
        // nothing to do
    }

    override fun onDataSetChanged() {
        // The launch returns at once, so the host keeps rendering the old list until the change
        // notice below arrives.
        GlobalScope.launch(defaultDispatcher) {
            val topNews = apiDataSource.loadTopNews(loadCount)
            withContext(Dispatchers.Main.immediate) {
                // A null or empty result leaves the previous articles in place, so a failed load
                // does not blank the widget. New articles are announced so the host asks for them;
                // an unchanged list is not, which ends that second load.
                if (!topNews.isNullOrEmpty() && topNews != articles) {
                    articles.clear()
                    articles.addAll(topNews)
                    AppWidgetManager.getInstance(context).run {
                        notifyAppWidgetViewDataChanged(getAppWidgetIds(ComponentName(context, StackWidgetProvider::class.java)), R.id.stack_view)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // nothing to do
    }

    override fun getCount(): Int = articles.size

    override fun hasStableIds(): Boolean = false

    override fun getViewAt(position: Int): RemoteViews {
        val remoteView = RemoteViews(context.packageName, R.layout.item_widget)
        // getOrNull guards positions past the end, for example position 5 when the list holds 3
        // articles, and returns an empty row instead of throwing.
        val article = articles.getOrNull(position)
        if (article == null) {
            LoggingHelper.e(
                remoteView,
                "getViewAt: Failed because position = $position and articles.size = ${articles.size}",
                null
            )
            return remoteView
        }

        // One pixel size is passed to the URL builder and used for both target dimensions, so
        // centerCrop yields a square bitmap.
        val imageSize = context.resources.getDimensionPixelSize(R.dimen.stack_widget_image_size)
        article.teaserIllustration?.image?.getUrl(Image.Ratio.SIXTEEN_BY_NINE, imageSize)
            ?.takeIf { it.isNotBlank() }?.let { imageUrl ->
                val bitmap = Glide
                    .with(context)
                    .asBitmap()
                    .apply(RequestOptions().timeout(15000).centerCrop())
                    .load(imageUrl)
                    .submit(imageSize, imageSize)
                try {
                    // get() blocks the calling thread until Glide delivers the bitmap or the 15000
                    // ms timeout makes it fail; a failure is only logged and tracked, so the row
                    // still gets its text without an image.
                    remoteView.setImageViewBitmap(R.id.widget_image, bitmap.get())
                } catch (exception: InterruptedException) {
                    LoggingHelper.e(remoteView, "Failed to set Bitmap to remote image view", exception)
                    LoggingHelper.trackException(exception)
                } catch (exception: ExecutionException) {
                    LoggingHelper.e(remoteView, "Failed to set Bitmap to remote image view", exception)
                    LoggingHelper.trackException(exception)
                }
            }
        remoteView.setTextViewText(R.id.widget_title, article.title)
        remoteView.setTextViewText(R.id.widget_tag, article.tag)
        remoteView.setTextViewText(
            R.id.widget_time,
            dateHelper.getPublishedDateInMinutesAgo(article.publishedAt, article.updatedAt, context)
        )
        // Set the click filling intent for the widget item
        remoteView.setOnClickFillInIntent(R.id.item_stack_widget, Intent().apply {
            // The link embeds the article id, so the click handler can open that article.
            putExtra("arg.push.link", "faznet://route.to/article/${articles[position].id}")
        })
        return remoteView
    }

    override fun getLoadingView(): RemoteViews? = null

    override fun getViewTypeCount(): Int = 1

    /**
     * Ids equal positions, which matches hasStableIds returning false.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    companion object {
        // Passed to loadTopNews as the count of articles to request on each refresh.
        private const val loadCount = 10
    }
}
