/*
 * Dispatches on a progress byte to either reload the snack content in two stages or upload the
 * user's snack filter ids as an analytics profile attribute.
 */
package unnamed

import com.localytics.androidx.Localytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import net.synevio.components.network.model.snacks.Offset

class SnackFilterUploader(private val viewModel: SnacksLoader) {
    suspend fun upload(uploadProgressPercent: Byte) {
        // For example, 0 resets and loads with 40, 1 uploads the filters, and any other value such
        // as 5 loads with 20 without a reset.
        when (uploadProgressPercent) {
            0.toByte() -> {
                runWithDelay(40, true)
            }

            1.toByte() -> {
                uploadFilters()
            }

            else -> {
                runWithDelay(20, false)
            }
        }
    }

    /**
     * Each loading flag is set to false only after its stage's load returns. The primary stage
     * finishes before the secondary one starts.
     */
    private suspend fun runWithDelay(duration: Int, restoreDrawable: Boolean) {
        if (restoreDrawable) viewModel.reset()
        viewModel.loadPrimary(duration)
        viewModel.primaryLoading.update {
            false
        }
        viewModel.loadSecondary(duration)
        viewModel.secondaryLoading.update {
            false
        }
    }

    private suspend fun uploadFilters() {
        val subscriptionState = viewModel.subscriptionRepository().subscribedFlow()
        // Unsubscribed users stop here, and nothing is fetched.
        if (!subscriptionState.first()) return
        // Only the offset's limit is given; -1 requests all filters
        viewModel.snacksRepository.fetchSnackFilters(Offset(limit = -1))?.snacksFilters?.mapNotNull { it.filterId?.toLong() }?.let {
            viewModel.analyticsTracker()
            // The ids are sent only when analytics consent is given.
            if (AnalyticsTracker.hasConsent()) {
                Localytics.setProfileAttribute("SnackFilters", it.toLongArray())
            }
        }
    }
}
