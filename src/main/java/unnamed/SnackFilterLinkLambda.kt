/*
 * Builds suspend blocks for view models: linking or unlinking a snack filter, and emitting a
 * greeting based on the time of day. Both filter blocks check the login state first and call the
 * repository on its dispatcher. Only on success do they move the matching filter between the
 * availableFilters and linkedFilters state flows and set filtersChanged.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.synevio.FAZ.R
import net.synevio.components.network.model.snacks.SnackFilter

/** Links [filter] at [position] and moves it from the available to the linked filters. */
fun linkFilter(viewModel: SnacksViewModel, position: Int, filter: SnackFilter): suspend CoroutineScope.() -> Unit = link@{
    val availableFilters = viewModel.availableFilters
    // first() reads the current login state once; when logged out the block logs, reports a
    // failure and returns before any tracking or repository call.
    if (!viewModel.userManager.loggedIn().first()) {
        val log = Logs.tree
        log.tag(SnacksViewModel::class.java.simpleName)
        log.info("user is not logged in for snacks")
        viewModel.handleFailure()
        return@link
    }
    viewModel.eventLogger.logEvent("snacks_add_filter")
    val event = TrackingEvent("snacks_add_filter", "Snacks Widget", "Add filter", "filter_$position", "Settings")
    viewModel.tracker.track(event)
    val repository = viewModel.snacksRepository
    val fazObjectId = filter.fazObjectId
    // withContext runs the repository call on the repository's dispatcher and resumes here with
    // its Boolean result.
    val linked = withContext(repository.dispatcher) { repository.link(position, fazObjectId) }
    if (linked) {
        // The filter is looked up by filterId in the current list; if no entry matches, the lists
        // and filtersChanged stay untouched even though the repository call succeeded.
        val linkedFilter = availableFilters.value.firstOrNull { it.filterId == filter.filterId }
        if (linkedFilter != null) {
            val linkedFilters = viewModel.linkedFilters
            availableFilters.update { availableFilters.value - linkedFilter }
            linkedFilters.update { linkedFilters.value + linkedFilter }
            viewModel.filtersChanged = true
        }
        val pushChannelId = filter.pushChannelId
        if (pushChannelId != null) {
            // A blank channel id ends the block without subscribing; the subscription is launched
            // in viewModelScope, so this block does not wait for it.
            val channelId = pushChannelId.takeUnless { it.isBlank() } ?: return@link
            viewModel.viewModelScope.launch {
                viewModel.subscribeToPushChannel(channelId, filter)
            }
        }
        return@link
    }
    val message = "Failed to link filter $filter"
    val log = Logs.tree
    log.tag(SnacksViewModel::class.java.simpleName)
    log.error(null, message)
    viewModel.handleFailure()
}

/** Unlinks [filter] at [position] and moves it from the linked back to the available filters. */
fun unlinkFilter(viewModel: SnacksViewModel, position: Int, filter: SnackFilter): suspend CoroutineScope.() -> Unit = unlink@{
    val linkedFilters = viewModel.linkedFilters
    if (!viewModel.userManager.loggedIn().first()) {
        val log = Logs.tree
        log.tag(SnacksViewModel::class.java.simpleName)
        log.info("user is not logged in for snacks")
        viewModel.handleFailure()
        return@unlink
    }
    val repository = viewModel.snacksRepository
    val fazObjectId = filter.fazObjectId
    val unlinked = withContext(repository.dispatcher) { repository.unlink(position, fazObjectId) }
    if (unlinked) {
        val unlinkedFilter = linkedFilters.value.firstOrNull { it.filterId == filter.filterId }
        if (unlinkedFilter != null) {
            val availableFilters = viewModel.availableFilters
            linkedFilters.update { linkedFilters.value - unlinkedFilter }
            availableFilters.update { availableFilters.value + unlinkedFilter }
            viewModel.filtersChanged = true
        }
        return@unlink
    }
    val message = "Failed to unlink filter $filter"
    val log = Logs.tree
    log.tag(SnacksViewModel::class.java.simpleName)
    log.error(null, message)
    // Unlike linkFilter, a failed unlink sets errorMessage to a localized text instead of calling
    // handleFailure.
    viewModel.errorMessage.update { ContextHolder.context.getString(R.string.snacks_error_linking_text) }
}

/** Emits a greeting for the current time of day with the user's name. */
fun greeting(viewModel: SearchViewModel): suspend FlowCollector<String>.() -> Unit = {
    val hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
    val name = viewModel.userRepository.profile.firstName.first()
    val greetingRes = when {
        // Hours 17 to 23 give the evening text, 10 to 16 the day text and 0 to 9 the morning text,
        // e.g. hour 16 picks the day greeting; a null first name is formatted as an empty string.
        hour >= 17 -> R.string.search_greeting_evening
        hour >= 10 -> R.string.search_greeting_day
        else -> R.string.search_greeting_morning
    }
    val greeting = ContextHolder.context.getString(greetingRes, name ?: "")
    emit(greeting)
}
