/*
 * Binds recommendation images to image views and handles clicks on recommendation items.
 * loadBitmap records which URL a view requested and shows any bitmap already in memoryCache. It
 * then either applies a bitmap from diskCache when isSameRequest agrees or asks requestExecutor to
 * fetch one, and bindImage wraps this for a recommendation item. handleItemClick always runs the
 * monitor and tracking calls first, then lets the app's listener choose between opening the URL
 * and having recommendationsHandler notify the click.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.cyratra.android.ITBLImpl;
import com.cyratra.android.Taboola;
import com.cyratra.android.global_components.network.TBLNetworkManager;
import com.cyratra.android.global_components.network.handlers.TBLRecommendationsHandler;
import com.cyratra.android.listeners.TBLNativeListener;
import com.cyratra.android.tblnative.TBLImageView;
import com.cyratra.android.tblnative.TBLItemModel;
import com.cyratra.android.tblnative.TBLPlacement;
import com.cyratra.android.tblnative.TBLRecommendationItem;
import com.cyratra.android.utils.TBLOnClickHelper;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ImageLoader
{
	public static final int DEFAULT_MODE = 0;
	public final ITBLImpl tblImpl;

	public ImageLoader()
	{
		// The SDK implementation is taken once at construction; handleItemClick reads its global
		// flags on every click.
		this.tblImpl = Taboola.getTBLImpl();
	}

	public static void loadBitmap(final TBLImageView imageView, final String url, WeakReference<TBLNativeListener> tblNativeListenerWeakReference, ImageManager imageManager)
	{
		// An empty or null URL does nothing: no pending entry is added, no placeholder is shown
		// and no fetch starts.
		if (!TextUtils.isEmpty(url))
		{
			final ServiceHolder serviceHolder = new ServiceHolder(url, tblNativeListenerWeakReference, (byte) 10);
			BitmapBinder memoryCache = imageManager.memoryCache;

			TaggedAdapter analytics = imageManager.analytics;
			ConcurrentHashMap pendingRequests = (ConcurrentHashMap) analytics.target;
			// The pending map keeps the latest URL for each view hash code, so a later call for
			// the same view overwrites the earlier entry; only the cache-hit path below removes
			// it.
			pendingRequests.put(imageView.hashCode(), url);
			Bitmap bitmap = (Bitmap) memoryCache.state.bitmap;
			// Whatever bitmap memoryCache holds is shown at once, before the cache lookup.
			if (bitmap != null)
			{
				imageView.setImageBitmap(bitmap);
			}

			BitmapCache diskCache = imageManager.diskCache;
			String tag = BitmapCache.TAG;
			Bitmap bitmap1;
			if (TextUtils.isEmpty(url))
			{
				Logger4.warn(tag, "saveBitmapInCache() | Cache cannot load null key.");
				bitmap1 = null;
			}
			else
			{
				bitmap1 = (Bitmap) diskCache.cache.get(url);
				if (bitmap1 != null)
				{
					Logger4.debug(tag, "loadBitmapFromCache() | Returning bitmap from cache (Shortened: " + UrlShortener.shorten(url) + ")");
				}
				else
				{
					Logger4.debug(tag, "loadBitmapFromCache() | No Bitmap in cache (Shortened: " + UrlShortener.shorten(url) + ")");
					bitmap1 = null;
				}
			}

			// A cached bitmap is used only when isSameRequest returns true; otherwise it is
			// dropped and no fetch starts.
			if (bitmap1 != null)
			{
				boolean sameRequest = analytics.isSameRequest(imageView, url);

				if (sameRequest)
				{
					BitmapBinder.apply(bitmap1, imageView, serviceHolder);

					pendingRequests.remove(Integer.valueOf(imageView.hashCode()));
					RequestResultHandler.complete(serviceHolder, bitmap1, null, true);
				}
			}
			else
			{
				// On a miss, SourceList carries the manager, view, URL and holder into the fetch.
				imageManager.requestExecutor.fetch(url, imageView, new SourceList(imageManager, imageView, url, serviceHolder));
			}
		}
	}

	public static void bindImage(TBLImageView tblImageView, TBLRecommendationItem tblRecommendationItem, String imageUrl, boolean thumbnailWasSet, ImageManager imageManager)
	{
		try
		{
			tblImageView.setAdjustViewBounds(true);
			tblImageView.setRecommendationItem(tblRecommendationItem);

			// When a thumbnail was already set, only the view setup runs and no load starts.
			if (!thumbnailWasSet)
			{
				loadBitmap(tblImageView, imageUrl, tblRecommendationItem.getTBLNativeListener(), imageManager);
			}
		}
		catch (Exception e)
		{
			// Exceptions are logged and not rethrown to the caller.
			Logger4.error(e, "f0a", e.getMessage());
		}
	}

	public final void handleItemClick(Context context, TBLPlacement tblPlacement, TBLItemModel tblItem, WeakReference<TBLNativeListener> tblNativeListenerWeakReference, MonitorHelper monitor, TBLNetworkManager networkManager, TBLRecommendationsHandler recommendationsHandler, Handler handler)
	{
		String requestId = tblPlacement.getRequestId();
		// organic is matched ignoring case, but network is matched exactly, so an origin of
		// Network does not count as a network item.
		boolean isOrganic = "organic".equalsIgnoreCase(tblItem.getOrigin());

		boolean isNetworkItem = "network".equals(tblItem.getOrigin());
		final ITBLImpl tblImpl = this.tblImpl;
		boolean nonOrganicInHouseItems = tblImpl.getNativeGlobalEPs().e;

		List<String> clickTrackingPixels = tblItem.getClickTrackingPixels();
		String customData = tblItem.getCustomData();

		// Monitoring, pre-click reporting and click pixels all run before the listener is
		// consulted, whatever it returns.
		if (monitor.isActive())
			handler.post(new ClickRunnable(monitor, requestId, (byte) 2));

		networkManager.getTrackingHandler().reportPreClick(context.getApplicationContext(), tblItem.getPublisherName(), tblItem.getUrl(), "Taboola Android SDK - API");
		networkManager.getPixelHandler().sendTrackingPixel(handler, monitor, clickTrackingPixels, "c");

		String url = tblItem.getUrl();

		// Without a live listener this stays true, so the item URL is opened.
		boolean userOnClickItem = true;
		if (tblNativeListenerWeakReference != null && tblNativeListenerWeakReference.get() != null)
		{
			if (isOrganic)
			{
				// When getNativeGlobalEPs().k is set, an organic item gives the listener the url
				// query parameter of its URL instead, which is null if that parameter is absent;
				// the URL opened below still comes from getUrl.
				if (tblImpl.getNativeGlobalEPs().k)
				{
					url = Uri.parse(url).getQueryParameter("url");
				}
			}

			userOnClickItem = tblNativeListenerWeakReference.get().onItemClick(tblPlacement.getName(), tblItem.getId(), url, isOrganic, customData);
		}
		else
		{
			if (tblItem.getWasBuiltFromParcelIn())
			{
				Logger4.warn("f0a", "Taboola detected item created using the Parcel mechanism but setTBLNativeListener was not called post Parcel in.");
			}
			else
			{
				Logger4.warn("f0a", "Item built using constructor with null TBLNativeListener.");
			}
		}

		// The checks run in this order. If the listener returns true, the URL is opened. Otherwise
		// a network item with flag e notifies with no URL, and organic or override-allowed items
		// notify, passing getUrl only when the item is organic and k is set. Anything else is
		// opened anyway. Example: for an organic item with k set and a listener returning false,
		// onNotifyClick receives the item URL.
		if (userOnClickItem)
		{
			TBLOnClickHelper.openClickUrl(context, tblItem.getUrl(), tblItem.getForceClickOnPackage());
		}
		else if (nonOrganicInHouseItems && isNetworkItem)
		{
			recommendationsHandler.onNotifyClick(handler, monitor, tblItem.getOverrideBaseUrl(), tblItem.getPublisherName(), tblItem.getApiKey(), requestId, tblItem.getType(), tblItem.getId(), null);
		}
		else if (isOrganic || tblItem.getShouldAllowNonOrganicClickOverride())
		{
			if (tblImpl.getNativeGlobalEPs().k && isOrganic)
			{
				recommendationsHandler.onNotifyClick(handler, monitor, tblItem.getOverrideBaseUrl(), tblItem.getPublisherName(), tblItem.getApiKey(), requestId, tblItem.getType(), tblItem.getId(), tblItem.getUrl());
			}
			else
			{
				recommendationsHandler.onNotifyClick(handler, monitor, tblItem.getOverrideBaseUrl(), tblItem.getPublisherName(), tblItem.getApiKey(), requestId, tblItem.getType(), tblItem.getId(), null);
			}
		}
		else
		{
			Logger4.debug("f0a", "onItemClick: Performing default click action even though click handler returned “false”." +
					"Can only override default click action for organic items");
			TBLOnClickHelper.openClickUrl(context, tblItem.getUrl(), tblItem.getForceClickOnPackage());
		}
	}
}
