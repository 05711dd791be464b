/*
 * Helpers that turn styling inputs into Android values: fonts are looked up by family name among
 * the SDK singleton's supported fonts, TypedArray attributes are read with failures mapped to
 * null, dp sizes become pixels using the singleton's display metrics, color strings are normalized
 * before Color.parseColor, and dynamic data is serialized to JSON. The TypedArray and color
 * helpers turn exceptions inside their try blocks into null rather than throwing.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;

import com.calbedex.android_sdk.CalbedexMe;
import com.calbedex.android_sdk.shared.CalbedexMeDynamicData;
import com.calbedex.android_sdk.ui.theme.CustomFont;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CalbedexViewUtils {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("", Locale.US);

    /**
     * Matching ignores case by upper-casing both names with Locale.ROOT and stops at the first
     * hit, so "roboto" finds a family named "Roboto"; a null name, a null font list or no match
     * returns null, and a match loads font/ plus its asset name from the application assets.
     */
    public static Typeface findFontTypeface(Context context, String str) {
        Iterable iterable = CalbedexMe.Companion.getInstance().getSupportedFonts();
        if (iterable != null) {
            CustomFont font = null;
            for (Object item : iterable) {
                CustomFont candidate = (CustomFont) item;
                String familyName = candidate.getFamilyName().toUpperCase(Locale.ROOT);
                if (familyName.equals(str != null ? str.toUpperCase(Locale.ROOT) : null)) {
                    font = candidate;
                    break;
                }
            }
            if (font != null) {
                return Typeface.createFromAsset(context.getApplicationContext().getAssets(), ("font/" + font.getAssetsFontName()));
            }
            return null;
        }
        return null;
    }

    /**
     * Any exception from LazyFactory.Q or from the read becomes null, so callers can tell a failed
     * read apart from a stored false.
     */
    public static Boolean getBooleanOrNull(TypedArray typedArray, int index) {
        try {
            LazyFactory.Q(typedArray, index);
            return Boolean.valueOf(typedArray.getBoolean(index, false));
        } catch (Exception e) {
            return null;
        }
    }

    public static Integer getColorOrNull(TypedArray typedArray, int index) {
        try {
            LazyFactory.Q(typedArray, index);
            return Integer.valueOf(typedArray.getColor(index, 0));
        } catch (Exception e) {
            return null;
        }
    }

    public static Integer getDimensionOrNull(TypedArray typedArray, int index) {
        try {
            LazyFactory.Q(typedArray, index);
            return Integer.valueOf(typedArray.getDimensionPixelSize(index, 0));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the value is scaled by display density and
     * truncated: 10 at density 2.625 gives 26.25, returned as 26.
     */
    public static Integer dpToPixels(Integer num) {
        if (num == null) {
            return null;
        }
        return Integer.valueOf((int) TypedValue.applyDimension(1, num.intValue(), CalbedexMe.Companion.getInstance().getResources$android_sdk_release().getDisplayMetrics()));
    }

    /**
     * str must not be null, since the transparent check runs before the try. A "#" is stripped
     * when NumberParsingKt.q0 reports it and three digits are doubled, so "#f0a" becomes "ff00aa"
     * and then "#ff00aa"; six digits always get "#" back.
     */
    public static Integer parseColorOrNull(String str) {
        String colorString;
        if (str.equals("transparent")) {
            return 0;
        }
        try {
            String hex = str;
            if (NumberParsingKt.q0(hex, "#", false)) {
                hex = hex.substring(1);
            }
            if (hex.length() == 3) {
                hex = "" + hex.charAt(0) + hex.charAt(0) + hex.charAt(1) + hex.charAt(1) + hex.charAt(2) + hex.charAt(2);
            }
            // Eight digits regain "#" only when the original string passed the same "#" check;
            // other strings, such as color names, reach Color.parseColor as they stand, and any
            // parse failure returns null.
            if (hex.length() == 6 || (hex.length() == 8 && NumberParsingKt.q0(str, "#", false))) {
                colorString = "#" + hex;
            } else {
                colorString = hex;
            }
            return Integer.valueOf(Color.parseColor(colorString));
        } catch (Exception e) {
            return null;
        }
    }

    public static String toJsonString(CalbedexMeDynamicData[] dynamicData) {
        try {
            // An empty array gives null rather than "[]"; each element becomes its own single-key
            // object mapping its integration id to its data.
            if (dynamicData.length == 0) {
                return null;
            }
            JSONArray jSONArray = new JSONArray();
            for (CalbedexMeDynamicData calbedexMeDynamicData : dynamicData) {
                jSONArray.put(new JSONObject().put(calbedexMeDynamicData.getDynamicIntegrationId(), calbedexMeDynamicData.getData()));
            }
            return jSONArray.toString();
        } catch (Throwable thrown) {
            // Lets a checked JSONException leave without a throws clause; the throw happens inside
            // sneakyThrow, so this statement's own throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked JSON errors without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
