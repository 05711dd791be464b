/*
 * Supplies a trial period state for each value of an upstream flow, passing known states through
 * and computing missing ones. The trial starts at local midnight of the day the app was last
 * installed or updated. That start is stored once in the repository's data store and reused
 * afterwards, so later app updates do not restart the trial.
 */
package net.synevio.components.logic

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

import net.synevio.components.base.BaseFazApp
import net.synevio.components.logic.models.TrialPeriodState

class TrialPeriodStateCollector<T>(
    private val collector: FlowCollector<TrialPeriodState?>,
    private val repository: UserStateRepository
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // An already known state is passed on unchanged
        var trialPeriodState = value as TrialPeriodState?
        if (trialPeriodState == null) {
            val trialPeriodInDays = BaseFazApp.instance.config.content.trialPeriodInDays
            if (trialPeriodInDays == null) {
                // Without a configured trial length, no trial applies.
                trialPeriodState = TrialPeriodState.Irrelevant
            } else {
                val trialPeriodStartTime = repository.userStateDataStore.trialPeriodStartTime.first()
                val appUpdateMillis = BaseFazApp.instance.packageManager.getPackageInfo(
                    BaseFazApp.instance.packageName,
                    0
                ).lastUpdateTime
                // Truncating to midnight counts the trial in whole calendar days from the update
                // day.
                val appUpdatedAt = Calendar.getInstance().also {
                    it.time = Date(appUpdateMillis)
                    it[Calendar.HOUR_OF_DAY] = 0
                    it[Calendar.MINUTE] = 0
                    it[Calendar.SECOND] = 0
                    it[Calendar.MILLISECOND] = 0
                }
                // The first run stores the start but still uses the local value, because the
                // earlier read came before the write.
                if (trialPeriodStartTime == null) {
                    repository.userStateDataStore.setForTrialPeriodStartTime(appUpdatedAt.timeInMillis)
                }

                val trialPeriodDurationInMillis = TimeUnit.DAYS.toMillis(trialPeriodInDays)
                val timeFromTrialPeriodStart = System.currentTimeMillis().minus(
                    trialPeriodStartTime ?: appUpdatedAt.timeInMillis
                )

                // Day counts are 1-based. With 14 trial days, 3.5 elapsed days gives Active(4),
                // exactly 14 days gives Active(15), and 15.2 days gives Expired(2).
                trialPeriodState = if (timeFromTrialPeriodStart <= trialPeriodDurationInMillis) {
                    TrialPeriodState.Active(
                        TimeUnit.MILLISECONDS.toDays(timeFromTrialPeriodStart).inc().toInt()
                    )
                } else {
                    TrialPeriodState.Expired(
                        TimeUnit.MILLISECONDS.toDays(
                            timeFromTrialPeriodStart.minus(trialPeriodDurationInMillis)
                        ).inc().toInt()
                    )
                }
            }
        }
        collector.emit(trialPeriodState)
    }

}
