/*
 * Shows the Adobe tracking log captured when its view model is created. The fragment inflates a
 * data-bound layout, hands it the view model, and pads the scroll view by the system bar insets so
 * the text stays clear of them.
 */
package net.synevio.components.screens.logs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.synevio.components.databinding.FragmentAdobeTrackingLogBinding
import net.synevio.components.screens.delegates.InsetsHandler
import net.synevio.components.screens.delegates.InsetsHandlerImpl
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment to display the Adobe tracking log
 */
class AdobeTrackingLogFragment : Fragment(),
    InsetsHandler by InsetsHandlerImpl() {

    private val viewModel: AdobeTrackingLogViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentAdobeTrackingLogBinding.inflate(inflater, container, false).apply {
            // Sets the binding variable through which the layout reaches the view model.
            viewModel = this@AdobeTrackingLogFragment.viewModel
        }
        // Top and bottom padding follow the insets, while left and right padding keep their layout
        // values.
        binding.root.consumeInsets { insets ->
            binding.scrollView.setPadding(
                binding.scrollView.paddingLeft, insets.top, binding.scrollView.paddingRight, insets.bottom
            )
        }
        return binding.root
    }

    companion object {
        /**
         * Creates a new instance of [AdobeTrackingLogFragment].
         */
        fun newInstance() = AdobeTrackingLogFragment()
    }
}
