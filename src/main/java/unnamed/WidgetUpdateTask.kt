/*
 * Runs one of several unrelated coroutine jobs, picked by taskId, with view and the three params
 * cast to whatever that job needs. The jobs are screen-state collection, app-widget refresh,
 * article cache and database sync, error dialogs, guarded story clicks, font loading and animated
 * image loading.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.calbedex.android_sdk.db.relation.StoryWithSeen
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.synevio.FAZ.R
import net.synevio.components.widget.ListWidgetProvider

class WidgetUpdateTask(
    private val taskId: Byte,
    private var view: Any? = null,
    private val param1: Any?,
    private val param2: Any?,
    private val param3: Any?,
) {
    suspend fun CoroutineScope.invokeSuspend() {
        when (taskId) {
            0.toByte() -> {
                val state = param1 as ScreenState
                // UNDISPATCHED runs each collector on the current thread up to its first
                // suspension, so both are subscribed before this returns.
                launch(start = CoroutineStart.UNDISPATCHED) {
                    state.collect(param2 as StateUpdates)
                }
                launch(start = CoroutineStart.UNDISPATCHED) {
                    state.collect(param3 as EventUpdates)
                }
            }

            1.toByte() -> {
                val context = param3 as Context
                val provider = param2 as ListWidgetProvider
                val appWidgetManager = param1 as AppWidgetManager
                // Each widget gets views built for its own minimum size, read from its options
                // bundle.
                for (appWidgetId in view as IntArray) {
                    val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
                    val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                    val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
                    val remoteViews = provider.buildRemoteViews(
                        context,
                        minWidth,
                        minHeight,
                        appWidgetManager,
                        appWidgetId,
                    )
                    appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
                }
                // The data-change notice goes out once for all IDs, after every widget has been
                // updated.
                provider.notifyDataChanged(context, appWidgetManager, view as IntArray)
            }

            2.toByte() -> {
                val list = param2 as List<ArticleItem>
                val feval = param3 as ArticleApi
                val value = param1 as List<Any?>?
                try {
                    // A null ID list skips pruning; otherwise cache entries whose keys are missing
                    // from it are dropped.
                    value?.let { articleIds ->
                        feval.articleCache.keys.removeIf { articleId ->
                            articleId !in articleIds
                        }
                    }

                    for (article in list) {
                        feval.articleCache[article.id] = article
                    }

                    val articleDao = feval.database.adDataDao()
                    val keys = feval.articleCache.keys.toList()
                    // Database rows are trimmed to the cache keys after the new articles are added
                    // to the cache, so fresh IDs survive the delete.
                    articleDao.deleteAllExceptByIds(keys)

                    if (feval.articleCache.isNotEmpty() && !feval.initialized) {
                        feval.initialized = true
                    }

                    val dao = feval.database.adDataDao()

                    val dbArticles = list.map { article ->
                        article.toDbArticleWithRelations()
                    }
                    dao.insertArticles(dbArticles)
                } catch (e: Exception) {
                    // Any failure, including one in the DAO calls, is logged and recorded rather
                    // than thrown, and the steps already done stay applied.
                    AppLogger.logException(this, "updateArticles: Failed to update articles", e)
                    AppLogger.recordException(e)
                }
            }

            3.toByte() -> {
                val authCoordinator = view as AuthCoordinator
                val activity = param1 as FragmentActivity
                val errorMessage = (param2 as String).let {
                    // Only the exact string GENERAL_ERROR is swapped for the localized general
                    // error text; other messages are shown as given.
                    if (it == "GENERAL_ERROR") {
                        activity.getString(R.string.error_general)
                    } else {
                        it
                    }
                }
                val callback = param3 as ErrorDialogListener?
                authCoordinator.showErrorDialog(activity, errorMessage, callback)
            }

            4.toByte() -> {
                val invoke = view as ViewDataFactory
                // getAndSet(true) lets only the call that finds the flag false fire the listener;
                // the flag is not reset here, so later calls do nothing until something else
                // clears it.
                if (invoke.isLoading.getAndSet(true).not()) {
                    invoke.listener.invoke(
                        param1 as StoryWithSeen,
                        (param2 as StoryViewHolder).bindingAdapterPosition,
                        param3 as View
                    )
                }
            }

            5.toByte() -> {
                for (typeface in (view as FontRegistry).fonts.values) {
                    // A font that fails to load is skipped silently, so the rest still load.
                    try {
                        var createFromAsset = Typeface.createFromAsset(
                            (param1 as Context).assets,
                            (param2 as String) + typeface.fileName + (param3 as String)
                        )
                        val contains = typeface.styleName.contains("Italic", ignoreCase = false)
                        val contains2 = typeface.styleName.contains("Bold", ignoreCase = false)
                        // Maps the style name to Typeface constants: Bold plus Italic gives 3
                        // (BOLD_ITALIC), Italic gives 2 and Bold gives 1, else 0. Matching is
                        // case-sensitive, so BoldItalic gives 3 but bold gives 0.
                        val n2 = if (contains && contains2) 3
                        else if (contains) 2
                        else if (contains2) 1
                        else 0
                        // The face is re-styled only when its loaded style differs from the one
                        // derived from the name.
                        if (createFromAsset.style != n2) {
                            createFromAsset =
                                Typeface.create(createFromAsset, n2)
                        }
                        typeface.typeface = createFromAsset
                    } catch (_: Exception) {
                    }
                }
            }

            else -> {
                val imageView = param1 as ImageView
                val file = param2 as File
                val animatedImageHolder = param3 as AnimatedImageHolder

                val callback = { imageView.invalidate() }
                // Cancelling the previous job keeps an older, slower load from finishing after
                // this one.
                animatedImageHolder.loadJob?.cancel()
                // Loading runs on the IO dispatcher in the holder's own scope, not in this
                // coroutine's scope.
                animatedImageHolder.loadJob = animatedImageHolder.scope.launch(Dispatchers.IO) {
                    animatedImageHolder.loadImage(file, callback)
                }
            }
        }
    }
}
