/*
 * Two startup sequences: one resets the session flags, starts the session and syncs, and the other
 * initializes, refreshes the session and finishes startup.
 */
package unnamed

suspend fun loaderSuspendLambda(repository: AppApplication) {
    val session = repository.session.value
    session.isRunning = false
    session.isDone = false
    session.start()
    repository.synchronizer.value.sync()
}

suspend fun loaderSuspendLambdaRun(controller: AppApplication) {
    controller.initializer.value.initialize()
    controller.session.value.refresh()
    controller.finishStartup()
}
