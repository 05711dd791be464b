/*
 * Supplies two login-status cases for Compose previews, stored in a map sorted by numbered labels
 * so the values and getDisplayName share one order.
 */
package net.synevio.components.screens.profile.preview

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import java.util.SortedMap

/**
 * Provides data for combinations of login status events.
 */
class LoginStatusPreviewParameterProvider :
    PreviewParameterProvider<LoginStatusPreviewParameterProvider.Data> {

    data class Data(
        val loggedIn: Boolean,
        val userName: String?,
        val subscriptionStatus: String
    )

    /**
     * The "1. " and "2. " prefixes set the order, because the map sorts its keys as strings.
     */
    private val data: SortedMap<String, Data> = sortedMapOf<String, Data>().apply {
        "Logged out with subscription".let {
            put("1. $it", Data(
                loggedIn = false,
                userName = null,
                subscriptionStatus = "Digitalabonnent"
            ))
        }
        "Logged in".let {
            put("2. $it", Data(
                loggedIn = true,
                userName = "Max Mustermann",
                subscriptionStatus = "Digitalabonnent"
            ))
        }
    }

    /**
     * Index 0 gives "1. Logged out with subscription"; any index outside 0..1 throws
     * IndexOutOfBoundsException.
     */
    fun getDisplayName(index: Int): String {
        return data.keys.elementAt(index)
    }

    override val values: Sequence<Data> = data.values.asSequence()

}
