/*
 * Hosts a tab strip bound to a ViewPager2 of audio pages and keeps the selected page in step with
 * two view models. onCreateView inflates the binding. setup then wires the adapter and tab titles,
 * and observe subscribes to tab state. onStart and onStop add and remove the page callback, so
 * only page changes made while the fragment is started reach setCurrentTabPage. onResume moves the
 * pager to the player view model's current tab.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator

class AudioTabFragment : Fragment() {

  lateinit var binding: FragmentAudiotabBinding
  /**
   * Each holder is a Kotlin Lazy whose initializer runs on the first read of value, so
   * playerViewModel is not created until onResume reads it.
   */
  val playerViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentDependencyProvider(this, 2))
  val tabViewModel = lazy(
    LazyThreadSafetyMode.NONE,
    ViewModelSupplier(8, this, FragmentDependencyProvider(this, 0), false)
  )
  val playViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentDependencyProvider(this, 1))
  val myViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, FragmentDependencyProvider(this, 3))
  val viewModel: AudioTabViewModel
    get() = tabViewModel.value as AudioTabViewModel

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentAudiotabBinding.inflate(inflater, container, false)

    setup()
    observe()

    return binding.root
  }

  private fun setup() {
    // Resolves the view model before the binding gets its lifecycle owner.
    viewModel
    binding.lifecycleOwner = viewLifecycleOwner
    // Registered on the fragment's own lifecycle, not viewLifecycleOwner, so the view model
    // receives events for the fragment as a whole rather than for its view.
    lifecycle.addObserver(viewModel)
    binding.viewPager.adapter = AudioTabAdapter(requireActivity())
    // attach must come after the adapter is set, because TabLayoutMediator rejects a pager that
    // has no adapter. Each tab title is read by position from viewModel.tabItem.
    TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
      tab.text = viewModel.tabItem[position].title
    }.attach()
  }
  private fun observe() {
    LifecycleObserving.observe(this, viewModel.tabState, TabStateObserver(this, 18))
  }

  override fun onResume() {
    super.onResume()

    (playerViewModel.value as AudioPlayerViewModel).currentTab?.also { current ->
      binding.viewPager.apply {
        val index = currentItem
        // Skipping an index the pager already shows avoids a redundant smooth scroll. Because the
        // callback was registered in onStart, a move here also reaches setCurrentTabPage.
        if (index != current.index) {
          setCurrentItem(current.index, true)
        }
      }
    }
  }
  override fun onStart() {
    super.onStart()
    binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
  }
  override fun onStop() {
    binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
    super.onStop()
  }
  val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
      viewModel.setCurrentTabPage(position)
    }
  }

}
