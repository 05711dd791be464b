/*
 * Runs one of sixteen coroutine branches, chosen by the byte kind, against a single target object
 * passed in at construction. invoke casts target to the type the chosen branch expects and hands
 * it to a private suspend function. It returns that function's result: a Boolean for the access
 * checks, a String? for the display name, and Unit otherwise. The magnifier branch never returns.
 * A kind that does not fit the target's type fails with a ClassCastException at the cast.
 */
package unnamed

import androidx.compose.runtime.withFrameMillis
import com.adobe.marketing.mobile.Edge
import com.adobe.marketing.mobile.Identity
import com.adobe.marketing.mobile.LoggingMode
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.edge.bridge.EdgeBridge
import com.adobe.marketing.mobile.edge.consent.Consent
import com.adobe.marketing.mobile.identity.IdentityExtension
import com.adobe.marketing.mobile.lifecycle.LifecycleExtension
import com.adobe.marketing.mobile.signal.internal.SignalExtension
import com.adobe.marketing.mobile.target.TargetExtension
import com.adobe.marketing.mobile.userprofile.UserProfileExtension
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import net.synevio.FAZ.R
import net.synevio.components.util.audioplayer.AudioPlayerService
import com.adobe.marketing.mobile.Identity as EdgeIdentity

/**
 * Coroutine body shared by several callers; [kind] selects which task runs on [target].
 */
internal class SuspendTask2(
    private val target: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Any? {

    /**
     * Kind 15 matches none of the branches 0 to 14, so instances built this way always fall to
     * initializeAdobe, the one task that never reads target.
     */
    constructor() : this(null, 15)

    /**
     * Branches 1 and 3 run the same access check and differ only in which object supplies the
     * AccessManager; branch 12 also reads the AccessManager from its target.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind.toInt()) {
        0 -> sendAgmaPing(target as AgmaPingTracker)
        1 -> hasAndroidAutoAccess((target as AndroidAutoAccessChecker).accessManager)
        2 -> resumePlaylist(target as PlaylistController)
        3 -> hasAndroidAutoAccess((target as AudioPlayerService).accessManager)
        4 -> flushEvents(target as EventFlushManager)
        5 -> loadBookmarks(target as BookmarksViewModel)
        6 -> loadFollowing(target as FollowingViewModel)
        7 -> updateMagnifier(target as MagnifierController)
        8 -> showScrollHint(target as ScrollHintState)
        9 -> logout(target as AccountViewModel)
        10 -> toggle(target as ExpandableController)
        11 -> disableNotifications(target as NotificationSettingsViewModel)
        12 -> loadDisplayName((target as ProfileViewModel).accessManager)
        13 -> loadHistory(target as ReadingHistoryViewModel)
        14 -> handlePointerInput(target as PointerInputNode)
        else -> initializeAdobe()
    }

    private suspend fun sendAgmaPing(tracker: AgmaPingTracker) {
        // A null or empty c value in the loaded config ends the task before a payload is created,
        // so nothing is queued.
        val config = tracker.configRepository.configLoader().loadConfig()
        val configValue = config.c
        if (configValue.isNullOrEmpty()) {
            return
        }
        val payload = tracker.createPingPayload()
        tracker.pingQueue.enqueue(payload)
    }

    private suspend fun hasAndroidAutoAccess(accessManager: AccessManager): Boolean {
        // Direct Android Auto access returns at once; otherwise the first emission of the mapped
        // subscription-change flow decides, and only an ActiveSubscription counts as access.
        if (accessManager.hasAccess(AccessType.ANDROID_AUTO).first()) {
            return true
        }
        val subscriptionChanges = accessManager.repository.dataStore.subscription.changes
        val state = MappedFlow(TransformedFlow(subscriptionChanges, 2), accessManager, 26).first()
        return state is ActiveSubscription
    }

    private suspend fun resumePlaylist(controller: PlaylistController) {
        // Returns without playing when there is no playlist, when the player's current index is
        // outside the item list, or while a restore is in progress.
        val items = controller.loadPlaylist()?.items ?: return
        val item = items.getOrNull(controller.player().currentIndex())
        if (item == null || controller.restoreState.isRestoring.value) {
            return
        }
        controller.playItems(
            items,
            controller.player().currentIndex(),
            true,
            AccessTypes.fromName(item.accessType)
        )
    }

    private suspend fun flushEvents(manager: EventFlushManager) {
        // The flushes run one after another, so an exception in one skips those after it.
        manager.flushSurveys()
        manager.flushPushOptIn()
        manager.flushPendingEvents()
    }

    private suspend fun loadBookmarks(viewModel: BookmarksViewModel) {
        viewModel.isLoading.update { true }
        // Requests a page of 20 bookmarks starting at offset 0; a null result keeps the previous
        // list and emits the failure message instead.
        val list = viewModel.bookmarkRepository.loadBookmarks(20, 0)
        if (list != null) {
            viewModel.bookmarks.update { list }
        } else {
            viewModel.messages.emit(R.string.loading_failed_bookmarks)
        }
        viewModel.isLoading.update { false }
    }

    private suspend fun loadFollowing(viewModel: FollowingViewModel) {
        val repository = viewModel.repository
        viewModel.isLoading.update { true }
        // LoadEmpty leaves topics and the error untouched; onTopicsLoaded runs only after a
        // successful topic update.
        when (val result = repository.loadTopics()) {
            is LoadFailure -> viewModel.errorMessage.update {
                AppContext.getAppContext().getString(R.string.error_general)
            }
            is LoadSuccess -> {
                viewModel.topics.update { result.data }
                viewModel.onTopicsLoaded()
            }
            LoadEmpty -> Unit
        }
        // followed ids are only available for logged-in users
        if (viewModel.userState().isLoggedIn().first()) {
            when (val result = repository.remote.loadFollowedIds()) {
                is LoadFailure -> viewModel.errorMessage.update {
                    AppContext.getAppContext().getString(R.string.error_general)
                }
                is LoadSuccess -> viewModel.followedIds.update { result.data?.toSet() ?: emptySet() }
                LoadEmpty -> Unit
            }
        }
        // Selected ids come from the local store whether or not the user is logged in.
        val selected = repository.local.selectedIds.first()
        viewModel.selectedIds.update { selected }
        viewModel.isLoading.update { false }
    }

    private suspend fun updateMagnifier(controller: MagnifierController): Nothing {
        while (true) {
            // Each pass waits for a redraw signal, then, if a platform magnifier exists, for one
            // frame before updating it; the loop ends only by cancellation, hence the Nothing
            // return type.
            controller.redrawSignals?.receive()
            if (controller.platformMagnifier != null) {
                // wait for the next frame before refreshing the magnifier content
                withFrameMillis { }
                controller.platformMagnifier?.let { it.magnifier.update() }
            }
        }
    }

    private suspend fun showScrollHint(state: ScrollHintState) {
        delay(100L)
        // Each delta is computed from the current offset, so the hint moves to position 10 and
        // then back to 0: from offset 3 it animates by 7, then by -10.
        animateOffsetBy(state, 10 - state.scrollOffset.intValue)
        delay(50L)
        animateOffsetBy(state, 0 - state.scrollOffset.intValue)
    }

    private suspend fun logout(viewModel: AccountViewModel) {
        // The session is cleared and LogoutSuccess is emitted only when the handler reports
        // success; on failure only the error message resource is set.
        if (!viewModel.logoutHandler.logout(viewModel.playlistController)) {
            viewModel.errorMessage.update { R.string.common_logout_error_message }
            return
        }
        viewModel.sessionStore.clear()
        viewModel.events.emit(LogoutSuccess)
    }

    private suspend fun toggle(controller: ExpandableController) {
        // Flips the state: a collapsed controller expands and an expanded one collapses.
        if (!controller.isExpanded) {
            controller.expand()
        } else {
            controller.collapse()
        }
    }

    private suspend fun disableNotifications(viewModel: NotificationSettingsViewModel) {
        // Reloads after the store write so the view model shows the stored setting.
        viewModel.settings().store.setEnabled(false)
        viewModel.reload()
    }

    private suspend fun loadDisplayName(accessManager: AccessManager): String? {
        // Falls back to the email only when the display name is null, so the result is null only
        // if both are null.
        val displayName = accessManager.profile.displayName.first()
        if (displayName != null) {
            return displayName
        }
        return accessManager.profile.email.first()
    }

    private suspend fun loadHistory(viewModel: ReadingHistoryViewModel) {
        // Fetches up to 10 latest entries on the caller's dispatcher, then applies the UI update
        // on the main thread.
        val items = viewModel.historyRepository.loadLatest(10)
        withContext(Dispatchers.Main, HistoryUiUpdate(items, viewModel, 28))
    }

    private suspend fun handlePointerInput(node: PointerInputNode) {
        // Runs the node's invoke with pointerInputHandler as the receiver scope.
        with(node.pointerInputHandler) { node.invoke() }
    }

    private suspend fun initializeAdobe() {
        // Nothing is set up unless the Adobe tracking setting is enabled.
        if (!TrackingManager.config().settings.adobeTrackingEnabled.first()) {
            return
        }
        val tracker = TrackingManager.adobeTracker
        val consent = TrackingManager.loadConsent()
        val ecidHandler = EcidHandler(15)
        Logs.logger.tag(AdobeTracker::class.java.simpleName).info("initialize")
        // Consent is assigned to the tracker before the Mobile Core SDK is configured and its
        // extensions are registered.
        tracker.consent = consent
        MobileCore.setApplication(AppContext.getAppContext())
        MobileCore.setLogLevel(LoggingMode.DEBUG)
        MobileCore.configureWithAppID("YOUR_ADOBE_APP_ID")
        val extensions = listOf(
            null,
            Consent.EXTENSION,
            Edge.EXTENSION,
            EdgeBridge.EXTENSION,
            EdgeIdentity.EXTENSION,
            IdentityExtension::class.java,
            LifecycleExtension::class.java,
            SignalExtension::class.java,
            TargetExtension::class.java,
            UserProfileExtension::class.java
        )
        MobileCore.registerExtensions(extensions, ExtensionsRegisteredCallback(tracker, 17))
        // Requests the Experience Cloud ID after registration has been started; both callbacks are
        // given the tracker.
        Identity.getExperienceCloudId(EcidCallback(tracker, ecidHandler, 3))
    }
}
