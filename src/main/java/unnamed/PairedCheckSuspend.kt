/*
 * Two suspend checks on a DeepLinkHandler that differ only in which entitlement path they take.
 * Each awaits the entitlement and subscription flags from the data store. When both flags are
 * true, it runs a RepositoryCheckCoroutine on the repository dispatcher. Otherwise it calls the
 * matching API check and then the reset for the id.
 */
package unnamed

internal suspend fun DeepLinkHandler.pairedCheckZero(id: Int) {
    val store = this.dataStore
    val repository = this.userRepository
    val entitled = args.awaitValue(store.entitlementFlow()) as Boolean
    val subscribed = args.awaitValue(store.subscriptionFlow()) as Boolean
    if (entitled && subscribed) {
        // The trailing argument, 0 here and 1 in pairedCheckOne, is the only difference between
        // the two coroutine launches.
        ContextRunner.runSuspending(
            repository.dispatcher,
            RepositoryCheckCoroutine(repository, id, null, null, 0)
        )
        return
    }
    // Reached when either flag is false; check is called before reset.
    repository.api.checkEntitlement(id)
    repository.api.resetEntitlement(id)
}

internal suspend fun DeepLinkHandler.pairedCheckOne(id: Int) {
    val store = this.dataStore
    val repository = this.userRepository
    val entitled = args.awaitValue(store.entitlementFlow()) as Boolean
    val subscribed = args.awaitValue(store.subscriptionFlow()) as Boolean
    if (entitled && subscribed) {
        ContextRunner.runSuspending(
            repository.dispatcher,
            RepositoryCheckCoroutine(repository, id, null, null, 1)
        )
        return
    }
    repository.api.checkSubscription(id)
    repository.api.resetSubscription(id)
}
