/*
 * Shows the user's subscription and profile screen. It creates a MyAboPresenter, copies the
 * toolbar flag from its arguments into that presenter, and binds the inflated layout to the
 * presenter. It records a page track in onCreate and a profile-screen track once the activity
 * exists. newInstance stores the flag under the same key that onCreate reads, so the value
 * survives fragment recreation.
 */
package net.synevio.components.screens.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.renvivex.mvplib.view.MVPFragment
import net.synevio.components.R
import net.synevio.components.base.BaseActivity
import net.synevio.components.databinding.FragmentMyAboBinding
import net.synevio.components.tracking.adobe.AdobeTrackingHelper

class MyAboFragment : MVPFragment<MyAboPresenter>() {
    
    override fun createPresenter() = MyAboPresenter()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a null arguments bundle falls back to DEFAULT_SHOW_TOOLBAR; a bundle that lacks the
        // key makes getBoolean return false.
        mPresenter.showToolbar.set(arguments?.getBoolean("arg.show.main.toolbar") ?: DEFAULT_SHOW_TOOLBAR)
        
        AdobeTrackingHelper.trackPage(null, "menu/profil", trackName = "menu/profil")
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<FragmentMyAboBinding>(inflater, R.layout.fragment_my_abo, container, false)
        // Layout expressions read the presenter's observable fields, so binding it here makes
        // later set calls update the view.
        binding.presenter = mPresenter
        return binding.root
    }
    
    /**
     * The safe cast skips profile tracking when the host is not a BaseActivity or its app is null.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (context as? BaseActivity)?.app?.trackProfileScreen()
    }
    
    companion object {
        
        const val DEFAULT_SHOW_TOOLBAR = true
        
        /**
         * @param showToolbar If `true` the main toolbar is shown.
         */
        fun newInstance(showToolbar: Boolean = DEFAULT_SHOW_TOOLBAR): MyAboFragment {
            val fragment = MyAboFragment()
            setArgs(fragment, showToolbar)
            return fragment
        }
        
        /**
         * Passing the flag through arguments rather than a field keeps it after the system
         * recreates the fragment.
         */
        private fun setArgs(fragment: MyAboFragment, showToolbar: Boolean) {
            val args = Bundle()
            args.putBoolean("arg.show.main.toolbar", showToolbar)
            fragment.arguments = args
        }
        
    }
    
}
