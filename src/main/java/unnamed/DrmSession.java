/*
 * Declares what a DRM session offers: scheme UUID, state, error, media crypto handle, provisioning
 * status and listener registration.
 */
package unnamed;

import java.util.UUID;

/**
 * A DRM session.
 */
public interface DrmSession
{
    void addListener(final DrmSessionListener p0);
    
    boolean canHandle(final String p0);
    
    MediaCryptoHandle getMediaCrypto();
    
    DrmError getError();
    
    UUID getSchemeUuid();
    
    int getState();
    
    boolean isProvisioned();
    
    void removeListener(final DrmSessionListener p0);
}
