/*
 * Holds six untyped fields whose meaning depends on how an instance is used. As a parameter
 * builder, the set*Size setters validate sizes and build checks them against the hash type before
 * producing AesCtrHmacParams. The non-7 constructor instead fills the fields with drawable ID
 * tables that getTintList matches resource IDs against. Other callers store collaborators in the
 * same fields before calling loadZeroConfig, disconnectBrowser or loadNativeAd. Each method casts
 * the fields to the types it needs, so callers must fill them with matching objects first, or a
 * ClassCastException results. The companion holds stateless helpers for tint lists, a rating-bar
 * drawable, color filters and a fallback event.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import android.util.Pair

import com.cyratra.android.global_components.network.TBLNetworkManager
import com.cyratra.android.zeroimplementation.TBLZeroImplConfigParser

import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.util.concurrent.ScheduledExecutorService

import net.synevio.FAZ.R

import org.json.JSONObject

class ThemeTintHelper {
	/**
	 * The same field serves different roles: for example, aesKeySize is an Int for build, a
	 * ConfigManager in loadZeroConfig, an AdRequestBuilder in loadNativeAd and an int array in the
	 * tint tables.
	 */
	@JvmField
	var aesKeySize: Any? = null
	@JvmField
	var hmacKeySize: Any? = null
	@JvmField
	var ivSize: Any? = null
	@JvmField
	var tagSize: Any? = null
	@JvmField
	var hashType: Any? = null
	/**
	 * handler is a ParamsVariant for build, a Handler in loadZeroConfig, a MediaBrowserHolder in
	 * disconnectBrowser and an int array for tinting; loadNativeAd overwrites it with its
	 * TimeoutFuture.
	 */
	@JvmField
	var handler: Any? = null

	/**
	 * Variant 7 prepares a parameter builder with every size unset and the variant set to
	 * ParamsVariant.DEFAULT; any other byte fills the drawable ID tables.
	 */
	constructor(variant: Byte) {
		when (variant.toInt()) {
			7 -> {
				this.aesKeySize = null
				this.hmacKeySize = null
				this.ivSize = null
				this.tagSize = null
				this.hashType = null
				this.handler = ParamsVariant.DEFAULT
			}

			else -> {
				// getTintList matches hmacKeySize entries to colorControlNormal, hashType entries
				// to abc_tint_default and handler entries to abc_tint_btn_checkable.
				this.aesKeySize = intArrayOf(R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha)
				this.hmacKeySize = intArrayOf(
					R.drawable.abc_ic_commit_search_api_mtrl_alpha,
					R.drawable.abc_seekbar_tick_mark_material,
					R.drawable.abc_ic_menu_share_mtrl_alpha,
					R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
					R.drawable.abc_ic_menu_cut_mtrl_alpha,
					R.drawable.abc_ic_menu_selectall_mtrl_alpha,
					R.drawable.abc_ic_menu_paste_mtrl_am_alpha,
				)
				this.ivSize = intArrayOf(
					R.drawable.abc_textfield_activated_mtrl_alpha,
					R.drawable.abc_textfield_search_activated_mtrl_alpha,
					R.drawable.abc_cab_background_top_mtrl_alpha,
					R.drawable.abc_text_cursor_material,
					R.drawable.abc_text_select_handle_left_mtrl,
					R.drawable.abc_text_select_handle_middle_mtrl,
					R.drawable.abc_text_select_handle_right_mtrl,
				)
				this.tagSize = intArrayOf(
					R.drawable.abc_popup_background_mtrl_mult,
					R.drawable.abc_cab_background_internal_bg,
					R.drawable.abc_menu_hardkey_panel_mtrl_mult,
				)
				this.hashType = intArrayOf(R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material)
				this.handler = intArrayOf(
					R.drawable.abc_btn_check_material,
					R.drawable.abc_btn_radio_material,
					R.drawable.abc_btn_check_material_anim,
					R.drawable.abc_btn_radio_material_anim,
				)
			}
		}
	}

	/**
	 * Leaves every field null; loadNativeAd uses it for a helper that carries just a context and a
	 * built request.
	 */
	constructor() {}

	/**
	 * A config in the ConfigManager's localStore takes priority. Otherwise forceLocal picks the
	 * manager's in-memory config, and false parses the JSON saved in shared preferences. A missing
	 * config or a missing "zeroImplFeatures" object skips controller setup.
	 */
	fun loadZeroConfig(forceLocal: Boolean) {
		var zeroImpl = (this.aesKeySize as ConfigManager).localStore.value as JSONObject?
		if (zeroImpl != null) {
			Logger4.log("d9c", "[ZeroImpl] config received from analyzer app")
		} else {
			val configManager = this.aesKeySize as ConfigManager
			val config = if (forceLocal) configManager.config else ConfigManager.parseConfigJson(SharedPrefsUtil.getString(configManager.context, "com.cyratra.android.CONFIGURATION_SHARED_PREFS_KEY", null))
			zeroImpl = config?.optJSONObject("zeroImplFeatures")
		}
		if (zeroImpl != null) {
			val adContext = this.ivSize as AdRenderContext
			val taskCallback = this.tagSize as MultiTaskCallback
			val networkManager = this.hmacKeySize as TBLNetworkManager
			// The third argument keeps the parser's default
			(this.hashType as TBLZeroImplConfigParser).parseFromFeaturesRoot(zeroImpl, "exploreMore")?.let { config ->
				ExploreMoreController(config, networkManager, taskCallback, adContext)
			}
			(this.hashType as TBLZeroImplConfigParser).parseFromFeaturesRoot(zeroImpl, "interstitial", true)?.let { config ->
				if (config.triggers.isEmpty()) {
					// An interstitial config with an empty trigger list creates no controller;
					// only this log line records it.
					Logger4.log("d9c", "[ZeroImpl] interstitial: no triggers configured, skipping")
					return@let
				}
				InterstitialController(config, networkManager, taskCallback, adContext)
			}
		}
		// localStore is read again here, so the task is posted only while a local config is
		// present, whether or not any controller was created.
		if ((this.aesKeySize as ConfigManager).localStore.value as JSONObject? != null) {
			(this.handler as Handler).post(ToastOrConfigTask(this, 0.toByte()))
		}
	}

	/**
	 * When a connection and a client messenger both exist, sends message code 7 with that
	 * messenger as replyTo. A RemoteException is logged and ignored, so the browser is still
	 * disconnected and the PendingResult held in hashType is always finished.
	 */
	fun disconnectBrowser() {
		val impl = (this.handler as MediaBrowserHolder).impl
		val connection = impl.connection
		if (connection != null) {
			val serviceMessenger = impl.serviceMessenger
			if (serviceMessenger != null) {
				try {
					val message = Message.obtain()
					message.what = 7
					message.arg1 = 1
					message.setData(null)
					message.replyTo = serviceMessenger
					(connection.messenger as Messenger).send(message)
				} catch (e: RemoteException) {
					Log.i("MediaBrowserCompat", "Remote error unregistering client messenger.")
				}
			}
		}
		impl.mediaBrowser.disconnect()
		(this.hashType as BroadcastReceiver.PendingResult).finish()
	}

	/**
	 * Exact resource IDs are checked before the tables, and any ID matched nowhere returns null,
	 * meaning no tint.
	 */
	fun getTintList(context: Context, resId: Int): ColorStateList? {
		if (resId == R.drawable.abc_edit_text_material) {
			return ColorResources.getColorStateList(context, R.color.abc_tint_edittext)
		}
		if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
			return ColorResources.getColorStateList(context, R.color.abc_tint_switch_track)
		}
		if (resId == R.drawable.abc_switch_thumb_material) {
			val states: Array<IntArray>
			val colors = IntArray(3)
			val thumbColors = ThemeAttrs.getColorStateList(context, R.attr.colorSwitchThumbNormal)
			// With a stateful thumb list, the disabled color comes from that list's disabled state
			// and the normal color from its default. Otherwise both come from the
			// colorSwitchThumbNormal attribute. The checked color is colorControlActivated in both
			// cases.
			if (thumbColors != null && thumbColors.isStateful) {
				states = arrayOf(ThemeAttrs.DISABLED_STATES, ThemeAttrs.CHECKED_STATES, ThemeAttrs.EMPTY_STATES)
				colors[0] = thumbColors.getColorForState(states[0], 0)
				colors[1] = ThemeAttrs.getColor(context, R.attr.colorControlActivated)
				colors[2] = thumbColors.defaultColor
			} else {
				states = arrayOf(ThemeAttrs.DISABLED_STATES, ThemeAttrs.CHECKED_STATES, ThemeAttrs.EMPTY_STATES)
				colors[0] = ThemeAttrs.getDisabledColor(context, R.attr.colorSwitchThumbNormal)
				colors[1] = ThemeAttrs.getColor(context, R.attr.colorControlActivated)
				colors[2] = ThemeAttrs.getColor(context, R.attr.colorSwitchThumbNormal)
			}
			return ColorStateList(states, colors)
		}
		if (resId == R.drawable.abc_btn_default_mtrl_shape) {
			return createButtonTintList(context, ThemeAttrs.getColor(context, R.attr.colorButtonNormal))
		}
		// A base color of 0 makes the normal state transparent, while pressed and focused still
		// show the highlight composited over it.
		if (resId == R.drawable.abc_btn_borderless_material) {
			return createButtonTintList(context, 0)
		}
		if (resId == R.drawable.abc_btn_colored_material) {
			return createButtonTintList(context, ThemeAttrs.getColor(context, R.attr.colorAccent))
		}
		// The two spinner drawables skip the table lookups and fall through to abc_tint_spinner at
		// the end.
		if (resId != R.drawable.abc_spinner_mtrl_am_alpha && resId != R.drawable.abc_spinner_textfield_background_material) {
			if (containsResId(this.hmacKeySize as IntArray, resId)) {
				return ThemeAttrs.getColorStateList(context, R.attr.colorControlNormal)
			}
			if (containsResId(this.hashType as IntArray, resId)) {
				return ColorResources.getColorStateList(context, R.color.abc_tint_default)
			}
			if (containsResId(this.handler as IntArray, resId)) {
				return ColorResources.getColorStateList(context, R.color.abc_tint_btn_checkable)
			}
			if (resId == R.drawable.abc_seekbar_thumb_material) {
				return ColorResources.getColorStateList(context, R.color.abc_tint_seek_thumb)
			}
			return null
		}
		return ColorResources.getColorStateList(context, R.color.abc_tint_spinner)
	}

	/**
	 * Only 16, 24 or 32 are accepted; for example, 20 throws and leaves the previous value in
	 * place.
	 */
	@Throws(InvalidAlgorithmParameterException::class)
	fun setAesKeySize(aesKeySize: Int) {
		if (aesKeySize == 16 || aesKeySize == 24 || aesKeySize == 32) {
			this.aesKeySize = Integer.valueOf(aesKeySize)
		} else {
			throw InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", aesKeySize))
		}
	}

	/**
	 * Returns false after posting a LoadFailureTask when an app ID is required but absent, or when
	 * adUnitId is null. Otherwise it starts the load and returns true, and the outcome arrives
	 * later through the listener. It expects tagSize to be a ComponentScope, hmacKeySize an
	 * AdContext, ivSize a Context and aesKeySize an AdRequestBuilder.
	 */
	fun loadNativeAd(requestConfig: RequestConfiguration, adUnitId: String?, adLoadCallback: LoadCallback, adNetworkExtras: NativeAdListener): Boolean {
		val adComponent = this.tagSize as ComponentScope
		val mediaConfig = adComponent.mediaConfig as MediaConfig
		val adContext = this.hmacKeySize as AdContext
		val clientInitFlag = ConfigKeys.CLIENT_INIT_FLAG
		val appSettings = AppSettings2.instance
		if (appSettings.flagStore.read(clientInitFlag) as Boolean) {
			AdClientHolder.prepare()
		}
		val deviceChecks = AppLogger.instance.deviceChecks
		val context = this.ivSize as Context
		if (DeviceChecks.requiresAppId(context) && requestConfig.appId == null) {
			val logLevel = DebugLog.level
			DebugLog.error("Failed to load the ad because app ID is missing.")
			adContext.executor().execute(LoadFailureTask(this, 1.toByte()))
			return false
		}
		if (adUnitId == null) {
			val logLevel = DebugLog.level
			DebugLog.error("Ad unit ID should not be null for NativeAdLoader.")
			adContext.executor().execute(LoadFailureTask(this, 0.toByte()))
			return false
		}
		val isTestAd = requestConfig.isTestAd
		TestAdConfig.update(context, isTestAd)
		val testModeFlag = ConfigKeys.TEST_MODE_FLAG
		if (appSettings.flagStore.read(testModeFlag) as Boolean && isTestAd) {
			(adContext.testModeProvider.get() as TestModeState).setEnabled(true)
		}
		val adCount = (adLoadCallback as NativeLoadCallback).adCount
		// The same timestamp is recorded for both "api-call" and "dynamite-enter".
		val timeTag = System.currentTimeMillis()
		val timing = BundleUtil.bundleOf(arrayOf(Pair("api-call", timeTag), Pair("dynamite-enter", timeTag)))
		val requestBuilder = this.aesKeySize as AdRequestBuilder
		requestBuilder.request = requestConfig
		requestBuilder.timing = timing
		requestBuilder.adCount = adCount
		val request = requestBuilder.build()
		val adTrace = AdTrace.create(context, RequestTraceUtil.traceKey(request), 8, requestConfig)
		val adOptions = request.adOptions
		if (adOptions != null) {
			mediaConfig.applyOptions(adOptions)
		}
		val parentContext = adContext.parentContext
		val requestHelper = ThemeTintHelper()
		requestHelper.aesKeySize = context
		requestHelper.hmacKeySize = request
		val httpRequest = HttpRequest(requestHelper)
		val executorBinding = ExecutorBinding()
		executorBinding.bind(mediaConfig, adContext.executor())
		val boundListeners = BoundListeners(executorBinding)
		val componentSource = adComponent.source as ComponentSource
		val componentConfig = mediaConfig.buildComponentConfig()
		val sharedHelper = SharedHelper2(componentSource, componentConfig)
		var loadTracker: LoadTracker? = null
		val defaultParams = DefaultParamHolder(null, 13.toByte())
		val paramSource = ParamSource(23.toByte())
		val taskRunner = TaskRunner3()
		val nativeAdComponent = NativeAdComponent(parentContext, defaultParams, sharedHelper, paramSource, boundListeners, httpRequest, taskRunner, null, null)
		// A load tracker is configured only when tracing is enabled; otherwise null is passed to
		// the RequestBuilder callback.
		if (TraceFlags.enabled.value() as Boolean) {
			loadTracker = nativeAdComponent.trackerProvider.get() as LoadTracker
			loadTracker.setFormat(8)
			loadTracker.setRequestAgent(requestConfig.requestAgent)
			loadTracker.setRequestOrigin(requestConfig.requestOrigin)
		}
		(adContext.requestCounterProvider.get() as RequestCounter).record(1)
		val directExecutor = AdExecutors.direct
		NullChecks.check(directExecutor)
		val scheduler = adContext.schedulerProvider.get() as ScheduledExecutorService
		val loaderTask = nativeAdComponent.loaderProvider.get() as AdLoaderTask
		val future = loaderTask.start(loaderTask.prepare())
		val timeoutFuture = TimeoutFuture(directExecutor, scheduler, future)
		// Replaces whatever handler held with the timeout-wrapped load, so this instance keeps a
		// handle on the request in flight.
		this.handler = timeoutFuture
		val listener = adNetworkExtras as NativeAdListenerImpl
		val requestBuilderTask = RequestBuilder(28.toByte(), this, listener, loadTracker, adTrace, nativeAdComponent, false)
		val callbackBinding = CallbackBinding(22.toByte(), timeoutFuture, requestBuilderTask, false)
		// The direct executor runs the completion callback on whichever thread completes the
		// future.
		future.addListener(TaskRunnable(future, callbackBinding, 0.toByte()), directExecutor)
		return true
	}

	/**
	 * Any size of at least 16 bytes is accepted; an upper bound is not checked here.
	 */
	@Throws(InvalidAlgorithmParameterException::class)
	fun setHmacKeySize(size: Int) {
		if (size < 16) {
			throw InvalidAlgorithmParameterException(String.format("Invalid key size in bytes %d; HMAC key must be at least 16 bytes", size))
		}
		this.hmacKeySize = Integer.valueOf(size)
	}

	/**
	 * Bounds are inclusive: 12 and 16 pass, while 11 and 17 throw.
	 */
	@Throws(GeneralSecurityException::class)
	fun setIvSize(ivSize: Int) {
		if (ivSize < 12 || ivSize > 16) {
			throw GeneralSecurityException(String.format("Invalid IV size in bytes %d; IV size must be between 12 and 16 bytes", ivSize))
		}
		this.ivSize = Integer.valueOf(ivSize)
	}

	/**
	 * Only the lower bound is checked here; build enforces the per-hash maximum.
	 */
	@Throws(GeneralSecurityException::class)
	fun setTagSize(tagSize: Int) {
		if (tagSize < 10) {
			throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; must be at least 10 bytes", tagSize))
		}
		this.tagSize = Integer.valueOf(tagSize)
	}

	/**
	 * Unset fields are reported through RetryLogger.fail and return null rather than throwing. An
	 * oversized tag throws; for example, SHA256 accepts a tag of 32 but rejects 33. The handler
	 * field must hold a ParamsVariant, as the variant 7 constructor sets.
	 */
	@Throws(GeneralSecurityException::class)
	fun build(): AesCtrHmacParams? {
		val aesKeySize = this.aesKeySize as Int?
		if (aesKeySize == null) {
			RetryLogger.fail("AES key size is not set")
			return null
		}
		val hmacKeySize = this.hmacKeySize as Int?
		if (hmacKeySize == null) {
			RetryLogger.fail("HMAC key size is not set")
			return null
		}
		val ivSize = this.ivSize as Int?
		if (ivSize == null) {
			RetryLogger.fail("iv size is not set")
			return null
		}
		val tagSize = this.tagSize as Int?
		if (tagSize == null) {
			RetryLogger.fail("tag size is not set")
			return null
		} else if (this.hashType as HmacHashType? == null) {
			RetryLogger.fail("hash type is not set")
			return null
		} else {
			val hashType = this.hashType as HmacHashType
			if (hashType === HmacHashType.SHA1) {
				if (tagSize > 20) {
					throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 20 bytes for SHA1", tagSize))
				}
			} else if (hashType === HmacHashType.SHA224) {
				if (tagSize > 28) {
					throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 28 bytes for SHA224", tagSize))
				}
			} else if (hashType === HmacHashType.SHA256) {
				if (tagSize > 32) {
					throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 32 bytes for SHA256", tagSize))
				}
			} else if (hashType === HmacHashType.SHA384) {
				if (tagSize > 48) {
					throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 48 bytes for SHA384", tagSize))
				}
			} else if (hashType === HmacHashType.SHA512) {
				if (tagSize > 64) {
					throw GeneralSecurityException(String.format("Invalid tag size in bytes %d; can be at most 64 bytes for SHA512", tagSize))
				}
			} else {
				RetryLogger.fail("unknown hash type; must be SHA1, SHA224, SHA256, SHA384 or SHA512")
				return null
			}
			return AesCtrHmacParams(this.aesKeySize as Int, this.hmacKeySize as Int, this.ivSize as Int, this.tagSize as Int, this.handler as ParamsVariant, this.hashType as HmacHashType)
		}
	}

	companion object {
		const val UNSET = 0

		/**
		 * Checks whether the `resId` exists within `ids`.
		 */
		@JvmStatic
		fun containsResId(ids: IntArray, resId: Int): Boolean {
			for (id in ids) {
				if (id == resId) {
					return true
				}
			}
			return false
		}

		/**
		 * ColorStateList uses the first matching state set, so disabled is listed first and wins
		 * over pressed or focused; pressed and focused share the same composite color.
		 */
		@JvmStatic
		fun createButtonTintList(context: Context, baseColor: Int): ColorStateList {
			val highlight = ThemeAttrs.getColor(context, R.attr.colorControlHighlight)
			val states = arrayOf(
				ThemeAttrs.DISABLED_STATES,
				ThemeAttrs.PRESSED_STATES,
				ThemeAttrs.FOCUSED_STATES,
				ThemeAttrs.EMPTY_STATES
			)

			val colors = intArrayOf(
				ThemeAttrs.getDisabledColor(context, R.attr.colorButtonNormal),
				ColorBlend.composite(highlight, baseColor),
				ColorBlend.composite(highlight, baseColor),
				baseColor
			)

			return ColorStateList(states, colors)
		}

		/**
		 * Each star drawable is reused when it is already a BitmapDrawable of exactly dimension
		 * pixels square. Otherwise it is drawn into a new ARGB_8888 bitmap of that size. The
		 * layers get the background, secondaryProgress and progress IDs in that order.
		 */
		@JvmStatic
		fun createRatingDrawable(drawableManager: DrawableManager, context: Context, dimenResId: Int): LayerDrawable {
			val dimension = context.resources.getDimensionPixelSize(dimenResId)
			val starDrawable = drawableManager.getDrawable(context, R.drawable.abc_star_black_48dp)
			val starHalfDrawable = drawableManager.getDrawable(context, R.drawable.abc_star_half_black_48dp)

			val outlineDrawable: BitmapDrawable
			val progressDrawable: BitmapDrawable
			if (starDrawable is BitmapDrawable && starDrawable.intrinsicWidth == dimension && starDrawable.intrinsicHeight == dimension) {
				outlineDrawable = starDrawable
				// A second BitmapDrawable over the same bitmap lets the progress layer repeat
				// horizontally without changing the outline layer.
				progressDrawable = BitmapDrawable(outlineDrawable.bitmap)
			} else {
				val bitmap = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888)
				val canvas = Canvas(bitmap)
				// The !! throws NullPointerException if the drawable manager returned null for the
				// star.
				starDrawable!!.setBounds(0, 0, dimension, dimension)
				starDrawable.draw(canvas)
				outlineDrawable = BitmapDrawable(bitmap)
				progressDrawable = BitmapDrawable(bitmap)
			}

			progressDrawable.tileModeX = Shader.TileMode.REPEAT

			val secondaryProgressDrawable: BitmapDrawable
			if (starHalfDrawable is BitmapDrawable && starHalfDrawable.intrinsicWidth == dimension && starHalfDrawable.intrinsicHeight == dimension) {
				secondaryProgressDrawable = starHalfDrawable
			} else {
				val bitmap2 = Bitmap.createBitmap(dimension, dimension, Bitmap.Config.ARGB_8888)
				val canvas2 = Canvas(bitmap2)
				starHalfDrawable!!.setBounds(0, 0, dimension, dimension)
				starHalfDrawable.draw(canvas2)
				secondaryProgressDrawable = BitmapDrawable(bitmap2)
			}

			val ratingDrawable = LayerDrawable(arrayOf<Drawable>(outlineDrawable, secondaryProgressDrawable, progressDrawable))
			ratingDrawable.setId(0, android.R.id.background)
			ratingDrawable.setId(1, android.R.id.secondaryProgress)
			ratingDrawable.setId(2, android.R.id.progress)
			return ratingDrawable
		}

		@JvmStatic
		fun applyTint(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
			// mutate() keeps the filter from spreading to other drawables that share the same
			// constant state; a null mode falls back to TintFilters.DEFAULT_MODE.
			drawable.mutate().colorFilter = TintFilters.getFilter(color, mode ?: TintFilters.DEFAULT_MODE)
		}

		@JvmStatic
		fun sendNoAdsFallback(context: Context, flow: String) {
			// Reports a "no_ads_fallback" action tagged with the caller's flow name through the
			// shared client's event reporter.
			val bundle = Bundle()
			bundle.putString("action", "no_ads_fallback")
			bundle.putString("flow", flow)
			val holder = AdClientHolder.instance
			val eventReporter = holder.eventReporter
			EventReporter.report(context, holder.clientInfo.value, bundle, TaggedHolder(eventReporter, context, 22.toByte()))
		}
	}
}
