/*
 * handleUrl dispatches on the URL's "method" query parameter, and only "attest" is acted on. For
 * it, every query parameter is collected into a map, and a handler for the "mechanism" parameter
 * is looked up in AttestationRegistry.handlers. If that handler is enabled, a callback receives
 * the parameters. Failures are logged under the OMIDLIB tag rather than thrown. Independent
 * helpers shift a small index, record timed events and decode hex strings.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public abstract class OmidUrlHandler {
    public static void handleUrl(Uri url) {
        try {
            String action = url.getQueryParameter("method");
            // With an absent or empty method parameter nothing is handled; only the URL's string
            // form is built and discarded.
            if (TextUtils.isEmpty(action)) {
                url.toString();
            } else {
                // The case value is matched on the string's hash and then confirmed with equals,
                // so a hash collision still ends in return.
                switch (action.hashCode()) {
                    case -1407254715:
                        if (action.equals("attest")) {
                            // Every parameter is copied, including method itself; for a repeated
                            // name, getQueryParameter yields only the first value.
                            Map<String, String> parameters = new HashMap<>();
                            Iterator<String> it = url.getQueryParameterNames().iterator();
                            while (it.hasNext()) {
                                String parameter = it.next();
                                parameters.put(parameter, url.getQueryParameter(parameter));
                            }
                            try {
                                String mechanism = parameters.get("mechanism");
                                Context context = OmidGlobals.holder.context.getApplicationContext();
                                SignatureHolder holder = new SignatureHolder(parameters);
                                try {
                                    // Attestation is skipped silently when the context is null or
                                    // the mechanism is missing or blank.
                                    if (context != null && mechanism != null && !mechanism.trim().isEmpty()) {
                                        AttestationRegistry registry = AttestationRegistry.forContext(context);
                                        // getClass throws NullPointerException if forContext
                                        // returned null; the handler map is then read statically,
                                        // not from this instance.
                                        registry.getClass();
                                        AttestationHandler handler = AttestationRegistry.handlers.get(mechanism);
                                        // An unknown or disabled mechanism returns without
                                        // logging.
                                        if (handler == null || !handler.isEnabled()) {
                                            return;
                                        }
                                        // createAttestation may yield null, in which case nothing
                                        // is attested.
                                        AttestationCallback callback = TaggedValue.createAttestation(context, mechanism);
                                        if (callback != null) {
                                            callback.attest(holder);
                                        }
                                    }
                                    return;
                                } catch (Exception e) {
                                    // Exceptions here arise only after mechanism passed its null
                                    // check, so concat always receives a non-null argument.
                                    Log.e("OMIDLIB", "Error during attestation with mechanism: ".concat(mechanism), e);
                                    return;
                                }
                            } catch (Exception e) {
                                // Covers failures reaching the application context through the
                                // global holder or building the SignatureHolder.
                                Log.e("OMIDLIB", "Error processing attestation request in OmidNativeUrlHandler", e);
                                return;
                            }
                        } else {
                            return;
                        }
                    default:
                        return;
                }
            }
        } catch (Exception e2) {
            // Catches anything not handled inside, such as getQueryParameter on a non-hierarchical
            // URI, and logs it with the full URL.
            Log.e("OMIDLIB", "OmidNativeUrlHandler failed to handle url [" + url.toString() + "]", e2);
        }
    }

    /**
     * Maps 0 through 12 to the next integer, and every other input, negatives included, to 0. For
     * example 12 gives 13 and 13 gives 0.
     */
    public static int shiftIndex(int passAdd) {
        switch (passAdd) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            default:
                return 0;
        }
    }

    /**
     * A null event is dropped. Otherwise the recorder gets the event, milliseconds since boot from
     * elapsedRealtime, and the names.
     */
    public static void reportEvent(Recorder recorder, Event sessionId, String... sessionName) {
        if (sessionId == null) {
            return;
        }
        // Throws NullPointerException if the shared logger instance is unset, before anything is
        // recorded.
        AppLogger2.instance.getClass();
        recorder.record(sessionId, SystemClock.elapsedRealtime(), sessionName);
    }

    /**
     * Decodes two hex characters per byte, accepting either case through Character.digit. Odd
     * length or any non-hex character logs a warning and returns null. An empty string gives an
     * empty array.
     */
    public static byte[] hexToBytes(String src) {
        if ((src.length() & 1) != 0) {
            Logger3.warn("Expected a string of even length");
            return null;
        }
        int dstLen = src.length() >> 1;
        byte[] dst = new byte[dstLen];
        for (int i = 0; i < dstLen; i++) {
            int j = i << 1;
            int upper = Character.digit(src.charAt(j), 16);
            int lower = Character.digit(src.charAt(j + 1), 16);
            if (upper != -1 && lower != -1) {
                // upper*16+lower is 0 to 255, and the byte cast wraps 128 to 255 into negatives:
                // "0aff" gives {10, -1}.
                dst[i] = (byte) ((upper * 16) + lower);
            } else {
                Logger3.warn("input is not hexadecimal");
                return null;
            }
        }
        return dst;
    }
}
