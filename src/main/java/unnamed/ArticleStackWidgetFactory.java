/*
 * Supplies the rows of a stack home-screen widget, one RemoteViews per entry in the articles list.
 * onDataSetChanged refills state by running a suspend task to completion on the stored dispatcher,
 * and getCount and getViewAt then read the list by position. Each row gets a teaser image fetched
 * synchronously through Glide, plus the title, the tag, a relative time and a fill-in intent that
 * carries an article deep link. The two lazies are built on first use from LazyInitializer codes
 * 26 and 27.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.ExecutionException;

import net.synevio.FAZ.R;

public final class ArticleStackWidgetFactory implements RemoteViewsService.RemoteViewsFactory, DisposableResource
{
    public final Context context;
    public final BookmarkDispatcher scope;
    /**
     * Row n of the widget shows element n of this list; it starts empty.
     */
    public final ArrayList<FullArticle> articles;
    public final Lazy repositoryLazy;
    public final Lazy timeFormatterLazy;

    public ArticleStackWidgetFactory(final Context context) {
        final DefaultDispatcher defaultDispatcher = Defaults2.defaultType;
        final IoScope scope = IoScope.INSTANCE;
        this.context = context;
        this.scope = scope;
        // Both lazies share the same SYNCHRONIZED mode and differ only in the initializer code
        // byte.
        final LazyInitializer lazyInitializer = new LazyInitializer(this, (byte)26);
        final LazyMode synchronized1 = LazyMode.SYNCHRONIZED;
        this.timeFormatterLazy = LazyFactory.lazy(synchronized1, lazyInitializer);
        this.repositoryLazy = LazyFactory.lazy(synchronized1, new LazyInitializer(this, (byte)27));
        this.articles = new ArrayList<FullArticle>();
    }

    @Override
    public final void onCreate() {
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final void onDataSetChanged() {
        final SuspendTask2 suspendTask2 = new SuspendTask2(this, null, (byte)13);
        final BookmarkDispatcher scope = this.scope;
        // Waits for the load, so the getCount and getViewAt calls that the host makes next read the new list.
        BlockingRunner.runBlockingWithContext(scope, suspendTask2);
    }

    @Override
    public final int getCount() {
        // Returns 0 until the list is filled, because the constructor creates it empty.
        return this.articles.size();
    }

    @Override
    public final RemoteViews getViewAt(final int n) {
        final AppLogger3 appLogger3 = AppLogger3.INSTANCE;
        final Context context = this.context;
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.item_widget);
        final ArrayList<FullArticle> articles = this.articles;
        // A null result, such as a position past the end, skips to the logging branch at the end,
        // which returns the bare layout with no text set.
        final FullArticle fullArticle = (FullArticle)ListUtils.getOrNull(n, articles);
        String imageUrl = null;
        if (fullArticle != null) {
            // The same pixel size sets the width asked of the image URL and both target dimensions
            // of the Glide request.
            final int dimensionPixelSize = context.getResources().getDimensionPixelSize(R.dimen.stack_widget_image_size);
            final TeaserMedia teaser = fullArticle.getTeaser();
            if (teaser != null) {
                final ArticleImage image = teaser.getImage();
                if (image != null) {
                    imageUrl = image.urlFor(AspectRatio.SIXTEEN_BY_NINE, dimensionPixelSize);
                }
            }
            // A missing or blank URL leaves the image view unset, but the texts are still filled.
            if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
                final BitmapRequest requestManager = com.bumptech.glide.a.c(context).e();
                final BaseImageOptions options = (ImageRequestOptions)new ImageRequestOptions().set(HttpUrlLoaderOptions.TIMEOUT, 15000);
                final CacheStrategy cacheStrategy = CacheStrategy.DEFAULT;
                final ImageFuture imageFuture = requestManager.apply(options.transform(new ImageTransformation())).load(CoroutineUtils.toImageModel(imageUrl)).submit(dimensionPixelSize, dimensionPixelSize);
                try {
                    // get() blocks the calling thread until Glide delivers the bitmap or fails.
                    remoteViews.setImageViewBitmap(R.id.widget_image, (Bitmap)imageFuture.get());
                }
                catch (InterruptedException | ExecutionException ex) {
                    // On interruption or load failure the row is still built without an image; the
                    // error is logged and also recorded.
                    final String s = "Failed to set Bitmap to remote image view";
                    AppLogger3.logErrorWithThrowable(remoteViews, s, ex);
                    appLogger3.recordException(ex);
                }
            }
            remoteViews.setTextViewText(R.id.widget_title, fullArticle.getTitle());
            remoteViews.setTextViewText(R.id.widget_tag, fullArticle.getTag());
            final Analytics timeFormatter = (Analytics)this.timeFormatterLazy.getValue();
            final Long publishedAt = fullArticle.getPublishedAt();
            final Long updatedAt = fullArticle.getUpdatedAt();
            // Relative time is only shown for articles from the last three hours.
            String relativeTime = "";
            // updatedAt takes precedence over publishedAt when both are present.
            final Long timestamp = updatedAt != null ? updatedAt : publishedAt;
            if (timestamp != null) {
                // Whole elapsed minutes, truncated: a timestamp 150 minutes old gives minutes =
                // 150 and hours = 2, so the hours-ago string is formatted with 2.
                final long minutes = (System.currentTimeMillis() - timestamp) / 60000L;
                // A timestamp in the future gives negative minutes, which passes this check and
                // lands in the minutes-ago branch with a negative count.
                if (minutes <= 180L) {
                    final long hours = minutes / 60L;
                    final long days = hours / 24L;
                    // Because hours is truncated, 0–59 minutes use the minutes string and 60–119
                    // minutes use the one-hour string.
                    if (hours == 0L) {
                        final String format = context.getString(R.string.article_published_minutes_ago);
                        relativeTime = String.format(format, Arrays.copyOf(new Object[]{Long.valueOf(minutes)}, 1));
                    } else if (hours == 1L) {
                        relativeTime = context.getString(R.string.article_published_one_hour_ago);
                    } else if (hours < 24L) {
                        final String format = context.getString(R.string.article_published_hours_ago);
                        relativeTime = String.format(format, Arrays.copyOf(new Object[]{Long.valueOf(hours)}, 1));
                    } else if (days == 1L) {
                        relativeTime = context.getString(R.string.article_published_one_day_ago);
                    } else {
                        final String format = context.getString(R.string.article_published_days_ago);
                        relativeTime = String.format(format, Arrays.copyOf(new Object[]{Long.valueOf(days)}, 1));
                    }
                }
            }
            remoteViews.setTextViewText(R.id.widget_time, relativeTime);
            final Intent intent = new Intent();
            // articles.get(n) is the same element as fullArticle, since getOrNull returned
            // non-null for n.
            intent.putExtra("arg.push.link", "faznet://route.to/article/" + articles.get(n).getId());
            // Attaches the deep-link extra as the click fill-in for the row's root view.
            remoteViews.setOnClickFillInIntent(R.id.item_stack_widget, intent);
            return remoteViews;
        }
        // Reached only when no article exists at n; the message reports both the position and the
        // list size.
        final String message = StringConcat.join(n, articles.size(), "getViewAt: Failed because position = ", " and articles.size = ");
        final TaggedLogger logger = LoggerHolder.logger;
        logger.tag(remoteViews.getClass().getSimpleName());
        logger.error(null, message);
        return remoteViews;
    }

    @Override
    public final RemoteViews getLoadingView() {
        // Returning null makes the host show its default loading view.
        return null;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final long getItemId(final int n) {
        // Ids are just positions, so they change when the list changes order; hasStableIds reports
        // false to match.
        return n;
    }

    @Override
    public final boolean hasStableIds() {
        return false;
    }
}
