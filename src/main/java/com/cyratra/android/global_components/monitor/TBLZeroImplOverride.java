package com.cyratra.android.global_components.monitor;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import unnamed.Logger4;
import unnamed.SdkFeature;

/**
 * Feature override that reads the top-level {@code zeroImplFeatures} block of the configuration JSON
 * and exposes it as a raw {@link JSONObject}.
 */
public class TBLZeroImplOverride extends SdkFeature {

    /**
     * Identifier handed to the SdkFeature constructor.
     */
    public static final int KEY = 14;

    private static final String TAG = TBLZeroImplOverride.class.getSimpleName();
    private static final String ZERO_IMPL_FEATURES_KEY = "zeroImplFeatures";

    private JSONObject mZeroImplFeaturesJson;

    public TBLZeroImplOverride() {
        super(KEY);
    }

    /**
     * @return raw {@code zeroImplFeatures} JSON block, or null when it is absent or empty.
     */
    @Nullable
    public JSONObject getZeroImplFeaturesJson() {
        return mZeroImplFeaturesJson;
    }

    public boolean hasZeroImplFeatures() {
        return mZeroImplFeaturesJson != null;
    }

    @Override
    public void initFromJSON(JSONObject configObject) {
        // An empty block is treated the same as an absent one.
        JSONObject zeroImplFeatures = configObject.optJSONObject(ZERO_IMPL_FEATURES_KEY);
        // Also true when the key exists but its value is not a JSON object, because optJSONObject
        // then returns null.
        if (zeroImplFeatures == null || zeroImplFeatures.length() == 0) {
            // Cleared explicitly so that a later config without the block drops a value stored by
            // an earlier call.
            TBLZeroImplOverride.this.mZeroImplFeaturesJson = null;
            Logger4.debug(TAG, "initFromJSON | no zeroImplFeatures block in analyzer override feature");
            return;
        }
        // Stores the reference without copying it, so later edits to the config object show
        // through here.
        TBLZeroImplOverride.this.mZeroImplFeaturesJson = zeroImplFeatures;
        Logger4.debug(TAG, "initFromJSON | received analyzer zeroImplFeatures override with " + zeroImplFeatures.length() + " entr(ies)");
    }
}
