/*
 * verify returns nothing, so a rejection is reported by throwing, e.g. GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface SignatureVerifier {
  void verify(byte[] signature, byte[] data) throws GeneralSecurityException;
}
