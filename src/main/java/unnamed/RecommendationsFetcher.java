/*
 * Sends native-unit recommendation requests and turns the replies into placements, linking the two
 * steps through a per-unit request map. The constructor copies remote config values onto a shared
 * global endpoints object and sets up a serial sync config. fetchRecommendations merges global,
 * unit and monitor parameters, stores the request under a random request id in the unit's holder,
 * and sends it with a response handler carrying that id. onSuccessfulResponse uses the id to take
 * the stored request back out and parses the reply. It fires impression pixels for available
 * placements, attaches next-batch requests and reports through the callback.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.cyratra.android.Taboola;
import com.cyratra.android.global_components.monitor.TBLUrlParamsChange;
import com.cyratra.android.global_components.network.TBLNetworkManager;
import com.cyratra.android.global_components.network.handlers.TBLRecommendationsHandler;
import com.cyratra.android.tblnative.TBLNativeUnit;
import com.cyratra.android.tblnative.TBLNativeUnitInternal;
import com.cyratra.android.tblnative.TBLPlacement;
import com.cyratra.android.tblnative.TBLPlacementRequest;
import com.cyratra.android.tblnative.TBLRecommendationItem;
import com.cyratra.android.tblnative.TBLRecommendationRequestCallback;
import com.cyratra.android.tblnative.TBLRecommendationsRequest;
import com.cyratra.android.tblnative.TBLRecommendationsResponse;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * RecommendationsFetcher is responsible for sending requests to the backend and parsing the response
 */
public final class RecommendationsFetcher {

	public final String tag;
	public final AdvertisingIdHelper session;
	public final WebSocketClient unitHolders;
	public final SessionHolder tracker;
	public final ConfigManager settings;
	public final TBLNetworkManager networkManager;
	public final TBLRecommendationsHandler recommendationsHandler;
	public final String publisherId;
	public final String sourceId;
	/**
	 * Passed to every response parser created in onSuccessfulResponse; nothing shown here changes
	 * it from 300.
	 */
	public int batchSize = 300;
	/**
	 * Shared object from the SDK singleton, so the values the constructor and fetchRecommendations
	 * write to it are visible to every other holder of it.
	 */
	public final ItemFlags globalEndpoints;
	public final SyncConfig requestConfig;
	public final MonitorHelper paramsProvider;
	public final Context context;


	public RecommendationsFetcher(AdvertisingIdHelper session, ConfigManager settings, TBLNetworkManager networkManager, MonitorHelper paramsProvider, String publisherId, String sourceId, SessionHolder tracker) {
		tag = RecommendationsFetcher.class.getSimpleName();
		this.context = Taboola.getTBLImpl().getApplicationContext();
		this.session = session;
		globalEndpoints = Taboola.getTBLImpl().getNativeGlobalEPs();
		this.settings = settings;
		this.networkManager = networkManager;
		recommendationsHandler = networkManager.getRecommendationsHandler();
		this.paramsProvider = paramsProvider;
		// The serial sync setup starts at 12000 ms and is then overridden by "syncUnitsTimeout",
		// which also defaults to 12000 ms when the key is absent.
		SyncConfig syncConfig = new SyncConfig();
		syncConfig.modeType = "serial";
		syncConfig.timeout = 12000L;
		syncConfig.unitsQueue = new LinkedList<>();
		syncConfig.networkManager = networkManager;
		syncConfig.flag = false;
		syncConfig.handler = new Handler(Looper.getMainLooper());
		syncConfig.timeout = settings.getConfigLong(12000L, "syncUnitsTimeout");
		requestConfig = syncConfig;
		this.publisherId = publisherId;
		this.sourceId = sourceId;
		// Maps each native unit to the TaskHolder whose requests map links a fetch to its
		// response.
		unitHolders = new WebSocketClient((byte) 0);
		this.tracker = tracker;

		// Each setting passes its current value as the default, so a key missing from config
		// leaves the existing setting untouched.
		globalEndpoints.allowNonOrganicClickOverride = settings.getConfigBoolean(null, "allowNonOrganicClickOverride", globalEndpoints.allowNonOrganicClickOverride);
		globalEndpoints.enabledRawDataResponse = settings.getConfigBoolean(null, "enabledRawDataResponse", globalEndpoints.enabledRawDataResponse);
		globalEndpoints.enableFullRawDataResponse = settings.getConfigBoolean(null, "enableFullRawDataResponse", globalEndpoints.enableFullRawDataResponse);
		globalEndpoints.useHttp = settings.getConfigBoolean(null, "useHttp", globalEndpoints.useHttp);
		globalEndpoints.forceClickOnApp = settings.getConfigValue(null, ConfigKeyResolver.resolve(ConfigKey.FEATURE_FORCE_CLICK_ON_APP), globalEndpoints.forceClickOnApp);
        globalEndpoints.overrideImageLoad = settings.getConfigBoolean(null, ConfigKeyResolver.resolve(ConfigKey.OVERRIDE_IMAGE_LOAD), globalEndpoints.overrideImageLoad);
		globalEndpoints.setHostName(settings.getConfigValue(null, ConfigKeyResolver.resolve(ConfigKey.HOST_NAME), globalEndpoints.hostName));
		// apiParams is parsed only when the config string is non-empty; otherwise the shared map
		// keeps whatever it already had.
		String uncheckedParams = settings.getConfigValue(null, "apiParams", (String) null);
		if (!TextUtils.isEmpty(uncheckedParams)) {
			HashMap <String, String> params = ItemFlags.parseParams(uncheckedParams);
			// The parsed entries go into a fresh HashMap that is then stored on the shared object,
			// where fetchRecommendations later adds keys to it.
			HashMap <String, String> safeParams = new HashMap <>();
			safeParams.putAll(params);
			globalEndpoints.apiParams = safeParams;
		}

		globalEndpoints.disableLocationCollection = settings.getConfigBoolean(null, ConfigKeyResolver.resolve(ConfigKey.DISABLE_LOCATION_COLLECTION), globalEndpoints.disableLocationCollection);
	}

	/**
	 * Loads content from the backend
	 */
	public final void fetchRecommendations(TBLRecommendationsRequest recommendationRequest, TBLRecommendationRequestCallback callback, TBLNativeUnit unit, Handler handler) {

		// With the kill switch on, the request fails with "INTERNAL_1" before any parameter is
		// touched or any network call is made; the callback may be null.
		if (settings.isKillSwitchOn(null)) {
			Throwable throwable = new Throwable("INTERNAL_1");
			if (callback != null) {
				callback.onRecommendationsFailed(throwable);
			}
			Logger.logError(tag, "fetchContent | INTERNAL_1");
			return;
		}

		// The opt-out flag is written into the shared map and the map is stored back, so it
		// persists for later requests; limitAdTracking true gives "user.opt_out"="true".
		Map<String, String> apiParams = globalEndpoints.apiParams;
		if (apiParams == null) {
			apiParams = new HashMap <>();
		}
		apiParams.put("user.opt_out", session.limitAdTracking ? "true" : "false");
		globalEndpoints.apiParams = apiParams;
		for (String key : apiParams.keySet()) {
			recommendationRequest.putApiParam(key, apiParams.get(key));
		}

		// Unit-level URL query parameters are applied after the global ones.
		TBLNativeUnitInternal tblNativeUnitInternal = unit.getNativeUnitInternal();
		if (null != tblNativeUnitInternal) {
			Map<String, String> urlQueryParams = tblNativeUnitInternal.getUrlQueryParams();
			for (String key : urlQueryParams.keySet()) {
				recommendationRequest.putApiParam(key, urlQueryParams.get(key));
			}
		}

		// The random id is the key in the holder's requests map, is sent as "req_id" and travels
		// with the response handler, which is how onSuccessfulResponse finds this request again.
		String sessionId = UUID.randomUUID().toString();
		TaskHolder holder = unitHolders.getHolder(unit);

		// A unit with no holder gets no request and no callback, although parameters were already
		// added to the request object.
		if(holder == null){
			Logger.logWarning(tag,"fetchRecommendations tblRequestHolder for tblNativeUnit is null");
			return;
		}

		holder.requests.put(sessionId, recommendationRequest);
		int endpointVersion = NodeChainUtil.DEFAULT_DEPTH;
		Map<String, String> authenticatedUserData = recommendationRequest.generateQueryParameters();
		// Monitor URL parameters arrive as a query string; "a=1&b=2" puts a→1 and b→2 into the
		// query map, over any same-named keys from the request.
		if (paramsProvider.isEnabled() && paramsProvider.isUrlParamsEnabled()) {
			TBLUrlParamsChange tblUrlParamsChange = (TBLUrlParamsChange) paramsProvider.getMonitorValue(3);
			if (tblUrlParamsChange != null && !TextUtils.isEmpty(tblUrlParamsChange.getParams())) {
				String[] urlQuery = tblUrlParamsChange.getParams().split("&");
				for (String param : urlQuery) {
					String[] urlParam = param.split("=");
					authenticatedUserData.put(urlParam[0], urlParam[1]);
				}
			}
		}
		// req_id is put last, so no other parameter source can replace it.
		authenticatedUserData.put("req_id", sessionId);

		String url = globalEndpoints.hostName;
		// The response handler receives this fetcher, the caller's handler, the request id, the
		// callback and the unit, and passes them to onSuccessfulResponse.
		recommendationsHandler.performRequest(url, publisherId, authenticatedUserData, "recommendations.multiple-get", new RecommendationsResponseHandler(this, handler, sessionId, callback, unit));
	}

	/**
	 * Called when we get a successful response from the backend
	 */
	public final void onSuccessfulResponse(String response, String sessionId, TBLRecommendationRequestCallback callback, TBLNativeUnit tblNativeUnit, Handler tblHandler) {
		Throwable throwable;
		// A unit with no holder ends here without calling the callback.
		TaskHolder holder = unitHolders.getHolder(tblNativeUnit);
		if(holder == null){
			Logger.logWarning(tag,"onSuccessfulResponse tblRequestHolder for tblNativeUnit is null");
			return;
		}
		TBLRecommendationsRequest tblRecommendationsRequest = (TBLRecommendationsRequest) holder.requests.get(sessionId);
		// An id that is not in the map, for example a reply that was already handled, is reported
		// to the callback as a failure.
		if (null == tblRecommendationsRequest) {
			Logger.logError(tag, "TBRecommendationsRequest - requestId was not found");
			throwable = new Throwable("TBRecommendationsRequest - requestId was not found");
			if (callback != null) {
				callback.onRecommendationsFailed(throwable);
			}
			return;
		}

		// The request is removed before parsing, so each id is consumed by exactly one response
		// even if parsing later fails.
		holder.requests.remove(sessionId);
		int parserState = ResponseParserStatics.state;

		TBLRecommendationsResponse recommendationResponse = null;
		// Parse exceptions are only logged; the response then stays null and the else branch
		// reports the failure.
		try {
			ItemDataParcel parser = new ItemDataParcel(publisherId, sourceId, globalEndpoints.hostName,
					batchSize, globalEndpoints.overrideImageLoad, holder.listener);
			recommendationResponse = parser.parse(response);

		} catch (Exception e) {
			Logger.logException(e, "b1a", e.getMessage());
		}
		if (null != recommendationResponse) {

			for (Map.Entry<String, TBLPlacement> placementsMap : recommendationResponse.getPlacementsMap().entrySet()) {

				TBLPlacement tblPlacement = placementsMap.getValue();

				// A placement name that the request did not ask for falls back to the first
				// placement request in the map's iteration order.
				TBLPlacementRequest placementRequest = tblRecommendationsRequest.getPlacementRequests().get(placementsMap.getKey());
				if (null == placementRequest) {
					placementRequest = tblRecommendationsRequest.getPlacementRequests().values().iterator().next();
				}

				boolean available = placementRequest.getAvailable();
				tblPlacement.setHasReportedAvailability(available);
				// Send pixels
                MonitorHelper monitorHelper = paramsProvider;
                // Impression pixels, the "i" list of each item, are sent only when the matching
                // placement request is marked available.
                if (available) {
					for (TBLRecommendationItem recommendationItem : tblPlacement.getItems()) {
						Map<String, List<String>> trackingPixelMap = recommendationItem.getTrackingPixelMap();

						if (trackingPixelMap != null && !trackingPixelMap.isEmpty()) {
							List<String> iPixel = trackingPixelMap.get("i");
							networkManager.getPixelHandler().sendTrackingPixel(tblHandler, monitorHelper, iPixel, "i");
						}
					}
				}
				// Each placement gets its own next-batch request built from its name and the same
				// callback, so pagination continues per placement.
				tblPlacement.setNextBatchRequest(tblRecommendationsRequest.createNextBatchRequest(placementsMap.getKey(), callback));
				tblPlacement.setName(placementsMap.getKey());

                // With monitoring on, a task of kind 9 carrying the placement and original request
                // is posted to the caller's handler, not run inline.
                if (monitorHelper.isEnabled()) {
					tblHandler.post(new MultiTaskRunnable(this, tblPlacement, tblRecommendationsRequest, (byte) 9));
				}
			}
			String sessionId1 = recommendationResponse.getSessionId();

			// The response's session id is recorded with the source "API" before the callback sees
			// the response.
			tracker.recordSession(sessionId1, "API");
			if (callback != null) {
				callback.onRecommendationsFetched(recommendationResponse);
			}
		} else {
			Logger.logError(tag, "Unable to deserialize TBRecommendationResponse");
			throwable = new Throwable("Unable to deserialize TBRecommendationResponse");
			if (callback != null) {
				callback.onRecommendationsFailed(throwable);
			}
		}
	}
}
