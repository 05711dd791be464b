/*
 * Defines the operations a DRM backend offers: opening and closing sessions by byte-array id,
 * building key requests and applying key responses, restoring keys, querying key status, opening
 * crypto sessions, reporting metrics and registering a listener.
 */
package unnamed;

import android.media.DeniedByServerException;
import android.media.MediaDrmException;
import android.media.NotProvisionedException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface DrmPlugin {
    int getMaxSessions();

    byte[] openSession() throws MediaDrmException;

    void closeSession(byte[] sessionId);

    /**
     * Implementations may leave events unhandled; by default nothing is done.
     */
    default void onEvent(byte[] sessionId, DrmEventInfo eventInfo) {
        return;
    }

    KeyRequest getKeyRequest(byte[] scope, List schemeData,
                                int keyType, HashMap optionalParameters) throws NotProvisionedException;

    byte[] provideKeyResponse(byte[] scope,
                              byte[] response) throws NotProvisionedException, DeniedByServerException;

    void restoreKeys(byte[] response) throws DeniedByServerException;

    Map queryKeyStatus(byte[] sessionId);

    CryptoConfig openCryptoSession(byte[] sessionId);

    void close();

    DrmMetrics getMetrics();

    boolean isCryptoSchemeSupported(String scheme, byte[] sessionId);

    void setPropertyByteArray(byte[] sessionId, byte[] value);
    void setListener(DrmListener listener);
}
