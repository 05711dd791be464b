/*
 * Static argument checks plus a few unrelated helpers. Each check returns normally when its
 * condition holds. Otherwise it hands off to a logger or reporter fail method, or throws
 * IndexOutOfBoundsException itself; the messages are filled from %s templates through
 * MessageFormatter. The class also limits decimal strings before parsing, returns a shared
 * preferences instance, finds the default activity for an intent and builds an explicit copy of
 * that intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public abstract class Preconditions {

    public Preconditions() {
    }

    /**
     * A failed check goes to ErrorLogger2 with no message.
     */
    public static void checkCondition(boolean isValid) {
        if (!isValid) {
            ErrorLogger2.fail();
        }
    }

    public static void checkTrue(boolean isValid) {
        if (!isValid) {
            ErrorReporter2.fail();
        }
    }

    /**
     * The int is formatted into the message only on failure, so a passing check does no
     * formatting.
     */
    public static void checkTrueIntMessage(int paramInt, String paramString, boolean paramBoolean) {
        if (paramBoolean) {
            return;
        } else {
            Logger3.failWithMessage(MessageFormatter.format(paramString, paramInt));
        }
    }

    public static void checkTrueLongMessage(long paramLong, String paramString, boolean paramBoolean) {
        if (paramBoolean) {
            return;
        } else {
            Logger3.failWithMessage(MessageFormatter.format(paramString, paramLong));
        }
    }

    public static void checkNotNullWithMessage(Object object, String message) {
        if (object == null) {
            ErrorLogger2.failWithMessage(message);
        }
    }

    public static void checkTrueObjectMessage(boolean paramBoolean, String paramString, Object paramObject) {
        if (paramBoolean) {
            return;
        } else {
            Logger3.failWithMessage(MessageFormatter.format(paramString, paramObject));
        }
    }

    public static void checkTrueWithMessage(String paramString, boolean paramBoolean) {
        if (paramBoolean) {
            return;
        } else {
            Logger3.failWithMessage(paramString);
        }
    }

    public static void checkTrueWithText(String paramString, boolean paramBoolean) {
        if (paramBoolean) {
            return;
        } else {
            Logger3.failWithText(paramString);
        }
    }

    public static void checkElementIndex(int i, int i2) {
        String badElementIndex;
        // Valid element indices run from 0 to size-1. Index 3 with size 3 fails with the "must be
        // less than size" template filled with 3 and 3.
        if (i < 0 || i >= i2) {
            if (i < 0) {
                badElementIndex = MessageFormatter.format("%s (%s) must not be negative", "index", i);
            } else if (i2 < 0) {
                // Reached only when the index is non-negative and the size is negative. That case
                // is reported through Logger3 and then returns instead of throwing.
                Logger3.failWithMessage(IntHashUtil.appendInt(i2, "negative size: ", new StringBuilder(String.valueOf(i2).length() + 15)));
                return;
            } else {
                badElementIndex = MessageFormatter.format("%s (%s) must be less than size (%s)", "index", i, i2);
            }
            throw new IndexOutOfBoundsException(badElementIndex);
        }
    }

    public static void checkPositionIndex(int i, int i2) {
        // A position index may equal the size: index 3 with size 3 passes here, though
        // checkElementIndex rejects it.
        if (i < 0 || i > i2) {
            Logger3.failIndex(describePositionIndex(i, i2, "index"));
        }
    }

    public static void checkPositionIndexes(int i, int i2, int i3) {
        // Requires 0 <= start <= end <= size. The message names the first failing part: start
        // outside 0..size, then end outside 0..size, otherwise end before start. For (2, 1, 5) the
        // message is that end index 1 is less than start index 2.
        if (i < 0 || i2 < i || i2 > i3) {
            throw new IndexOutOfBoundsException(i < 0 || i > i3 ? describePositionIndex(i, i3, "start index") : (i2 < 0 || i2 > i3) ? describePositionIndex(i2, i3, "end index") : MessageFormatter.format("end index (%s) must not be less than start index (%s)", i2, i));
        }
    }

    /**
     * Called only after a failed check. With a negative size it reports through Logger3 and
     * returns null.
     */
    public static String describePositionIndex(int i, int i2, String str) {
        if (i < 0) {
            return MessageFormatter.format("%s (%s) must not be negative", str, i);
        } else if (i2 >= 0) {
            return MessageFormatter.format("%s (%s) must not be greater than size (%s)", str, i, i2);
        } else {
            Logger3.failWithMessage(IntHashUtil.appendInt(i2, "negative size: ", new StringBuilder(String.valueOf(i2).length() + 15)));
            return null;
        }
    }

    public static void checkNumberLength(String numberString) {
        // Strings over 10000 characters are rejected before parsing, and only the first 30
        // characters go into the message.
        if (numberString.length() > 10000) {
            String subString = numberString.substring(0, 30);
            int length = subString.length();
            // 28 is the 25-character prefix plus the 3-character "...", so the builder starts with
            // exactly the needed capacity.
            int initSize = length + 28;
            String string = CacheKeyBuilder.appendAll(
                    new StringBuilder(initSize),
                    "Number string too large: ",
                    subString,
                    "..."
            );

            throw new NumberFormatException(string);
        }
    }

    public static BigDecimal parseBigDecimal(String decimalStr) {
        checkNumberLength(decimalStr);

        BigDecimal result = new BigDecimal(decimalStr);
        long scale = (long) result.scale();

        // Scale magnitudes of 10000 or more are rejected in both directions. "1E-10000" has scale
        // 10000 and "1E+10000" has scale -10000, so both fail.
        if (Math.abs(scale) >= 10000L) {
            throw new NumberFormatException("Number has unsupported scale: ".concat(decimalStr));
        }
        return result;
    }

    public static CalbedexPrefs getSharedInstance() {
        // Returns the value held by CalbedexPrefs.store, cast to CalbedexPrefs.
        return (CalbedexPrefs) CalbedexPrefs.store.getValue();
    }

    public static final ResolveInfo findDefaultBrowserResolver(Intent intent, ArrayList browserResolvers, Context context) {
        ResolveInfo defaultResolver;
        ResolveInfo resolveInfo;
        // Returns the system default only when an activity with the same class name is among the
        // queried matches; otherwise it returns null. Every queried match is appended to
        // browserResolvers. Any throwable is recorded under a fixed tag, and the match found so
        // far, possibly null, is returned.
        defaultResolver = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                return null;
            }

            List resolvers = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

            ResolveInfo systemDefault = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);

            if (resolvers != null && systemDefault != null) {
                for (int i2 = 0; i2 < resolvers.size(); i2++) {
                    ResolveInfo info = (ResolveInfo) resolvers.get(i2);

                    // Matches on activity class name only; the package is not compared.
                    if (systemDefault.activityInfo.name.equals(info.activityInfo.name)) {
                        defaultResolver = systemDefault;
                        break;
                    }
                }
            }

            browserResolvers.addAll(resolvers);

            resolveInfo = defaultResolver;

        } catch (Throwable throwable) {
            AppLogger2.instance.reporter.recordException("OpenSystemBrowserHandler.getDefaultBrowserResolverForIntent", throwable);
            resolveInfo = defaultResolver;
        }

        return resolveInfo;
    }


    public static final Intent createExplicitIntent(Intent intent, ResolveInfo info) {
        // The copy keeps the original action, data and extras and targets the resolved package and
        // class directly.
        Intent explicit = new Intent(intent);
        ActivityInfo activityInfo = info.activityInfo;
        explicit.setClassName(activityInfo.packageName, activityInfo.name);
        return explicit;
    }

}
