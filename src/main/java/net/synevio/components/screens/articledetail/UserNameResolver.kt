/*
 * Returns the given full name for logged-in users, otherwise a localized resource string.
 */
package net.synevio.components.screens.articledetail

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp

/**
 * Resolves the display name of the current user.
 */
internal class UserNameResolver {
    suspend operator fun invoke(fullName: String, isLoggedIn: Boolean): String {
        return if (isLoggedIn) {
            fullName
        } else {
            // Localized string from the application instance's resources.
            BaseFazApp.instance.getString(R.string.profile_not_logged_in)
        }
    }
}
