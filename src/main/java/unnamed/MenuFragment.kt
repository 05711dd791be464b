/*
 * Shows the menu list in a fragment whose width is set from a percentage resource, binding the
 * layout and a list adapter to a MenuViewModel. The view model is also registered as a lifecycle
 * observer, its uiState feeds the adapter and its events drive navigation.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.i
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import net.synevio.FAZ.R

class MenuFragment : i() {
    /**
     * Created on first access through a ViewModelProvider scoped to this fragment, so later calls
     * return the same instance.
     */
    private val viewModel: MenuViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this).get(MenuViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        applyWidth(R.integer.menu_dialog_width_percent)
    }

    /**
     * Reapplies the width so that it follows the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyWidth(R.integer.menu_dialog_width_percent)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ActivityMenuBinding.inflate(inflater, container, false).apply {
            this.viewModel = getMenuViewModel()
            this.lifecycleOwner = this@MenuFragment
        }
        lifecycle.addObserver(getMenuViewModel())

        val adapter = MenuAdapter(this,
            getMenuViewModel()::onAction,
            getMenuViewModel()::toggleRessort)
        binding.list.adapter = adapter

        bind(getMenuViewModel().uiState) {
            adapter.submitList(list)
        }

        // DismissMenu pops the menu off the navigation back stack via navigateUp.
        bind(getMenuViewModel().events) {
            when (this) {
                MenuEvent.DismissMenu -> {
                    findNavController().navigateUp()
                }
            }
        }
        return binding.root
    }

    private val settings by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MenuSettings(this)
    }

    private val menuLifecycle by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        MenuLifecycle(this)
    }

    fun getMenuViewModel(): MenuViewModel {
        return viewModel
    }
}
