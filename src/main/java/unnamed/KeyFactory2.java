/*
 * Builds a FeatureGate from a KeyFormat, may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyFactory2 {

  FeatureGate createKey(KeyFormat format) throws GeneralSecurityException;
}
