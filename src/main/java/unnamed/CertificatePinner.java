/*
 * Trust manager that first runs standard validation through the delegate obtained from an
 * ImageCacheKey. It then requires at least one certificate in the server chain whose public-key
 * SHA-256 hash, written as "sha256/" plus base64, is among the configured pins. Client checks and
 * the accepted issuers are passed straight to the delegate. Any failure, checked or unchecked, is
 * rethrown as it is.
 */
package unnamed;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.X509TrustManager;

public final class CertificatePinner implements X509TrustManager {
    public final ImageCacheKey delegateTrustManager;
    public final List pins;

    public CertificatePinner(List pins) {
        this.pins = pins;
        this.delegateTrustManager = new ImageCacheKey(new ServiceProvider2((byte) 5));
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        ((X509TrustManager) this.delegateTrustManager.getValue()).checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        try {
            ((X509TrustManager) this.delegateTrustManager.getValue()).checkServerTrusted(chain, authType);
            // The delegate check runs first, so an empty chain reaches this test only if the
            // delegate accepted it.
            if (chain == null || chain.length == 0) {
                throw new CertificateException("Certificate chain is empty");
            }
            // Accept if any certificate's public key hash matches a configured pin
            for (X509Certificate certificate : chain) {
                // Hashes the encoded public key, not the whole certificate, so a reissued
                // certificate with the same key still matches. Flag 2 (NO_WRAP) keeps the base64
                // on one line so it can match the pin strings.
                String keyHash = Base64.encodeToString(MessageDigest.getInstance("SHA-256").digest(certificate.getPublicKey().getEncoded()), 2);
                // A single match anywhere in the chain, leaf or intermediate, is enough to accept
                // it.
                if (this.pins.contains("sha256/" + keyHash)) {
                    return;
                }
            }
            Objects.toString(this.pins);
            // The message carries the chain length; a three-certificate chain reads "None of the 3
            // certificates".
            throw new CertificateException(Strings.concatWithInt(chain.length, "Certificate pinning failed: None of the ", " certificates in the chain match the configured pins"));
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, which lets the undeclared checked
            // NoSuchAlgorithmException from MessageDigest escape as well.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return ((X509TrustManager) this.delegateTrustManager.getValue()).getAcceptedIssuers();
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
