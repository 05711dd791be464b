/*
 * Shows a subscription screen by inflating a data-binding layout and handing it a MyAboPresenter
 * whose toolbar flag comes from the fragment arguments. newInstance writes that flag under the
 * same key that createPresenter reads, so the two must stay in sync. Creation sends a page event
 * to the page tracker and activity creation sends a profile event to the other tracker.
 */
package net.synevio.components.screens.abo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.renvivex.mvplib.view.MVPFragment
import net.synevio.components.R
import net.synevio.components.databinding.FragmentMyAboBinding
import net.synevio.components.tracking.adobe.AdobeTrackingHelper
import net.synevio.components.tracking.infonline.INFOnlineTracker
import org.koin.android.ext.android.inject

class MyAboFragment : MVPFragment<MyAboPresenter>() {

	private val adobeTrackingHelper by inject<AdobeTrackingHelper>()
	private val infonlineTracker by inject<INFOnlineTracker>()

	/**
	 * A fragment created without arguments, for example by calling the constructor instead of
	 * newInstance, gets DEFAULT_SHOW_TOOLBAR, which is true.
	 */
	override fun createPresenter(): MyAboPresenter = MyAboPresenter(arguments?.getBoolean(
			"arg.show.main.toolbar") ?: DEFAULT_SHOW_TOOLBAR)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		adobeTrackingHelper.trackPage(null, "menu/profil", null, "menu/profil")
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = DataBindingUtil.inflate<FragmentMyAboBinding>(inflater,
				R.layout.fragment_my_abo, container, false)
		// Gives the layout's binding expressions access to the presenter's fields and click
		// handlers.
		binding.presenter = mPresenter
		return binding.root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)
		infonlineTracker.trackProfile()
	}

	companion object {
		const val DEFAULT_SHOW_TOOLBAR = true

		/**
		 * The default argument matches the fallback in createPresenter, so newInstance() and a
		 * fragment with no arguments behave the same.
		 */
		fun newInstance(showToolbar: Boolean = DEFAULT_SHOW_TOOLBAR) = MyAboFragment().apply {
			setArgs(this, showToolbar)
		}

		private fun setArgs(myAboFragment: MyAboFragment, showToolbar: Boolean) {
			myAboFragment.arguments = Bundle().apply {
				putBoolean("arg.show.main.toolbar", showToolbar)
			}
		}
	}
}
