/*
 * Profile screen fragment that inflates a data-bound layout and wires the view model, composable
 * content, click listeners and state observers to it. It also reapplies a percentage-based width
 * on start and on configuration changes. The view model and helper objects come from lazies,
 * created on first access. Every access to binding after inflation tolerates null, so a failed
 * inflate leaves the view unwired and returns null.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.synevio.FAZ.R
import net.synevio.components.util.views.CustomTextView

class ProfileFragment : androidx.fragment.app.i(), PageProvider {

    @JvmField
    val pageHolder = ValueHolder(1)

    @JvmField
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelSupplier(this, ProfileSupplier(this, 3), ValueSupplier(6), 9))

    @JvmField
    val eventLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileSupplier(this, 0))

    @JvmField
    val trackingLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileSupplier(this, 1))

    @JvmField
    val stateLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ProfileSupplier(this, 2))

    @JvmField
    var binding: ActivityProfileBinding? = null

    @JvmField
    val menuSheet = ScreenConfig(ScreenType.MENU, ProfileMenuAction(this, 19), null, false, null, false, 60)

    /**
     * Reading this property triggers the lazy. The cast fails if the supplier yields another type.
     */
    val viewModel: ProfileViewModel
        get() = viewModelLazy.value as ProfileViewModel

    override fun page(): PageInfo = pageHolder.value as PageInfo

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reapplied because the percentage resource may resolve to a different value under the new
        // configuration.
        ListUtils.setWidth(this, R.integer.menu_dialog_width_percent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val inflated = BindingInflater.inflate(inflater, R.layout.activity_profile, container, false) as ActivityProfileBinding?
        binding = inflated
        inflated?.setModel(viewModel)
        binding?.bindOwner(this)
        // Registering the view model lets it follow this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)
        // Content
        binding?.chartView?.setContent(ComposableBlock(-1283364453, ProfileComposables(this, 1), true))
        binding?.secondView?.setContent(ComposableBlock(-336197510, ProfileComposables(this, 2), true))
        binding?.thirdView?.setContent(ComposableBlock(610969433, ProfileComposables(this, 3), true))
        // Click
        binding?.firstButton?.setOnClickListener(ProfileClickListener(this, 0))
        binding?.secondButton?.setOnClickListener(ProfileClickListener(this, 1))
        binding?.thirdButton?.setOnClickListener(ProfileClickListener(this, 2))
        // Each label gets its own listener instance that refers to that same label.
        listOf<CustomTextView?>(
            binding?.labelOne,
            binding?.labelTwo,
            binding?.labelThree
        ).forEach {
            it?.setOnClickListener(ViewClickListener(this, it, 6))
        }
        // State
        observe(this, viewModel.premiumState, ProfileStateHandler(this, 0))
        val subscription = viewModel.subscriptionState
        val account = viewModel.accountState
        val login = viewModel.loginState
        val settings = viewModel.settingsState
        val block = ProfileCombineBlock(this, null, 2)
        // Four states are combined into one flow processed by the block. The login state is also
        // observed on its own just below.
        val flows = arrayOf<FlowSource>(subscription, account, login, settings)
        observe(this, CombinedFlow(flows, block, 12), FlowCallback(5))
        observe(this, viewModel.loginState, ProfileStateHandler(this, 1))
        observe(this, viewModel.introState, ProfileStateHandler(this, 2))
        observe(this, viewModel.conclusionState, ProfileStateHandler(this, 3))
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // Applying the width on start covers the first show, when no configuration change has
        // fired.
        ListUtils.setWidth(this, R.integer.menu_dialog_width_percent)
    }
}
