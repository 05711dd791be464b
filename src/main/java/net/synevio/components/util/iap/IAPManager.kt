package net.synevio.components.util.iap

/**
 * Offer tag literal. It is private, so only this file can use it.
 */
private const val OFFER_TAG_NEW_SUBSCRIBER = "new-subscriber"
