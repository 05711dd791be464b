/*
 * Decides when an in-app rating dialog may be shown, using a stored app-start count and two
 * in-memory session flags. handleAppStart clears the session flags and advances the stored count
 * while counting is enabled. Counting switches off when the count reaches 20, 30 or 60, and
 * switches back on after a completed dialog or a major version increase. shouldDialogBeShown emits
 * true only on one of those counts, after an article was read this session, and if no rating was
 * completed this session.
 */
package net.synevio.components.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.AppRatingRepository

class AppRatingHelper(private val appRatingRepository: AppRatingRepository) {

    private var wasArticledReadSinceAppStart: Boolean = false
    private var wasRatingDoneForCurrentAppSession: Boolean = false

    fun setArticleWasRead() {
        wasArticledReadSinceAppStart = true
    }

    private fun resetArticleWasRead() {
        wasArticledReadSinceAppStart = false
    }

    private suspend fun increaseCurrentStartCount() {
        // The count advances only while counting is enabled. Landing on a threshold disables
        // counting, so later starts keep the count there; for example 19 becomes 20, and every
        // later start stays at 20 until the dialog completes.
        if (appRatingRepository.countAppStarts().first()) {
            appRatingRepository.increaseAppStartCountForAppReview()
        }
        when (appRatingRepository.appStartCount.first()) {
            FIRST_APP_START_REVIEW_COUNT, SECOND_APP_START_REVIEW_COUNT,
            THIRD_APP_START_REVIEW_COUNT -> {
                appRatingRepository.setCountAppStarts(false)
            }
        }
    }

    suspend fun handleAppStart() {
        resetArticleWasRead()
        wasRatingDoneForCurrentAppSession = false
        increaseCurrentStartCount()
    }

    fun shouldDialogBeShown(): Flow<Boolean> {
        val appStartCount = appRatingRepository.appStartCount
        return flow {
            // The flags are read each time the count emits, so a change to the flags alone does
            // not produce a new value.
            appStartCount.collect { appStartCount ->
                val shouldDialogBeShown =
                    wasArticledReadSinceAppStart &&
                    !wasRatingDoneForCurrentAppSession &&
                    (appStartCount == FIRST_APP_START_REVIEW_COUNT ||
                     appStartCount == SECOND_APP_START_REVIEW_COUNT ||
                     appStartCount == THIRD_APP_START_REVIEW_COUNT)

                emit(shouldDialogBeShown)
            }
        }
    }

    suspend fun dialogWasSuccessfulCompleted() {
        wasRatingDoneForCurrentAppSession = true
        // Re-enabling counting lets the next start move past the threshold, for example from 20 to
        // 21, which ends eligibility until 30 is reached.
        appRatingRepository.setCountAppStarts(true)
    }

    suspend fun checkForMajorVersionChange() {
        val currentVersion = BaseFazApp.instance.config.build.versionName
        val currentMajorVersion: Int? = parseMajorNumberFromVersionCode(currentVersion)

        // A stored value of 0 means no major version has been recorded yet, so the else branch
        // only records the current one.
        if (appRatingRepository.majorAppVersion.first() != 0) {
            LoggingHelper.v(this, "check if major version was increased")
            if (currentMajorVersion == null) {
                return
            }

            val latestMajorVersion: Int = appRatingRepository.majorAppVersion.first()
            // A higher major version restarts the count and counting, so the 20/30/60 cycle runs
            // again.
            if (currentMajorVersion > latestMajorVersion) {
                appRatingRepository.resetAppStartCount()
                appRatingRepository.setCountAppStarts(true)
                appRatingRepository.setMajorAppVersion(currentMajorVersion)
            }
        } else {
            if (currentMajorVersion == null) {
                return
            }
            appRatingRepository.setMajorAppVersion(currentMajorVersion)
        }
    }

    private fun parseMajorNumberFromVersionCode(currentVersion: String?): Int? {
        return try {
            // "12.3.1" yields 12; a null name gives null, and a non-numeric leading part throws
            // and is turned into null.
            currentVersion?.split(".")?.firstOrNull()?.toInt()
        } catch (e: NumberFormatException) {
            LoggingHelper.trackException(e)
            null
        }.apply {
            if (this == null) {
                LoggingHelper.e(
                    this@AppRatingHelper,
                    "format for Version name has changed please adopt this method")
            }
        }
    }

    companion object {
        private const val FIRST_APP_START_REVIEW_COUNT = 20
        private const val SECOND_APP_START_REVIEW_COUNT = 30
        private const val THIRD_APP_START_REVIEW_COUNT = 60
    }
}
