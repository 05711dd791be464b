package net.synevio.components.screens.search.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import net.synevio.components.R
import net.synevio.components.screens.components.defaults.FazTextFieldDefaults

/**
 * Holds composable lambdas as singleton values. They provide the search-term label, a search icon
 * with no content description, and a SearchField rendered with the text "Test" and empty
 * callbacks. Each lambda is marked deprecated to flag it as internal.
 */
internal object ComposableSingletonsSearchField {
    @Deprecated("Marked as internal")
    var `lambda-1`: @Composable () -> Unit = {
        FazTextFieldDefaults.Label(stringResource(R.string.search_term))
    }

    @Deprecated("Marked as internal")
    var `lambda-2`: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.ic_search),
            contentDescription = null
        )
    }

    @Deprecated("Marked as internal")
    var `lambda-3`: @Composable () -> Unit = {
        SearchField(
            "Test",
            {},
            {}
        )
    }
}
