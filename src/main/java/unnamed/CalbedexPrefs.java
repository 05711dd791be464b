package unnamed;

import android.content.SharedPreferences;

import com.calbedex.android_sdk.CalbedexMe;

public final class CalbedexPrefs {

    public static final ImageCacheKey store = new ImageCacheKey(new ServiceProvider2((byte) 8));

    public static void storePref(String s, String s2) {
        CalbedexMe instance = CalbedexMe.Companion.getInstance();
        SharedPreferences.Editor edit = instance.getSharedPrefs$android_sdk_release().edit();
        // Keys are prefixed, so "theme" is stored as "calbedex_me_theme". apply() writes
        // asynchronously.
        edit.putString("calbedex_me_".concat(s), s2);
        edit.apply();
    }
}
