/*
 * Hosts the games screen in a fragment whose root is a Compose view rather than an inflated
 * layout. When the fragment is created, it registers its Koin-provided view model as a lifecycle
 * observer. The composition then collects the view model's UI state and a font scale. It wraps the
 * screen in the theme at that scale and passes every screen event back to the view model's
 * onEvent.
 */
package net.synevio.components.screens.games

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.synevio.components.R
import net.synevio.components.logic.models.FontScale
import net.synevio.components.screens.delegates.ComposeDelegate
import net.synevio.components.screens.delegates.ComposeDelegateImpl
import net.synevio.components.screens.theme.FazTheme
import org.koin.androidx.viewmodel.ext.android.viewModel

class GamesFragment : Fragment(), ComposeDelegate by ComposeDelegateImpl() {

    private val viewModel by viewModel<GamesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate so the view model follows the fragment lifecycle from the start;
        // this first access also creates the lazily obtained view model.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // EXTRA_SMALL is used until the flow emits, and collection pauses while the
                // lifecycle is below STARTED.
                val fontScale by fontScale.collectAsStateWithLifecycle(FontScale.EXTRA_SMALL)
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                FazTheme(fontScale) {
                    GamesScreen(
                        uiState = uiState,
                        onEvent = { event -> viewModel.onEvent(event) },
                        // keep content clear of the bottom navigation bar and the system navigation bar
                        modifier = Modifier.padding(bottom = dimensionResource(R.dimen.bottom_nav_bar_height) + WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()),
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Creates a plain instance with no arguments bundle.
         */
        fun getInstance() = GamesFragment()
    }
}
