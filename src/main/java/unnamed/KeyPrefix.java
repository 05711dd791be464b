/*
 * String holder whose kind byte decides what value means and how toString renders it. Kinds 0, 1
 * and 2 are named constants such as TINK or RAW, kind 4 loads value from StringUtils2.urlSetting,
 * kind 5 holds a master key alias and kind 6 copies source.b. The same value is also passed to
 * ybd.l, reported along with errors, or used as the base of a URL.
 */
package unnamed;

import android.net.Uri;
import android.security.keystore.KeyGenParameterSpec;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Map;
import java.util.Set;

public final class KeyPrefix implements ahe, rbd {
    public static final KeyPrefix tinkV0 = new KeyPrefix("TINK", (byte) 0);
    public static final KeyPrefix crunchyV0 = new KeyPrefix("CRUNCHY", (byte) 0);
    public static final KeyPrefix noPrefixV0 = new KeyPrefix("NO_PREFIX", (byte) 0);
    public static final KeyPrefix unknownPrefixV1 = new KeyPrefix("UNKNOWN_PREFIX", (byte) 1);
    public static final KeyPrefix tinkV1 = new KeyPrefix("TINK", (byte) 1);
    public static final KeyPrefix legacyV1 = new KeyPrefix("LEGACY", (byte) 1);
    public static final KeyPrefix rawV1 = new KeyPrefix("RAW", (byte) 1);
    public static final KeyPrefix crunchyV1 = new KeyPrefix("CRUNCHY", (byte) 1);
    public static final KeyPrefix withIdRequirementV1 = new KeyPrefix("WITH_ID_REQUIREMENT", (byte) 1);
    public static final KeyPrefix tinkV2 = new KeyPrefix("TINK", (byte) 2);
    public static final KeyPrefix noPrefixV2 = new KeyPrefix("NO_PREFIX", (byte) 2);
    public final byte kind;
    public String value;

    public KeyPrefix(fb4 source) {
        this.kind = (byte) 6;
        this.value = source.b;
    }

    @Override
    public final void zza(Object obj) {
        ((ybd) obj).l(this.value);
    }

    /**
     * Parses value as a URI and appends each map entry as a query parameter in the map's iteration
     * order, so value /path with entry q=1 gives /path?q=1; keys and values must be Strings or the
     * casts throw.
     */
    public final String buildUrl(Map map) {
        Uri.Builder builder = Uri.parse(value).buildUpon();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        return builder.build().toString();
    }

    @Override
    public final void zza(Throwable th) {
        String str = this.value;
        // Errors are reported together with value through the shared AppLogger2 reporter.
        AppLogger2.instance.reporter.report(str, th);
    }

    @Override
    public final void zzb(Object obj) {
    }

    @Override
    public final String toString() {
        byte b = this.kind;
        if (b != 0) {
            // Kinds 1 and 2, like kind 0 at the end, render the bare value; kind 5 renders a
            // MasterKey description, and any other kind uses Object.toString.
            if (b == 1 || b == 2) {
                return this.value;
            }
            if (b != 5) {
                return super.toString();
            }
            StringBuilder sb = new StringBuilder("MasterKey{keyAlias=");
            String alias = this.value;
            StringBuilder sb2 = sb.append(alias).append(", isKeyStoreBacked=");
            boolean keyStoreBacked = false;
            try {
                // Each call loads the Android key store and asks whether it holds the alias, so
                // toString on kind 5 does key store work every time.
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                keyStore.load(null);
                keyStoreBacked = keyStore.containsAlias(alias);
            } catch (KeyStoreException | CertificateException | NoSuchAlgorithmException | IOException e) {
                // An unreadable key store counts as not backed.
            }
            return StringConcat.build(sb2, keyStoreBacked, "}");
        }
        return this.value;
    }

    public KeyPrefix(byte b) {
        this.kind = b;
        // Only kind 4 sets value here; other kinds leave it null.
        switch (b) {
            case 4:
                this.value = (String) StringUtils2.urlSetting.get();
                return;
            default:
                return;
        }
    }

    public KeyPrefix(String str, byte b) {
        this.kind = b;
        this.value = str;
    }

    /**
     * Creates a kind 5 master key holder; the spec is cast but not stored, so a non-spec argument
     * throws ClassCastException.
     */
    public KeyPrefix(Object keyGenParameterSpec, String str) {
        this.kind = (byte) 5;
        this.value = str;
        // Only a key generation spec is accepted here.
        KeyGenParameterSpec spec = (KeyGenParameterSpec) keyGenParameterSpec;
    }
}
