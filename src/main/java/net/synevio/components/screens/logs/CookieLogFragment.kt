/*
 * Shows the cookie log and shares it by mail on request. The view model exposes a pending subject
 * and body pair. This fragment observes that pair, sends the mail when either part is non-blank,
 * then calls onShared so the pair is cleared and the same content is not sent again. Insets pad
 * the scroll view and lift the share button.
 */
package net.synevio.components.screens.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentCookieLogBinding
import net.synevio.components.screens.delegates.InsetsHandler
import net.synevio.components.screens.delegates.InsetsHandlerImpl
import net.synevio.components.util.ShareHelper
import net.synevio.components.util.observe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment to display the cookie log
 */
class CookieLogFragment : Fragment(),
    InsetsHandler by InsetsHandlerImpl() {

    private val shareHelper: ShareHelper by inject()
    private val viewModel: CookieLogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCookieLogBinding.inflate(inflater, container, false).apply {
            viewModel = this@CookieLogFragment.viewModel
        }
        binding.root.consumeInsets { insets ->
            binding.scrollView.setPadding(
                binding.scrollView.paddingLeft, insets.top, binding.scrollView.paddingRight, insets.bottom
            )
            // The bottom margin is the bottom inset plus the spacing_10 dimension, so the share
            // button sits that far above the system bar.
            binding.fabShare.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin =
                    insets.bottom + resources.getDimensionPixelSize(R.dimen.spacing_10)
            }
        }
        observe(viewModel.shareContent) {
            // A blank pair is the idle state, so both the initial value and the value after
            // onShared skip sharing.
            if (it.first.isNotBlank() || it.second.isNotBlank()) {
                shareHelper.shareStringViaMail(requireContext(), it.first, it.second)
                viewModel.onShared()
            }
        }
        return binding.root
    }

    companion object {
        /**
         * Creates a new instance of [CookieLogFragment].
         */
        fun newInstance() = CookieLogFragment()
    }
}
