/*
 * Static helpers for string building, small int-to-code mappings and hash mixing. Most take a
 * prefix, a value and a suffix and append them in argument order, either to a new StringBuilder or
 * to one the caller passes in. The forms that take the caller's builder leave the appended text in
 * it after the call.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;

public abstract class Strings {
    /**
     * Puts the separator before each uppercase character unless nothing has been written yet, and
     * keeps case: "fooBarBaz" with '_' gives "foo_Bar_Baz", and "FooBar" gives "Foo_Bar".
     */
    public static String separateWords(String str, char c) {
        StringBuilder sb = new StringBuilder();
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Character.isUpperCase(charAt) && sb.length() != 0) {
                sb.append(c);
            }
            sb.append(charAt);
        }
        return sb.toString();
    }

    /**
     * Uppercases only the first letter, skipping leading non-letters, and returns the input
     * unchanged if that letter is already uppercase or if there is no letter; "1abc" gives "1Abc".
     */
    public static String capitalizeFirst(String str) {
        int length = str.length();
        for (int i = 0; i < length; i++) {
            char charAt = str.charAt(i);
            if (Character.isLetter(charAt)) {
                if (Character.isUpperCase(charAt)) {
                    return str;
                }
                char upperCase = Character.toUpperCase(charAt);
                if (i == 0) {
                    return upperCase + str.substring(1);
                }
                return new StringBuilder(str.substring(0, i)).append(upperCase).append(str.substring(i + 1)).toString();
            }
        }
        return str;
    }

    /**
     * Maps 1 to 4 onto byte codes 1 to 4; any other input throws NullPointerException through
     * throw null.
     */
    public static byte intToByteCode(int i) {
        int code = 1;
        if (i != 1) {
            code = 2;
            if (i != 2) {
                code = 3;
                if (i != 3) {
                    if (i != 4) {
                        throw null;
                    }
                    return 4;
                }
            }
        }
        return (byte) code;
    }

    /**
     * Adds the float's hash to hash and multiplies the sum by previous; hash 0, value 0.0f and
     * previous 31 give 0.
     */
    public static int combineHash(int hash, float value, int previous) {
        return (Float.hashCode(value) + hash) * previous;
    }

    /**
     * Advances the iterator once and throws NullPointerException if that element is null; the
     * ClassCastException is returned, not thrown, so the caller must throw it.
     */
    public static ClassCastException unexpectedElementException(Iterator iterator) {
        Object next = iterator.next();
        next.getClass();
        return new ClassCastException();
    }

    public static String concatWithInt(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatWithLong(long value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatWithObject(String prefix, androidx.fragment.app.q value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix).toString();
    }

    public static String concatWithBuilder(String prefix, StringBuilder sb) {
        return new StringBuilder(prefix).append((Object) sb).toString();
    }

    public static String appendWithInt(StringBuilder sb, String prefix, int value, String suffix) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendFour(StringBuilder target, String a, String b, String c, String d) {
        target.append(a);
        target.append(b);
        target.append(c);
        target.append(d);
        return target.toString();
    }

    public static StringBuilder buildFloatPair(String prefix, float pixelCount, float mmCount, String separator, String suffix) {
        return new StringBuilder(prefix).append(pixelCount).append(separator).append(mmCount).append(suffix);
    }

    public static StringBuilder buildConcat(String prefix, String a, String b, String c, String d) {
        return new StringBuilder(prefix).append(a).append(b).append(c).append(d);
    }

    public static HashMap singletonMap(String key, String obj) {
        HashMap map = new HashMap();
        map.put(key, obj);
        return map;
    }

    /**
     * The lambda runs before the flag is set on the composer.
     */
    public static void invokeAndSetFlag(int value, Modifier2 lambda, ComposerImpl composer, boolean flag) {
        lambda.invoke(composer, Integer.valueOf(value));
        composer.setFlag(flag);
    }

    public static void appendFourStrings(StringBuilder target, String a, String b, String c, String d) {
        target.append(a);
        target.append(b);
        target.append(c);
        target.append(d);
    }

    public static void appendStringsAndBoolean(StringBuilder target, String a, String b, String c, boolean d) {
        target.append(a);
        target.append(b);
        target.append(c);
        target.append(d);
    }

    /**
     * Only 1 and 2 are valid; any other value throws NullPointerException.
     */
    public static String httpMethodName(int value) {
        if (value == 1) {
            return "GET";
        }
        if (value != 2) {
            throw null;
        }
        return "POST";
    }

    /**
     * Names for stage codes 1 to 6; any other code gives the text "null", not a null reference.
     */
    public static String stageName(int i) {
        switch (i) {
            case 1:
                return "INITIALIZE";
            case 2:
                return "RESOURCE_CACHE";
            case 3:
                return "DATA_CACHE";
            case 4:
                return "SOURCE";
            case 5:
                return "ENCODE";
            case 6:
                return "FINISHED";
            default:
                return "null";
        }
    }

    /**
     * Inverse of httpMethodName, with 0 marking an unknown or null name; each of those cases is
     * logged or reported rather than thrown.
     */
    public static int parseHttpMethod(String str) {
        if (str != null) {
            if (str.equals("GET")) {
                return 1;
            }
            if (str.equals("POST")) {
                return 2;
            }
            Logger3.error("No enum constant com.adobe.marketing.mobile.services.HttpConnectionHandler.Command.".concat(str));
            return 0;
        }
        ErrorLogger2.report("Name is null");
        return 0;
    }
}
