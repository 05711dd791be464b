/*
 * Fetches the app configuration and menu and performs logout through the repository's API service.
 * Instead of throwing, each turns a failure into null or false. Each call goes through
 * repository.apiService(false). Configuration and menu bodies are then mapped with
 * AppConfigMapper. An IOException is logged against the caller's scope and recorded before the
 * fallback is returned.
 */
package unnamed

import java.io.IOException

import net.synevio.components.network.model.account.StateResponse
import net.synevio.components.network.model.appconfig.ApiAppConfigResponse
import net.synevio.components.network.model.appconfig.ApiMenuResponse

suspend fun loadAppConfig(repository: AppConfigRepository, scope: CoroutineScope3) = try {
    val response = repository.apiService(false).appConfig()
    // A null body yields null without calling the mapper.
    val body = response.body as ApiAppConfigResponse?
    body?.let { AppConfigMapper.toAppConfig(it) }
} catch (e: IOException) {
    // Only IOException is caught here, so other exceptions reach the caller.
    AppLogger3.logErrorWithThrowable(scope, "Failed to load app configurations", e)
    AppLogger3.recordException(e)
    null
}

suspend fun loadAppMenu(repository: AppConfigRepository, scope: CoroutineScope3) = try {
    val response = repository.apiService(false).appMenu()
    val body = response.body as ApiMenuResponse?
    body?.let { AppConfigMapper.toMenu(it) }
} catch (e: IOException) {
    AppLogger3.logErrorWithThrowable(scope, "Failed to load app menu configuration", e)
    AppLogger3.recordException(e)
    null
}

suspend fun logout(repository: AppConfigRepository, scope: CoroutineScope3): Boolean {
    try {
        val response = repository.apiService(false).logout()
        // On failure, status and message are read from the body as a StateResponse and only
        // logged; with a null body both print as null.
        if (!response.isSuccessful) {
            val status = (response.body as StateResponse?)?.status
            val message = (response.body as StateResponse?)?.message
            val text = "logout: Failed with status = $status and message = $message"
            val logger = Logging.logger
            logger.tag(scope.javaClass.simpleName)
            logger.log(null, text)
        }
        // The result mirrors isSuccessful, so a rejected logout returns false rather than
        // throwing.
        return response.isSuccessful
    } catch (e: IOException) {
        AppLogger3.logErrorWithThrowable(scope, "logout: Failed", e)
        AppLogger3.recordException(e)
    }
    // Reached only after an IOException has been logged and recorded.
    return false
}
