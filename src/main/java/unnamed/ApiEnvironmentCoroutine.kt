/*
 * Runs one of two coroutine bodies chosen by `kind`, both working on the view model's API
 * environment setting. Kind 1 reads the first value of the stored environment flow and compares it
 * with the selection, counting a stored null as the default environment. If they differ, it
 * launches a separate kind 0 coroutine in the view model's scope and puts a restart-confirmation
 * dialog into `dialogState`. Kind 0 saves the selected environment's key, or null when the
 * selection is the default. `create` and `invoke` build a fresh instance with the same captured
 * values before running `invokeSuspend`, and `started` lets a resumed call skip the suspending
 * step.
 */
package unnamed

import net.synevio.FAZ.R

class ApiEnvironmentCoroutine(
    val viewModel: ApiEnvironmentViewModel,
    val selection: EnvironmentSelection,
    continuation: ContinuationRef?,
    val kind: Byte
) : SuspendLambdaBase(2, continuation), Function2Callback {

    /**
     * False on the first run and set to true just before the suspending call, so that a resume
     * takes the branch that only checks `result` for failure.
     */
    var started: Boolean = false

    /**
     * Returns a new instance with the same view model, selection and kind, bound to the given
     * continuation; `value` is not used.
     */
    override fun create(value: Any?, continuation: ContinuationRef): ContinuationRef {
        val selection = this.selection
        val viewModel = this.viewModel
        return when (kind.toInt()) {
            0 -> ApiEnvironmentCoroutine(viewModel, selection, continuation, 0)
            else -> ApiEnvironmentCoroutine(viewModel, selection, continuation, 1)
        }
    }

    /**
     * Always runs a fresh instance with Unit as the initial result, so this instance's `started`
     * flag is never reused; the return value is Unit, the suspension marker or null.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit = UnitValue.instance
        val scopeRef = scope as CoroutineScopeRef
        val continuationRef = continuation as ContinuationRef
        return when (kind.toInt()) {
            0 -> (create(scopeRef, continuationRef) as ApiEnvironmentCoroutine).invokeSuspend(unit)
            else -> (create(scopeRef, continuationRef) as ApiEnvironmentCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val viewModel = this.viewModel
        val selection = this.selection
        val unit = UnitValue.instance
        val noKey: String? = null
        when (kind.toInt()) {
            0 -> {
                val wasStarted = started
                if (wasStarted) {
                    if (!wasStarted) {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val settings = viewModel.settings
                    var environment: ApiEnvironment? = selection.environment
                    // The default environment is stored as "no override"
                    if (environment == viewModel.defaults.defaultEnvironment) {
                        environment = null
                    }
                    // Set before the save so that, if the save suspends, the resume does not save
                    // a second time.
                    started = true
                    // The save gets the environment's key, or null for the default, with this
                    // coroutine as its continuation.
                    val saved = settings.store.dataStore.saveEnvironment(if (environment != null) environment.key else noKey, this)
                    // This reduces to `saved == suspended`; returning the marker tells the caller
                    // that the save will resume this coroutine later.
                    if ((if (saved != suspended) unit else saved) == suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                val wasStarted = started
                val current: Any?
                if (wasStarted) {
                    if (!wasStarted) {
                        Logger3.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    current = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val environments = viewModel.settings.environmentFlow()
                    started = true
                    // The result is the flow's first value, null when there is no override, or the
                    // suspension marker; after a resume the value arrives as `result`.
                    current = CoroutineDispatch.firstOrNull(environments, this)
                    if (current == suspended) {
                        return suspended
                    }
                }
                val currentEnvironment = current as ApiEnvironment?
                if ((currentEnvironment ?: viewModel.defaults.defaultEnvironment) != selection.environment) {
                    // The save runs as its own coroutine with no continuation, so this coroutine
                    // shows the dialog without waiting for the save to finish.
                    MiscUtils.launch(
                        CoroutineScopes.of(viewModel),
                        null,
                        null,
                        ApiEnvironmentCoroutine(viewModel, selection, null, 0),
                        3
                    )
                    // Retries `compareAndSet` against a fresh read until it succeeds, so the
                    // dialog replaces whatever value was current even when another writer changes
                    // the state in between. The dialog asks in German whether to restart the app
                    // now, with yes and no bound to `StateAction` 0 and 1.
                    val dialogState = viewModel.dialogState
                    var expected: Any?
                    do {
                        val value = dialogState.getValue()
                        expected = value
                    } while (!dialogState.compareAndSet(
                            expected,
                            DialogModel(
                                "App jetzt neu starten?",
                                "Die \u00c4nderung der API-Umgebung erfordert einen Neustart der App.",
                                R.string.common_yes,
                                StateAction(viewModel, 0),
                                R.string.common_no,
                                StateAction(viewModel, 1),
                                null,
                                192
                            )
                        )
                    )
                }
                return unit
            }
        }
    }
}
