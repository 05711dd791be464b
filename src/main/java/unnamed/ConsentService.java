/*
 * Binder-style Android interface answering consent queries for a given app id.
 */
package unnamed;

import android.os.IInterface;

public interface ConsentService extends IInterface {
    ConsentInfo getConsentInfo(String appId);

    PurposeList getPurposes(String appId);

    boolean isAccepted(String appId);

    boolean hasConsent(String appId);
}
