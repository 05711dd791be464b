/*
 * Implements many small interfaces in one class, and the byte type field picks the branch in the
 * methods that switch on it. Type 3 selects the ActionHandler key, launch path and factory, while
 * other values take the StateHandler branches. Type 25 gives toString a CreationExtras key format.
 * The other methods act the same for every type: GIF buffer encoding, opening and closing file
 * descriptors, cipher creation, parsing settings from JSON, preference summaries and packed scale
 * values, with the rest returning constants or throwing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.Provider;

import javax.crypto.Cipher;

import net.synevio.FAZ.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class MultiTypeHandler2 implements ContentScale, ResourceDecoder, ModelLoader, ImageLoadCallback, ProviderInstanceFactory, Encoder2, FileSerializer, Cache, Registry, Task3, Resolver2, Handler2, Provider2 {
    public static volatile MultiTypeHandler2 instance;
    public static MultiTypeHandler2 fallbackInstance;
    /**
     * Set once in the constructor, it is read by launch, getKey, create(Callback3) and toString,
     * so the instance's key, launcher and factory stay consistent with each other.
     */
    public final byte type;

    public MultiTypeHandler2(byte type) {
        this.type = type;
    }

    @Override
    public final Range createRange(int first, int second) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setInterval(Interval interval) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getVersion(ResourceOptions resourceOptions) {
        return 1;
    }

    /**
     * Writes through a read-only view of the GIF's buffer, so the drawable's own buffer position
     * is not moved. An IOException gives false rather than an exception, and the warning is logged
     * only when the GifEncoder tag is loggable at level 5 (Log.WARN).
     */
    @Override
    public final boolean encode(Object obj, File file, ResourceOptions options) {
        TypedSupplier resource = (TypedSupplier) obj;
        GifDrawable drawable = (GifDrawable) resource.get();
        try {
            ByteBufferUtils.write(((GifState) drawable.state.gifState).buffer.data.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException e) {
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public final Class getValueClass() {
        return ParcelFileDescriptor.class;
    }

    /**
     * The descriptor is released, not written to; this pairs with read, which opens it.
     */
    @Override
    public final void write(Object value) throws IOException {
        ((ParcelFileDescriptor) value).close();
    }

    @Override
    public final long toPackedMinScale(long srcSize, long dstSize) {
        float min = MiscUtils.minScale(srcSize, dstSize);
        // The 0xFFFFFFFF mask stops a negative bit pattern from sign-extending into the high half.
        // For min 0.5f the bits are 0x3F000000, so the result is 0x3F0000003F000000, the same
        // float in both halves.
        long floatToRawIntBits = Float.floatToRawIntBits(min) & 4294967295L;
        int constant = Constants.VALUE;
        return ((long) Float.floatToRawIntBits(min) << 32) | floatToRawIntBits;
    }

    @Override
    public final void launch(Object obj, Launcher launcher) {
        // Type 3 runs the ActionHandler lambda on Dispatchers.IO; any other type runs the
        // StateHandler lambda on Dispatchers.Main and also passes it the launcher.
        switch (this.type) {
            case 3:
                ActionHandler actionHandler = (ActionHandler) obj;
                actionHandler.getClass();
                launcher.dispatcher.launch(Dispatchers.IO, new ActionLambda(actionHandler, null));
                return;
            default:
                StateHandler store = (StateHandler) obj;
                store.getClass();
                launcher.dispatcher.launch(Dispatchers.Main, new StateLambda(store, launcher, null));
                return;
        }
    }

    @Override
    public final Object create(String str, Provider provider) {
        // A null provider lets the JCA pick the first provider that supports the transformation.
        // Checked failures such as NoSuchAlgorithmException or NoSuchPaddingException are rethrown
        // unchecked.
        try {
            if (provider == null) {
                return Cipher.getInstance(str);
            }
            return Cipher.getInstance(str, provider);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onLoadFailed() {
    }

    @Override
    public final SessionSettings parseSettings(SettingsRequest settingsRequest, JSONObject jSONObject) throws JSONException {
        jSONObject.optInt("settings_version", 0);
        // Every field but "features" has a default: a 3600-second cache, 10.0 uploads per minute,
        // a 1.2 backoff base and a 60-second backoff step.
        int optInt2 = jSONObject.optInt("cache_duration", 3600);
        double optDouble = jSONObject.optDouble("on_demand_upload_rate_per_minute", 10.0d);
        double optDouble2 = jSONObject.optDouble("on_demand_backoff_base", 1.2d);
        int optInt3 = jSONObject.optInt("on_demand_backoff_step_duration_seconds", 60);
        // With no "session" object, optInt on an empty JSONObject falls back to the same default
        // of 8 custom exception events.
        ExceptionSettings exceptionSettings = jSONObject.has("session") ? new ExceptionSettings(jSONObject.getJSONObject("session").optInt("max_custom_exception_events", 8), (byte) 7) : new ExceptionSettings(new JSONObject().optInt("max_custom_exception_events", 8), (byte) 7);
        // This is required: a missing "features" object throws JSONException and nothing is
        // returned.
        JSONObject jSONObject2 = jSONObject.getJSONObject("features");
        boolean optBoolean = jSONObject2.optBoolean("collect_reports", true);
        boolean optBoolean2 = jSONObject2.optBoolean("collect_anrs", false);
        boolean optBoolean3 = jSONObject2.optBoolean("collect_build_ids", false);
        FeatureFlags featureFlags = new FeatureFlags(optBoolean, optBoolean2, optBoolean3);
        // An explicit expires_at wins. Otherwise the expiry is now plus cache_duration in
        // milliseconds, so the default 3600 gives now + 3,600,000.
        long optLong = jSONObject.has("expires_at") ? jSONObject.optLong("expires_at") : (((long) optInt2) * 1000) + System.currentTimeMillis();
        return new SessionSettings(optLong, exceptionSettings, featureFlags, optDouble, optDouble2, optInt3);
    }

    @Override
    public final Key getKey() {
        // Matches the branch used by launch and create, so type 3 always pairs ActionHandler.KEY
        // with an ActionHandler.
        switch (this.type) {
            case 3:
                Key key = ActionHandler.KEY;
                return key;
            default:
                Key key2 = StateHandler.KEY;
                return key2;
        }
    }

    @Override
    public final TypedContainer getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public final long getLength(OutputSink outputSink) {
        return -1;
    }

    @Override
    public final CharSequence getSummary(Preference preference) {
        ListPreference listPreference = (ListPreference) preference;
        CharSequence charSequence = listPreference.getEntry();
        // TextUtils.isEmpty also treats a null entry as empty, so a list with no selection shows
        // the not_set string.
        if (TextUtils.isEmpty(charSequence)) {
            charSequence = listPreference.mContext.getString(R.string.not_set);
        }
        return charSequence;
    }

    @Override
    public final Object read(File file) throws FileNotFoundException {
        // Opens the file read-only; a missing or unopenable file throws FileNotFoundException.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public final Object run(Failure failure) {
        // Never returns, because the failure is rethrown as it is, even when it is a checked
        // throwable.
        throw sneakyThrow(failure);
    }

    @Override
    public final void onBitmapLoaded(ImageTarget imageTarget, Bitmap bitmap) {
    }

    @Override
    public final Object create(Callback3 callback) {
        // Type 3 wraps the callback in an ActionHandler without calling it. Other types call the
        // callback once with a new SerializerScope before returning a fresh StateHandler.
        switch (this.type) {
            case 3:
                callback.getClass();
                return new ActionHandler(callback);
            default:
                callback.getClass();
                callback.invoke(new SerializerScope((byte) 13));
                return new StateHandler();
        }
    }

    @Override
    public final Interval createInterval() {
        return new FixedInterval(-9223372036854775807L);
    }

    @Override
    public final void setDuration(long j) {
    }

    @Override
    public final String toString() {
        // For type 25 a hash of 255 gives "CreationExtras.Key@ff<" followed by the class name and
        // ">"; other types use Object's default form.
        switch (this.type) {
            case 25:
                StringBuilder sb = new StringBuilder("CreationExtras.Key@");
                Class<ViewModelStoreOwner2> cls = unnamed.ViewModelStoreOwner2.class;
                int hashCode = hashCode();
                ResultUtils.checkRadix(16);
                String num = Integer.toString(hashCode, 16);
                KClassRegistryAccess kClassRegistryAccess = KClassRegistryAccess.INSTANCE;
                sb.append(num);
                sb.append("<");
                sb.append(kClassRegistryAccess.getOrCreateKClass(cls).getName());
                sb.append(">");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
