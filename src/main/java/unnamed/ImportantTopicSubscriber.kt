/*
 * Runs one view-model action picked by caseIndex. Value 0 marks the resource provider pending and
 * checks for a major version update, 1 refreshes notifications, 2 re-subscribes important topics,
 * 3 opens the sheet, and any other value sends a general error message.
 */
package unnamed

import net.synevio.FAZ.R

class ImportantTopicSubscriber(
    private val viewModel: MainNavigationViewModel,
    private val caseIndex: Byte,
) {
    suspend fun run() {
        when (caseIndex.toInt()) {
            0 -> {
                viewModel.resourceProvider.pending = true
                viewModel.resourceProvider.repository.dataStore.checkMajorVersionUpdate(true)
            }

            1 -> {
                viewModel.updateNotifier.refreshAll()
            }

            2 -> {
                val subscriptions = viewModel.cacheManager.database.subscribedTopics.collectList()
                // Only stored subscriptions matching one of the two listed names are subscribed
                // again, each with its own callback.
                val importantTopics = subscriptions.filter { it in listOf("breakingnewsandroid", "importantnewsandroid") }
                importantTopics.forEach { topic ->
                    viewModel.featureFlags.subscribe(topic, TopicSubscriptionCallback(viewModel, topic))
                }
            }

            3 -> {
                viewModel.sheetState.send(true)
            }

            else -> {
                viewModel.eventChannel.send(R.string.error_general)
            }
        }
    }
}
