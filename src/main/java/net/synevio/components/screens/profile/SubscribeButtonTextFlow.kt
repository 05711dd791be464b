/*
 * Maps each permission set to the string resource for the profile subscribe button, or to null
 * when no upsell applies.
 */
package net.synevio.components.screens.profile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.entities.user.FazPermission

internal val Flow<Set<FazPermission>>.subscribeButtonText: Flow<Int?>
    get() = map { res ->
        if (res.contains(FazPermission.READ_PAID_CONTENT).not()) {
            // User is unpaid
            if (BaseFazApp.instance.config.ui.showFPlusIcon) R.string.profile_subscribe_fplus
            else R.string.profile_unlock_all_articles
        } else if (res.contains(FazPermission.PREMIUM_BRIEFINGS).not() &&
            BaseFazApp.instance.config.features.supportsPremium
        ) {
            // Reached only when the set has paid content but lacks premium briefings, and only if
            // the app config supports premium.
            R.string.profile_subscribe_premium
        } else {
            null
        }
    }
