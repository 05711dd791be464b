/*
 * Converts an ApiSessionResponse into a SessionState. The current session becomes a Session only
 * when it has an id. Failure data that has a paywall becomes a FailureState, which holds a Paywall
 * and the mapped list of other sessions. Payment data is passed through unchanged. Missing parts
 * become null, except that the session list falls back to x23.a and the upgrade flag defaults to
 * false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.synevio.components.network.model.common.ApiPaymentData;
import net.synevio.components.network.model.sessionfplus.ApiSessionResponse;

public abstract class SessionResponseMapper {
    public static final Session toSessionItem(ApiSessionResponse.ApiSession apiSession) {
        // A session without an id maps to null; its other fields may be null and are copied as
        // they are.
        if (apiSession.getId() == null) {
            return null;
        }
        return new Session(apiSession.getOs(), apiSession.getBrowser(), apiSession.isAppSession(), apiSession.getId(), apiSession.getLastActivity());
    }

    public static final SessionState toSessionState(ApiSessionResponse apiSessionResponse) {
        ApiSessionResponse.ApiSession session = apiSessionResponse.getSession();
        Session sessionItem = session != null ? toSessionItem(session) : null;
        FailureState failureState = null;
        ApiSessionResponse.ApiFailureData failureData = apiSessionResponse.getFailureData();
        // Failure data without a paywall gives no FailureState at all, even if it lists sessions.
        if (failureData != null && failureData.getPaywall() != null) {
            ApiSessionResponse.ApiFailureData.ApiPaywall paywall = failureData.getPaywall();
            String headline = paywall.getHeadline();
            String introduction = paywall.getIntroduction();
            String buttonCloseSession = paywall.getButtonCloseSession();
            ApiSessionResponse.ApiFailureData.ApiPaywall.ApiUpgradeButtonInfo upgradeButtonInfo = paywall.getUpgradeButtonInfo();
            UpgradeButtonInfo mappedButton = null;
            if (upgradeButtonInfo != null) {
                // a button without title or deeplink is dropped
                if (upgradeButtonInfo.getTitle() == null || upgradeButtonInfo.getDeeplink() == null) {
                    upgradeButtonInfo = null;
                }
                if (upgradeButtonInfo != null) {
                    String title = upgradeButtonInfo.getTitle();
                    String deeplink = upgradeButtonInfo.getDeeplink();
                    ApiSessionResponse.ApiFailureData.ApiPaywall.ApiUpgradeButtonInfo.ApiAdobeData adobeData = upgradeButtonInfo.getAdobeData();
                    // The Adobe data is read twice, once for the click element and once for the
                    // label. Missing Adobe data leaves both of them null but keeps the button.
                    String appClickElement = adobeData != null ? adobeData.getAppClickElement() : null;
                    ApiSessionResponse.ApiFailureData.ApiPaywall.ApiUpgradeButtonInfo.ApiAdobeData labelAdobeData = upgradeButtonInfo.getAdobeData();
                    mappedButton = new UpgradeButtonInfo(title, deeplink, appClickElement, labelAdobeData != null ? labelAdobeData.getAppClickLabel() : null);
                }
            }
            UpgradeButtonInfo upgradeButton = mappedButton;
            String upgradeInfo = paywall.getUpgradeInfo();
            List<String> bullets = paywall.getBullets();
            // ListUtils.j0 turns the bullets into an ArrayList; null bullets stay null.
            ArrayList bulletList = bullets != null ? ListUtils.j0(bullets) : null;
            String headlineUpgrade = paywall.getHeadlineUpgrade();
            String headlineEndSession = paywall.getHeadlineEndSession();
            String headlineInfo = paywall.getHeadlineInfo();
            String info = paywall.getInfo();
            Boolean userCanUpgradeSubscription = paywall.getUserCanUpgradeSubscription();
            // A null upgrade flag counts as false.
            Paywall paywallInfo = new Paywall(headline, introduction, buttonCloseSession, upgradeButton, upgradeInfo, bulletList, headlineUpgrade, headlineEndSession, headlineInfo, info, userCanUpgradeSubscription != null ? userCanUpgradeSubscription.booleanValue() : false);
            Iterable sessions = failureData.getSessions();
            List sessionList = null;
            if (sessions != null) {
                ArrayList arrayList = new ArrayList();
                Iterator it = sessions.iterator();
                while (it.hasNext()) {
                    // Sessions without an id are skipped, so the list can be shorter than the
                    // input; for example, three sessions where one has no id give a list of two.
                    Session mappedSession = toSessionItem((ApiSessionResponse.ApiSession) it.next());
                    if (mappedSession != null) {
                        arrayList.add(mappedSession);
                    }
                }
                sessionList = arrayList;
            }
            if (sessionList == null) {
                // A missing sessions list is replaced by x23.a instead of being left null.
                sessionList = x23.a;
            }
            failureState = new FailureState(paywallInfo, sessionList);
        }
        // Payment data is passed on without mapping.
        ApiPaymentData paymentData = apiSessionResponse.getPaymentData();
        return new SessionState(sessionItem, failureState, paymentData);
    }
}
