/*
 * Static catalog of purchasable products, built once when the class loads. defaultPlan is exposed
 * on its own, and all fifteen products, including it, are collected into allPlans. Entries differ
 * by access level, two boolean flags and optional event data.
 */
package unnamed;

import java.util.Set;

public abstract class SubscriptionPlans {
    public static final Product defaultPlan;
    public static final Set allPlans;

    static {
        // Ten "fplus" products share NORMAL access, with both flags false and no event data. Only
        // the single PREMIUM entry among the fplus ids carries event data.
        AccessLevel accessLevel = AccessLevel.NORMAL;
        defaultPlan = new Product("fplus_220_30_1month", accessLevel, false, false, null);
        AdjustEventData adjustEventData = new AdjustEventData("EVENT_TOKEN_1", "EVENT_TOKEN_2");
        AccessLevel accessLevel2 = AccessLevel.PREMIUM;
        Product product = new Product("fplus_premium_100_30_1month", accessLevel2, false, false, adjustEventData);

        Product plan200 = new Product("fplus_200_30_1month", accessLevel, false, false, null);

        Product plan210 = new Product("fplus_210_30_1month", accessLevel, false, false, null);

        Product plan211 = new Product("fplus_211_30_1month", accessLevel, false, false, null);

        Product plan216 = new Product("fplus_216_30_1month", accessLevel, false, false, null);

        Product plan217 = new Product("fplus_217_30_1month", accessLevel, false, false, null);

        Product plan218 = new Product("fplus_218_30_1month", accessLevel, false, false, null);

        Product plan219 = new Product("fplus_219_30_1month", accessLevel, false, false, null);

        Product plan221 = new Product("fplus_221_30_1month", accessLevel, false, false, null);

        Product plan313Yearly = new Product("fplus_313_365_12months", accessLevel, false, false, null);

        // The "fpur" entries have no access level and set the first flag instead.
        Product purPlan210 = new Product("fpur_210_30_1month", null, true, false, null);

        Product purPlan220 = new Product("fpur_220_30_1month", null, true, false, null);

        // The "fspiele" entries have no access level, set the second flag, and each carries its
        // own event data pair.
        Product spielePlanMonthly = new Product("fspiele_100_30_1month", null, false, true, new AdjustEventData("EVENT_TOKEN_3", "EVENT_TOKEN_4"));

        Product spielePlanYearly = new Product("fspiele_100_365_12months", null, false, true, new AdjustEventData("EVENT_TOKEN_5", "EVENT_TOKEN_6"));
        // A new product must also be listed in this array to appear in allPlans.
        allPlans = FeatureFlagUtils.toSet(new Product[]{defaultPlan, product, plan200, plan210, plan211, plan216, plan217, plan218, plan219, plan221, plan313Yearly, purPlan210, purPlan220, spielePlanMonthly, spielePlanYearly});
    }
}
