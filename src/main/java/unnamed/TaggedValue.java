/*
 * One class serves many unrelated interfaces, and a byte tag picks behavior in toString and
 * handle. Shared tagged instances fire ad listener callbacks in handle. Other methods slice byte
 * sequences, parse KMS AEAD keys, bind media sources from asset descriptors, and return fixed
 * defaults. The static helpers launch ad click intents. launchOverlayIntent builds a VIEW intent
 * from parcel fields when none is supplied and hands it to launchIntent, which opens it through
 * the ads utilities and reports the outcome to the optional callbacks.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TaggedValue implements TrackOutputHost, ByteSequenceOps, DataSourceBinder, ReaderFactory,
        ResultProvider, ErrorCallback, TargetHandler, KeyConstructor, DestroyHandler, DefaultValueProvider,
        SerializedKeyParser, AttestationSupport {

    public static final int TAG_ZERO = 0;
    /**
     * Shared instances used with handle: 16 close, 17 open, 18 impression, 20 click and 21 load.
     * Any other tag falls through to notifyEvent.
     */
    public static final TaggedValue TAG_12 = new TaggedValue((byte)12);
    public static final TaggedValue TAG_15 = new TaggedValue((byte)15);
    public static final TaggedValue TAG_16 = new TaggedValue((byte)16);
    public static final TaggedValue TAG_17 = new TaggedValue((byte)17);
    public static final TaggedValue TAG_18 = new TaggedValue((byte)18);
    public static final TaggedValue TAG_20 = new TaggedValue((byte)20);
    public static final TaggedValue TAG_21 = new TaggedValue((byte)21);
    public static final TaggedValue TAG_22 = new TaggedValue((byte) 22);
    public static final TaggedValue TAG_24 = new TaggedValue((byte) 24);
    public static final TaggedValue TAG_25 = new TaggedValue((byte)25);
    public static final TaggedValue TAG_26 = new TaggedValue((byte)26);
    public static final TaggedValue TAG_28 = new TaggedValue((byte) 28);
    public static final TaggedValue TAG_29 = new TaggedValue((byte)29);

    public final byte tag;

    /**
     * The source argument is ignored, so every instance built this way has tag 27.
     */
    public TaggedValue(TagSource source) {
        this.tag = 27;
    }

    public TaggedValue(byte tag) {
        this.tag = tag;
    }

    @Override
    public TrackSink createNode(int id, int type) {
        return new DiscardingTrackSink();
    }

    @Override
    public Object getDefaultValue() {
        // Returns a boxed Integer -1.
        return -1;
    }

    @Override
    public ReaderFactory createNew() {
        // Returns a fresh instance with tag 10, not a copy of this one.
        return new TaggedValue((byte) 10);
    }

    @Override
    public ContainerReader[] createSubWriters() {
        AtomicInteger counter = SessionCounters.nextId;
        // Each call builds new readers, video first and audio second.
        return (new ContainerReader[] { new VideoContainerReader(), new AudioContainerReader() });
    }

    @Override
    public PendingResult getNullValue() {
        return null;
    }

    public static AttestationMechanism createAttestation(Context context, String attestation) {
        try {
            if (attestation == null) {
                return null;
            } else {
                // Returns a mechanism only when the context is non-null and the string equals this
                // exact literal. Otherwise, or when construction throws, it returns null.
                return context == null ? null : (!"FireTVFOSDAT".equals(attestation) ? null : new AttestationMechanism(context));
            }
        } catch (Exception e) {
            Log.e("OMIDLIB", "Error creating attestation mechanism: ".concat(attestation), e);
            return null;
        }
    }

    public static final void parseStringList(String key, JSONObject json) throws JSONException {
        JSONArray array = json.optJSONArray(key);
        if (array != null) {
            ArrayList list = new ArrayList(array.length());

            for(int i = 0; i < array.length(); ++i) {
                list.add(array.getString(i));
            }
            Collections.unmodifiableList(list);
        }
    }

    /**
     * When flag is true, the intent's data URI goes through openUri, which yields a result code.
     * An ActivityNotFoundException becomes code 6, and only code 5 counts as success. When flag is
     * false, the intent is started directly, with a dialog if the config flag says so, and
     * onLaunched reports the outcome.
     */
    public static final boolean launchIntent(
            Context context,
            Intent intent,
            ClickListener clickListener,
            LaunchCallback launchOverlayInfo,
            boolean flag,
            DialogHost adDialogUi,
            String src,
            Bundle adsOpenUrlOnly
    ) {
        if (flag) {
            Uri uri = intent.getData();
            int result;

            try {
                result = AdsRuntime.instance.utils.openUri(context, uri, adsOpenUrlOnly);
                // The click listener is told only when openUri returns without throwing.
                if (clickListener != null) {
                    clickListener.onClicked();
                }
            } catch (ActivityNotFoundException e) {
                String message = e.getMessage();
                int logLevel = AdsLog.logLevel;
                AdsLog.warn(message);
                result = 6;
            }

            if (launchOverlayInfo != null) {
                launchOverlayInfo.onLaunchResult(result);
            }

            return result == 5;
        }

        try {
            String link = intent.toURI();
            String message = (new StringBuilder(String.valueOf(link).length() + 21))
                    .append("Launching an intent: ").append(link).toString();
            AdsLog.debug(message);
            FlagKey dialogKey = ConfigKeys.intentDialogKey;
            // The config flag decides whether the activity starts behind a dialog.
            if ((Boolean) AppSettings2.instance.flagReader.read(dialogKey)) {
                AdsUtils utils = AdsRuntime.instance.utils;
                AdsUtils.startActivityWithDialog(context, intent, adDialogUi, src);
            } else {
                AdsUtils utils = AdsRuntime.instance.utils;
                AdsUtils.startActivity(context, intent);
            }

            if (clickListener != null) {
                clickListener.onClicked();
            }

            if (launchOverlayInfo != null) {
                launchOverlayInfo.onLaunched(true);
            }
            return true;
        } catch (ActivityNotFoundException e) {
            String message = e.getMessage();
            int logLevel = AdsLog.logLevel;
            AdsLog.warn(message);
            if (launchOverlayInfo != null) {
                launchOverlayInfo.onLaunched(false);
            }
            return false;
        }
    }

    public static final SharedPreferences getFlagsPreferences(Context context) {
            try {
                // Mode 0 is a private file. An IllegalStateException is logged and null is
                // returned, so callers must allow for null.
                return context.getSharedPreferences("google_ads_flags", 0);
            } catch (IllegalStateException e) {
                AdsLog.error("", e);
                return null;
            }
    }

    public static final boolean launchOverlayIntent(
            Context context, IntentRequestParcel intent, ClickListener clickListener, LaunchCallback launchOverlayInfo, DialogHost adDialogUi, String src) {
        if (intent == null) {
            int logLevel = AdsLog.logLevel;
            AdsLog.warn("No intent data for launcher overlay.");
            return false;
        } else {
            // Config must be initialized before the flag reads further down.
            ConfigKeys.initialize(context);
            if (intent.intent != null) {
                return launchIntent(context, intent.intent, clickListener, launchOverlayInfo, intent.flag, adDialogUi, src, intent.extras);
            } else {
                // With no ready intent, a VIEW intent is assembled from the parcel fields: title
                // is the URI, body the MIME type, link the package, sender a "package/class" pair
                // and channel the decimal flags.
                Intent launch = new Intent();
                String uri = intent.title;
                if (TextUtils.isEmpty(uri)) {
                    int logLevel = AdsLog.logLevel;
                    AdsLog.warn("Open GMSG did not contain a URL.");
                    return false;
                } else {
                    String mimeType = intent.body;
                    if (!TextUtils.isEmpty(mimeType)) {
                        launch.setDataAndType(Uri.parse(uri), mimeType);
                    } else {
                        launch.setData(Uri.parse(uri));
                    }

                    launch.setAction("android.intent.action.VIEW");
                    String link = intent.link;
                    if (!TextUtils.isEmpty(link)) {
                        launch.setPackage(link);
                    }

                    String component = intent.sender;
                    if (!TextUtils.isEmpty(component)) {
                        // Splitting with a limit of 2 keeps everything after the first slash as
                        // the class name. For example, "a.b/a.b.Main" gives "a.b" and "a.b.Main".
                        // A value with no slash fails the launch.
                        String[] receiver = component.split("/", 2);
                        if (receiver.length < 2) {
                            int logLevel = AdsLog.logLevel;
                            AdsLog.warn("Could not parse component name from open GMSG: ".concat(component));
                            return false;
                        }

                        launch.setClassName(receiver[0], receiver[1]);
                    }

                    String flags = intent.channel;
                    if (!TextUtils.isEmpty(flags)) {
                        // Unparseable flags are logged, and adding 0 leaves the intent unchanged.
                        int intFlags = 0;

                        try {
                            intFlags = Integer.parseInt(flags);
                        } catch (NumberFormatException e) {
                            int logLevel = AdsLog.logLevel;
                            AdsLog.warn("Could not parse intent flags.");
                        }

                        launch.addFlags(intFlags);
                    }

                    FlagKey optOutKey = ConfigKeys.customTabsOptOutKey;
                    AppSettings2 settings = AppSettings2.instance;
                    if ((Boolean) settings.flagReader.read(optOutKey)) {
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK. The opt-out branch takes
                        // precedence over preparing a custom-tabs intent.
                        launch.addFlags(268435456);
                        launch.putExtra("android.support.customtabs.extra.user_opt_out", true);
                    } else {
                        FlagKey prepareKey = ConfigKeys.customTabsPrepareKey;
                        if ((Boolean) settings.flagReader.read(prepareKey)) {
                            AdsUtils utils = AdsRuntime.instance.utils;
                            AdsUtils.prepareCustomTabsIntent(context, launch);
                        }
                    }

                    return launchIntent(context, launch, clickListener, launchOverlayInfo, intent.flag, adDialogUi, src, intent.extras);
                }
            }
        }
    }

    /**
     * This lifecycle callback and the three below it do nothing.
     */
    @Override
    public void onReset() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onSignal(Signal signal) {
    }

    @Override
    public void onError(Throwable error) {

    }

    @Override
    public Object decode(ParsedKey key) {
        KeyRecord record = (KeyRecord) key;
        KeyParameters parameters = record.parameters;
        return new LegacyKeyHandle(((KeyBytes) record.secret.data).toByteArray(), record.outputId);
    }

    @Override
    public ByteSequence slice(ByteSequence sequence, int start, int end) {
        // Requires 0 <= start <= end <= length and throws IndexOutOfBoundsException otherwise. The
        // range is copied into a new array. For example, length 5 with slice(1,4) gives 3 bytes,
        // and start == end gives an empty sequence.
        if (start >= 0 && start <= end) {
            byte[] bytes = sequence.bytes;
            int length = bytes.length;
            if (end <= length && start <= end && end <= length) {
                int count = end - start;
                byte[] copy;
                if (count == 0) {
                    copy = new byte[0];
                } else {
                    copy = new byte[count];
                    System.arraycopy(bytes, start, copy, 0, count);
                }

                return new ByteSequence(copy);
            }
        }

        throw new IndexOutOfBoundsException();
    }

    @Override
    public byte byteAt(ByteSequence sequence, int index) {
        return sequence.byteAt(index);
    }

    @Override
    public ParsedKey parseKey(SerializedKey serialized) throws GeneralSecurityException {
        KeyParserHandle parser = KmsAeadSerialization.PARSER;
        // Only the KmsAeadKey type URL is accepted, and the key must be version 0. A TINK prefix
        // maps to the TINK variant, RAW maps to NO_PREFIX, and any other prefix is rejected. Proto
        // parse errors are rethrown as GeneralSecurityException.
        if (((String) serialized.typeUrl).equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
            try {
                ByteStringBase value = (ByteStringBase) serialized.value;
                ProtoExtensions shared = ProtoExtensions.shared;
                int flags = MemoryFlags.FLAGS;
                KmsAeadKeyProto proto = KmsAeadKeyProto.parseFrom(value, ProtoExtensions.empty);
                if (proto.getVersion() != 0) {
                    String protoText = String.valueOf(proto);
                    String failure = (new StringBuilder(protoText.length() + 49))
                            .append("KmsAeadKey are only accepted with version 0, got ")
                            .append(protoText).toString();
                    throw new GeneralSecurityException(failure);
                }

                String keyUri = proto.getParams().getKeyUri();
                PrefixType prefixType = (PrefixType) serialized.outputPrefixType;
                KmsVariant variant;
                if (prefixType == PrefixType.TINK) {
                    variant = KmsVariant.TINK;
                } else {
                    if (prefixType != PrefixType.RAW) {
                        String failure = "Unable to parse OutputPrefixType: ".concat(prefixType.label);
                        throw new GeneralSecurityException(failure);
                    }

                    variant = KmsVariant.NO_PREFIX;
                }

                return KmsAeadKeyFactory.create(new KmsAeadParams(keyUri, variant), (Integer) serialized.idRequirement);
            } catch (ProtoParseException e) {
                throw new GeneralSecurityException("Parsing KmsAeadKey failed: ", e);
            }
        }

        // For a wrong type URL, Checks.fail runs and null is returned if it does not throw.
        Checks.fail("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseKey");
        return null;
    }

    @Override
    public void setExtractorSource(MediaExtractor extractor, Object source) throws IOException {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
        // The start offset and length limit reading to the asset's region inside its file, rather
        // than the whole file.
        extractor.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    @Override
    public void setRetrieverSource(MediaMetadataRetriever retriever, Object source) {
        AssetFileDescriptor descriptor = (AssetFileDescriptor) source;
        retriever.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
    }

    @Override
    public String toString() {
        // Only tag 4 has a custom form: "CreationExtras.Key@" plus the hash in hex (for example,
        // 255 gives "ff") plus a type name in angle brackets.
        switch (tag) {
            case 4: {
                int hashCode = hashCode();
                RadixChecks.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return StringConcat.join("CreationExtras.Key@", hex, "<",
                        TypeNames.registry.lookup(String.class).qualifiedName(), ">");
            }
            default:
                return super.toString();
        }
    }

    @Override
    public void handle(Object target) {
        // The tag fixes the listener type that target is cast to, so a target of the wrong type
        // throws ClassCastException.
        switch (tag) {
            case 16:
                ((AdCloseListener) target).onClosed();
                return;
            case 17:
                ((AdOpenListener) target).onOpened();
                return;
            case 18:
                ((AdImpressionListener) target).onImpression();
                return;
            case 20:
                ((AdClickTarget) target).onClick();
                return;
            case 21:
                ((AdLoadListener) target).onLoaded();
                return;
            default:
                ((AdEventTarget) target).notifyEvent();
                return;
        }
    }

    @Override
    public void release(Object target) {
        ((DestroyableAd) target).destroy();
    }
}
