package net.synevio.components.logic.models

/**
 * Classes to represent current state of the trial period
 */

sealed interface TrialPeriodState {

    /**
     * Trial period is active and running
     *
     * @param trialDay Number of days from the start of trial period
     */
    data class Active(
        val trialDay: Int
    ) : TrialPeriodState

    /**
     * Trial period has expired
     *
     * @param dayAfterExpiration Number of days elapsed after trial period expiration
     */
    data class Expired(
        val dayAfterExpiration: Int
    ) : TrialPeriodState

    /**
     * Trial period is not applicable
     */
    data object Irrelevant : TrialPeriodState {
        /**
         * Prints just "Irrelevant", matching the type-name output of Active(trialDay=…) and
         * Expired(dayAfterExpiration=…).
         */
        override fun toString(): String {
            return "Irrelevant"
        }
    }

}
