/*
 * A coroutine body with two behaviours chosen by mode, driven as a state machine through the
 * resumed flag. Mode 0 collects the page repository's change stream into a FlowCollectJob until
 * the collection finishes. Mode 1 loads the config for the selected item, if it is one, and then
 * sends two analytics events. invoke always builds a fresh instance through create, so each run
 * starts with resumed set to false.
 */
package unnamed

class NavigationEventTracker(
    val viewModel: RessortViewModel,
    continuation: a12<Any?>?,
    val mode: Byte
) : pt9(2, continuation), iz3<Any?, Any?, Any?> {

    /**
     * False means the first entry into invokeSuspend. True means the body is resuming after a
     * suspension, and p0 carries the result of the suspended call.
     */
    var resumed: Boolean = false

    override fun create(value: Any?, continuation: a12<Any?>?): a12<Any?> {
        return when (mode.toInt()) {
            0 -> NavigationEventTracker(viewModel, continuation, 0.toByte())
            else -> NavigationEventTracker(viewModel, continuation, 1.toByte())
        }
    }

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // The value passed to create is ignored; only the view model, the continuation and the
        // mode are carried over.
        val result = Unit
        val scope = p0 as CoroutineScope3
        val continuation = p1 as a12<Any?>?
        return when (mode.toInt()) {
            0 -> (create(scope, continuation) as NavigationEventTracker).invokeSuspend(result)
            else -> (create(scope, continuation) as NavigationEventTracker).invokeSuspend(result)
        }
    }

    override fun invokeSuspend(p0: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                if (resumed) {
                    rx9.R(p0)
                } else {
                    rx9.R(p0)
                    
                    val gagRepo = viewModel.pageRepository.source
                    val gagList = gagRepo.changes()
                    val flow = LayoutRefresher.toFlow(gagList)
                    
                    val flowCollector = FlowCollectJob(viewModel, null)
                    
                    // Set before the suspending call so that, when execution resumes,
                    // invokeSuspend takes the other branch and returns instead of starting a
                    // second collection.
                    resumed = true
                    if (MainDispatcherProvider.collect(flow, flowCollector, this) === p32.COROUTINE_SUSPENDED) {
                        return p32.COROUTINE_SUSPENDED
                    }
                }
                
                return Unit
            }
            else -> {
                val config: RessortConfig?
                
                if (resumed) {
                    rx9.R(p0)
                    config = p0 as RessortConfig?
                } else {
                    rx9.R(p0)
                    
                    val selectedItem = viewModel.selectedItemState.value
                    val ressortItem = selectedItem as? RessortItem
                    
                    // When the selection is missing or is not a RessortItem, nothing is loaded.
                    // The events are still sent, with attributes built from a null analytics
                    // input.
                    if (ressortItem == null) {
                        config = null
                    } else {
                        val ressortRepo = viewModel.ressortRepository
                        val ressortFlow = ressortRepo.load(ressortItem.key(), "")
                        
                        // Set before awaiting the first emitted config. On resumption, that config
                        // arrives as p0 and is read in the branch above.
                        resumed = true
                        val loaded = PaywallUtils.awaitFirst(ressortFlow, this)
                        if (loaded === p32.COROUTINE_SUSPENDED) {
                            return p32.COROUTINE_SUSPENDED
                        }
                        config = loaded as RessortConfig?
                    }
                }
                
                // The map from the tracker is changed in place. The four fixed keys overwrite any
                // values the tracker put under the same keys.
                val analyticsMap = viewModel.tracker.attributesFor(config?.analyticsData())
                analyticsMap["app.event.position"] = "Navigation"
                analyticsMap["app.event.subPosition"] = "Ressort Navigation"
                analyticsMap["app.event.element"] = "Plus Icon"
                analyticsMap["app.event.label"] = "Klick"
                
                // Both tracking calls run on every path in mode 1, whether or not a config was
                // loaded.
                AdobeAnalyticsTracker.trackEvent("News App - Custom Action", analyticsMap)
                AnalyticsTracker3.trackEventWithoutAttributes(
                    viewModel.analyticsContext(),
                    "Ressort Config opened"
                )
                
                return Unit
            }
        }
    }
}
