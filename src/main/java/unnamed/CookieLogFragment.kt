/*
 * Inflates the cookie log layout and binds a lazily created CookieLogViewModel to it. It then sets
 * a click action on the root and observes the view model's state.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import net.synevio.FAZ.R

class CookieLogFragment : androidx.fragment.app.q() {
    private val bindingHelper = ViewBindingHelper(14)
    private val lazyPrimary by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getPrimaryViewModel() }

    private val viewModel = lazy(LazyThreadSafetyMode.NONE) { CookieLogViewModel(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = ViewBindingInflater.inflate(inflater, R.layout.fragment_cookie_log, container, false) as CookieLogBinding
        // Both reads of viewModel.value here return the same lazily created instance.
        binding.viewModel = viewModel.value
        bindingHelper.setClickListener(binding.root, BindingAction(binding, this, 25))

        observeState(this, viewModel.value.state, FragmentCallback(this, 3))
        return binding.root
    }
}
