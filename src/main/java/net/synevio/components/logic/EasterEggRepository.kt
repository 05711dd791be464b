package net.synevio.components.logic

/**
 * Trial period states as plain strings.
 */
private const val TRIAL_PERIOD_STATE_ACTIVE = "active"

private const val TRIAL_PERIOD_STATE_EXPIRED = "expired"

private const val TRIAL_PERIOD_STATE_IRRELEVANT = "irrelevant"
