/*
 * Waits one second, then for a non-blank term flags search as active and loads suggestions into
 * searchResult on the view model's scope; trackSearch only forwards the term to the tracker.
 */
package unnamed

suspend fun SearchViewModel.delayedRefresh(searchTerm: String) {
    SharedUtils.delayClamped(CoreUtils.durationOf(1000L, TimeSpanUnit.MILLISECONDS))
    if (!StringUtils.isBlank(searchTerm)) {
        // Compare-and-set retry loop that ends with the flag true, whatever its previous value.
        do {
            val value = _isSearchActive.value
        } while (!_isSearchActive.compareAndSet(value, true))
        MiscUtils.launch(
            ViewModelScopes.of(this),
            eventHandler
        ) {
            searchResult.value = searchSuggestionUseCase.invoke(searchTerm)
        }
    }
}

suspend fun SearchViewModel.trackSearch(searchTerm: String) {
    trackingHelper.tracker.track(searchTerm)
}
