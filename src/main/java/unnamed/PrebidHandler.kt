/*
 * Builds analytics events and ping payloads from the SDK config, device details and stored
 * preferences, and schedules events for sending. The constructor wires one HTTP client, one
 * settings store and one coroutine scope into the services that share them. An event passes from
 * scheduleEvent to buildAndSendEvent, then buildEvent with buildDevice, id5Service.enrich and
 * eventValidator.validate. It ends either in a SendEventTask or in the filtered-event count. Every
 * build awaits settingsStore.config() afresh, and as a lifecycle observer the handler starts a
 * sync task on create and cancels its scope on destroy.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Point
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import de.bravirel.agmasdk.android.AgmaApiClient
import de.bravirel.agmasdk.android.AgmaSdk
import de.bravirel.agmasdk.android.AnalyticsEvent
import de.bravirel.agmasdk.android.id5.Id5Response
import de.bravirel.agmasdk.android.ortb2.App
import de.bravirel.agmasdk.android.ortb2.Device
import de.bravirel.agmasdk.android.ortb2.User
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

class PrebidHandler(context: Context) : EventTracker, LifecycleObserver2 {

  val lifecycleOwner: LifecycleOwner
  val appContext: Context
  val sdkScope: SdkScope
  val settingsStore: SettingsStore
  val eventValidator: EventValidator
  val apiService: ApiService
  val id5Service: Id5Service
  val deviceInfo: DeviceInfo
  val eventScheduler: EventScheduler
  val sessionTimer: SessionTimer

  /**
   * Only Id5Service gets the raw context; every other collaborator gets the application context.
   * The single HttpClient, carrying the ContextInterceptor, serves both ApiService and Id5Service.
   */
  init {
    val owner = AppLifecycleOwner.instance
    val applicationContext = context.applicationContext
    val scope = SdkScope()
    val clientBuilder = HttpClientBuilder()
    clientBuilder.interceptors.add(ContextInterceptor(applicationContext, 1))
    val httpClient = HttpClient(clientBuilder)
    val store = SettingsStore(scope)
    val validator = EventValidator(store, 12)
    val userAgentProvider = UserAgentProvider(applicationContext)
    val api = ApiService(httpClient, store, userAgentProvider, 3)
    val id5 = Id5Service(context, httpClient, scope, userAgentProvider, store)
    val info = DeviceInfo(applicationContext, userAgentProvider)
    val scheduler = EventScheduler(applicationContext, scope, store, validator, api)
    val timer = SessionTimer()
    lifecycleOwner = owner
    appContext = applicationContext
    sdkScope = scope
    settingsStore = store
    eventValidator = validator
    apiService = api
    id5Service = id5
    deviceInfo = info
    eventScheduler = scheduler
    sessionTimer = timer
  }

  @Suppress("LongParameterList")
  suspend fun buildAndSendEvent(
    sessionId: String?,
    eventType: String,
    app: App? = null,
    user: User? = null,
    device: Device? = null,
  ): AnalyticsEvent? {
    // Suspends until the settings store supplies its config, and every later decision in this call
    // reads this one snapshot.
    val sdkConfig = settingsStore.config().await()
    val supply = sdkConfig.c
    val isPrebidSupply = if (supply != null) SharedIdUtils.isValid(supply) else false
    val hasSessionId = if (sessionId != null) SharedIdUtils.isValid(sessionId) else false
    if (supply != null) {
      SharedIdUtils.parse(supply)
    }
    val formattedTimestamp = formatTimestamp(Date())

    // Events are dropped only when consent is required and neither id carries it.
    if (!sdkConfig.g || isPrebidSupply || hasSessionId) {
      // The argument wins whenever it is non-null, valid or not. A sessionId that fails isValid
      // still becomes the event id even when supply is valid; only a null argument falls back to
      // supply.
      val validSessionId = sessionId ?: supply
      val sharedPreferences = AgmaSettings.preferences(appContext)

      // The built event passes through id5Service.enrich and then eventValidator.validate, and
      // whatever validate yields is returned.
      return buildEvent(
        validSessionId,
        eventType,
        sdkConfig,
        app,
        device,
        user,
        formattedTimestamp,
        sharedPreferences
      ).let { id5Service.enrich(it) }.let { eventValidator.validate(it) }
    }
    // Null here means the event was dropped, which scheduleEvent then counts and logs.
    return null
  }

  @Suppress("LongParameterList")
  private suspend fun buildEvent(
    it: String?,
    eventType: String,
    sdkConfig: AgmaSdk.Config,
    app: App?,
    device: Device?,
    user: User?,
    formattedTimestamp: String,
    sharedPreferences: SharedPreferences

  ): AnalyticsEvent {
    val instanceId = AgmaSettings.instanceId(sharedPreferences)
    val publisher = sdkConfig.a
    val eventApp = app ?: sdkConfig.d
    // Each missing argument falls back: app to the config's d, user to its e, and device to a
    // freshly built Device.
    val eventDevice = device ?: buildDevice()
    val eventUser = user ?: sdkConfig.e
    val startedAt = sessionTimer.startTime.get()
    // Gives the milliseconds since the session timer's start, or null when it has none; a start of
    // 1000 read at 61000 gives 60000.
    val elapsed = if (startedAt != null) System.currentTimeMillis() - startedAt else null

    return AnalyticsEvent(
      it,
      eventType,
      instanceId,
      publisher,
      null,
      eventApp,
      eventDevice,
      eventUser,
      formattedTimestamp,
      elapsed,
    )
  }

  private fun buildDevice(): Device {
    val windowManager = deviceInfo.windowManager
    val deviceContext = deviceInfo.context
    var adInfo: AdvertisingIdClient.Info? = null
    try {
      // A blocking call that throws when run on the main thread or when the service is
      // unavailable. Any failure leaves adInfo null, which yields no ad id and lmt 0.
      adInfo = AdvertisingIdClient.getAdvertisingIdInfo(deviceContext)
    } catch (e: Exception) {
    }
    val language = try {
      Locale.getDefault().language
    } catch (e: Exception) {
      "en"
    } ?: "en"
    val userAgent = deviceInfo.userAgentProvider.userAgent()
    val adId = adInfo?.id
    // lmt is 1 only when ad info was obtained and limit ad tracking is on.
    val lmt = if (adInfo != null) (if (adInfo.isLimitAdTrackingEnabled) 1 else 0) else 0
    val manufacturer = Build.MANUFACTURER
    val make = DeviceInfo.sanitize(manufacturer)
    val model = Build.MODEL
    val modelName = DeviceInfo.sanitize(model)
    val osVersion = DeviceInfo.sanitize(Build.VERSION.RELEASE)
    val locale = Locale.getDefault()
    val hardwareVersion = Build.MODEL.run {
      // The prefix test is case-sensitive. Manufacturer Google with model Google Pixel gives
      // Google Pixel, while samsung with SM-G991B gives Samsung SM-G991B.
      if (startsWith(manufacturer, ignoreCase = false)) {
        replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
      } else {
        "${manufacturer.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }} $this"
      }
    }
    val height = try {
      val point = Point()
      // Any failure reports 0 for that dimension, and the width block repeats the same display
      // query to read x.
      windowManager.defaultDisplay.getRealSize(point)
      point.y
    } catch (e: Exception) {
      0
    }

    val width = try {
      val point = Point()
      windowManager.defaultDisplay.getRealSize(point)
      point.x
    } catch (e: Exception) {
      0
    }

    val pxRatio = try {
      // Display density, for example 2.75 on a 440 dpi screen; it is 1.0 when resources or metrics
      // are missing or the call fails.
      deviceContext.resources?.displayMetrics?.density?.toDouble() ?: 1.0
    } catch (e: Exception) {
      1.0
    }

    return Device(
      null,
      null,
      lmt,
      userAgent,
      null,
      null,
      null,
      null,
      make,
      modelName,
      "Android",
      osVersion,
      hardwareVersion,
      height,
      width,
      null,
      pxRatio,
      null,
      null,
      null,
      language,
      null,
      null,
      null,
      null,
      adId,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
    )
  }

  suspend fun buildPingPayload(): AgmaApiClient.PingPayload {
    val agmaSdkConfig = settingsStore.config().await()
    // Read from the default shared preferences rather than the AgmaSettings store used for the
    // counters below; a missing key gives null.
    val sessionId: String? = getPreferencesSharedId()
    val sharedPreferences = AgmaSettings.preferences(appContext)
    val instanceId = AgmaSettings.instanceId(sharedPreferences)
    // Both counters default to 0 when never written.
    val filteredCount = sharedPreferences.getLong("agma_filtered_events_accumulator", 0L)
    val sentCount = sharedPreferences.getLong("agma_sent_events_accumulator", 0L)
    // A fresh random id is made for each ping.
    val pingId = UUID.randomUUID().toString()
    val publisherId = agmaSdkConfig.a
    val timestamp = formatTimestamp(Date())
    // Suspends until the id5 lookup's deferred completes, and a null response leaves the uid slot
    // null.
    @Suppress("UNCHECKED_CAST")
    val id5Response = (id5Service.id5Response as Deferred<Id5Response?>).await()

    return AgmaApiClient.PingPayload(
      pingId,
      publisherId,
      timestamp,
      sessionId,
      instanceId,
      id5Response?.universalUid,
      agmaSdkConfig.c,
      filteredCount,
      sentCount,
    )
  }

  private fun getPreferencesSharedId(): String? =
    PreferenceManager.getDefaultSharedPreferences(appContext).getString("PB_SharedIdKey", null)

  private fun formatTimestamp(date: Date): String {
    // A new formatter is made per call because SimpleDateFormat is not thread-safe. UTC and
    // Locale.US render epoch 0 as 1970-01-01T00:00:00.000Z.
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(date)
  }

  suspend fun scheduleEvent(
    sharedId: String,
    eventType: String,
    app: App? = null,
    user: User? = null,
    device: Device? = null,
  ) {
    val event = buildAndSendEvent(sharedId, eventType, app, user, device)
    // A non-null event is sent on the scheduler's own scope. A null one adds 1 to the
    // filtered-event count and is logged as an error only when the logger is enabled.
    if (event != null) {
      val scheduler = eventScheduler
      scheduler.scope.launchTask(SendEventTask(scheduler, event, null, 6))
    } else {
      val sharedPreferences = AgmaSettings.preferences(appContext)
      AgmaSettings.addFilteredEvents(sharedPreferences, 1L)
      val logger = AgmaLog.logger
      val message = "Tried to schedule an event with $eventType. Event was dropped because of missing AGMA consent."
      if (logger.enabled) {
        Log.e(logger.tag, message, null)
      }
    }
  }

  suspend fun updateConfig(sharedId: String?): Unit? {
    // Returning null tells the caller no id was given, while Unit means it was processed.
    if (sharedId == null) {
      return null
    }
    val sdkConfig = settingsStore.config().await()
    // An existing c value is never overwritten. Only when it is null is a copy of the config
    // stored with sharedId in that slot, followed by a sync.
    if (sdkConfig.c == null) {
      settingsStore.setConfig(
        AgmaSdk.Config(
          sdkConfig.a,
          sdkConfig.b,
          sharedId,
          sdkConfig.d,
          sdkConfig.e,
          sdkConfig.f,
          sdkConfig.g,
          sdkConfig.h,
          sdkConfig.i,
          sdkConfig.j,
        ),
      )
      sdkScope.launchTask(SyncTask(this, null, 0))
    }
    return Unit
  }

  /**
   * Cancels the job held by sdkScope, then detaches from the owner so no further lifecycle
   * callbacks reach this handler.
   */
  override fun onDestroy(owner: LifecycleOwner) {
    (sdkScope.job as Job).cancel()
    owner.lifecycle.removeObserver(this)
  }

  override fun onCreate(owner: LifecycleOwner) {
    // Starts the same SyncTask that updateConfig launches after storing a new id.
    sdkScope.launchTask(SyncTask(this, null, 0))
  }

  companion object {
    @JvmField
    var instance: PrebidHandler? = null
  }
}
