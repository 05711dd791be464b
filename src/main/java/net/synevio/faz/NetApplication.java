package net.synevio.faz;

import net.synevio.FAZ.R;

import unnamed.AppApplication;
import unnamed.AppConfig;
import unnamed.AppDispatcher;
import unnamed.AppDispatchers;
import unnamed.BasicConfig;
import unnamed.BriefingsConfig;
import unnamed.ConsentConfig;
import unnamed.DefaultConfig;
import unnamed.FeatureWallConfig;
import unnamed.PlainConfig;
import unnamed.PlanSelection;
import unnamed.ProfileConfig;
import unnamed.SimpleConfig;
import unnamed.StandardConfig;
import unnamed.SubscriptionConfig;
import unnamed.SubscriptionPlans;

/**
 * Application entry point. All feature configuration is assembled once, when the application
 * object is constructed.
 */
public final class NetApplication extends AppApplication {

    /**
     * Consent settings come from a raw resource. The subscription config starts with the default
     * plan's id as its selection out of all plans.
     */
    public final AppConfig consentConfig = new AppConfig(
            new ConsentConfig(R.raw.sourcepoint_config),
            new DefaultConfig(),
            new StandardConfig(),
            new ProfileConfig(),
            new BasicConfig(),
            new BriefingsConfig(),
            new SubscriptionConfig(SubscriptionPlans.allPlans, new PlanSelection(SubscriptionPlans.defaultPlan.id)),
            new SimpleConfig(),
            new PlainConfig(),
            new FeatureWallConfig(R.drawable.ic_fplus_black_on_grey_24dp, R.string.feature_wall_message_infix));
    public final AppDispatcher dispatcher = AppDispatchers.instance;
}
