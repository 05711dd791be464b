/*
 * Converts each incoming value according to a numeric mode and passes one result to the delegate.
 * Modes 0–2 hand on the value as a String, with null replaced by "". Modes 3–7 take a set of ids
 * and check it against the plan list that the application object exposes through
 * consentConfig.planStore. The remaining modes turn a String or SubscriptionType into a Boolean.
 * The plan store and the subscription types are read again on every call, so the result follows
 * their current contents.
 */
package unnamed

import net.synevio.faz.NetApplication

/**
 * Maps each value it receives to the value passed on to [delegate], chosen by [mode].
 */
class PlanFilter(
    val delegate: FlowCollector2<Any?>,
    val mode: Byte
) : FlowCollector2<Any?> {

    /**
     * Each call makes at most one delegate call; if the value has the wrong type for the mode, its
     * cast throws before the delegate is reached.
     */
    override suspend operator fun invoke(value: Any?) {

        // The Byte is widened to Int, so negative modes and modes of 17 or more all fall to the
        // else branch.
        when (mode.toInt()) {

            0 -> {
                // A null value becomes "", so the delegate never receives null in modes 0–2.
                val others = value as String? ?: ""
                delegate(others)
            }

            1 -> {
                val others = value as String? ?: ""
                delegate(others)
            }

            2 -> {
                val others = value as String? ?: ""
                delegate(others)
            }

            3 -> {
                // The cast does not check the element type; a value that is not a Set throws here.
                val availableSubscriptionIds = value as Set<String>

                // Walks the plans in store order and takes the tier of the first available plan
                // that has one; if none match, the delegate receives null.
                val cheapestId = (AppApplication.instance() as NetApplication).consentConfig.planStore.plans
                    .firstOrNull { it.id in availableSubscriptionIds && it.tier != null }
                    ?.tier

                delegate(cheapestId)
            }

            4 -> {
                val availableSubscriptionIds = value as Set<String>

                val tieredIds = (AppApplication.instance() as NetApplication).consentConfig.planStore.plans
                    .filter { it.tier != null }
                    .map { it.id }
                    .toSet()

                // Example: available {"a","b"} with tiered {"a"} gives "b"; if every id is tiered,
                // the result is null. "First" follows the set's iteration order.
                val cheapestId = availableSubscriptionIds.minus(tieredIds).firstOrNull()
                delegate(cheapestId)
            }

            5 -> {
                val availableSubscriptionIds = value as Set<String>

                val digitalIds = (AppApplication.instance() as NetApplication).consentConfig.planStore.plans
                    .filter { it.isDigital }
                    .map { it.id }
                    .toSet()

                // Same pattern as mode 4, except ids flagged isDigital are the ones removed.
                val cheap = availableSubscriptionIds.minus(digitalIds).firstOrNull()
                delegate(cheap)
            }

            6 -> {
                val availableSubscriptionIds = value as Set<String>

                val premiumIds = (AppApplication.instance() as NetApplication).consentConfig.planStore.plans
                    .filter { it.tier == AccessLevel.PREMIUM }
                    .map { it.id }
                    .toSet()

                // Only PREMIUM-tier ids are removed; ids with another tier or no tier can still be
                // chosen.
                val premium = availableSubscriptionIds.minus(premiumIds).firstOrNull()
                delegate(premium)
            }

            7 -> {
                val availableSubscriptionIds = value as Set<String>

                val plenigoIds = (AppApplication.instance() as NetApplication).consentConfig.planStore.plans
                    .filter { it.isPlenigo }
                    .map { it.id }
                    .toSet()

                // Ids whose plan has the isPlenigo flag are removed, then the first remaining id
                // is chosen, or null.
                val plan = availableSubscriptionIds.minus(plenigoIds).firstOrNull()
                delegate(plan)
            }

            8 -> {
                val others1 = value as String? ?: ""

                // Both null and whitespace-only input yield false, for example "  " gives false
                // and "x" gives true.
                val isNotNull = others1.isNotBlank()
                delegate(isNotNull)
            }

            9 -> {
                val subscription = value as SubscriptionType?

                val withDigitalSubscriptions = subscription in (AppApplication.instance() as NetApplication).consentConfig.subscriptionTypes
                    .intersect(listOf(SubscriptionType.DIGITAL_SUBSCRIPTION, SubscriptionType.PLENIGO_SUBSCRIPTION))
                // True only if the subscription is in both the configured types and the two-item
                // list; that list holds no null, so a null subscription gives false.
                delegate(withDigitalSubscriptions)
            }

            10 -> {
                val others1 = value as String? ?: ""

                val isNotNull = others1.isNotBlank()
                delegate(isNotNull)
            }

            11 -> {
                val subscription = value as SubscriptionType?

                val isDigital = subscription == SubscriptionType.GAMES_SUBSCRIPTION
                // True for GAMES_SUBSCRIPTION only; any other type, or null, gives false.
                delegate(isDigital)
            }

            12 -> {
                val others = value as String? ?: ""

                val isNotNull = others.isNotBlank()
                delegate(isNotNull)
            }

            13 -> {
                // The cast is to a non-null String, so a null value throws here instead of being
                // treated as empty.
                val id = value as String

                // Matches a substring without regard to case, for example "Yearly_PREMIUM" gives
                // true.
                val display = id.contains("premium", ignoreCase = true)
                delegate(display)
            }

            14 -> {
                val others = value as String? ?: ""

                val isNotNull = others.isNotBlank()
                delegate(isNotNull)
            }

            15 -> {

                val other = value as String?

                val valid = !other.isNullOrBlank()
                delegate(valid)
            }

            16 -> {
                val other = value as String?

                val valid = !other.isNullOrBlank()
                delegate(valid)
            }

            else -> {
                // Covers every mode not listed above, using the same null-or-blank test as modes
                // 15 and 16.
                val other = value as String?

                val valid = !other.isNullOrBlank()
                delegate(valid)
            }
        }

    }
}
