/*
 * Chooses assistant texts by the current hour of day: before 10 is morning, 10 to 16 is day, and
 * 17 or later is evening. The greeting is a cold flow that reads the user name once and formats it
 * into the chosen string. The feed text returns only a string resource id.
 */
package net.synevio.components.screens.myfaz.assistant

import java.util.Calendar
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import net.synevio.components.R
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.UserStateRepository

/**
 * Helper class for retrieving values used by the assistant items.
 */
class AssistantHelper(private val userStateRepository: UserStateRepository) {

    /**
     * @return greeting depending on the current hour, containing the user name.
     */
    fun getDaytimeDependentGreeting(): Flow<String> {
        return flow {
            val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
            // A missing user name becomes an empty string, so the greeting is still formatted.
            val userName = userStateRepository.getUserName().first() ?: ""
            // Checked from the highest limit down, so hour 17 matches evening before day, and hour
            // 9 falls through to morning.
            val stringId = when {
                currentHour >= LIMIT_NIGHT -> R.string.assistant_evening
                currentHour >= LIMIT_DAY -> R.string.assistant_day
                else -> R.string.assistant_morning
            }
            val assistantString =
                BaseFazApp.instance.getString(stringId, userName)
            emit(assistantString)
        }
    }

    fun getPersonalizedFeedText(): Int {
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        return when {
            currentHour >= LIMIT_NIGHT -> R.string.assistant_perso_feed_text_evening
            currentHour >= LIMIT_DAY -> R.string.assistant_perso_feed_text_day
            else -> R.string.assistant_perso_feed_text_morning
        }
    }

    companion object {
        private const val LIMIT_DAY = 10
        private const val LIMIT_NIGHT = 17
    }
}
