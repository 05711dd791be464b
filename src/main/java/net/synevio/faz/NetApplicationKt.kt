/*
 * Declares the app's subscription products: one monthly product used by the subscribe button, and
 * a set of every known product. Each is built from a product id, an optional FazPlusAccess level,
 * two flags and optional Adjust tracking tokens. The JvmName makes these top-level values
 * reachable from Java as statics of NetApplicationKt.
 */
@file:JvmName("NetApplicationKt")

package net.synevio.faz

import net.synevio.components.logic.models.AdjustSubscriptionTracking
import net.synevio.components.logic.models.Subscription

/**
 * Has NORMAL access, both flags false and no tracking tokens.
 */
val productForSubscribeButton = Subscription("fplus_220_30_1month", Subscription.FazPlusAccess.NORMAL, false, false, null)

/**
 * The button's product is the first element of this set, so it is always among the known
 * subscriptions; setOf keeps insertion order.
 */
val subscriptions = setOf(
    productForSubscribeButton,
    Subscription("fplus_premium_100_30_1month", Subscription.FazPlusAccess.PREMIUM, false, false, AdjustSubscriptionTracking("sqe9fk", "m7m3iq")),
    Subscription("fplus_200_30_1month", Subscription.FazPlusAccess.NORMAL, false, false, null),
    Subscription("fplus_210_30_1month", Subscription.FazPlusAccess.NORMAL, false, false, null),
    Subscription("fplus_211_30_1month", Subscription.FazPlusAccess.NORMAL, false, false, null),
    Subscription("fplus_216_30_1month", Subscription.FazPlusAccess.NORMAL, false, false, null),
    Subscription("fplus_217_30_1month", Subscription.FazPlusAccess.NORMAL, false, false, null),
    Subscription("fplus_218_30_1month", Subscription.FazPlusAccess.NORMAL, false, false, null),
    Subscription("fplus_219_30_1month", Subscription.FazPlusAccess.NORMAL, false, false, null),
    Subscription("fplus_221_30_1month", Subscription.FazPlusAccess.NORMAL, false, false, null),
    Subscription("fplus_313_365_12months", Subscription.FazPlusAccess.NORMAL, false, false, null),
    Subscription("fpur_210_30_1month", null, true, false, null),
    Subscription("fpur_220_30_1month", null, true, false, null),
    Subscription("fspiele_100_30_1month", null, false, true, AdjustSubscriptionTracking("cw3gn4", "60s7s0")),
    Subscription("fspiele_100_365_12months", null, false, true, AdjustSubscriptionTracking("q8jokt", "2hakp9")),
)
