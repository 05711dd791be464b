/*
 * Pairs a one-byte type tag with an untyped payload and implements many unrelated interfaces over
 * the pair. Constructors set the tag and usually a matching payload. Each method casts payload to
 * the class it expects, so calling a method on a holder built for another role throws
 * ClassCastException. The cache-file methods work together: cacheFileName derives a name,
 * getNetworkCacheDir ensures the folder exists, writeStreamToCache writes a temp-named file there,
 * and findCachedFile probes the JSON, ZIP and GZIP names in turn. Most builder-style with methods
 * simply return this.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.EventCoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedHolder2 implements Transformable, Buildable, Cacheable, RequestBuilder, ExtendedSerializable, Visitable, FieldCodec, Lookupable, Settable, SuspendProcessor, Loadable, Closeable2 {
    /**
     * Single-column projection, so queryThumbnailCursor asks the thumbnails table only for the
     * _data column.
     */
    public static final String[] DATA_PROJECTION = {"_data"};
    /**
     * Role tag. toString checks only for 9, and the byte-only constructor uses the tag to choose a
     * payload.
     */
    public final byte type;
    /**
     * Role-specific object that each method casts to the class it needs.
     */
    public Object payload;

    /**
     * Builds a type-3 holder whose payload is one PathSegment array per band between consecutive
     * positions. rows needs at least positions.length entries, and types needs at least
     * positions.length - 1.
     */
    public TaggedHolder2(int[] types, float[] positions, float[][] rows) {
        type = 3;
        int count = positions.length - 1;
        PathSegment[][] perContour = new PathSegment[count][];
        // Type 3 flips between the last chosen of layers 1 and 2; types 0, 4 and 5 leave that choice untouched.
        int toggle = 1;
        int layer = 1;
        for (int ci = 0; ci < count; ci++) {
            // Codes other than 0 to 5 keep the previous band's layer. Example: types {1,3,3,0}
            // give layers 1, 2, 1, 3.
            switch (types[ci]) {
                case 0:
                    layer = 3;
                    break;
                case 1:
                    toggle = 1;
                    layer = toggle;
                    break;
                case 2:
                    toggle = 2;
                    layer = toggle;
                    break;
                case 3:
                    toggle = (toggle == 1) ? 2 : 1;
                    layer = toggle;
                    break;
                case 4:
                    layer = 4;
                    break;
                case 5:
                    layer = 5;
                    break;
            }
            float[] top = rows[ci];
            float[] bottom = rows[ci + 1];
            float y0 = positions[ci];
            float y1 = positions[ci + 1];
            // Each segment takes a consecutive x pair from the top row and the matching pair from
            // the bottom row, so bottom must be at least as long as top. A row of 4 values gives 2
            // segments.
            int pairCount = top.length / 2;
            PathSegment[] segments = new PathSegment[pairCount + (top.length % 2)];
            for (int p = 0; p < segments.length; p++) {
                segments[p] = new PathSegment(layer, y0, y1, top[p * 2], top[p * 2 + 1], bottom[p * 2], bottom[p * 2 + 1]);
            }
            perContour[ci] = segments;
        }
        payload = perContour;
    }

    /**
     * Missing keys leave b, c and e null. A missing dcs_region, or one equal to -1, leaves d null,
     * and a missing id_sync_ttl falls back to 600.
     */
    public static IdentityResult parseIdentityResponse(JSONObject response) {
        IdentityResult result = new IdentityResult();
        long defaultTtl = 600L;
        result.a = defaultTtl;
        result.b = response.optString("d_blob", null);
        result.e = response.optString("error_msg", null);
        result.c = response.optString("d_mid", null);
        int dcsRegion = response.optInt("dcs_region", -1);
        // Example: dcs_region 7 becomes the string "7".
        result.d = dcsRegion != -1 ? Integer.toString(dcsRegion) : null;
        result.a = response.optLong("id_sync_ttl", defaultTtl);
        // f stays unset unless d_optout is an array. Entries that fail to read are logged and
        // skipped, so the remaining ones are still collected.
        JSONArray optoutArray = response.optJSONArray("d_optout");
        if (optoutArray != null) {
            ArrayList<String> blobs = new ArrayList<>();
            for (int i = 0; i < optoutArray.length(); i++) {
                try {
                    blobs.add(optoutArray.getString(i));
                } catch (JSONException e) {
                    Log2.a("Identity", "IdentityHitsProcessing", "createIdentityObjectFromResponseJsonObject : Unable to read opt-out JSON array due to an exception: (%s).", e);
                }
            }
            result.f = blobs;
        }
        return result;
    }

    /**
     * A result with no image, carrying the request and the failure.
     */
    public static ImageLoadResult wrapError(ImageRequest request, Throwable th) {
        return new ImageLoadResult(null, request, th);
    }

    public static String cacheFileName(String cacheKey, CacheFormat format, boolean isTemp) {
        // isTemp puts ".temp" in front of the format's extension, so the temp name and the final
        // name differ only by that infix.
        String extension = isTemp ? ".temp".concat(format.a) : format.a;
        String baseName = cacheKey.replaceAll("\\W+", "");
        // The budget is 242 characters minus the extension. With a 5-character extension, the
        // stripped key may be 237 characters before it gets hashed.
        int maxBaseLength = 242 - extension.length();
        if (baseName.length() > maxBaseLength) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException exception) {
                return IntHashUtil.l("lottie_cache_", baseName.substring(0, maxBaseLength), extension);
            }
            byte[] hash = digest.digest(baseName.getBytes());
            StringBuilder hexBuilder = new StringBuilder();
            // The 16 digest bytes become 32 hex digits. Negative bytes still format as two digits,
            // because Formatter treats a Byte as unsigned for %x.
            for (byte hashByte : hash) {
                hexBuilder.append(String.format("%02x", hashByte));
            }
            baseName = hexBuilder.toString();
        }
        return IntHashUtil.l("lottie_cache_", baseName, extension);
    }

    /**
     * Checks J() first and reports through Errors.c when it is false. payload must be the
     * ComparatorTreeSet that the byte-only constructor creates for tag 9.
     */
    public void addNode(LayoutNode2 layoutNode) {
        if (!layoutNode.J()) {
            Errors.c("DepthSortedSet.add called on an unattached node");
        }
        ((ComparatorTreeSet) payload).add(layoutNode);
    }

    /**
     * Holding the store's monitor keeps holder.b(true) and the key lookup together relative to
     * other code that locks the same store. A hit is returned as a CacheResult tagged 1, and a
     * miss returns null.
     */
    public CacheResult getCacheEntry() {
        CacheHolder holder = (CacheHolder) payload;
        CacheMap store = (CacheMap) holder.d;
        CacheEntry cachedEntry;
        synchronized (store) {
            holder.b(true);
            cachedEntry = store.c(((CacheKey) holder.b).a);
        }
        if (cachedEntry != null) {
            return new CacheResult(cachedEntry, (byte) 1);
        }
        return null;
    }

    /**
     * Configures a JsonWriter from the four settings in the payload config, then writes the value,
     * finishes and flushes. On IOException, whatever text was already written is returned, so the
     * output may be partial.
     */
    public String toJsonString(Object value) {
        StringWriter writer = new StringWriter();
        try {
            JsonConfig jsonConfig = (JsonConfig) payload;
            JsonWriter jsonWriter = new JsonWriter(writer, jsonConfig.a, jsonConfig.b, jsonConfig.c, jsonConfig.d);
            jsonWriter.h(value);
            jsonWriter.j();
            jsonWriter.b.flush();
            return writer.toString();
        } catch (IOException e) {
            return writer.toString();
        }
    }

    /**
     * Probes only non-temp names, in the fixed order JSON, ZIP, GZIP, and returns the first that
     * exists. A JSON copy therefore wins over the others for the same key, and null means none
     * exists. Each probe calls getNetworkCacheDir, which may create the folder.
     */
    public File findCachedFile(String cacheKey) {
        File jsonFile = new File(getNetworkCacheDir(), cacheFileName(cacheKey, CacheFormat.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }
        File zipFile = new File(getNetworkCacheDir(), cacheFileName(cacheKey, CacheFormat.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(getNetworkCacheDir(), cacheFileName(cacheKey, CacheFormat.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }
        return null;
    }

    public DecodedRequest buildImageRequest(ImageRequest request, ImageOptions size) {
        ScaleType scale;
        Bitmap.Config config = request.d;
        // A HARDWARE config is kept only when request.i is set; otherwise ARGB_8888 is used.
        if (config == Bitmap.Config.HARDWARE && !request.i) {
            config = Bitmap.Config.ARGB_8888;
        }
        // An UNDEFINED width or height forces FIT, ignoring request.t.
        if (size.a.equals(UndefinedDimension.UNDEFINED) || size.b.equals(UndefinedDimension.UNDEFINED)) {
            scale = ScaleType.FIT;
        } else {
            scale = request.t;
        }
        // Premultiplied alpha follows request.j, but it is always off for ALPHA_8.
        boolean premultipliedAlpha = request.j && config != Bitmap.Config.ALPHA_8;
        return new DecodedRequest(request.a, config, null, size, scale, ImageDefaults.a(request), premultipliedAlpha, true, null, request.g, request.h, request.u, request.k, request.l, request.m);
    }

    @Override
    public Cursor queryThumbnailCursor(Uri uri) {
        String imageId = uri.getLastPathSegment();
        String[] selectionArgs = {imageId};
        return ((ContentResolver) payload).query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_PROJECTION, "kind = 1 AND image_id = ?", selectionArgs, null);
    }

    public File getNetworkCacheDir() {
        Context appContext = ((ContextHolder) payload).b;
        File cacheFolder = new File(appContext.getCacheDir(), "lottie_network_cache");
        // A plain file sitting at the folder's path is deleted first, so that mkdirs can create
        // the directory there.
        if (cacheFolder.isFile()) {
            cacheFolder.delete();
        }
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();
        }
        return cacheFolder;
    }

    /**
     * Returns null when the file is missing or when reading or parsing fails. The finally block
     * closes the stream, which is still null if the file did not exist.
     */
    public JSONObject readCachedSettings() {
        // Level 3 is Log.DEBUG; the 2 used below is Log.VERBOSE.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream inputStream = null;
        JSONObject settings = null;
        try {
            File settingsFile = (File) payload;
            if (settingsFile.exists()) {
                inputStream = new FileInputStream(settingsFile);
                String fileContent = CoroutineScopes.a0(inputStream);
                settings = new JSONObject(fileContent);
            } else if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
        } finally {
            CoroutineScopes.v(inputStream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * Uses the same attachment check as addNode, and returns whether the set held the node.
     */
    public boolean removeNode(LayoutNode2 layoutNode) {
        if (!layoutNode.J()) {
            Errors.c("DepthSortedSet.remove called on an unattached node");
        }
        return ((ComparatorTreeSet) payload).remove(layoutNode);
    }

    /**
     * Only when the request's policy has a set is the payload lock consulted, by calling a() and
     * reading e under its monitor. If e is false, the request is rebuilt with
     * CacheStrategy.DISABLED and every other field copied. Otherwise the same instance is
     * returned.
     */
    public DecodedRequest applyHardwareFallback(DecodedRequest request) {
        DecodedRequest result = request;
        Bitmap.Config config = request.b;
        CacheStrategy cachePolicy = request.o;
        boolean changed;
        if (cachePolicy.a) {
            SyncLock syncLock = (SyncLock) payload;
            boolean available;
            synchronized (syncLock) {
                syncLock.a();
                available = syncLock.e;
            }
            if (!available) {
                cachePolicy = CacheStrategy.DISABLED;
                changed = true;
            } else {
                changed = false;
            }
        } else {
            changed = false;
        }
        if (changed) {
            result = new DecodedRequest(request.a, config, request.c, request.d, request.e, request.f, request.g, request.h, request.i, request.j, request.k, request.l, request.m, request.n, cachePolicy);
        }
        return result;
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1. The nested finally blocks close
     * the output before the input, even when a write fails. The returned file still carries the
     * temp name from cacheFileName.
     */
    public File writeStreamToCache(String cacheKey, InputStream inputStream, CacheFormat format) throws IOException {
        String fileName = cacheFileName(cacheKey, format, true);
        File tempFile = new File(getNetworkCacheDir(), fileName);
        try {
            FileOutputStream outputStream = new FileOutputStream(tempFile);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int bytesRead = inputStream.read(buffer);
                    if (bytesRead != -1) {
                        outputStream.write(buffer, 0, bytesRead);
                    } else {
                        outputStream.flush();
                        return tempFile;
                    }
                }
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
    }

    /**
     * Ignores the list and returns this holder, as do the other argument-free or unchecked with
     * methods.
     */
    @Override
    public RequestBuilder withItems(List list) {
        return this;
    }

    @Override
    public void updateDigest(byte[] key, Object value, MessageDigest digest) {
        Integer intValue = (Integer) value;
        // A null value adds nothing to the digest, not even the key.
        if (intValue == null) {
            return;
        }
        digest.update(key);
        ByteBuffer buffer = (ByteBuffer) payload;
        // The 4-byte buffer is shared, so the lock stops concurrent callers from overwriting it
        // between putInt and array. Rewinding to 0 lets putInt fit on every call.
        synchronized (buffer) {
            ((Buffer) buffer).position(0);
            // Example: 258 contributes the bytes 00 00 01 02, because a new ByteBuffer is
            // big-endian.
            digest.update(((ByteBuffer) payload).putInt(intValue.intValue()).array());
        }
    }

    @Override
    public BuildResult build() {
        return (BuildOutput) payload;
    }

    /**
     * A zero argument throws NullPointerException, since throw null raises one; any other value
     * returns this.
     */
    @Override
    public RequestBuilder withSize(int i) {
        if (i == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public Object process(Scope scope, Float from, Float to, Callback callback, ContinuationFrame continuationFrame) {
        float velocity = from.floatValue();
        float target = to.floatValue();
        DecayAnimationSpec decay = DateTimeFormatHelper.a(0.0f, target, 28);
        float initialVelocity = Math.signum(target) * Math.abs(velocity);
        Object result = ContinuationIntercepted.r(scope, initialVelocity, velocity, decay, (SpringSpec) payload, callback, continuationFrame);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : (SuspendResult) result;
    }

    @Override
    public RequestBuilder withOptions(LoadOptions loadOptions) {
        return this;
    }

    @Override
    public RequestBuilder withDefaults() {
        return this;
    }

    @Override
    public void logProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Wraps the WebSocketClient that the byte-only constructor creates for any tag other than 9,
     * 23 and 29.
     */
    @Override
    public ByteSource toSource() {
        return new WriterSource((WebSocketClient) payload);
    }

    /**
     * Builds client info on each call, from the AppOptions held in field a of the payload
     * ValueHolder.
     */
    @Override
    public Object get() {
        AppOptions options = (AppOptions) ((ValueHolder) payload).a;
        return ClientInfoFactory.createClientInfo(options);
    }

    @Override
    public RequestBuilder withCredentials() {
        return this;
    }

    @Override
    public RequestBuilder withAlpha() {
        return this;
    }

    @Override
    public void onResult(int result, Object throwable) {
        String resultName;
        // Code 9 and any unknown code get an empty name, and they are still logged at debug level.
        switch (result) {
            case 1:
                resultName = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                resultName = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                resultName = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                resultName = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                resultName = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                resultName = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                resultName = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                resultName = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                resultName = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                resultName = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                resultName = "";
                break;
        }
        // Only codes 6, 7 and 8 count as failures and are logged as errors with the throwable. The
        // raw code is stored on the receiver in every case.
        if (result != 6 && result != 7 && result != 8) {
            Log.d("ProfileInstaller", resultName);
        } else {
            Log.e("ProfileInstaller", resultName, (Throwable) throwable);
        }
        ((ProfileInstallReceiver) payload).setResultCode(result);
    }

    @Override
    public RequestBuilder withTransform(Transform transform) {
        return this;
    }

    @Override
    public RequestBuilder withListener(Listener listener) {
        return this;
    }

    @Override
    public RequestBuilder withoutCache() {
        return this;
    }

    @Override
    public void setPlaceholder(Drawable drawable) {
        PlaceholderHolder holder = (PlaceholderHolder) payload;
        // A null drawable is wrapped as null without calling holder.j.
        holder.k(new PlaceholderWrapper(drawable != null ? holder.j(drawable) : null));
    }

    @Override
    public DatabaseConnection openDatabase(String databaseName) {
        DatabaseSource source = (DatabaseSource) payload;
        String configuredName = source.getDatabaseName();
        if (configuredName == null) {
            if (!databaseName.equals(":memory:")) {
                Logger3.k(IntHashUtil.l("This driver is configured to open an in-memory database but a file-based named '", databaseName, "' was requested."));
                return null;
            }
        } else if (!configuredName.equals(databaseName)
                && !UnsignedKt.V0('/', configuredName, configuredName).equals(UnsignedKt.V0('/', databaseName, databaseName))) {
            ErrorReporter2.n("This driver is configured to open a database named '", source.getDatabaseName(), "' but '", databaseName, "' was requested.");
            return null;
        }
        return new DatabaseDriver(source.Q());
    }

    @Override
    public RequestBuilder withTransaction() {
        return this;
    }

    @Override
    public RequestBuilder withConfig(RequestConfig config) {
        return this;
    }

    @Override
    public int getSerializedSize(ReadBuffer2 readBuffer) {
        // Always 30, whatever the buffer holds.
        return 30;
    }

    @Override
    public RequestBuilder withSync() {
        return this;
    }

    @Override
    public RequestBuilder withHeaders(Disposable disposable) {
        return this;
    }

    @Override
    public String toString() {
        // Only tag 9 prints the tree set's contents; every other tag falls back to
        // Object.toString.
        switch (type) {
            case 9:
                return ((ComparatorTreeSet) payload).toString();
            default:
                return super.toString();
        }
    }

    @Override
    public void writeTo(ReadBuffer2 readBuffer, TaskWrapper payload) {
        HitRecord hitRecord = null;
        try {
            JSONObject data = new JSONObject(readBuffer.c);
            String url = data.getString("URL");
            String eventData = data.getString("EVENT");
            Event event = EventCoder.a(eventData);
            hitRecord = new HitRecord(url, event, (byte) 20);
        } catch (JSONException e) {
        }
        // A parse failure leaves hitRecord null. The task is then told to retry or close with
        // true, and nothing is sent.
        if (hitRecord == null) {
            payload.retryOrClose(true);
            return;
        }
        String url = (String) hitRecord.b;
        // A complete hit is sent as a GET with a form-urlencoded content type through the
        // registry's network service. The TaskCompletionListener receives this holder, the task
        // and the hit.
        if (url != null && (Event) hitRecord.c != null) {
            Log2.a("Identity", "IdentityHitsProcessing", "IdentityHitsDatabase.process : Sending request: (%s).", url);
            HashMap<String, String> headers = Strings.singletonMap("Content-Type", "application/x-www-form-urlencoded");
            NetworkRequest networkRequest = new NetworkRequest((String) hitRecord.b, RequestMethod.GET, null, headers, 2, 2);
            ((NetworkService) SerializerRegistry.REGISTRY.b).sendRequest(networkRequest, new TaskCompletionListener(this, payload, hitRecord, (byte) 6));
            return;
        }
        Log2.a("Identity", "IdentityHitsProcessing", "IdentityHitsDatabase.process : Unable to process IdentityExtension hit because it does not contain a url or the trigger event.");
        payload.retryOrClose(true);
    }

    @Override
    public RequestBuilder withFilter(FqName fqName) {
        return this;
    }

    /**
     * Uses the same zero check as withSize.
     */
    @Override
    public RequestBuilder withTimeout(int i) {
        if (i == 0) {
            throw null;
        }
        return this;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public RequestBuilder withRetainState() {
        return this;
    }

    @Override
    public void launchCoroutine(CoroutineScope3 scope, SizeSource size, CoroutineDispatcherHolder holder, SizeBounds size2, long time, Watcher watcher, ZoomCallback callback) {
        // Uses only scope and holder from its arguments. It starts a ContinuationWorker over
        // holder and the payload block through MiscUtils.F.
        MiscUtils.F(scope, null, null, new ContinuationWorker(holder, (ContinuationBlock) payload, null, (byte) 4), 3);
    }

    /**
     * Stores any payload under any tag without checking that it matches the methods that will
     * later cast it.
     */
    public TaggedHolder2(Object payload, byte type) {
        this.type = type;
        this.payload = payload;
    }

    /**
     * The ConfigSource is not kept. Only the lock becomes the payload, as applyHardwareFallback
     * expects.
     */
    public TaggedHolder2(ConfigSource callback, SyncLock lock) {
        type = 22;
        this.payload = lock;
    }

    /**
     * The payload is the database source that openDatabase reads.
     */
    public TaggedHolder2(DatabaseSource source) {
        type = 25;
        this.payload = source;
    }

    /**
     * The payload is the settings JSON file inside settingsHolder.d, which readCachedSettings
     * reads. The file does not have to exist yet.
     */
    public TaggedHolder2(SettingsHolder settingsHolder) {
        type = 7;
        payload = new File((File) settingsHolder.d, "com.crashlytics.settings.json");
    }

    /**
     * Leaves payload null, and the flag is not used.
     */
    public TaggedHolder2(byte type, boolean flag) {
        this.type = type;
    }

    public TaggedHolder2(View view) {
        type = 24;
        // API 30 and above get a ViewWrapper that also records the view in d; older levels get a
        // MultiRoleHandler. Both are tagged 24.
        if (Build.VERSION.SDK_INT >= 30) {
            ViewWrapper wrapper = new ViewWrapper(view, (byte) 24);
            wrapper.d = view;
            payload = wrapper;
        } else {
            payload = new MultiRoleHandler(view, (byte) 24);
        }
    }

    public TaggedHolder2(byte type) {
        this.type = type;
        // Tag 9 gets the ordered set used by addNode, removeNode and toString, and 23 gets a
        // LinkedHashSet. Tag 29 gets the 4-byte buffer used by updateDigest, and every other tag
        // gets a WebSocketClient.
        switch (type) {
            case 9:
                payload = new ComparatorTreeSet(ImageMapper.defaultSize);
                return;
            case 23:
                payload = new LinkedHashSet();
                return;
            case 29:
                payload = ByteBuffer.allocate(4);
                return;
            default:
                payload = new WebSocketClient((byte) 19);
                return;
        }
    }

    public TaggedHolder2(TextView textView) {
        type = 11;
        // The payload is an EmojiAwareTextHelper bound to textView.
        payload = new EmojiAwareTextHelper(textView);
    }
}
