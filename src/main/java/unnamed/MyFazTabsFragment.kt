/*
 * Shows the view model's tabs in a pager with a tab strip, opening at the tab given under
 * "arg.initial.tab" on first creation. onCreate forces the lazy view model by handing it to the
 * lifecycle. onCreateView builds the binding, adapter and tab mediator. The page callback is
 * registered in onStart and removed in onStop, so it only listens while the fragment is started.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import net.synevio.FAZ.R

class MyFazTabsFragment : Fragment() {

    lateinit var binding: MyFazTabsBinding
    /**
     * LazyThreadSafetyMode.NONE does no locking, so first access must stay on one thread.
     */
    val viewModel: MyFazViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        LazyValueLambda(
            21,
            this,
            OwnerLambda(this, 14),
            false
        )
    )

    val pageChangeCallback = PagerCallback(this, 3)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.a(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BindingInflater.inflate(inflater, R.layout.fragment_my_faz, container, false) as MyFazTabsBinding
        binding.setLifecycleOwner(viewLifecycleOwner)

        // The class-typed getSerializable exists from API 33; older versions fall back to the
        // untyped call.
        val initialTab = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(
                "arg.initial.tab",
                MyFazTab::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("arg.initial.tab")
        }

        val supportedTabs = viewModel.tabs
        // indexOf yields -1 when the argument is missing or not among the tabs.
        val startPosition = supportedTabs.indexOf(initialTab)

        binding.pager.adapter = MyFazPagerAdapter(requireActivity(), supportedTabs)
        binding.pager.offscreenPageLimit = 2

        // Applied only on first creation, so a recreated fragment does not jump back to the
        // initial tab.
        if (savedInstanceState == null) {
            binding.pager.currentItem = startPosition
        }

        TabPagerMediator(
            binding.tabs,
            binding.pager,
            TabConfigurer(
                this,
                supportedTabs,
                15
            )
        ).attach()

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        binding.pager.b(pageChangeCallback)
    }

    override fun onStop() {
        (binding.pager.c.b as ArrayList<Any?>).remove(pageChangeCallback)
        super.onStop()
    }
}
