/*
 * Shows the Adobe tracking log on screen. The fragment inflates a data-binding layout and gives it
 * the presenter, so the layout's binding expressions can read the presenter's log text.
 */
package net.synevio.components.tracking.adobe

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.renvivex.mvplib.view.MVPFragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentAdobeTrackingLogBinding

class AdobeTrackingLogFragment : MVPFragment<AdobeTrackingLogPresenter>() {

    override fun createPresenter(): AdobeTrackingLogPresenter {
        return AdobeTrackingLogPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        val binding: FragmentAdobeTrackingLogBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_adobe_tracking_log,
                container, false)

        binding.presenter = mPresenter
        return binding.root
    }

    companion object {
        fun newInstance(): AdobeTrackingLogFragment {
            return AdobeTrackingLogFragment()
        }
    }
}
