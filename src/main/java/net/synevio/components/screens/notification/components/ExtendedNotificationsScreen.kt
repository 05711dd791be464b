/*
 * Shows the notification settings as a pager with one page per channel group, and a centered
 * progress spinner while loading. Each view model flow is collected with lifecycle awareness.
 * Pages get lambdas or property references to that state rather than plain values, so ChannelGroup
 * reads the current value each time it calls them. User actions from a page go back through
 * viewModel.onUserEvent.
 */
package net.synevio.components.screens.notification.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.screens.components.FazPager
import net.synevio.components.screens.notification.ExtendedNotificationsViewModel
import net.synevio.components.screens.notification.UserEvent
import net.synevio.components.screens.theme.AppTheme

@Composable
fun ExtendedNotificationsScreen(
  viewModel: ExtendedNotificationsViewModel,
  paddingValues: PaddingValues,
  initialPage: Int,
) {
  val channelGroups = viewModel.channelGroups.collectAsStateWithLifecycle()
  val subscribedPushChannels = viewModel.subscribedPushChannels.collectAsStateWithLifecycle()
  val subscribedNewsletters = viewModel.subscribedNewsletters.collectAsStateWithLifecycle()
  val appNotificationsEnabled = viewModel.appNotificationsEnabled.collectAsStateWithLifecycle()
  val systemNotificationChannelStates = viewModel.systemNotificationChannelStates.collectAsStateWithLifecycle()
  val loading = viewModel.loading.collectAsStateWithLifecycle()
  val loadingSubscriptionChangeForNewsletter = viewModel.loadingSubscriptionChangeForNewsletter.collectAsStateWithLifecycle()

  val channelGroupValue = channelGroups.value
  // The pager is composed only once at least one group exists; with an empty list, only the
  // spinner (if loading) is shown.
  if (channelGroupValue.isNotEmpty()) {
    FazPager(
      channelGroupValue.map { it.name },
      modifier = Modifier.padding(paddingValues),
      initialPage = initialPage,
    ) { page ->
      val channelGroup = channelGroupValue.getOrNull(page) ?: return@FazPager
      // Keyed on the State holder and the group, so the lambda is rebuilt only when the page's
      // group changes. A group whose id is missing from the map counts as off: with states {3:
      // true}, group 5 gives false.
      val isOn = remember(systemNotificationChannelStates, channelGroup) {
        { systemNotificationChannelStates.value[channelGroup.id] ?: false }
      }
      // Remembered per view model, so every recomposition passes the same lambda instance down.
      val onUserEvent = remember(viewModel) { { event: UserEvent -> viewModel.onUserEvent(event) } }
      // The ::value references defer each read to the moment ChannelGroup invokes them.
      ChannelGroup(
        channelGroup,
        subscribedChannels = subscribedPushChannels::value,
        subscribedNewsletters = subscribedNewsletters::value,
        appNotificationsEnabled = appNotificationsEnabled::value,
        channelNotificationsEnabled = isOn,
        loadingSubscriptionChangeForNewsletter = loadingSubscriptionChangeForNewsletter::value,
        onUserEvent = onUserEvent
      )
    }
  }

  // This check does not depend on the pager, so the spinner is emitted after it, whether or not
  // groups have loaded.
  if (loading.value) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
      CircularProgressIndicator(color = AppTheme.colors.loading.secondaryIndicator)
    }
  }
}
