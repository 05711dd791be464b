package net.synevio.components.screens.profile

/**
 * This constant is private, so only code in this file can reference it.
 */
private const val FAZ_PREMIUM_URL = "https://mein.news.example/mein-premium"
