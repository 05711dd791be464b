/*
 * Reads the first value of the login-state flow and resumes the continuation with it.
 */
package net.synevio.components.util

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.first

internal suspend fun DeepLinkHelper.resumeWithLoginState(continuation: CancellableContinuation<Boolean>) {
    val loggedIn = userStateRepository.isLoggedIn().first()
    continuation.resume(loggedIn)
}
