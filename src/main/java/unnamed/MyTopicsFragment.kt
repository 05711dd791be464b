/*
 * A fragment that shows the user's topics in a grid RecyclerView and connects that list to several
 * lazily created view models. The init block creates every holder up front, but their values are
 * only built on first read. onCreateView must run first: it sets the binding, layout manager,
 * adapter and observers that the other callbacks use. onConfigurationChanged rebuilds the grid
 * layout, onStart posts a delayed task on the list, and onStop copies the view model's pending
 * load count into its active count.
 */
package unnamed

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import net.synevio.FAZ.R

class MyTopicsFragment : androidx.fragment.app.q() {
    
    val viewModel: gh5<*>
    val adapter: ImageCacheKey
    val topicsDataViewModel: gh5<*>
    val analyticsTracker: gh5<*>
    val topicsPresenter: gh5<*>
    val adLoader: gh5<*>
    val subscriptionState: gh5<*>
    lateinit var binding: MyTopicsBinding
    val scrollListener: ScrollListener
    
    /**
     * Only holders are created here; each MyTopicsLazyInit index selects which object its holder
     * produces on first read. Reading a value before the fragment is attached may fail, depending
     * on what the producer needs.
     */
    init {
        analyticsTracker = q56.o0(km5.SYNCHRONIZED, MyTopicsLazyInit(this, 2))
        topicsPresenter = q56.o0(km5.SYNCHRONIZED, MyTopicsLazyInit(this, 3))
        subscriptionState = q56.o0(km5.SYNCHRONIZED, MyTopicsLazyInit(this, 4))
        viewModel = q56.o0(km5.NONE, ViewModelProducer(23, this, MyTopicsLazyInit(this, 5), false))
        topicsDataViewModel = q56.o0(km5.NONE, ViewModelProducer(22, this, MyTopicsLazyInit(this, 0), false))
        adLoader = q56.o0(km5.NONE, ScopedViewModelProducer(this, MyTopicsLazyInit(this, 1), StaticProducer(18), 6))
        adapter = ImageCacheKey(FragmentProvider(this, 21))
        scrollListener = ScrollListener(this, 1)
    }
    
    /**
     * Every caller goes through this cast, so the same FeedViewModel instance is reused once it
     * has been created.
     */
    fun getViewModel(): FeedViewModel {
        return viewModel.value as FeedViewModel
    }
    
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val recyclerView = binding.topicsList
        // The span count comes from resources, so it can differ per configuration. A new manager
        // and a new span lookup are needed because the lookup is built around its manager.
        val layoutCount = resources.getInteger(R.integer.my_topics_span_count)
        val manager = GridLayoutManager(context, layoutCount)
        manager.spanSizeLookup = GridSpanLookup(this, manager)
        recyclerView.layoutManager = manager
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BindingInflater.inflate(inflater, R.layout.fragment_my_topics, container, false) as MyTopicsBinding
        
        // Inlined view model setter: store it, mark its dirty bit and request a rebind
        val bindingImpl = binding as MyTopicsBindingImpl
        bindingImpl.viewModel = getViewModel()
        synchronized(bindingImpl) {
            bindingImpl.dirtyFlags = bindingImpl.dirtyFlags or 8L
        }
        bindingImpl.notifyFieldChanged(6)
        bindingImpl.scheduleRebind()
        
        // The binding and the observers below use the view lifecycle owner, so their updates stop
        // when the view is destroyed, not when the fragment is.
        binding.setLifecycleOwner(viewLifecycleOwner)
        lifecycle.a(getViewModel())
        
        val recyclerView = binding.topicsList
        recyclerView.addItemDecoration(TeaserSpacingDecoration())
        
        // This repeats the grid setup from onConfigurationChanged so the first layout uses the
        // current span count.
        val layoutCount = resources.getInteger(R.integer.my_topics_span_count)
        val manager = GridLayoutManager(context, layoutCount)
        manager.spanSizeLookup = GridSpanLookup(this, manager)
        recyclerView.layoutManager = manager
        
        recyclerView.addOnScrollListener(scrollListener)
        // The adapter holder resolves to the MyTopicsAdapter instance only here, after the layout
        // manager has been attached.
        recyclerView.adapter = adapter.value as MyTopicsAdapter
        (adLoader.value as LoginViewModel).trackScreenView()
        
        // Each handler index, 0 to 6, selects which state the handler reacts to. All observers use
        // the view lifecycle owner.
        SharedComposeUtils.observe(viewLifecycleOwner, getViewModel().feedState, FragmentEventHandler(this, 0))
        SharedComposeUtils.observe(viewLifecycleOwner, (topicsDataViewModel.value as TopicsDataViewModel).items, FragmentEventHandler(this, 1))
        SharedComposeUtils.observe(viewLifecycleOwner, getViewModel().loadingFlag, FragmentEventHandler(this, 2))
        SharedComposeUtils.observe(viewLifecycleOwner, getViewModel().pausedState, FragmentEventHandler(this, 3))
        SharedComposeUtils.observe(viewLifecycleOwner, getViewModel().detailState, FragmentEventHandler(this, 4))
        SharedComposeUtils.observe(viewLifecycleOwner, getViewModel().refreshEvents, FragmentEventHandler(this, 5))
        SharedComposeUtils.observe(viewLifecycleOwner, getViewModel().pageEvents, FragmentEventHandler(this, 6))
        
        return binding.rootView
    }
    
    override fun onStart() {
        super.onStart()
        // The task waits 500 ms and is posted on the list view, so it runs on that view's thread
        // once the view is attached.
        binding.topicsList.postDelayed(TaskRunnable4(this, 1), 500L)
    }
    
    override fun onStop() {
        val viewModel = getViewModel()
        // Runs before super.onStop so the view model is updated while the fragment is still
        // started.
        viewModel.activeLoads = viewModel.pendingLoads
        super.onStop()
    }
}
