/*
 * Supplies the rows of a collection widget showing top articles. onCreate and onDataSetChanged
 * block on a suspend load from NewsRepository, with forceUpdate false and true respectively. The
 * load drops the first article when more than two items were requested and stores the result in
 * widgetItems. getCount and getViewAt read that list, so it must have been assigned by a completed
 * load before the host queries them. Each row shows a square image loaded synchronously through
 * Glide, the tag, the title and an access badge, plus a fill-in intent carrying an article deep
 * link.
 */
package net.synevio.components.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement
import net.synevio.components.R
import net.synevio.components.entities.article.Article
import net.synevio.components.entities.article.Image
import net.synevio.components.entities.user.FazPermission
import net.synevio.components.logic.NewsRepository
import net.synevio.components.util.LoggingHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.util.concurrent.ExecutionException

class ListRemoteViewsFactory(private val context: Context, intent: Intent) : RemoteViewsService.RemoteViewsFactory, KoinComponent {
    // Dependencies
    private val newsRepository: NewsRepository by inject()

    /**
     * The count comes from an intent extra and defaults to 10; it is used only to decide whether
     * the first article is removed.
     */
    private val listCount: Int = intent.getIntExtra("arg.list.widget.item.count", 10)
    private lateinit var widgetItems: List<Article>

    val handler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            LoggingHelper.e("ListWidget", "Failed to get widget top articles", exception)
        }
    }

    override fun onCreate() {
        // The factory callbacks are synchronous, so the suspend load runs inside runBlocking and
        // widgetItems is set before onCreate returns.
        runBlocking {
            fillListForWidget(false)
            LoggingHelper.d("ListWidget", "Widget widgetItems are assigned")
        }

        LoggingHelper.d("ListWidget", "Widget create service was successful")
    }

    private suspend fun fillListForWidget(forceUpdate: Boolean) {
        val list = newsRepository.loadTopArticleForWidget(forceUpdate).toMutableList()
        removeTeaserForLargeView(list)
        widgetItems = list
    }

    private fun removeTeaserForLargeView(articles: MutableList<Article>) {
        // Example: a count of 10 with 6 loaded articles leaves 5, while a count of 2 keeps all 6.
        // An empty list is left as it is.
        if (listCount > 2 && articles.isNotEmpty()) {
            articles.removeAt(0)
        }
    }

    override fun onDataSetChanged() {
        LoggingHelper.d("ListWidget", "Widget onDataSetChanged force updated called")

        // A forced reload replaces widgetItems before the host queries the rows again.
        runBlocking {
            fillListForWidget(true)
        }
    }

    override fun getViewAt(position: Int): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.widget_item_list)

        // getOrNull makes a position beyond the current list return a bare row and log an error
        // instead of throwing.
        val widgetItem = widgetItems.getOrNull(position)

        if (widgetItem != null) {
            val imageUrl = widgetItem.teaserIllustration?.image?.getUrl(Image.Ratio.ONE_BY_ONE, null)

            // If there is no non-blank 1:1 URL, the image view keeps whatever the layout defines.
            if (!imageUrl.isNullOrBlank()) {
                val imageSize = context.resources.getDimensionPixelSize(R.dimen.widget_list_image_size)

                // Requests a bitmap of imageSize by imageSize, center-cropped, with a 15000 ms
                // timeout. futureTarget.get() then blocks this thread until the bitmap arrives or
                // fails.
                val futureTarget = Glide
                        .with(context)
                        .asBitmap()
                        .apply(RequestOptions().timeout(15000).centerCrop())
                        .load(imageUrl)
                        .submit(imageSize, imageSize)

                // On interruption or a failed load, the error is logged and tracked, and the row
                // is still filled with text and a click intent.
                try {
                    remoteViews.setImageViewBitmap(R.id.widget_image, futureTarget.get())
                } catch (e: InterruptedException) {
                    LoggingHelper.e("ListWidget", "Failed to set Bitmap to remote image view for listView widget", e)
                    LoggingHelper.trackException(e)
                } catch (e: ExecutionException) {
                    LoggingHelper.e("ListWidget", "Failed to set Bitmap to remote image view for listView widget", e)
                    LoggingHelper.trackException(e)
                }
            }

            remoteViews.setTextViewText(R.id.single_text_tag, widgetItem.tag)
            remoteViews.setTextViewText(R.id.single_text_title, widgetItem.title)
            setAccessLevelBadgeVisibility(widgetItem, remoteViews)

            val clickIntent = Intent()
            // This intent is merged into the click template of the collection and carries the
            // article id in a route link.
            clickIntent.putExtra("arg.push.link", "faznet://route.to/article/${widgetItem.id}")
            remoteViews.setOnClickFillInIntent(R.id.item_list_widget, clickIntent)
        } else {
            LoggingHelper.e("ListWidget", "getViewAt: No widget found at position $position with widgetItems.size = ${widgetItems.size}", null)
        }

        return remoteViews
    }

    private fun setAccessLevelBadgeVisibility(widgetItem: Article, remoteViews: RemoteViews) {
        // Both views are set on every call, so each row's visibility depends only on its own
        // article: paid content shows image_faz_plus, premium briefings show premium_label, and
        // anything else hides both.
        when (widgetItem.requiredPermission) {
            FazPermission.READ_PAID_CONTENT -> {
                remoteViews.setViewVisibility(R.id.image_faz_plus, View.VISIBLE)
                remoteViews.setViewVisibility(R.id.premium_label, View.GONE)
            }
            FazPermission.PREMIUM_BRIEFINGS -> {
                remoteViews.setViewVisibility(R.id.image_faz_plus, View.GONE)
                remoteViews.setViewVisibility(R.id.premium_label, View.VISIBLE)
            }
            else -> {
                remoteViews.setViewVisibility(R.id.image_faz_plus, View.GONE)
                remoteViews.setViewVisibility(R.id.premium_label, View.GONE)
            }
        }
    }

    override fun getCount(): Int {
        return widgetItems.size
    }

    /**
     * Item ids are plain positions, so they do not follow an article when the list changes.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Returning null lets the host use its default loading view.
     */
    override fun getLoadingView(): Nothing? {
        return null
    }

    override fun onDestroy() {
    }
}
