/*
 * One BroadcastReceiver class that serves many unrelated broadcasts, with the kind byte picking
 * both what target is cast to and what onReceive does. Kinds 0 to 11 each have their own branch.
 * These cover releasing a callback, passing orientation and device state on, showing a
 * breaking-news push, updating charging, battery and storage trackers, starting a car-connection
 * query, classifying the active network, reconnecting, throttling, reacting to noisy audio,
 * fanning broadcasts out to registered receivers, and reporting audio-device changes. Any other
 * kind treats target as a ScreenStateTarget. The branches share nothing but target.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

public final class SwitchingBroadcastReceiver extends BroadcastReceiver {
    public final Object target;
    /**
     * Values 0 to 11 select named branches in onReceive; every other value falls to the
     * screen-state branch.
     */
    public final byte kind;

    /**
     * The owner argument is not stored, and kind is fixed at 8, so this receiver only forwards
     * AUDIO_BECOMING_NOISY events to the target.
     */
    public SwitchingBroadcastReceiver(ReceiverOwner owner, ReceiverTarget receiver) {
        kind = 8;
        target = receiver;
    }

    public SwitchingBroadcastReceiver(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                ((LifecycleCallback2) target).release();
                break;
            case 1:
                // The sticky broadcast replayed at registration is skipped, so the observer only
                // sees changes that happen after it registered.
                if (isInitialStickyBroadcast()) {
                    // Ignore first broadcast from registration
                    break;
                }
                OrientationChangeObserver observer = (OrientationChangeObserver) target;
                observer.accept(DeviceStateHelper.obtain(context, intent));
                break;
            case 2: {
                MainActivity2 activity2 = (MainActivity2) target;
                // Missing extras become empty strings, so the join, the log message and the
                // ReportAction never receive null.
                String title = intent.getStringExtra("title");
                if (title == null) {
                    title = "";
                }
                String message = intent.getStringExtra("message");
                if (message == null) {
                    message = "";
                }
                String link = intent.getStringExtra("arg.push.link");
                if (link == null) {
                    link = "";
                }
                String text = StringUtils.join(title, "\n", message);
                String logMessage = "onBreakingNewsReceived: ".concat(text);
                LoggerHolder.logger.setThreadTag(activity2.getClass().getSimpleName());
                LoggerHolder.logger.logInfo(logMessage);
                // The link goes into the ReportAction given to the breaking-news item, while the
                // joined text is both shown and logged.
                activity2.launchArticle(new BreakingNewsItem(text, new ReportAction(activity2, link, (byte) 9)));
                break;
            }
            case 3: {
                BatteryTracker tracker = (BatteryTracker) target;
                // The tracker's own kind picks the action set: 0 for charging, 1 for battery
                // level, and anything else for storage level.
                switch (tracker.kind) {
                    case 0: {
                        String action = intent.getAction();
                        if (action == null) {
                            break;
                        }
                        WorkLogger.get().debug(ChargingStateTracker.TAG, "Received ".concat(action));
                        // Power disconnected and discharging both set false, while power connected
                        // and charging both set true. Any other action only produces the log line.
                        switch (action) {
                            case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                tracker.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.DISCHARGING":
                                tracker.setState(Boolean.FALSE);
                                break;
                            case "android.os.action.CHARGING":
                                tracker.setState(Boolean.TRUE);
                                break;
                            case "android.intent.action.ACTION_POWER_CONNECTED":
                                tracker.setState(Boolean.TRUE);
                                break;
                            default:
                                break;
                        }
                        break;
                    }
                    case 1: {
                        // Broadcasts without an action are dropped before logging, so nothing is
                        // logged for them.
                        if (intent.getAction() == null) {
                            break;
                        }
                        WorkLogger.get().debug(BatteryLevelTracker.TAG, "Received " + intent.getAction());
                        String action = intent.getAction();
                        if (action != null) {
                            switch (action) {
                                // BATTERY_LOW sets false and BATTERY_OKAY sets true; the tracker
                                // is left unchanged for any other action.
                                case "android.intent.action.BATTERY_LOW":
                                    tracker.setState(Boolean.FALSE);
                                    break;
                                case "android.intent.action.BATTERY_OKAY":
                                    tracker.setState(Boolean.TRUE);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                    default: {
                        if (intent.getAction() == null) {
                            break;
                        }
                        WorkLogger.get().debug(StorageLevelTracker.TAG, "Received " + intent.getAction());
                        String action = intent.getAction();
                        if (action != null) {
                            switch (action) {
                                // DEVICE_STORAGE_OK sets true and DEVICE_STORAGE_LOW sets false.
                                case "android.intent.action.DEVICE_STORAGE_OK":
                                    tracker.setState(Boolean.TRUE);
                                    break;
                                case "android.intent.action.DEVICE_STORAGE_LOW":
                                    tracker.setState(Boolean.FALSE);
                                    break;
                                default:
                                    break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
            case 4:
                CarConnectionObserver query = (CarConnectionObserver) target;
                // Starts an asynchronous query on the observer's handler with token 42 and a
                // single CarConnectionState column; the handler receives the result.
                query.queryHandler.startQuery(42, null,
                        CarConnectionObserver.QUERY_URI,
                        new String[]{"CarConnectionState"},
                        null, null, null);
                break;
            case 5: {
                NetworkStateListener networkListener = (NetworkStateListener) target;
                // The network type stays 0 when there is no ConnectivityManager or when the lookup
                // throws SecurityException, and becomes 1 when no network is connected. Otherwise
                // it is mapped from the platform type, so an active Wi-Fi connection (TYPE_WIFI,
                // 1) yields 2.
                ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                boolean restricted = false;
                int type = 0;
                if (connMgr != null) {
                    try {
                        NetworkInfo ni = connMgr.getActiveNetworkInfo();
                        if (ni != null && ni.isConnected()) {
                            switch (ni.getType()) {
                                case 0:
                                case 4:
                                case 5:
                                    // Mobile-family types are refined by subtype. Subtype 13
                                    // yields 5, subtype 20 yields 9 on SDK 29 and later but 0
                                    // before, and unlisted subtypes yield 6.
                                    switch (ni.getSubtype()) {
                                        case 1:
                                        case 2:
                                            type = 3;
                                            break;
                                        case 3:
                                        case 4:
                                        case 5:
                                        case 6:
                                        case 7:
                                        case 8:
                                        case 9:
                                        case 10:
                                        case 11:
                                        case 12:
                                        case 14:
                                        case 15:
                                        case 17:
                                            type = 4;
                                            break;
                                        case 13:
                                            type = 5;
                                            break;
                                        case 18:
                                            type = 2;
                                            break;
                                        case 20:
                                            type = PlatformVersion.SDK_INT >= 29 ? 9 : 0;
                                            break;
                                        default:
                                            type = 6;
                                    }
                                    break;
                                case 1:
                                    type = 2;
                                    break;
                                case 6:
                                    type = 5;
                                    break;
                                case 9:
                                    type = 7;
                                    break;
                                default:
                                    type = 8;
                                    break;
                            }
                        } else {
                            type = 1;
                        }
                    } catch (SecurityException e) {
                        type = 0;
                    }
                }

                // From SDK 31 onward, a result of 5 is not passed to the listener directly;
                // NetworkHelper.requestUpdate is called instead. For example, a mobile subtype 13
                // on SDK 31 triggers requestUpdate, while on SDK 30 it calls notifyType(5).
                if (PlatformVersion.SDK_INT >= 31) {
                    if (type == 5) {
                        restricted = true;
                    }
                }
                if (restricted) {
                    NetworkHelper.requestUpdate(context, networkListener);
                } else {
                    networkListener.notifyType(type);
                }
                break;
            }
            case 6:
                ((RetryTarget) target).reconnect();
                break;
            case 7:
                ((ThrottleTarget) target).setState(3);
                break;
            case 8:
                if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
                    ReceiverTarget callback1 = (ReceiverTarget) target;
                    callback1.dispatch(new AudioEvent((byte) 5));
                }
                break;
            case 9: {
                ReceiverRegistry registry = (ReceiverRegistry) target;
                // Matching receivers are first copied into a list under the registry's lock and
                // then called. Because of the copy, a receiver that changes the registry during
                // onReceive does not disturb the map iteration.
                synchronized (registry) {
                    ArrayList<BroadcastReceiver> list = new ArrayList<>();
                    for (Map.Entry<BroadcastReceiver, IntentFilter> entry :
                            ((WeakHashMap<BroadcastReceiver, IntentFilter>) registry.receivers).entrySet()) {
                        IntentFilter filter = entry.getValue();
                        // Receivers are matched by action only; the filters' categories and data
                        // are not checked here.
                        if (filter.hasAction(
                                intent.getAction())) {
                            list.add(entry.getKey());
                        }
                    }
                    int i = 0;
                    for (int size = list.size(); i < size; i++) {
                        BroadcastReceiver receiver = list.get(i);
                        receiver.onReceive(context, intent);
                    }
                }
                break;
            }
            case 10: {
                // The network-type work is handed to the monitor's executor, not done on the
                // thread that delivered the broadcast.
                Runnable run = new NetworkTypeTask(this, context, (byte) 6);

                NetworkTypeMonitor monitor = (NetworkTypeMonitor) target;

                monitor.executor.execute(run);

                break;
            }
            case 11:
                // As with orientation changes, the sticky replay sent at registration is ignored.
                if (isInitialStickyBroadcast()) {
                    break;
                }

                CrashReporter reporter = (CrashReporter) target;

                // The intent is parsed with the reporter's config, its current device and freshly
                // collected data, and the parsed result goes back to the same reporter.
                reporter.handle(AudioDeviceParser.parse(context, intent,
                        (ConfigurationProvider) reporter.config, (AudioDeviceInfo) reporter.device,
                        reporter.collect()));

                break;
            default:
                // USER_PRESENT sets userPresent and SCREEN_OFF clears it; any other action leaves
                // it unchanged.
                ScreenStateTarget screenTarget = (ScreenStateTarget) target;
                if (Objects.equals(intent.getAction(),
                        Intent.ACTION_USER_PRESENT)) {
                    screenTarget.userPresent = true;
                } else if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                    screenTarget.userPresent = false;
                }
                break;
        }

    }

}
