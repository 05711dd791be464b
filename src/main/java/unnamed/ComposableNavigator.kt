package unnamed

@NavigatorName("composable")
class ComposableNavigator : BackStackNavigator() {
    override fun createEntry(): NavigatorEntry = ComposableEntry(this, ComposableDefault.INSTANCE)

    override fun pushEntries(list: List<BackStackEntry>, state: NavOptionsState) {
        // requireState() and the back stack top are read again for every entry, so each entry is
        // preceded by whatever is on top at that moment, unless that top is already held.
        // An empty stack adds only the entry.
        for (entry in list) {
            val stateHolder = requireState()
            val current = stateHolder.navigatorState
            val previous = stateHolder.backStack.state.value.lastOrNull()
            if (previous != null && previous !in current.value) {
                current.value = current.value + previous
            }
            current.value = current.value + entry
            stateHolder.applyEntry(entry)
        }
    }

    override fun popBackStack(entry: BackStackEntry, popWithTransition: Boolean) {
        requireState().popBackStack(entry, popWithTransition)
    }
}
