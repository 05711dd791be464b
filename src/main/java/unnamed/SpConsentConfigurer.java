/*
 * Configures a consent library builder that is passed to invoke. It sets the activity and client,
 * then builds targeting parameters from the flags captured at construction. It logs those
 * parameters and installs a config action that carries them along with the consent config. Finally
 * it logs the auth id and sets it on the builder.
 */
package unnamed;

import android.app.Activity;

import com.lorrefen.cmplibrary.SpClient;
import com.lorrefen.cmplibrary.creation.SpCmpBuilder;
import com.lorrefen.cmplibrary.model.exposed.TargetingParam;

import java.util.List;

public final class SpConsentConfigurer implements Callback3 {
    public final Activity activity;
    public final SpClient spClient;
    public final boolean fpurEnabled;
    public final boolean logEnabled;
    public final boolean upnEnabled;
    public final boolean premiumEnabled;
    public final SpSourceOwner source;
    public final String tcfAuthId;
    public final ConsentConfig3 consentConfig;

    public SpConsentConfigurer(Activity activity, SpClient spClient, boolean fpurEnabled, boolean logEnabled, boolean upnEnabled, boolean premiumEnabled, SpSourceOwner source, String tcfAuthId, ConsentConfig3 consentConfig) {
        this.activity = activity;
        this.spClient = spClient;
        this.fpurEnabled = fpurEnabled;
        this.logEnabled = logEnabled;
        this.upnEnabled = upnEnabled;
        this.premiumEnabled = premiumEnabled;
        this.source = source;
        this.tcfAuthId = tcfAuthId;
        this.consentConfig = consentConfig;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        // The argument must be an SpCmpBuilder; getClass throws at once on null.
        SpCmpBuilder spCmpBuilder = (SpCmpBuilder) obj;
        spCmpBuilder.getClass();
        spCmpBuilder.setActivity(this.activity);
        spCmpBuilder.setSpClient(this.spClient);
        boolean logEnabled = this.logEnabled;
        // Each flag becomes a string parameter, and store is always true. premium is added only
        // when both premiumEnabled and logEnabled are true; otherwise its entry is null and
        // filterNotNull drops it. For example, all flags true give five parameters.
        List<TargetingParam> targetingParams = CollectionUtils.filterNotNull(new TargetingParam[]{new TargetingParam("fpur", String.valueOf(this.fpurEnabled)), new TargetingParam("log", String.valueOf(logEnabled)), new TargetingParam("upn", String.valueOf(this.upnEnabled)), this.premiumEnabled && logEnabled ? new TargetingParam("premium", "true") : null, new TargetingParam("store", "true")});
        // The joined string is used only for the debug log line that follows.
        String joinedParams = CollectionsUtil.joinToString(targetingParams, null, null, null, new JoinFormatter((byte) 15), 31);
        StringBuilder sb = new StringBuilder("getSpConsentLib: Targeting params = ");
        sb.append(joinedParams);
        SpSourceOwner spSourceOwner = this.source;
        String string = sb.toString();
        spSourceOwner.getClass();
        Logger2 logger = LogFactory.logger;
        // The tag is the runtime class name of source, while the second log uses the name of
        // SpSourceOwner itself; the two differ when source is a subclass.
        logger.tag(spSourceOwner.getClass().getSimpleName());
        logger.debug(string);
        // The config action receives the same filtered list that was logged.
        spCmpBuilder.config(new ActionDispatcher(this.consentConfig, targetingParams, (byte) 27));
        String authId = this.tcfAuthId;
        StringBuilder sb2 = new StringBuilder("getSpConsentLib: tcfAuthId = ");
        sb2.append(authId);
        String string2 = sb2.toString();
        Logger2 logger2 = LogFactory.logger;
        logger2.tag(SpSourceOwner.class.getSimpleName());
        logger2.info(string2);
        // The auth id is set as given, including when it is null.
        spCmpBuilder.setAuthId(authId);
        return Unit.INSTANCE;
    }
}
