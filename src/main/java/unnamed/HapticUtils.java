/*
 * Groups unrelated static helpers: a case-insensitive name-to-code lookup, a cyclic index step
 * over 0..14, a bounded wait for a blocking request's result, and a map merge that copies an
 * immutable target before writing.
 */
package unnamed;

import android.content.Context;

import java.util.AbstractMap;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public abstract class HapticUtils {
    /**
     * Matches case-insensitively in the root locale; null or an unrecognized name yields null, and
     * "impact" and "medium" map to the same code.
     */
    public static Integer hapticTypeFromName(String name) {
        String lowerCase = name != null ? name.toLowerCase(Locale.ROOT) : null;
        if (lowerCase != null) {
            switch (lowerCase) {
                case "heavy": return 0;
                case "light": return 4;
                case "impact":
                case "medium": return 6;
                case "selection": return 3;
            }
        }
        return null;
    }

    /**
     * Each value from 0 to 13 yields the next one, while 14 and any value outside 0..13, negatives
     * included, yield 0; e.g. 13 gives 14, 14 gives 0.
     */
    public static int nextIndex(int i) {
        switch (i) {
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
            case 13:
                return 14;
            default:
                return 0;
        }
    }

    /**
     * Blocks the calling thread for at most 5000 ms waiting for the request's queue to supply a
     * result; an interrupt ends the wait early.
     */
    public static SignatureResult awaitResult(Context context, String first, String second) {
        BlockingRequest request = new BlockingRequest(context, first, second);
        SignatureResult signatureResult = null;
        try {
            signatureResult = (SignatureResult) ((LinkedBlockingQueue) request.queue).poll(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException ignored) {
        }
        // Falls back to the default result on timeout or interruption.
        return signatureResult == null ? BlockingRequest.defaultResult() : signatureResult;
    }

    /**
     * Returns target itself when source is empty; otherwise a mutable target is filled in place
     * and returned, while an immutable one is first copied, or swapped for a fresh map when empty,
     * so it stays unchanged. Both arguments must be MergeableMap or the casts throw
     * ClassCastException.
     */
    public static final MergeableMap mergeMaps(Object target, Object source) {
        MergeableMap result;
        MergeableMap targetMap = (MergeableMap) target;
        AbstractMap sourceMap = (MergeableMap) source;
        if (!sourceMap.isEmpty()) {
            boolean mutable = targetMap.mutable;
            MergeableMap merged = targetMap;
            if (!mutable) {
                if (targetMap.isEmpty()) {
                    merged = new MergeableMap();
                } else {
                    merged = new MergeableMap(targetMap);
                    merged.mutable = true;
                }
            }
            merged.ensureMutable();
            if (!sourceMap.isEmpty()) {
                merged.putAll(sourceMap);
            }
            result = merged;
        } else {
            result = targetMap;
        }
        return result;
    }
}
