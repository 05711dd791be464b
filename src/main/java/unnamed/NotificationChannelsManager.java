/*
 * View model that mirrors the system notification settings into state flows. The constructor seeds
 * every flow with an empty or neutral value and launches a startup task in the view-model scope.
 * refresh runs on each lifecycle event. It first records whether the app may post notifications at
 * all. It then rebuilds a map from each channel group's id to whether a matching system
 * NotificationChannel exists with importance above zero. Both updates use compare-and-set retry
 * loops, so a value written concurrently between the read and the write causes a retry instead of
 * being lost. findChannel searches the items of every group.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class NotificationChannelsManager extends BaseViewModel {
    /**
     * Holds ChannelGroup entries, each with an id and items; refresh and findChannel both read
     * this list.
     */
    public final MutableStateFlow channels;
    public final MutableStateFlow selectedChannel;
    public final MutableStateFlow filterChannel;
    public final MutableStateFlow pendingError;
    public final MutableStateFlow loading;
    public final MutableStateFlow pendingAction;
    public final MutableStateFlow lastResult;
    public final MutableStateFlow lastChannel;
    public final MutableStateFlow updating;
    /**
     * Starts as TRUE until refresh reads the real system setting.
     */
    public final MutableStateFlow notificationsEnabled;
    /**
     * Maps each channel group id to whether its system channel is enabled.
     */
    public final MutableStateFlow channelStates;
    public final DeepLinkHandler settings;
    public final NotificationContext context;
    public final NotificationRepository repository;

    public NotificationChannelsManager(NotificationContext context, NotificationRepository repository, DeepLinkHandler settings) {
        this.context = context;
        this.repository = repository;
        this.settings = settings;
        this.channels = Lazy2.create(EmptyList.INSTANCE);
        this.selectedChannel = Lazy2.create(EmptySets.INSTANCE);
        this.filterChannel = Lazy2.create(EmptySets.INSTANCE);
        this.pendingError = Lazy2.create(null);
        this.loading = Lazy2.create(Boolean.FALSE);
        this.pendingAction = Lazy2.create(null);
        this.lastResult = Lazy2.create(null);
        this.lastChannel = Lazy2.create(null);
        this.updating = Lazy2.create(Boolean.FALSE);
        this.notificationsEnabled = Lazy2.create(Boolean.TRUE);
        this.channelStates = Lazy2.create(EmptyMaps.INSTANCE);
        MiscUtils.launch(ViewModelScopes.getScope(this), null, null, new SuspendTask2(this, null, (byte) 6), 3);
    }

    public final void refresh() {
        AppApplication app = AppApplication.instance;
        AppApplication context = AppContextHolder.getApplication();
        NotificationHelper helper = new NotificationHelper(context);

        MutableStateFlow stateFlow;
        Object prev;
        NotificationManager manager;
        // Retries until compareAndSet finds the value it read unchanged, then stores the current
        // areNotificationsEnabled result.
        do {
            stateFlow = this.notificationsEnabled;
            prev = stateFlow.getValue();
            ((Boolean) prev).getClass();
            manager = helper.notificationManager;
        } while (!stateFlow.compareAndSet(prev, manager.areNotificationsEnabled()));

        MutableStateFlow stateFlow2;
        Object prevMap;
        Map newMap;
        // The whole map is rebuilt and swapped in with a single compareAndSet; if channelStates
        // changed meanwhile, the map is built again.
        do {
            stateFlow2 = this.channelStates;
            prevMap = stateFlow2.getValue();
            Iterable channels = (Iterable) this.channels.getValue();
            // The capacity is derived from the channel count through mapCapacity and raised to at
            // least 16.
            int capacity = MapSizing.mapCapacity(IterableSizing.collectionSizeOrDefault(channels, 10));
            if (capacity < 16) {
                capacity = 16;
            }
            newMap = new LinkedHashMap(capacity);
            for (Object obj : channels) {
                ChannelGroup channel = (ChannelGroup) obj;
                // Looks up the system channel by the string form of the group id;
                // getNotificationChannel returns null when no such channel exists.
                NotificationChannel channelSettings = manager.getNotificationChannel(String.valueOf(channel.id));

                ExceptionSettings settings = null;
                if (channelSettings != null) {
                    String id = channelSettings.getId();
                    int importance = channelSettings.getImportance();
                    settings = new ExceptionSettings((byte) 2);
                    Uri uri = Settings.System.DEFAULT_NOTIFICATION_URI;
                    id.getClass();
                    settings.importance = importance;
                    AudioAttributes attributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
                    channelSettings.getName();
                    channelSettings.getDescription();
                    channelSettings.getGroup();
                    channelSettings.canShowBadge();
                    channelSettings.getSound();
                    channelSettings.getAudioAttributes();
                    channelSettings.shouldShowLights();
                    channelSettings.getLightColor();
                    channelSettings.shouldVibrate();
                    channelSettings.getVibrationPattern();
                    int sdk = Build.VERSION.SDK_INT;
                    // The API 29 and API 30 getters sit behind SDK_INT checks, so older devices
                    // never call them.
                    if (sdk >= 30) {
                        NotificationChannelApi30.getParentChannelId(channelSettings);
                        NotificationChannelApi30.getConversationId(channelSettings);
                    }
                    channelSettings.canBypassDnd();
                    channelSettings.getLockscreenVisibility();
                    if (sdk >= 29) {
                        NotificationChannelApi29.canBubble(channelSettings);
                    }
                    if (sdk >= 30) {
                        NotificationChannelApi30.isImportantConversation(channelSettings);
                    }
                }

                // A missing channel and importance 0 (IMPORTANCE_NONE) both map to false; for
                // example, importance 3 maps to true.
                newMap.put(channel.id, Boolean.valueOf(settings != null && settings.importance > 0));
            }
        } while (!stateFlow2.compareAndSet(prevMap, newMap));
    }

    public final ChannelItem findChannel(String id) {
        Iterable breakingIter = (Iterable) this.channels.getValue();
        // Flattens every group's items into one list, then returns the first item whose id equals
        // the argument, or null if none matches.
        ArrayList breakingList = new ArrayList();
        for (Object obj : breakingIter) {
            ChannelGroup group = (ChannelGroup) obj;
            Iterable items = group.items;
            ListUtils.addAll(breakingList, items);
        }
        for (Object item : breakingList) {
            ChannelItem catObj = (ChannelItem) item;
            if (Objects2.areEqual(catObj.id, id)) return catObj;
        }
        return null;
    }

    @Override // unnamed.BaseViewModel
    public final void onLifecycleEvent(Event3 event) {
        event.getClass();
        // Every lifecycle event triggers a full refresh, so changes made in the system settings
        // appear after the next event.
        refresh();
    }
}
