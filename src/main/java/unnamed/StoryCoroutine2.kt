/*
 * Runs one of five suspend blocks, picked by the constructor used: API account registration,
 * starting playlist playback, running a block in a closable scope and emitting an item event,
 * toggling a podcast bookmark, and a UI registration flow. Each secondary constructor packs its
 * arguments into the same generic slots, and invoke casts them back by slot, so a constructor and
 * its branch must agree on slot order. The UI registration branch runs the API branch on the
 * repository's I/O context by building a second instance and reading back its string, where an
 * empty string means success.
 */
package unnamed

import android.app.AlertDialog
import android.content.Context
import android.support.v4.media.MediaMetadataCompat
import androidx.fragment.app.FragmentActivity
import com.localytics.androidx.Localytics
import java.io.IOException
import java.io.Serializable
import java.util.Date
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.nullable
import net.synevio.FAZ.R
import net.synevio.components.network.model.account.RegisterRequest
import net.synevio.components.network.model.account.StateResponse
import net.synevio.components.network.model.audio.ApiPlaylistItem
import net.synevio.components.network.model.news.ApiArticleAccessType

// Several suspend blocks share this class; caseId selects which one runs.
class StoryCoroutine2 private constructor(
    private val caseId: Byte,
    private val receiver: Any?,
    private val arg0: Any?,
    private val arg1: Serializable?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val flag: Boolean
) : suspend (Any?) -> Any? {

    /**
     * caseId 4 is handled by invoke's else branch; the presenter goes into receiver and arg0 to
     * arg3 hold activity, password, email and listener.
     */
    constructor(
        presenter: RegistrationPresenter,
        activity: FragmentActivity,
        password: String,
        email: String,
        flag: Boolean,
        listener: RegistrationListener,
        completion: Continuation<*>?
    ) : this(4, presenter, activity, password, email, listener, flag)

    /**
     * caseId 3 keeps firstEpisodeId in arg1 and the view model in arg2; the Boolean passed to
     * invoke decides which path that branch takes.
     */
    constructor(
        viewModel: PodcastViewModel,
        firstEpisodeId: String,
        scope: CoroutineScope,
        completion: Continuation<*>?
    ) : this(3, null, null, firstEpisodeId, viewModel, scope, false)

    /**
     * caseId 2 keeps the shared counter in arg1, so the caller sees the count that invoke writes
     * through the same Ref.
     */
    constructor(
        counter: Ref.IntRef,
        store: ItemStore,
        value: Any?,
        flag: Boolean,
        completion: Continuation<*>?
    ) : this(2, null, null, counter, store, value, flag)

    /**
     * caseId 0 is the network registration; invoke expects a CoroutineScope, used for the log tag
     * and error reporting.
     */
    constructor(
        repository: AccountRepository,
        email: String,
        password: String,
        flag: Boolean,
        context: Context,
        completion: Continuation<*>?
    ) : this(0, null, repository, email, password, context, flag)

    /**
     * caseId 1 accepts a null item, in which case no access value is derived.
     */
    constructor(
        item: ApiPlaylistItem?,
        player: AudioPlayer,
        list: ArrayList<ApiPlaylistItem>,
        itemId: String,
        flag: Boolean,
        completion: Continuation<*>?
    ) : this(1, null, item, itemId, player, list, flag)

    override suspend fun invoke(p1: Any?): Any? {
        return when (caseId.toInt()) {
            0 -> {
                val repository = arg0 as AccountRepository
                val scope = p1 as CoroutineScope
                val email = arg1 as String
                val password = arg2 as String
                val context = arg3 as Context
                try {
                    val response = repository.api(true).register(RegisterRequest(email, password, flag, true))
                    // Only HTTP 200 counts as success; any other code, other 2xx codes included,
                    // takes the error-body path below.
                    if (response.code() == 200) {
                        val state = response.body() as StateResponse?
                        val message = "message = " + (state?.message) + ", status = " + (state?.status)
                        val logger = LoggerHolder.logger
                        logger.tag(scope.javaClass.simpleName)
                        logger.debug(message)
                        if (AnalyticsTracker.isLocalyticsEnabled()) {
                            Localytics.setProfileAttribute("Account Created", Date())
                        }
                        // The empty string is the success signal that the else branch tests with
                        // isBlank.
                        return ""
                    }
                    // The error body is read on the repository's I/O context; a null or blank body
                    // gives a null state and so the general error text.
                    val errorText = withContext(repository.ioContext, ResponseTask(response, null, 0)) as String?
                    val state = if (errorText != null && !errorText.isBlank()) {
                        JsonProvider.json.decodeFromString(StateResponse.serializer().nullable, errorText)
                    } else {
                        null
                    }
                    val message = state?.message
                    // Example: an error body whose message is blank or missing still falls back to
                    // R.string.error_general.
                    if (message == null || message.isBlank()) context.getString(R.string.error_general) else message
                } catch (e: IOException) {
                    ErrorReporter.log(scope, "Failed to register", e)
                    ErrorReporter.record(e)
                    context.getString(R.string.error_general)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val list = arg3 as ArrayList<ApiPlaylistItem>
                val itemId = arg1 as String
                val player = arg2 as AudioPlayer
                val queue = player.queueMetadata
                val item = arg0 as ApiPlaylistItem?
                val accessType: ApiArticleAccessType? = item?.accessType
                // A null item or access type leaves access null, and that null is passed on to
                // both hasAccess and loadQueue.
                val access = if (accessType != null) ContentAccessMapper.fromAccessType(accessType) else null
                // The fast path needs the access check enabled and the first value of the
                // checker's flow to grant access; otherwise the queue is rebuilt below.
                if (player.accessCheck.enabled.value) {
                    if (player.accessChecker.hasAccess(access).first()) {
                        for (playlistItem in list) {
                            player.setItemAccess(playlistItem, true)
                        }
                        // Without a media controller or with an empty queue, the branch returns
                        // after marking the items, without playing or reloading.
                        if (player.mediaController != null && !queue.isEmpty()) {
                            // Session metadata comes from the queue entry at itemId's index in
                            // list, and playback then starts from itemId at position 0.
                            player.sessionConnector.session.updateMetadata(
                                CollectionHelpers.itemAt(player.indexOf(itemId, list), queue) as MediaMetadataCompat
                            )
                            player.playFrom(itemId, 0, flag, null)
                        }
                        return Unit
                    }
                }
                // Fallback path: the queue is reset first, then list is loaded from itemId's index
                // with the derived access.
                player.resetQueue()
                val index = player.indexOf(itemId, list)
                player.loadQueue(list, index, flag, access)
                Unit
            }
            2 -> {
                val store = arg2 as ItemStore
                val counter = arg1 as Ref.IntRef
                val scope = p1 as ClosableScope
                // The counter is written before the closed check and before the block runs, so the
                // event below carries the value read at this point.
                counter.element = store.counter().current().toInt()
                // A closed scope aborts with IllegalStateException before any block runs or any
                // event is sent.
                if (scope.closed.get()) {
                    throw IllegalStateException("This scope has already been closed.")
                }
                ScopeRunner.run(scope.context, ScopedItemBlock(scope, arg3, null))
                if (flag) {
                    // A null value is sent with hash 0.
                    store.events.send(ItemEvent(arg3?.hashCode() ?: 0, counter.element, arg3))
                }
                Unit
            }
            3 -> {
                val viewModel = arg2 as PodcastViewModel
                val firstEpisodeId = arg1 as String
                val bookmarked = p1 as Boolean
                // The Boolean argument chooses between toggling the bookmark and only emitting a
                // bookmark action event.
                if (bookmarked) {
                    val teaser = viewModel.teasers.value.firstOrNull { it.firstEpisodeId == firstEpisodeId }
                    if (teaser == null) {
                        val message = "toggleBookmark: Found no teaser with firstEpisodeId = $firstEpisodeId"
                        val logger = LoggerHolder.logger
                        logger.tag(PodcastViewModel::class.java.simpleName)
                        logger.warn(null, message)
                        return Unit
                    }
                    // A bookmarked teaser is removed and an unbookmarked one is added; the final
                    // BookmarkResultHandler argument, 0 or 1, differs between the two.
                    if (teaser.isBookmarked) {
                        FlowHelpers.collect(
                            viewModel.bookmarkRemover.remove(firstEpisodeId),
                            BookmarkResultHandler(viewModel, teaser, firstEpisodeId, null, 0)
                        )
                        return Unit
                    }
                    // With no matching episode nothing is added.
                    val episode = viewModel.episodes.find(firstEpisodeId) ?: return Unit
                    FlowHelpers.collect(
                        viewModel.bookmarkAdder.add(episode),
                        BookmarkResultHandler(viewModel, teaser, firstEpisodeId, null, 1)
                    )
                    return Unit
                }
                val eventSink = viewModel.eventSink
                val action = PodcastAction.BOOKMARK
                // The event is sent even when no episode matches, then carrying null.
                val episode = viewModel.episodes.find(firstEpisodeId)
                eventSink(PodcastActionEvent(action, episode))
                Unit
            }
            else -> {
                val password = arg1 as String
                val listener = arg3 as RegistrationListener
                val activity = arg0 as FragmentActivity
                val presenter = receiver as RegistrationPresenter
                val repository = presenter.repository
                val email = arg2 as String
                // The API registration branch runs as the withContext block, and its
                // CoroutineScope parameter receives the scope that withContext provides.
                val error = withContext(
                    repository.ioContext,
                    StoryCoroutine2(repository, email, password, flag, activity, null)
                ) as String
                // Any non-blank text, such as a decoded server message, is shown through the
                // presenter, and nothing is stored.
                if (!error.isBlank()) {
                    presenter.showError(activity, error, listener)
                    return Unit
                }
                // The password is kept as a pending registration only after success, before the
                // non-cancelable validation dialog appears.
                presenter.userManager.pendingRegistration.store(password)
                AlertDialog.Builder(activity).setMessage(R.string.email_validation).setCancelable(false)
                    .setPositiveButton(R.string.common_ok, RegistrationDialogListener(listener, 0)).show()
                Unit
            }
        }
    }
}
