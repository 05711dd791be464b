/*
 * Builds the profile status label from six combined values and emits it once. Subscription users,
 * and users with none of the three access flags, get their user name. Otherwise the label names
 * the FazPlus tier or games access, and pur access is appended after a comma in every case.
 */
package net.synevio.components.logic

import kotlinx.coroutines.flow.FlowCollector

import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.Subscription
import net.synevio.components.logic.models.common.UserStatus

@Suppress("UNCHECKED_CAST")
internal suspend fun UserStateRepository.combineUserStatusLabel(collector: FlowCollector<String>, os: Array<Any?>) {
    // Slots follow a fixed order: name, status, FazPlus flag, FazPlus tier, games flag, pur flag.
    // The three flags must be non-null Booleans, or the casts throw.
    val plenigoUserName = os[0] as String?
    val userStatus = os[1] as UserStatus?
    val fazPlusAccess = os[2] as Boolean
    val fazPlusLabel = os[3] as Subscription.FazPlusAccess?
    val gamesAccess = os[4] as Boolean
    val purAccess = os[5] as Boolean

    val statusLabel = StringBuilder()
    val isAuthenticatedByLoginAndRegisterProcess = fazPlusAccess || gamesAccess || purAccess
    if (userStatus in listOf(UserStatus.DIGITAL_SUBSCRIPTION, UserStatus.PLENIGO_SUBSCRIPTION)
        || !isAuthenticatedByLoginAndRegisterProcess
    ) {
        statusLabel.append(plenigoUserName ?: "")
    } else {
        statusLabel.append(
            when {
                // FazPlus takes precedence over games, and a missing tier yields an empty label.
                fazPlusAccess -> {
                    when (fazPlusLabel) {
                        Subscription.FazPlusAccess.NORMAL -> BaseFazApp.instance.getString(R.string.profile_user_status_label_fplus)
                        Subscription.FazPlusAccess.PREMIUM -> BaseFazApp.instance.getString(R.string.profile_user_status_label_premium)
                        Subscription.FazPlusAccess.DER_TAG_ONLY -> BaseFazApp.instance.getString(R.string.profile_user_status_label_dertag)
                        null -> ""
                    }
                }
                gamesAccess -> {
                    BaseFazApp.instance.getString(R.string.profile_user_status_label_games)
                }
                else -> ""
            }
        )
    }
    if (purAccess) {
        // A comma is added only after existing text, so pur access alone yields just the pur
        // label.
        if (statusLabel.isNotBlank()) {
            statusLabel.append(", ")
        }
        statusLabel.append(appContext.getString(R.string.profile_user_status_label_pur))
    }
    collector.emit(statusLabel.toString())
}
