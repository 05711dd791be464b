/*
 * Shows a tabbed pager whose pages come from the activity-scoped view model's tab list, each tab
 * mapped to its own child fragment. The view model is added as a lifecycle observer on creation
 * and bound to the layout. The current page index is reported to it right after the pager is built
 * and again whenever a page is selected while the fragment is started. Each tab's title comes from
 * that tab's title resource through the mediator.
 */
package net.synevio.components.screens.myfaz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import net.synevio.components.databinding.FragmentMyFazBinding
import net.synevio.components.logic.models.capabilities.MyFazTab
import net.synevio.components.screens.myfaz.bookmarks.BookmarksContentFragment
import net.synevio.components.screens.myfaz.mytopics.MyTopicsFragment
import net.synevio.components.screens.myfaz.readinghistory.ReadingHistoryContentFragment
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MyFazFragment : Fragment() {
    companion object {
        fun newInstance() = MyFazFragment()
    }

    private lateinit var binding: FragmentMyFazBinding
    /**
     * Looked up in the host activity's scope, so other fragments of that activity using the same
     * lookup get this same instance.
     */
    private val viewModel by activityViewModel<MyFazViewModel>()
    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.updateCurrentTab(position)
        }
    }

    /**
     * Builds pages by position in the given list, so both the adapter and the mediator read one
     * shared tabs value and positions match the titles.
     */
    private class MyFazAdapter(fragment: Fragment, private val tabs: List<MyFazTab>) :
        FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {
        override fun createFragment(position: Int): Fragment {
            return when (tabs[position]) {
                MyFazTab.MY_TOPICS -> MyTopicsFragment.newInstance()
                MyFazTab.BOOKMARKS -> BookmarksContentFragment.newInstance()
                MyFazTab.READING_HISTORY -> ReadingHistoryContentFragment.newInstance()
            }
        }

        override fun getItemCount(): Int = tabs.size
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentMyFazBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        val tabs = viewModel.tabs
        binding.bookmarksViewpager.adapter = MyFazAdapter(this, tabs)
        // Keeps two pages on each side of the visible one alive; with three tabs, every page stays
        // created.
        binding.bookmarksViewpager.offscreenPageLimit = 2
        // Sends the starting index here because the page callback is registered only in onStart.
        viewModel.updateCurrentTab(binding.bookmarksViewpager.currentItem)

        TabLayoutMediator(binding.tabLayout, binding.bookmarksViewpager) { tab, i ->
            tab.text = getString(tabs[i].titleResId)
        }.attach()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop, so selections are forwarded only while started.
        binding.bookmarksViewpager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    override fun onStop() {
        binding.bookmarksViewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
        super.onStop()
    }
}
