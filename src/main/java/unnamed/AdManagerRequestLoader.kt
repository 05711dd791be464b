/*
 * Builds the ad request description for one ad slot as a resumable coroutine body. It derives a
 * lowercase section key and an ad unit path from adParams, then reuses the AdManagerAdRequest
 * cached for the slot in cachedRequests. If none is cached, it asks AdFactory to load one and
 * suspends until ContinuationCallback resumes it. The fields sectionKey, requestPath, requestCache
 * and requestKey carry those locals across the suspension, and resumed selects which half of
 * invokeSuspend runs. The result pairs the slot with an ArticleData holding the chosen unit name,
 * path, request, config, listener callback and two per-slot flags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.google.android.gms.ads.admanager.AdManagerAdRequest

import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.SafeContinuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda

class AdManagerRequestLoader(@JvmField val adParams: AdModel, @JvmField val cachedRequests: MutableMap<AdSlot, AdManagerAdRequest>, @JvmField val sectionName: String, @JvmField val flaggedKeys: Set<AdSlot>, @JvmField val enabledFlags: Map<AdSlot, Boolean>, @JvmField val baseUrl: String?, @JvmField val listener: TargetingConfigurer, completion: Continuation<Any?>) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

	/**
	 * These four fields are written only just before suspending, so they are meaningful only once
	 * resumed is true and the resumed call reads them back.
	 */
	@JvmField
	var sectionKey: String? = null
	@JvmField
	var requestPath: String? = null
	@JvmField
	var requestCache: MutableMap<AdSlot, AdManagerAdRequest>? = null
	@JvmField
	var requestKey: AdSlot? = null
	@JvmField
	var resumed = false

	/**
	 * Builds a new instance from the same constructor values and ignores value, so each invoke
	 * runs with fresh, unsaved state.
	 */
	override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
		return AdManagerRequestLoader(adParams, cachedRequests, sectionName, flaggedKeys, enabledFlags, baseUrl, listener, completion as Continuation<Any?>) as Continuation<Unit>
	}

	override fun invoke(p1: Any?, p2: Any?): Any? {
		return (create(p1, p2 as Continuation<*>) as AdManagerRequestLoader).invokeSuspend(Result.success(Unit))
	}

	override fun invokeSuspend(result: Result<Any?>): Any? {
		val resumed = this.resumed
		var fallbackUrl: String? = null
		val adParams = this.adParams
		val requestKey: AdSlot
		val requestCache: MutableMap<AdSlot, AdManagerAdRequest>
		val requestPath: String
		val sectionKey: String
		var cached: AdManagerAdRequest?
		if (resumed) {
			if (!resumed) {
				Logger3.fail("call to \'resume\' before \'invoke\' with coroutine")
				return null
			}
			// On resumption, restores the locals saved before suspending, then stores the loaded
			// request under the same slot key.
			requestKey = this.requestKey as AdSlot
			requestCache = this.requestCache as MutableMap<AdSlot, AdManagerAdRequest>
			requestPath = this.requestPath as String
			sectionKey = this.sectionKey as String
			result.throwOnFailure()
			val response = result.getOrThrow()
			cached = response as AdManagerAdRequest
			requestCache[requestKey] = cached
		} else {
			result.throwOnFailure()
			// Lowercasing with Locale.ROOT makes the homepage check independent of the device
			// locale; for example "Sport" becomes "sport", giving adUnitPath + "/sport/index",
			// while "homepage" gets no "/index" suffix.
			sectionKey = adParams.getSectionName().lowercase(Locale.ROOT)
			val adFactory = AdFactory.instance
			val isHomepage = sectionKey == "homepage"
			val adUnitPath = AdFactory.adUnitPath
			requestPath = if (!isHomepage) adUnitPath + "/" + sectionKey + "/index" else HashCombiner.join(adUnitPath, "/", sectionKey)
			requestKey = adParams.getSlot()
			requestCache = cachedRequests
			cached = requestCache[requestKey]
			// On a cache miss, state and the resumed flag are set before the load starts, so a
			// callback that resumes later lands in the restoring branch.
			if (cached == null) {
				this.sectionKey = sectionKey
				this.requestPath = requestPath
				this.requestCache = requestCache
				this.requestKey = requestKey
				this.resumed = true

				val continuation = SafeContinuation(this.intercepted(), CoroutineSingletons.UNDECIDED)
				val fetchKey = adParams.getSlot()
				val targetingFlagsKey = "iqadtile" + adParams.getSlot().tileId
				val baseUrl = this.baseUrl
				// baseUrl is passed on only when it is non-null and not blank; in every other case
				// the fixed default address is used.
				if (baseUrl != null) {
					if (!StringUtils.isBlank(baseUrl)) {
						fallbackUrl = baseUrl
					}
					if (fallbackUrl == null) {
						fallbackUrl = "https://www.news.example"
					}
				} else {
					fallbackUrl = "https://www.news.example"
				}
				adFactory.loadRequest(fetchKey, requestPath, targetingFlagsKey, fallbackUrl, null, ContinuationCallback(continuation, 1.toByte()))
				// Yields COROUTINE_SUSPENDED if the callback has not fired yet; if it already
				// delivered a value synchronously, that value is cached here without suspending.
				val response = continuation.getOrThrow()
				if (response === CoroutineSingletons.COROUTINE_SUSPENDED) {
					return CoroutineSingletons.COROUTINE_SUSPENDED
				}
				cached = response as AdManagerAdRequest
				requestCache[requestKey] = cached
			}
		}
		val request = cached as AdManagerAdRequest
		// The unit name is customUnit when sectionName is non-blank, otherwise homepageUnit or
		// sectionUnit depending on the section key; a slot missing from enabledFlags counts as
		// enabled.
		val articleData = ArticleData(
			adParams.getSlot(),
			if (!StringUtils.isBlank(sectionName))
				adParams.getSlot().customUnit
			else
				if (ObjectEquals.areEqual(sectionKey, "homepage")) adParams.getSlot().homepageUnit else adParams.getSlot().sectionUnit,
			requestPath,
			request,
			adParams.getConfig(),
			DispatchLambda4(this.listener, 3.toByte()),
			flaggedKeys.contains(adParams.getSlot()),
			enabledFlags[adParams.getSlot()] ?: true,
		)
		return Pair2(adParams.getSlot(), articleData)
	}
}
