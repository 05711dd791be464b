/*
 * Shows the app menu as a dialog whose list and navigation requests come from MenuViewModel. The
 * layout is bound to the view model, and a MenuAdapter renders its listData. Row taps go back to
 * the view model through onAction and toggleRessort. The view model then emits a MenuAction, which
 * this fragment turns into navigation, a paywall, a section choice or dismissal.
 */
package net.synevio.components.screens.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import net.synevio.components.R
import net.synevio.components.databinding.ActivityMenuBinding
import net.synevio.components.logic.models.TrackingIapSource
import net.synevio.components.navigation.NavigationHelper
import net.synevio.components.screens.main.MainViewModel
import net.synevio.components.screens.notification.ExtendedNotificationsActivity
import net.synevio.components.util.PaywallHelper
import net.synevio.components.util.observe
import net.synevio.components.util.setWidthPercent
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MenuDialogFragment : DialogFragment() {

    private val navigationHelper: NavigationHelper by inject()

    private val paywallHelper: PaywallHelper by inject()

    /**
     * The close icon resource is handed to MenuViewModel's constructor through Koin parameters.
     */
    private val viewModel: MenuViewModel by viewModel { parametersOf(R.drawable.ic_close) }

    /**
     * Scoped to the host activity, so a section chosen here reaches the activity's own
     * MainViewModel instance.
     */
    private val mainViewModel: MainViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ActivityMenuBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.lifecycleOwner = this

        // The view model receives this fragment's lifecycle events directly.
        lifecycle.addObserver(viewModel)

        val adapter = MenuAdapter(this, viewModel::onAction, viewModel::toggleRessort)
        binding.menuRecyclerView.adapter = adapter
        observe(viewModel.listData) { data -> adapter.submitList(data) }

        // Every branch except None calls onMenuActionDone. For Paywall that call waits until the
        // paywall helper runs its completion callback.
        observe(viewModel.menuAction) { action ->
            when (action) {
                is MenuAction.Search -> {
                    navigationHelper.openSearch(requireActivity())
                    viewModel.onMenuActionDone()
                }
                is MenuAction.OpenLink -> {
                    navigationHelper.openUrl(requireActivity(), action.url)
                    dismiss()
                    viewModel.onMenuActionDone()
                }
                is MenuAction.Paywall -> {
                    paywallHelper.showPaywallDialog(
                        this,
                        childFragmentManager,
                        action.type,
                        TrackingIapSource.MENU
                    ) { viewModel.onMenuActionDone() }
                }
                is MenuAction.CloseForRessortSelection -> {
                    // A null selection only closes the menu and leaves the main screen's selection
                    // unchanged.
                    action.ressortSelection?.let { mainViewModel.setRessortSelection(it) }
                    dismiss()
                    viewModel.onMenuActionDone()
                }
                is MenuAction.Newsletter -> {
                    ExtendedNotificationsActivity.show(requireActivity(), 2)
                    viewModel.onMenuActionDone()
                }
                is MenuAction.None -> Unit
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Width is applied in onStart because the dialog's window exists by then.
        setWidthPercent(resources.getInteger(R.integer.menu_dialog_width_percent))
    }

    companion object {
        fun newInstance(): MenuDialogFragment {
            return MenuDialogFragment()
        }
    }
}
