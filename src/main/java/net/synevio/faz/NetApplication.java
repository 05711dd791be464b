/*
 * Application class for this tenant. It hands BaseFazApp one fixed AppConfiguration, MainActivity
 * as the activity to launch, the tenant's Koin module and the home ressort id. The configuration
 * is built once, when the application object is constructed. It combines build constants with the
 * subscription list and the subscribe-button product from NetApplicationKt.
 */
package net.synevio.faz;

import android.app.Activity;

import java.util.Collections;

import net.synevio.FAZ.R;
import net.synevio.components.base.BaseFazApp;
import net.synevio.components.logic.models.AppConfiguration;
import net.synevio.faz.di.NetModuleKt;

import org.koin.core.module.Module;

public final class NetApplication extends BaseFazApp {

    /**
     * Consent settings come from a raw resource. The subscription config offers all subscriptions,
     * with the subscribe button's product as its selection.
     */
    public final AppConfiguration consentConfig = new AppConfiguration(
            new AppConfiguration.AdsAndTracking(true, "YOUR_ADJUST_APP_TOKEN", null, R.raw.sourcepoint_config,
                    true, true, true, "YOUR_ADOBE_ASSET", true, "app", "/YOUR_AD_NETWORK_CODE/synevio_app", "artikel",
                    "YOUR_AGMA_CODE", true, "YOUR_PREBID_ID_IQADTILE1", true, "YOUR_INFONLINE_OFFER_ID", null),
            new AppConfiguration.Audio(true, false),
            new AppConfiguration.Build(BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE, BuildConfig.APPLICATION_ID),
            new AppConfiguration.Communication(BuildConfig.BASE_URL, BuildConfig.BASE_URL_PROD, "Synevio", "Snacks", "android",
                    "YOUR_ADOBE_TARGET_REQUEST_ID"),
            new AppConfiguration.Content(null),
            new AppConfiguration.Features(true, true, false, true, true, true, true, true, true, true, true, true, true),
            new AppConfiguration.GooglePlay(true, NetApplicationKt.getSubscriptions(),
                    "https://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID,
                    new AppConfiguration.GooglePlay.SubscribeButton(NetApplicationKt.getProductForSubscribeButton().getProductId(),
                            "https://www.synevio.net/plus")),
            new AppConfiguration.Pushes(true, BuildConfig.PUSH_NOTIFICATION, BuildConfig.PUSH_CONNECTION),
            new AppConfiguration.Settings(true, true),
            new AppConfiguration.UI(true, null, R.drawable.ic_fplus_black_on_grey_24dp, R.drawable.ic_fplus_big,
                    R.string.feature_wall_message_infix, false),
            Collections.emptySet());

    @Override
    public AppConfiguration getConfig() {
        // Returns the one instance built at construction; no new configuration is made per call.
        return consentConfig;
    }

    @Override
    public Class<? extends Activity> getMainActivityClass() {
        // The app's entry screen is MainActivity from this package.
        return MainActivity.class;
    }

    @Override
    public Module getTenantKoinModules() {
        // Dependency bindings for this tenant come from the Koin module defined by NetModuleKt.
        return NetModuleKt.getNetModule();
    }

    @Override
    public String getHomeRessortId() {
        // The home ressort id is taken from ConstantsKt.
        return ConstantsKt.HOME_RESSORT_ID;
    }
}
