/*
 * Supplies per-thread instances of objects that are not to be shared between threads, chosen by
 * the kind byte passed to the constructor. On each thread's first get(), initialValue builds one
 * of these: an AES cipher in one of several modes from one of two cipher sources, a frame
 * dispatcher bound to the current Looper, a GMT date formatter, a plain or secure random
 * generator, a Path or PathMeasure, or a small scratch value. A failed cipher creation, a missing
 * Looper or a rejected GCM-SIV cipher leaves the value null, so callers must handle null.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;

import javax.crypto.Cipher;

public final class ResourceThreadLocal extends ThreadLocal {
    /**
     * Cases exist for 0 through 20; every other value, including negative bytes, takes the default
     * CTR branch.
     */
    public final byte kind;

    public ResourceThreadLocal(byte b) {
        this.kind = b;
    }

    /**
     * ThreadLocal caches the result for the thread, so mutable results such as the float array or
     * ByteBuffer are shared by every later get() on that thread.
     */
    @Override
    public final Object initialValue() {
        Object obj = null;
        switch (kind) {
            // Cases 0 to 3 and 7 use the primary engine; on failure the exception is reported and
            // obj stays null, which the final return hands back.
            case 0:
                try {
                    obj = CipherProviders.primary.engine.getCipher("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.report(e);
                }
                break;
            case 1:
                try {
                    obj = CipherProviders.primary.engine.getCipher("AES/ECB/NOPADDING");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.report(e);
                }
                break;
            case 2:
                try {
                    obj = CipherProviders.primary.engine.getCipher("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.report(e);
                }
                break;
            case 3:
                try {
                    obj = CipherProviders.primary.engine.getCipher("AES/GCM-SIV/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.report(e);
                }
                break;
            case 4:
                Object mainThreadInstance = FrameDispatcher.FRAME_KEY;
                Choreographer choreographer = Choreographer.getInstance();
                Looper myLooper = Looper.myLooper();
                // Without a Looper no dispatcher can be built, so a warning is logged and this
                // thread's value stays null.
                if (myLooper != null) {
                    Handler createAsync = Handler.createAsync(myLooper);
                    FrameDispatcher frameDispatcher = new FrameDispatcher(choreographer, createAsync);
                    obj = frameDispatcher.plus(frameDispatcher.DEFAULT);
                } else {
                    Logger3.warn("no Looper on this thread");
                }
                break;
            case 5:
                // Non-lenient parsing rejects out-of-range fields such as day 32 instead of
                // rolling them into the next month, and Locale.US keeps day and month names in
                // English whatever the device locale.
                DateFormat dateFormat = new SimpleDateFormat(
                        "EEE, dd MMM yyyy HH:mm:ss 'GMT'",
                        Locale.US);
                dateFormat.setLenient(false);
                dateFormat.setTimeZone(GmtZone.INSTANCE);
                return dateFormat;
            case 6:
                return new Random();
            case 7:
                try {
                    obj = CipherProviders.primary.engine.getCipher("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.report(e);
                }
                break;
            case 8:
                SecureRandom secureRandom = new SecureRandom();
                // One value is drawn and discarded so that any self-seeding happens at creation
                // rather than during the caller's first use.
                secureRandom.nextLong();
                return secureRandom;
            case 9:
                return new PathMeasure();
            case 10:
                return new Path();
            case 11:
                return new Path();
            case 12:
                // Cases 12 to 15 return scratch values; the Boolean and Long are immutable, so
                // changing them for a thread needs set().
                return new float[4];
            case 13:
                return Boolean.FALSE;
            case 14:
                return ByteBuffer.allocate(32);
            case 15:
                return 0L;
            case 16:
                try {
                    // Cases 16, 19 and 20 use the fallback factory and return null after reporting
                    // a failure.
                    return CipherSources.fallback.factory.createCipher("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.report(e);
                    return obj;
                }
            case 17:
                try {
                    Cipher cipher = (Cipher) CipherSources.fallback.factory.createCipher("AES/GCM-SIV/NoPadding");
                    // A cipher that fails validation reaches the break, so the value becomes null
                    // with no report.
                    if (CipherValidator.isValid(cipher)) return cipher;
                } catch (GeneralSecurityException e) {
                    ErrorReporter.report(e);
                    return obj;
                }
                break;
            case 18: {
                SecureRandom random;
                // Providers are tried in order: the one CoreUtils finds, then a new Conscrypt
                // provider, then the platform default SecureRandom; each failed step is skipped
                // without a report.
                Provider provider = CoreUtils.findProvider();
                pickRandom:
                {
                    if (provider != null) {
                        try {
                            random = SecureRandom.getInstance("SHA1PRNG", provider);
                            break pickRandom;
                        } catch (GeneralSecurityException e) {
                        }
                    }
                    // fall back to a Conscrypt provider loaded by reflection, if present
                    Provider conscryptProvider = null;
                    try {
                        // Any Throwable, including a missing class, leaves conscryptProvider null
                        // and leads to the default generator.
                        conscryptProvider = (Provider) Class.forName("org.conscrypt.Conscrypt")
                                .getMethod("newProvider", (Class<?>[]) null).invoke(null, (Object[]) null);
                    } catch (Throwable e) {
                    }
                    if (conscryptProvider != null) {
                        try {
                            random = SecureRandom.getInstance("SHA1PRNG", conscryptProvider);
                            break pickRandom;
                        } catch (GeneralSecurityException e) {
                        }
                    }
                    random = new SecureRandom();
                }
                random.nextLong();
                return random;
            }
            case 19:
                try {
                    return CipherSources.fallback.factory.createCipher("AES/ECB/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.report(e);
                    return obj;
                }
            case 20:
                try {
                    return CipherSources.fallback.factory.createCipher("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.report(e);
                    return obj;
                }
            default:
                try {
                    obj = CipherSources.fallback.factory.createCipher("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e) {
                    ErrorReporter.report(e);
                }
                break;
        }
        return obj;
    }
}
