/*
 * Converts UserStatus to the integer stored in the database and back; both tables must stay
 * mirrored so each code 0 to 6 reads back as the status that wrote it.
 */
package net.synevio.components.persistence.mapper

import net.synevio.components.logic.models.common.UserStatus
import net.synevio.components.logic.models.common.UserStatus.DER_TAG_SUBSCRIPTION
import net.synevio.components.logic.models.common.UserStatus.DIGITAL_SUBSCRIPTION
import net.synevio.components.logic.models.common.UserStatus.FAZ_PLUS_IAP_SUBSCRIPTION
import net.synevio.components.logic.models.common.UserStatus.GAMES_SUBSCRIPTION
import net.synevio.components.logic.models.common.UserStatus.LOGGED_OUT
import net.synevio.components.logic.models.common.UserStatus.NO_SUBSCRIPTION
import net.synevio.components.logic.models.common.UserStatus.PLENIGO_SUBSCRIPTION
import net.synevio.components.util.LoggingHelper

private const val TAG = "CommonMapper"

/**
 * Exhaustive with no else, so a new UserStatus constant won't compile until it gets a code here.
 */
internal fun UserStatus.toDbModel(): Int = when (this) {
    LOGGED_OUT -> 0
    NO_SUBSCRIPTION -> 1
    DIGITAL_SUBSCRIPTION -> 2
    PLENIGO_SUBSCRIPTION -> 3
    DER_TAG_SUBSCRIPTION -> 4
    GAMES_SUBSCRIPTION -> 5
    FAZ_PLUS_IAP_SUBSCRIPTION -> 6
}

internal fun Int.toUserStatus() = when (this) {
    0 -> LOGGED_OUT
    1 -> NO_SUBSCRIPTION
    2 -> DIGITAL_SUBSCRIPTION
    3 -> PLENIGO_SUBSCRIPTION
    4 -> DER_TAG_SUBSCRIPTION
    5 -> GAMES_SUBSCRIPTION
    6 -> FAZ_PLUS_IAP_SUBSCRIPTION
    else -> {
        LoggingHelper.e(TAG, "toUserStatus: Unexpected DB value $this. Returning LOGGED_OUT.")
        LOGGED_OUT
    }
}
