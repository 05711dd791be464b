/*
 * Builds the profile status label from the stored subscription flags. It starts with either the
 * label from the API or the F+ string, then appends the pur string, separated by a comma when
 * something came before it.
 */
package net.synevio.components.util

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.persistence.UserPreferences

class UserStatusLabelProvider(private val userPreferences: UserPreferences) {
    fun buildUserStatusLabel(): String {
        val hasFPlusIapSubscription = userPreferences.hasFPlusIapSubscription()
        val hasPurSubscription = userPreferences.hasPurSubscription()

        val userStatusLabel = StringBuilder()
        // Example: with an F+ IAP subscription and pur but no web subscription, the result is "<F+
        // label>, <pur label>". With pur alone, both branches are skipped, so the result is just
        // the pur label with no comma. A null API label appends nothing.
        if (userPreferences.hasFPlusWebSubscription() || (!hasFPlusIapSubscription && !hasPurSubscription)) {
            // F+ web user or user without iap / pur subscription > label from webservice
            userStatusLabel.append(userPreferences.userStatusLabelFromApi ?: "")
        } else if (hasFPlusIapSubscription) {
            userStatusLabel.append(BaseFazApp.instance.getString(R.string.profile_user_status_label_fplus))
        }

        if (hasPurSubscription) {
            // add comma only if something was added before
            if (!userStatusLabel.isBlank()) {
                userStatusLabel.append(", ")
            }
            userStatusLabel.append(BaseFazApp.instance.getString(R.string.profile_user_status_label_pur))
        }
        return userStatusLabel.toString()
    }
}
