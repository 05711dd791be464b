/*
 * Looks up an object by a string key; lookup may throw GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyLookup {
    Object lookup(String str) throws GeneralSecurityException;
}
