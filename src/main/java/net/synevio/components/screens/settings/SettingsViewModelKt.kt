@file:JvmName("SettingsViewModelKt")

package net.synevio.components.screens.settings

/** External subscription / account management page. */
internal const val SUBSCRIPTION_MANAGEMENT_URL = "https://account.news.example/?fsw-list-open=meine-abos"
