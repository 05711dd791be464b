/*
 * Reacts to lifecycle-related events for a LifecycleExtension, choosing its work by the type byte
 * fixed at construction. With type 0 it waits until the configuration shared state is available,
 * then reads an action from the event data: "start" computes install, launch, upgrade, crash and
 * session-length context data, persists it, updates shared state and may build a LifecycleStart
 * event, while "pause" marks the session as cleanly closed and records the pause time. Both
 * actions then pass a transition to the extension's lifecycle V2 manager. Any other type saves the
 * event's value under v2AppCloseTimestampMillis, throttled by the last saved value. The start path
 * depends on the keys the pause path writes, PauseDate and SuccessfulClose.
 */
package unnamed;

import android.content.SharedPreferences;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.ExtensionEventListener;
import com.adobe.marketing.mobile.SharedStateResolution;
import com.adobe.marketing.mobile.SharedStateResult;
import com.adobe.marketing.mobile.SharedStateStatus;
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class LifecycleEventListener implements ExtensionEventListener {
    /**
     * Fixed at construction: 0 runs lifecycle request handling in hear, and every other value runs
     * the close-timestamp branch.
     */
    public final byte type;
    public final LifecycleExtension extension;

    public LifecycleEventListener(LifecycleExtension lifecycleExtension, byte type) {
        this.type = type;
        this.extension = lifecycleExtension;
    }

    /**
     * Dispatches on type once per event; each case ends in a return, so none falls through.
     */
    @Override
    public final void hear(Event event) {
        LifecycleExtension lifecycleExtension = this.extension;
        switch (this.type) {
            case 0: {
                ExtensionApi extensionApi = lifecycleExtension.a;
                SharedStateResolution sharedStateResolution = SharedStateResolution.ANY;
                SharedStateResult sharedStateResult = extensionApi.g("com.adobe.module.configuration", event, sharedStateResolution);
                // A null result or a PENDING status leaves all stores untouched; only a trace is
                // logged and this listener does nothing more with the event.
                if (sharedStateResult != null && sharedStateResult.a != SharedStateStatus.PENDING) {
                    Map eventData = event.e;
                    // Null event data logs a trace and stops before any session or store is
                    // touched.
                    if (eventData == null) {
                        Log2.trace("Lifecycle", "LifecycleExtension", "Failed to process lifecycle event '%s for event data'", "Unexpected Null Value");
                    } else {
                        // A missing action becomes the empty string, which matches neither start
                        // nor pause and reaches the invalid-action warning.
                        String action = BitmapUtils.optString("action", "", eventData);
                        if ("start".equals(action)) {
                            Log2.debug("Lifecycle", "LifecycleExtension", "Starting lifecycle");
                            Map configuration = sharedStateResult.b;
                            PersistentStore extensionStore = lifecycleExtension.b;
                            // Install means the extension store exists and lacks InstallDate; a
                            // null store is never an install. InstallDate is written only at the
                            // end of this start branch, so only the first start on a fresh store
                            // counts as an install.
                            boolean isInstall = extensionStore != null
                                    && !((SharedPreferences) ((ServiceHolder) extensionStore).payload).contains("InstallDate");
                            LifecycleV1Handler handler = lifecycleExtension.c;
                            // Integer division truncates, e.g. 90500 becomes 90; every later
                            // comparison and saved date in this branch uses this seconds value.
                            long timestampSeconds = event.f / 1000L;
                            Map additionalContextData = BitmapUtils.optTypedMap(String.class, event.e, "additionalcontextdata", null);
                            LifecycleStateData state = handler.state;
                            SharedStateResult identityResult = handler.extensionApi.g("com.adobe.module.identity", event, sharedStateResolution);
                            // The advertising identifier is used only when the identity state is
                            // SET; otherwise it stays null and is not added to the data.
                            String advertisingIdentifier = identityResult != null && identityResult.a == SharedStateStatus.SET
                                    ? BitmapUtils.optString("advertisingidentifier", null, identityResult.b) : null;
                            Object sessionTimeoutValue = null;
                            try {
                                sessionTimeoutValue = BitmapUtils.getTypedObject(Long.class, configuration, "lifecycle.sessionTimeout");
                            } catch (DataReaderException e) {
                                // Fall back to the default session timeout
                            }
                            // A missing or unreadable lifecycle.sessionTimeout falls back to 300,
                            // which is later compared against second differences such as now minus
                            // PauseDate.
                            long sessionTimeout = sessionTimeoutValue != null ? (Long) sessionTimeoutValue : 300L;
                            // Previous OS version and app id are read before the session code
                            // overwrites them, so they describe the last new session; both stay
                            // empty when the store is null.
                            String previousOsVersion = "";
                            String previousAppId = "";
                            PersistentStore stateStore = (PersistentStore) state.dataStore;
                            if (stateStore != null) {
                                previousOsVersion = ((SharedPreferences) ((ServiceHolder) stateStore).payload).getString("OsVersion", "");
                                previousAppId = ((SharedPreferences) ((ServiceHolder) stateStore).payload).getString("AppId", "");
                            }
                            // The builder is seeded with timestampSeconds and the state's stores,
                            // and its contextData map is reused by every step below, so keys
                            // accumulate in the order they are put.
                            MetricsBuilder metricsBuilder = new MetricsBuilder((DeviceInfoService) state.deviceInfo, (PersistentStore) state.dataStore, timestampSeconds);
                            // Core and generic data are added first so coreData already holds the
                            // current appid and osversion used below.
                            metricsBuilder.addCoreData();
                            metricsBuilder.addGenericData();
                            HashMap coreData = (HashMap) metricsBuilder.contextData;
                            // On a non-install upgrade with persisted data, that data gets the new
                            // appid: if the in-memory context is still empty the persisted map is
                            // saved back under LifecycleData, otherwise it is merged into the
                            // in-memory context.
                            if (!isInstall) {
                                String appId = (String) coreData.get("appid");
                                HashMap contextData = (HashMap) state.lifecycleContextData;
                                if (state.isUpgrade()) {
                                    HashMap persistedData = state.getContextData();
                                    if (!persistedData.isEmpty()) {
                                        persistedData.put("appid", appId);
                                        if (contextData.isEmpty()) {
                                            ((HashMap) state.previousContextData).put("appid", appId);
                                            PersistentStore store = (PersistentStore) state.dataStore;
                                            if (store != null) {
                                                ((ServiceHolder) store).saveMap("LifecycleData", persistedData);
                                            }
                                        } else {
                                            contextData.putAll(persistedData);
                                        }
                                    }
                                }
                            }
                            LifecycleSessionState session = (LifecycleSessionState) state.session;
                            PersistentStore sessionStore = (PersistentStore) session.dataStore;
                            boolean sessionActive = session.active;
                            SessionInfo previousSession;
                            // An already active session skips all session work and leaves
                            // previousSession null, which later suppresses the lifecycle data
                            // rebuild and the LifecycleStart event.
                            if (!sessionActive) {
                                if (sessionStore != null) {
                                    session.active = true;
                                    ServiceHolder holder = (ServiceHolder) sessionStore;
                                    long sessionStart = ((SharedPreferences) holder.payload).getLong("SessionStart", 0L);
                                    long pauseDate = ((SharedPreferences) holder.payload).getLong("PauseDate", 0L);
                                    // SuccessfulClose is set false at each session start here and
                                    // true at each pause, so a stored false means the last start
                                    // was never followed by a pause; the true default keeps a
                                    // fresh store from counting as a crash.
                                    boolean crashed = !((SharedPreferences) holder.payload).getBoolean("SuccessfulClose", true);
                                    long pausedFor;
                                    // Resume needs a recorded pause, a gap below the timeout and a
                                    // recorded start. Example: SessionStart 1000, PauseDate 1500,
                                    // now 1600 and timeout 300 give pausedFor 100 and a new
                                    // SessionStart of 1100, so the 500 seconds before the pause
                                    // are kept and the pause itself is excluded.
                                    if (pauseDate > 0L && (pausedFor = timestampSeconds - pauseDate) < sessionTimeout && sessionStart > 0L) {
                                        // Resume the paused session, shifting its start by the paused time
                                        holder.saveLong(sessionStart + pausedFor, "SessionStart");
                                        holder.saveBoolean("SuccessfulClose", false);
                                        holder.removePreference("PauseDate");
                                        // A resumed session yields no previous session, so no new
                                        // lifecycle data or start event is produced.
                                        previousSession = null;
                                    } else {
                                        // A new session resets the start to now, clears the pause,
                                        // marks the close as unsuccessful until the next pause,
                                        // increments Launches and records this OS version and app
                                        // id as the next new session's previous values.
                                        holder.saveLong(timestampSeconds, "SessionStart");
                                        holder.removePreference("PauseDate");
                                        holder.saveBoolean("SuccessfulClose", false);
                                        int launches = ((SharedPreferences) holder.payload).getInt("Launches", 0) + 1;
                                        ((SharedPreferences.Editor) holder.store).putInt("Launches", launches);
                                        holder.commitChanges();
                                        holder.saveString("OsVersion", (String) coreData.get("osversion"));
                                        holder.saveString("AppId", (String) coreData.get("appid"));
                                        Log2.trace("Lifecycle", "LifecycleSession", "New lifecycle session started");
                                        // The returned info keeps the old session's start, pause
                                        // and crash flag, all read before they were overwritten
                                        // above.
                                        previousSession = new SessionInfo();
                                        previousSession.startTimestamp = sessionStart;
                                        previousSession.pauseTimestamp = pauseDate;
                                        previousSession.isCrash = crashed;
                                    }
                                } else {
                                    Log2.debug("Lifecycle", "LifecycleSession", "Failed to start session, %s (persisted data)", "Unexpected Null Value");
                                    previousSession = null;
                                }
                            } else {
                                previousSession = null;
                            }
                            // Lifecycle context data is cleared and rebuilt only when a new
                            // session began.
                            if (previousSession != null) {
                                ((HashMap) state.lifecycleContextData).clear();
                                HashMap lifecycleData = new HashMap<>();
                                // An install reports daily, monthly and install events plus an
                                // installdate; the launch, upgrade, crash and session-length data
                                // in the other branch are skipped.
                                if (isInstall) {
                                    Log2.trace("Lifecycle", "LifecycleMetricsBuilder", "Adding install data to lifecycle data map");
                                    ((HashMap) metricsBuilder.contextData).put("dailyenguserevent", "DailyEngUserEvent");
                                    ((HashMap) metricsBuilder.contextData).put("monthlyenguserevent", "MonthlyEngUserEvent");
                                    ((HashMap) metricsBuilder.contextData).put("installevent", "InstallEvent");
                                    HashMap installData = (HashMap) metricsBuilder.contextData;
                                    long installTimestamp = metricsBuilder.timestampSeconds;
                                    String installDate;
                                    // The shared SimpleDateFormat is not thread-safe, so
                                    // formatting happens while holding its lock.
                                    synchronized ((SimpleDateFormat) metricsBuilder.dateFormatter) {
                                        installDate = ((SimpleDateFormat) metricsBuilder.dateFormatter)
                                                .format(Long.valueOf(TimeUnit.SECONDS.toMillis(installTimestamp)));
                                    }
                                    installData.put("installdate", installDate);
                                    metricsBuilder.addGenericData();
                                    metricsBuilder.addCoreData();
                                    lifecycleData.putAll((HashMap) metricsBuilder.contextData);
                                } else {
                                    long launchTimestamp = metricsBuilder.timestampSeconds;
                                    HashMap launchData = (HashMap) metricsBuilder.contextData;
                                    Log2.trace("Lifecycle", "LifecycleMetricsBuilder", "Adding launch data to the lifecycle data map");
                                    PersistentStore launchStore = (PersistentStore) metricsBuilder.dataStore;
                                    if (launchStore != null) {
                                        ServiceHolder holder = (ServiceHolder) launchStore;
                                        long lastDateUsed = ((SharedPreferences) holder.payload).getLong("LastDateUsed", 0L);
                                        long installDate = ((SharedPreferences) holder.payload).getLong("InstallDate", 0L);
                                        Calendar now = MetricsBuilder.calendarFor(launchTimestamp);
                                        Calendar lastUse = MetricsBuilder.calendarFor(lastDateUsed);
                                        int daysSinceLastUse = MetricsBuilder.daysBetween(lastDateUsed, launchTimestamp);
                                        int daysSinceFirstUse = MetricsBuilder.daysBetween(installDate, launchTimestamp);
                                        // Same month and year emits the daily event only when the
                                        // day differs; a different month or year emits both daily
                                        // and monthly. Example: last use in month 3 and now in
                                        // month 4 gives both events.
                                        if (now.get(Calendar.MONTH) == lastUse.get(Calendar.MONTH)
                                                && now.get(Calendar.YEAR) == lastUse.get(Calendar.YEAR)) {
                                            if (now.get(Calendar.DAY_OF_MONTH) != lastUse.get(Calendar.DAY_OF_MONTH)) {
                                                launchData.put("dailyenguserevent", "DailyEngUserEvent");
                                            }
                                        } else {
                                            launchData.put("dailyenguserevent", "DailyEngUserEvent");
                                            launchData.put("monthlyenguserevent", "MonthlyEngUserEvent");
                                        }
                                        // Negative day counts are left out of the data.
                                        if (daysSinceLastUse >= 0) {
                                            launchData.put("dayssincelastuse", Integer.toString(daysSinceLastUse));
                                        }
                                        if (daysSinceFirstUse >= 0) {
                                            launchData.put("dayssincefirstuse", Integer.toString(daysSinceFirstUse));
                                        }
                                    }
                                    boolean isUpgrade = state.isUpgrade();
                                    long upgradeTimestamp = metricsBuilder.timestampSeconds;
                                    HashMap upgradeData = (HashMap) metricsBuilder.contextData;
                                    PersistentStore upgradeStore = (PersistentStore) metricsBuilder.dataStore;
                                    Log2.trace("Lifecycle", "LifecycleMetricsBuilder", "Adding upgrade data to lifecycle data map");
                                    if (isUpgrade) {
                                        upgradeData.put("upgradeevent", "UpgradeEvent");
                                    }
                                    if (upgradeStore != null) {
                                        ServiceHolder holder = (ServiceHolder) upgradeStore;
                                        long upgradeDate = ((SharedPreferences) holder.payload).getLong("UpgradeDate", 0L);
                                        // An upgrade resets UpgradeDate to now and
                                        // LaunchesAfterUpgrade to 0 without reporting them; later
                                        // starts with an UpgradeDate increment the counter and
                                        // report it, e.g. a stored 2 is saved and reported as 3.
                                        if (isUpgrade) {
                                            holder.saveLong(upgradeTimestamp, "UpgradeDate");
                                            ((SharedPreferences.Editor) holder.store).putInt("LaunchesAfterUpgrade", 0);
                                            holder.commitChanges();
                                        } else if (upgradeDate > 0L) {
                                            int daysSinceUpgrade = MetricsBuilder.daysBetween(upgradeDate, upgradeTimestamp);
                                            int launchesAfterUpgrade = ((SharedPreferences) holder.payload).getInt("LaunchesAfterUpgrade", 0) + 1;
                                            ((SharedPreferences.Editor) holder.store).putInt("LaunchesAfterUpgrade", launchesAfterUpgrade);
                                            holder.commitChanges();
                                            upgradeData.put("launchessinceupgrade", Integer.toString(launchesAfterUpgrade));
                                            if (daysSinceUpgrade >= 0) {
                                                upgradeData.put("dayssincelastupgrade", Integer.toString(daysSinceUpgrade));
                                            }
                                        }
                                    }
                                    // The crash flag comes from the previous session info, set
                                    // when that session was never paused.
                                    boolean crashEvent = previousSession.isCrash;
                                    Log2.trace("Lifecycle", "LifecycleMetricsBuilder", "Adding crash data to lifecycle data map");
                                    if (crashEvent) {
                                        ((HashMap) metricsBuilder.contextData).put("crashevent", "CrashEvent");
                                    }
                                    metricsBuilder.addGenericData();
                                    metricsBuilder.addCoreData();
                                    lifecycleData.putAll((HashMap) metricsBuilder.contextData);
                                    LifecycleSessionState sessionState = (LifecycleSessionState) state.session;
                                    HashMap sessionLengthData = new HashMap<>();
                                    // A null session store skips only the session length data; the
                                    // launch, upgrade and crash data gathered above are still
                                    // kept.
                                    if (sessionState.dataStore == null) {
                                        Log2.debug("Lifecycle", "LifecycleSession", "%s (data store), Failed to get session length data", "Unexpected Null Value");
                                    } else {
                                        long pauseTimestamp = previousSession.pauseTimestamp;
                                        long sessionLength = pauseTimestamp - previousSession.startTimestamp;
                                        // Session length is reported only when the time since the
                                        // pause reaches the timeout. A length above 0 and below
                                        // 604800 goes to prevsessionlength, anything else to
                                        // ignoredsessionlength. Example: start 1000 and pause 1600
                                        // give 600; after a crash the pause reads 0, so the length
                                        // is negative and ignored.
                                        if (timestampSeconds - pauseTimestamp >= sessionTimeout) {
                                            if (sessionLength > 0L && sessionLength < 604800L) {
                                                sessionLengthData.put("prevsessionlength", Long.toString(sessionLength));
                                            } else {
                                                sessionLengthData.put("ignoredsessionlength", Long.toString(sessionLength));
                                            }
                                        }
                                    }
                                    lifecycleData.putAll(sessionLengthData);
                                    // Previous OS version and app id are added only when
                                    // non-empty, so neither appears when the store held no earlier
                                    // value.
                                    if (!StringUtils2.isNullOrEmpty(previousOsVersion)) {
                                        lifecycleData.put("previousosversion", previousOsVersion);
                                    }
                                    if (!StringUtils2.isNullOrEmpty(previousAppId)) {
                                        lifecycleData.put("previousappid", previousAppId);
                                    }
                                }
                                // Additional context data and the advertising identifier are added
                                // last, so they overwrite any same-named keys from the metrics
                                // builder.
                                if (additionalContextData != null) {
                                    lifecycleData.putAll(additionalContextData);
                                }
                                if (!StringUtils2.isNullOrEmpty(advertisingIdentifier)) {
                                    lifecycleData.put("advertisingidentifier", advertisingIdentifier);
                                }
                                ((HashMap) state.lifecycleContextData).putAll(lifecycleData);
                                // LifecycleData, LastDateUsed and LastVersion saved here feed the
                                // next start; LastDateUsed drives its daily, monthly and
                                // days-since-last-use values.
                                PersistentStore dataStore = (PersistentStore) state.dataStore;
                                if (dataStore == null) {
                                    Log2.debug("Lifecycle", "LifecycleState", "Failed to update lifecycle data, %s (DataStore)", "Unexpected Null Value");
                                } else {
                                    HashMap contextData = (HashMap) state.lifecycleContextData;
                                    ServiceHolder holder = (ServiceHolder) dataStore;
                                    holder.saveMap("LifecycleData", contextData);
                                    holder.saveLong(timestampSeconds, "LastDateUsed");
                                    DeviceInfoService deviceInfo = (DeviceInfoService) state.deviceInfo;
                                    if (deviceInfo != null) {
                                        holder.saveString("LastVersion", ((LockHandle) deviceInfo).getAppVersion());
                                    }
                                }
                            }
                            PersistentStore handlerStore;
                            // Without a new session and with a handler store, shared state uses
                            // the stored SessionStart, which may be the shifted start of a resumed
                            // session; otherwise it uses now.
                            if (previousSession == null && (handlerStore = handler.dataStore) != null) {
                                handler.updateSharedState(event, ((SharedPreferences) ((ServiceHolder) handlerStore).payload).getLong("SessionStart", 0L), handler.state.getContextData());
                            } else {
                                handler.updateSharedState(event, timestampSeconds, handler.state.getContextData());
                                // Only a new session builds a LifecycleStart event from startData,
                                // which holds the context data and the previous session's start
                                // and pause converted from seconds to milliseconds.
                                if (previousSession != null) {
                                    long previousStart = previousSession.startTimestamp;
                                    long previousPause = previousSession.pauseTimestamp;
                                    HashMap startData = new HashMap<>();
                                    startData.put("lifecyclecontextdata", handler.state.getContextData());
                                    startData.put("sessionevent", "start");
                                    startData.put("maxsessionlength", 604800L);
                                    TimeUnit unit = TimeUnit.SECONDS;
                                    startData.put("starttimestampmillis", unit.toMillis(timestampSeconds));
                                    startData.put("previoussessionstarttimestampmillis", unit.toMillis(previousStart));
                                    startData.put("previoussessionpausetimestampmillis", unit.toMillis(previousPause));
                                    Event.Builder builder = new Event.Builder("LifecycleStart", "com.adobe.eventType.lifecycle", "com.adobe.eventSource.responseContent");
                                    builder.d(startData);
                                    builder.b(event);
                                    Event startEvent = builder.a();
                                    handler.extensionApi.e(startEvent);
                                }
                            }
                            LifecycleV2Manager lifecycleV2 = lifecycleExtension.d;
                            // The V2 manager receives the START transition after all V1 work,
                            // along with the install flag computed before InstallDate is written.
                            lifecycleV2.lock.updateState(LifecycleTransition.START, new LifecycleStartTask(lifecycleV2, isInstall, event));
                            // InstallDate is saved last, so this start is still treated as an
                            // install everywhere above; later starts find the key and are not
                            // installs.
                            if (isInstall) {
                                PersistentStore installStore = lifecycleExtension.b;
                                if (installStore != null) {
                                    long installSeconds = event.f / 1000L;
                                    ((ServiceHolder) installStore).saveLong(installSeconds, "InstallDate");
                                }
                            }
                        } else if ("pause".equals(action)) {
                            Log2.debug("Lifecycle", "LifecycleExtension", "Pausing lifecycle");
                            // Pause works on the same session state that the start branch reads
                            // through the V1 handler.
                            LifecycleSessionState session = (LifecycleSessionState) lifecycleExtension.c.state.session;
                            long pauseSeconds = event.f / 1000L;
                            PersistentStore sessionStore = (PersistentStore) session.dataStore;
                            // With a null store the session stays active, so the next start skips
                            // session work entirely.
                            if (sessionStore == null) {
                                Log2.debug("Lifecycle", "LifecycleSession", "Failed to pause session, %s (persisted data)", "Unexpected Null Value");
                            } else {
                                ServiceHolder holder = (ServiceHolder) sessionStore;
                                // SuccessfulClose true keeps the next start from reporting a
                                // crash, and PauseDate lets it choose between resuming and
                                // starting a new session.
                                holder.saveBoolean("SuccessfulClose", true);
                                holder.saveLong(pauseSeconds, "PauseDate");
                                Log2.trace("Lifecycle", "LifecycleSession", "Lifecycle session paused");
                                session.active = false;
                            }
                            LifecycleV2Manager lifecycleV2 = lifecycleExtension.d;
                            lifecycleV2.lock.updateState(LifecycleTransition.PAUSE, new TaskWrapper(lifecycleV2, event, (byte)14));
                        } else {
                            Log2.warning("Lifecycle", "LifecycleExtension", "Invalid action for lifecycle request event");
                        }
                    }
                } else {
                    Log2.trace("Lifecycle", "LifecycleExtension", "Waiting for configuration to process lifecycle request event");
                }
                return;
            }
            default: {
                TimestampTracker timestamps = lifecycleExtension.d.timestamps;
                long timestamp = event.f;
                // The check compares against the last saved value, so skipped values do not move
                // it. Example: after a save at 1000, 2500 is skipped and 3100 is saved; a null
                // store saves nothing and leaves lastTimestamp unchanged.
                PersistentStore store = (PersistentStore) timestamps.dataStore;
                // Persist the close timestamp at most once every two seconds
                if (store != null && timestamp - timestamps.lastTimestamp >= 2000L) {
                    ((ServiceHolder) store).saveLong(timestamp, "v2AppCloseTimestampMillis");
                    timestamps.lastTimestamp = timestamp;
                }
                return;
            }
        }
    }
}
