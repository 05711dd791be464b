/*
 * Bundles many unrelated behaviours behind one class. Each instance holds a fixed mode byte and
 * two untyped slots, store and payload, and the constructor that built it decides what those slots
 * contain. Every method casts the slots to the types it expects, so it only works on an instance
 * built with that layout; any other layout fails with a ClassCastException. The groups are:
 * billing log entries built from a shared log context and sent through a holder; WebVTT parsing
 * with CSS style blocks and cue lookup over sorted times; shared-preference writes that commit at
 * once; an index array that grows and shifts; and mode-switched success and error callbacks.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.cyratra.android.listeners.TBLNativeListener;

import java.io.File;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.synevio.components.screens.articledetail.SingleArticleActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements many callback and provider interfaces so that one object can be handed to each of
 * them. Which interface methods make sense depends on what the chosen constructor put into store
 * and payload.
 */
public final class ServiceHolder implements
        ChunkReadTarget,
                                        InstanceProvider,
                                        ExtendedSerializable,
                                        ImageLoadListener,
                                        CacheDirProvider,
                                        ReconnectionListener,
                                        WindowInsetsHandler,
                                        SubtitleParser,
                                        TimedCueList,
                                       BannerPresenter,
                                       ResultCallback,
                                       RemoteDispatch,
                                       AdapterInitializer,
                                      ResultHolderSource {
    /**
     * Set once at construction. The byte constructor uses it to decide which objects to create,
     * and get, onError and onSuccess switch on it. Other constructors fix it themselves, for
     * example 23 for the billing logger and 16 for the extension loader.
     */
    public final byte mode;
    /**
     * Untyped slot whose content depends on the constructor. The methods below read it as a
     * load-failure flag, a log holder, a preferences editor, event times, a style parser, an item
     * list, and so on.
     */
    public Object store;
    /**
     * Second untyped slot. Its type also depends on the constructor, for example the shared
     * billing log context, an index array, a reusable byte cursor or a completion source.
     */
    public Object payload;

    /**
     * Fills the slots itself for a few modes. Mode 8 leaves both slots null. Mode 17 prepares the
     * cursor and CSS parser that parse needs. Any other value gets an empty map in store and the
     * named collection in payload.
     */
    public ServiceHolder(byte modeValue) {
        try {
            mode = modeValue;
            switch (modeValue) {
                case 8:
                    return;
                case 17:
                    // Mode 17 pairs the reusable cursor in payload with the style parser in store.
                    // parse reuses both on every call and resets the cursor each time.
                    payload = new ByteCursor();
                    store = new CssStyleParser();
                    return;
                default:
                    // Every mode other than 8 and 17 ends up here and starts with an empty map in
                    // store.
                    store = new HashMap<>();
                    ((DataStoreService) ServiceProvider.INSTANCE.dataStoreService).getClass();
                    // A null collection aborts construction with ServiceUnavailableException, so
                    // an instance built on this path always has a non-null payload.
                    if ((payload = DataStoreService.getNamedCollection("ADBUserProfile")) == null) {
                        throw new ServiceUnavailableException(
                                "Failed to create a NamedCollection service with the collection name [ADBUserProfile]");
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the constructor unchanged through rethrow, so
            // checked exceptions need no throws clause here.
            throw rethrow(thrown);
        }
    }

    private final void ignoreError(Throwable error) {
        // deliberately empty
    }

    /**
     * Expects the mode-16 layout: payload holds the loader and store holds an AtomicBoolean that
     * records a missing class. Once ClassNotFoundException has been seen the flag stays set, and
     * every later call returns null without trying the lookup again. Other lookup errors are
     * wrapped in RuntimeException and thrown. Errors while invoking the constructor are logged and
     * give null.
     */
    public ContainerExtractor createExtractor(Object... factoryArgs) {
        AtomicBoolean loadFailed = (AtomicBoolean) store;
        Constructor constructor;
        // Locking on the flag itself serialises the lookup and the flag update across threads.
        synchronized (loadFailed) {
            if (!loadFailed.get()) {
                try {
                    constructor = ((ExtensionLoader) payload).loadConstructor();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) store).set(true);
                    constructor = null;
                } catch (Exception e) {
                    throw new RuntimeException("Error instantiating extension", e);
                }
            } else {
                constructor = null;
            }
        }
        // Null here means the class was found missing either on this call or on an earlier one.
        if (constructor == null) {
            return null;
        }
        try {
            // factoryArgs go straight to the constructor. A wrong count or wrong types throws,
            // which is caught below and turned into null.
            return (ContainerExtractor) constructor.newInstance(factoryArgs);
        } catch (Exception e) {
            DebugLog.warn("Unexpected error creating extractor", e);
            return null;
        }
    }

    /**
     * Submits a callable built from the request context in payload to the executor in store. It
     * then registers a TaskRunnable on the returned future, run on that same executor, which pairs
     * the future with a relay holding this instance and the sink.
     */
    public void scheduleListener(ResultSink sink) {
        RequestContext requestContext = (RequestContext) payload;
        ContextCallable callable = new ContextCallable(requestContext, (byte) 10);
        TaskExecutor executor = (TaskExecutor) store;
        DeferredValue future = executor.submit(callable);
        ResultRelay relay = new ResultRelay(this, sink, (byte) 10);
        future.addListener(new TaskRunnable(future, relay, (byte) 0), executor);
    }

    /**
     * Logs the event under the shared context currently in payload. Any failure, including a wrong
     * payload type, is logged and swallowed, so callers never see an exception.
     */
    public void logEvent(BillingEvent event) {
        try {
            logWithContext(event, (BillingLogContext) payload);
        } catch (Throwable e) {
            BillingLog.error(e, "BillingLogger", "Unable to log.");
        }
    }

    /**
     * Writes statusCode into the shared context and keeps that copy in payload, so later calls
     * inherit the status. The time, when non-zero, goes only into a per-call copy. Example: called
     * with 5 and 1000, payload ends up with status 5 and keeps its earlier time, while the logged
     * entry carries status 5 and time 1000.
     */
    public void logEventWithTiming(BillingEvent event, int statusCode, long timeMillis) {
        try {
            MessageBuilder contextBuilder = ((BillingLogContext) payload).toBuilder();
            // ensureMutable is called before each direct write to builder.message. The same
            // pattern repeats before every static setter in this class.
            contextBuilder.ensureMutable();
            BillingLogContext.setStatusCode((BillingLogContext) contextBuilder.message, statusCode);
            BillingLogContext context = (BillingLogContext) contextBuilder.build();
            payload = context;
            // A time of zero means no override, so the context is logged as it is.
            if (timeMillis != 0L) {
                LogContextBuilder timedBuilder = (LogContextBuilder) context.toBuilder();
                timedBuilder.setTimeMillis(timeMillis);
                context = (BillingLogContext) timedBuilder.build();
            }
            logWithContext(event, context);
        } catch (Throwable e) {
            BillingLog.error(e, "BillingLogger", "Unable to log.");
        }
    }

    /**
     * Rebuilds the event with its flags' enabled value replaced, then logs it under the shared
     * context. The time is added to a per-call copy when it is non-zero. Unlike
     * logEventWithTiming, this method never changes payload. A failure in either phase is logged
     * once and the method returns.
     */
    public void logEventWithFlag(BillingEvent event, long timeMillis, boolean enabled) {
        BillingEvent flaggedEvent;
        Throwable error;
        try {
            MessageBuilder eventBuilder = event.toBuilder();
            // The flags are edited through their own builder, and the built flags are then set
            // back on the event builder.
            MessageBuilder flagsBuilder = event.getFlags().toBuilder();
            flagsBuilder.ensureMutable();
            EventFlags.setEnabled((EventFlags) flagsBuilder.message, enabled);
            eventBuilder.ensureMutable();
            BillingEvent.setFlags((BillingEvent) eventBuilder.message, (EventFlags) flagsBuilder.build());
            flaggedEvent = (BillingEvent) eventBuilder.build();
        } catch (Throwable e) {
            error = e;
            BillingLog.error(error, "BillingLogger", "Unable to log.");
            return;
        }
        BillingLogContext context = (BillingLogContext) payload;
        try {
            if (timeMillis != 0L) {
                LogContextBuilder timedBuilder = (LogContextBuilder) context.toBuilder();
                timedBuilder.setTimeMillis(timeMillis);
                context = (BillingLogContext) timedBuilder.build();
            }
            logWithContext(flaggedEvent, context);
            return;
        } catch (Throwable e) {
            error = e;
        }
        BillingLog.error(error, "BillingLogger", "Unable to log.");
    }

    /**
     * Combines the two previous methods. The status code is written into the shared context and
     * kept in payload, the event is rebuilt with the enabled flag, and a non-zero time applies
     * only to the copy used for this entry. If rebuilding the event fails after the status was
     * stored, payload keeps the new status even though nothing is logged.
     */
    public void logEventWithFlagAndTiming(BillingEvent event, int statusCode, long timeMillis, boolean enabled) {
        BillingEvent flaggedEvent;
        Throwable error;
        try {
            MessageBuilder contextBuilder = ((BillingLogContext) payload).toBuilder();
            contextBuilder.ensureMutable();
            BillingLogContext.setStatusCode((BillingLogContext) contextBuilder.message, statusCode);
            payload = (BillingLogContext) contextBuilder.build();
            MessageBuilder eventBuilder = event.toBuilder();
            MessageBuilder flagsBuilder = event.getFlags().toBuilder();
            flagsBuilder.ensureMutable();
            EventFlags.setEnabled((EventFlags) flagsBuilder.message, enabled);
            eventBuilder.ensureMutable();
            BillingEvent.setFlags((BillingEvent) eventBuilder.message, (EventFlags) flagsBuilder.build());
            flaggedEvent = (BillingEvent) eventBuilder.build();
        } catch (Throwable e) {
            error = e;
            BillingLog.error(error, "BillingLogger", "Unable to log.");
            return;
        }
        BillingLogContext context = (BillingLogContext) payload;
        try {
            if (timeMillis != 0L) {
                LogContextBuilder timedBuilder = (LogContextBuilder) context.toBuilder();
                timedBuilder.setTimeMillis(timeMillis);
                context = (BillingLogContext) timedBuilder.build();
            }
            logWithContext(flaggedEvent, context);
            return;
        } catch (Throwable e) {
            error = e;
        }
        BillingLog.error(error, "BillingLogger", "Unable to log.");
    }

    /**
     * Wraps the feature in a log entry under the shared context and sends it through the holder in
     * store. No time override is applied.
     */
    public void logFeature(FeatureRecord feature) {
        try {
            LogEntryBuilder entryBuilder = LogEntry.newBuilder();
            entryBuilder.setContext((BillingLogContext) payload);
            entryBuilder.ensureMutable();
            LogEntry.setFeature((LogEntry) entryBuilder.message, feature);
            LogEntry entry = (LogEntry) entryBuilder.build();
            ((DualHolder) store).log(entry);
        } catch (Throwable e) {
            BillingLog.error(e, "BillingLogger", "Unable to log.");
        }
    }

    /**
     * Builds an update record of type 4 with the in-app billing result action. When result is
     * non-null it also nests a record with the response code and debug message; a null result
     * still logs the update, just without the nested record. The entry uses the shared context,
     * and a non-zero time overrides it for this entry only.
     */
    public void logBillingResult(BillingOutcome result, long timeMillis) {
        MessageBuilder updateBuilder;
        LogEntryBuilder entryBuilder;
        Throwable error;
        try {
            updateBuilder = UpdateRecord.newBuilder();
            updateBuilder.ensureMutable();
            UpdateRecord.setType((UpdateRecord) updateBuilder.message, 4);
            UpdateActionType actionType = UpdateActionType.IN_APP_BILLING_RESULT_UPDATE_ACTION;
            updateBuilder.ensureMutable();
            UpdateRecord.setActionType((UpdateRecord) updateBuilder.message, actionType);
            if (result != null) {
                MessageBuilder resultBuilder = ResultRecord.newBuilder();
                int responseCode = result.responseCode;
                resultBuilder.ensureMutable();
                ResultRecord.setResponseCode((ResultRecord) resultBuilder.message, responseCode);
                String debugMessage = result.debugMessage;
                resultBuilder.ensureMutable();
                ResultRecord.setDebugMessage((ResultRecord) resultBuilder.message, debugMessage);
                updateBuilder.ensureMutable();
                UpdateRecord.setResult((UpdateRecord) updateBuilder.message, (ResultRecord) resultBuilder.build());
            }
            entryBuilder = LogEntry.newBuilder();
        } catch (Throwable e) {
            error = e;
            BillingLog.error(error, "BillingLogger", "Unable to log.");
            return;
        }
        BillingLogContext context = (BillingLogContext) payload;
        try {
            if (timeMillis != 0L) {
                LogContextBuilder timedBuilder = (LogContextBuilder) context.toBuilder();
                timedBuilder.setTimeMillis(timeMillis);
                context = (BillingLogContext) timedBuilder.build();
            }
            entryBuilder.setContext(context);
            entryBuilder.ensureMutable();
            LogEntry.setUpdate((LogEntry) entryBuilder.message, (UpdateRecord) updateBuilder.build());
            LogEntry entry = (LogEntry) entryBuilder.build();
            ((DualHolder) store).log(entry);
            return;
        } catch (Throwable e) {
            error = e;
        }
        BillingLog.error(error, "BillingLogger", "Unable to log.");
    }

    /**
     * Logs the purchase flow as an update of type 2, after marking the record through markFlag,
     * under the unmodified shared context.
     */
    public void logPurchaseFlow(PurchaseFlowRecord purchaseFlow) {
        try {
            LogEntryBuilder entryBuilder = LogEntry.newBuilder();
            entryBuilder.setContext((BillingLogContext) payload);
            MessageBuilder updateBuilder = UpdateRecord.newBuilder();
            updateBuilder.ensureMutable();
            UpdateRecord.markFlag((UpdateRecord) updateBuilder.message);
            updateBuilder.ensureMutable();
            UpdateRecord.setType((UpdateRecord) updateBuilder.message, 2);
            updateBuilder.ensureMutable();
            UpdateRecord.setPurchaseFlow((UpdateRecord) updateBuilder.message, purchaseFlow);
            entryBuilder.ensureMutable();
            LogEntry.setUpdate((LogEntry) entryBuilder.message, (UpdateRecord) updateBuilder.build());
            LogEntry entry = (LogEntry) entryBuilder.build();
            ((DualHolder) store).log(entry);
        } catch (Throwable e) {
            BillingLog.error(e, "BillingLogger", "Unable to log.");
        }
    }

    /**
     * Expects payload to hold a holder whose value is the bottom-sheet behavior and whose flag
     * turns on gesture-inset tracking. store must hold the padding captured before any insets were
     * applied. Padding and margins are recomputed from that captured padding plus the current
     * insets on every call, so repeated calls do not add up. The insets are returned unchanged.
     */
    @Override
    public WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insets) {
        DualHolder holder = (DualHolder) payload;
        PaddingSnapshot initialPadding = (PaddingSnapshot) store;
        int start = initialPadding.start;
        int end = initialPadding.end;
        int bottom = initialPadding.bottom;
        WindowInsetsImpl impl = insets.impl;
        // The two masks select different inset sets. The first feeds the top offset, the side
        // padding and the margins. The second only supplies the bottom value stored on the
        // behavior when gesture tracking is on.
        InsetValues systemInsets = impl.getInsets(519);
        InsetValues gestureInsets = impl.getInsets(32);
        boolean marginsChanged = false;
        BottomSheetBehavior behavior = (BottomSheetBehavior) holder.value;
        // The behavior's x field always receives the current top inset, whatever the other flags
        // say.
        behavior.x = systemInsets.top;
        // Layout direction 1 is View's right-to-left constant. In that case start and end are
        // swapped, so the captured end padding goes on the left.
        boolean isRtl = view.getLayoutDirection() == 1;
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean paddingBottomEnabled = behavior.p;
        if (paddingBottomEnabled) {
            // The bottom inset is stored on the behavior's w field and also added to the captured
            // bottom padding. Example: a captured bottom of 16 with an inset of 48 gives padding
            // 64 and w 48.
            paddingBottom = (behavior.w = insets.getBottomInset()) + bottom;
        }
        if (behavior.q) {
            // Example: start 8, end 12 and a left inset of 0 give left padding 12 in right-to-left
            // layout and 8 otherwise.
            paddingLeft = (isRtl ? end : start) + systemInsets.left;
        }
        if (behavior.r) {
            paddingRight = (isRtl ? start : end) + systemInsets.right;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // A margin is written only when its flag is set and its value differs. setLayoutParams
        // then runs once, and only if at least one margin changed, which avoids a needless layout
        // request.
        if (behavior.t && layoutParams.leftMargin != systemInsets.left) {
            layoutParams.leftMargin = systemInsets.left;
            marginsChanged = true;
        }
        if (behavior.u && layoutParams.rightMargin != systemInsets.right) {
            layoutParams.rightMargin = systemInsets.right;
            marginsChanged = true;
        }
        if (behavior.v && layoutParams.topMargin != systemInsets.top) {
            layoutParams.topMargin = systemInsets.top;
            marginsChanged = true;
        }
        if (marginsChanged) {
            view.setLayoutParams(layoutParams);
        }
        // Top padding stays as the view has it; only left, right and bottom follow the insets.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean gestureInsetEnabled = holder.flag;
        if (gestureInsetEnabled) {
            behavior.n = gestureInsets.bottom;
        }
        // behavior.S() runs only when bottom padding or gesture tracking is enabled. Otherwise the
        // insets are returned without calling it.
        if (!paddingBottomEnabled && !gestureInsetEnabled) {
            return insets;
        }
        behavior.S();
        return insets;
    }

    /**
     * Logs product details under the shared context. The holder is cast inside the try, so a wrong
     * store type is also caught and logged.
     */
    public void logProductDetails(ProductDetailsRecord productDetails) {
        try {
            DualHolder holder = (DualHolder) store;
            LogEntryBuilder entryBuilder = LogEntry.newBuilder();
            entryBuilder.setContext((BillingLogContext) payload);
            entryBuilder.ensureMutable();
            LogEntry.setProductDetails((LogEntry) entryBuilder.message, productDetails);
            holder.log((LogEntry) entryBuilder.build());
        } catch (Throwable e) {
            BillingLog.error(e, "BillingLogger", "Unable to log.");
        }
    }

    /**
     * A null result is ignored silently, with no log entry and no error.
     */
    public void logCheckResult(CheckResultRecord checkResult) {
        if (checkResult == null) {
            return;
        }
        try {
            LogEntryBuilder entryBuilder = LogEntry.newBuilder();
            entryBuilder.setContext((BillingLogContext) payload);
            entryBuilder.ensureMutable();
            LogEntry.setCheckResult((LogEntry) entryBuilder.message, checkResult);
            ((DualHolder) store).log((LogEntry) entryBuilder.build());
        } catch (Throwable e) {
            BillingLog.error(e, "BillingLogger", "Unable to log.");
        }
    }

    /**
     * Common sink for the event-logging methods above. A null event is dropped. The context passed
     * in is used as given, and payload is not read.
     */
    public void logWithContext(BillingEvent event, BillingLogContext context) {
        if (event == null) {
            return;
        }
        try {
            LogEntryBuilder entryBuilder = LogEntry.newBuilder();
            entryBuilder.setContext(context);
            entryBuilder.ensureMutable();
            LogEntry.setEvent((LogEntry) entryBuilder.message, event);
            LogEntry entry = (LogEntry) entryBuilder.build();
            ((DualHolder) store).log(entry);
        } catch (Throwable e) {
            BillingLog.error(e, "BillingLogger", "Unable to log.");
        }
    }

    /**
     * Unlike most other log methods, this one logs under the caller's context and does not check
     * action for null.
     */
    public void logAction(ActionRecord action, BillingLogContext context) {
        try {
            LogEntryBuilder entryBuilder = LogEntry.newBuilder();
            entryBuilder.setContext(context);
            entryBuilder.ensureMutable();
            LogEntry.setAction((LogEntry) entryBuilder.message, action);
            ((DualHolder) store).log((LogEntry) entryBuilder.build());
        } catch (Throwable e) {
            BillingLog.error(e, "BillingLogger", "Unable to log.");
        }
    }

    /**
     * Appends count bytes from the stream into the array in payload, starting at the offset kept
     * in store[0], then advances that offset so that consecutive calls fill the array in order.
     * Example: starting at 0, reads of 10 and then 6 fill bytes 0-9 and 10-15 and leave the offset
     * at 16. The stream is closed even if the read throws, and the offset moves only when the read
     * succeeds.
     */
    @Override
    public void read(ChunkStream stream, int count) throws IOException {
        int[] offset = (int[]) store;
        try {
            stream.read((byte[]) payload, offset[0], count);
            offset[0] += count;
        } finally {
            stream.close();
        }
    }

    /**
     * Forwards the failure to the listener held weakly in store. The URI is parsed from payload,
     * or Uri.EMPTY is used when payload is null or empty. If the reference is null or its listener
     * has been cleared, a warning is logged instead.
     */
    @Override
    public void onImageLoadFailed(String message) {
        Reference listenerRef = (WeakReference) store;
        String url = (String) payload;
        Uri uri = !TextUtils.isEmpty(url) ? Uri.parse(url) : Uri.EMPTY;
        if (listenerRef != null && listenerRef.get() != null) {
            ((TBLNativeListener) listenerRef.get()).onImageLoadFailed(uri, new RuntimeException(message));
        } else {
            WarningLog.warn("f0a", "Unable to call onImageLoadFailed, TBLNativeListener is null");
        }
    }

    /**
     * Parses a WebVTT document from input[offset, offset+length) using the reusable cursor in
     * payload and the CSS parser in store. It checks the header line and skips the header block.
     * It then classifies each following line, rewinds to it and hands it to the matching handler.
     * Style rules read before the first cue are passed to every cue parse, and the cues are
     * published to output when the input runs out.
     */
    @Override
    public void parse(int offset, int length, OutputConsumer output, byte[] input) {
        ByteCursor buffer = (ByteCursor) payload;
        // The cursor's limit is offset + length, so bytes past the given range are never read even
        // though the whole array is passed in.
        buffer.reset(offset + length, input);
        buffer.setPosition(offset);
        ArrayList styles = new ArrayList<>();
        try {
            int headerStart = buffer.position;
            Charset charset = StandardCharsets.UTF_8;
            String header = buffer.readLine(charset);
            // The header check is a prefix test, so a first line that starts with WEBVTT and
            // continues with other text still passes. A missing line or any other first line
            // fails.
            if (header == null || !header.startsWith("WEBVTT")) {
                // Rewinds so that the error message quotes the offending first line rather than
                // the line after it.
                buffer.setPosition(headerStart);
                throw ParseFailure.create(null, "Expected WEBVTT. Got ".concat(String.valueOf(buffer.readLine(charset))));
            }
        } catch (ParseFailure e) {
            // The checked parse failure is rethrown unchecked because parse declares no checked
            // exceptions.
            throw new IllegalArgumentException(e);
        }
        // Skip the remaining header lines up to the first blank line.
        while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {
        }
        ArrayList cues = new ArrayList<>();
        while (true) {
            // 0: end of input, 1: comment, 2: style block, 3: cue
            int eventType = -1;
            int lineStart = 0;
            // Only a line that is exactly STYLE starts a style block, while any line beginning
            // with NOTE is a comment. Everything else, including a blank line, is handed to the
            // cue parser.
            while (eventType == -1) {
                lineStart = buffer.position;
                String line = buffer.readLine(StandardCharsets.UTF_8);
                if (line == null) {
                    eventType = 0;
                } else if ("STYLE".equals(line)) {
                    eventType = 2;
                } else if (line.startsWith("NOTE")) {
                    eventType = 1;
                } else {
                    eventType = 3;
                }
            }
            // The classifying line is put back so each handler reads it again itself.
            buffer.setPosition(lineStart);
            if (eventType == 0) {
                ParseResults.publish(new KeyFormat(cues), output);
                return;
            }
            if (eventType == 1) {
                // A comment block runs until the next blank line or the end of input.
                while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {
                }
                continue;
            }
            if (eventType == 2) {
                if (cues.isEmpty()) {
                    // Consumes the STYLE line itself, so the block's text starts on the next line.
                    buffer.readLine(StandardCharsets.UTF_8);
                    CssStyleParser cssParser = (CssStyleParser) store;
                    StringBuilder tokenBuilder = cssParser.builder;
                    // The shared token builder is cleared before each block so text from an
                    // earlier block does not carry over into token reads.
                    tokenBuilder.setLength(0);
                    int blockStart = buffer.position;
                    while (!TextUtils.isEmpty(buffer.readLine(StandardCharsets.UTF_8))) {
                    }
                    ByteCursor css = cssParser.buffer;
                    byte[] data = buffer.data;
                    // The CSS cursor points at the same bytes but is limited to the block between
                    // the STYLE line and the blank line that ends it, so rule parsing cannot read
                    // into the cues.
                    css.reset(buffer.position, data);
                    css.setPosition(blockStart);
                    ArrayList blockStyles = new ArrayList<>();
                    // Each pass parses one rule. The loop ends at the first text that is not a
                    // ::cue selector followed by '{'.
                    while (true) {
                        CssStyleParser.skipBlank(css);
                        String selector;
                        // Only selectors starting with ::cue are accepted. Example: '::cue {'
                        // gives an empty selector that applies to all cues, '::cue(c.red) {' gives
                        // 'c.red', and anything else ends rule parsing for this block.
                        if (css.bytesLeft() >= 5 && "::cue".equals(css.readString(5, StandardCharsets.UTF_8))) {
                            int selectorStart = css.position;
                            String token = CssStyleParser.nextToken(css, tokenBuilder);
                            if (token != null) {
                                if ("{".equals(token)) {
                                    // The '{' was only looked at, not taken, so the cursor rewinds
                                    // and the check below reads it again.
                                    css.setPosition(selectorStart);
                                    selector = "";
                                } else {
                                    if ("(".equals(token)) {
                                        int position = css.position;
                                        int limit = css.limit;
                                        boolean closed = false;
                                        // Scans to just past the first ')' or to the limit. The
                                        // decrement then leaves position on the ')', so the
                                        // selector text excludes it and the next token must be
                                        // ')'.
                                        while (position < limit && !closed) {
                                            closed = (char) css.data[position] == ')';
                                            position++;
                                        }
                                        position--;
                                        selector = css.readString(position - css.position, StandardCharsets.UTF_8).trim();
                                    } else {
                                        selector = null;
                                    }
                                    if (!")".equals(CssStyleParser.nextToken(css, tokenBuilder))) {
                                        selector = null;
                                    }
                                }
                            } else {
                                selector = null;
                            }
                        } else {
                            selector = null;
                        }
                        // A null selector or a missing '{' ends rule parsing for the whole block,
                        // not just for this rule.
                        if (selector == null || !"{".equals(CssStyleParser.nextToken(css, tokenBuilder))) {
                            break;
                        }
                        // Each rule starts a fresh style with empty id, tag, voice and classes,
                        // and -1 in the fields that the properties below set to 1, 2 or 3.
                        CueStyle style = new CueStyle();
                        style.id = "";
                        style.tagName = "";
                        style.classes = Collections.emptySet();
                        style.voice = "";
                        style.fontFamily = null;
                        style.hasFontColor = false;
                        style.hasBackgroundColor = false;
                        style.underline = -1;
                        style.bold = -1;
                        style.italic = -1;
                        style.fontSizeUnit = -1;
                        style.rubyPosition = -1;
                        style.combineUpright = false;
                        if (!selector.isEmpty()) {
                            // Char code 91 is '['. Text from the bracket on is matched against
                            // ATTRIBUTE_PATTERN, and on a match its first group becomes the voice.
                            // Either way the bracket part is cut off before the rest is split.
                            int bracketIndex = selector.indexOf(91);
                            if (bracketIndex != -1) {
                                Matcher matcher = CssStyleParser.ATTRIBUTE_PATTERN.matcher(selector.substring(bracketIndex));
                                if (matcher.matches()) {
                                    String voice = matcher.group(1);
                                    voice.getClass();
                                    style.voice = voice;
                                }
                                selector = selector.substring(0, bracketIndex);
                            }
                            String defaultString = UtilConstants.DEFAULT_STRING;
                            // Splitting with limit -1 keeps empty trailing parts. The first part
                            // is the element, possibly with '#id' (char code 35), and the
                            // remaining parts become the classes. Example: 'c#x.a.b' gives tag
                            // 'c', id 'x' and classes {a, b}.
                            String[] parts = selector.split("\\.", -1);
                            String element = parts[0];
                            int hashIndex = element.indexOf(35);
                            if (hashIndex != -1) {
                                style.tagName = element.substring(0, hashIndex);
                                style.id = element.substring(hashIndex + 1);
                            } else {
                                style.tagName = element;
                            }
                            if (parts.length > 1) {
                                style.classes = new HashSet<>(Arrays.asList(Arrays.copyOfRange(parts, 1, parts.length)));
                            }
                        }
                        boolean blockEnded = false;
                        String propertyToken = null;
                        // Properties are read until a '}' or the end of the block. propertyToken
                        // keeps the last token seen, so the style is kept only when the rule
                        // closed with '}'.
                        while (!blockEnded) {
                            int propertyStart = css.position;
                            propertyToken = CssStyleParser.nextToken(css, tokenBuilder);
                            blockEnded = propertyToken == null || "}".equals(propertyToken);
                            if (!blockEnded) {
                                // The token was only a look-ahead, so the cursor rewinds and reads
                                // an identifier as the property name.
                                css.setPosition(propertyStart);
                                CssStyleParser.skipBlank(css);
                                String property = CssStyleParser.readIdentifier(css, tokenBuilder);
                                if (!property.isEmpty() && ":".equals(CssStyleParser.nextToken(css, tokenBuilder))) {
                                    CssStyleParser.skipBlank(css);
                                    StringBuilder valueBuilder = new StringBuilder();
                                    boolean valueEnded = false;
                                    // Collects value tokens until ';' or '}', and that terminator
                                    // is pushed back. A null token at the end of the block leaves
                                    // the value null, and the property is ignored.
                                    while (true) {
                                        String value;
                                        if (!valueEnded) {
                                            int valueStart = css.position;
                                            String part = CssStyleParser.nextToken(css, tokenBuilder);
                                            if (part != null) {
                                                if (!"}".equals(part) && !";".equals(part)) {
                                                    valueBuilder.append(part);
                                                    continue;
                                                }
                                                css.setPosition(valueStart);
                                                valueEnded = true;
                                                continue;
                                            }
                                            value = null;
                                        } else {
                                            value = valueBuilder.toString();
                                        }
                                        // An empty value is ignored. After the value, a ';' is
                                        // consumed, a '}' is left for the outer loop, and any
                                        // other token drops the property.
                                        if (value != null && !value.isEmpty()) {
                                            int terminatorStart = css.position;
                                            String terminator = CssStyleParser.nextToken(css, tokenBuilder);
                                            if (!";".equals(terminator)) {
                                                if (!"}".equals(terminator)) {
                                                    break;
                                                }
                                                css.setPosition(terminatorStart);
                                            }
                                            if ("color".equals(property)) {
                                                // Within a rule, a later colour declaration replaces
                                                // an earlier one, as with every property handled
                                                // here.
                                                style.fontColor = ColorParser.parse(value, true);
                                                style.hasFontColor = true;
                                                break;
                                            }
                                            if ("background-color".equals(property)) {
                                                style.backgroundColor = ColorParser.parse(value, true);
                                                style.hasBackgroundColor = true;
                                                break;
                                            }
                                            // 'over' maps to 1 and 'under' to 2; any other value
                                            // leaves -1.
                                            if ("ruby-position".equals(property)) {
                                                if ("over".equals(value)) {
                                                    style.rubyPosition = 1;
                                                    break;
                                                }
                                                if ("under".equals(value)) {
                                                    style.rubyPosition = 2;
                                                }
                                                break;
                                            }
                                            if ("text-combine-upright".equals(property)) {
                                                // 'all', or any value starting with 'digits', turns
                                                // combining on. Any other value sets it false, even
                                                // after an earlier true.
                                                style.combineUpright = "all".equals(value) || value.startsWith("digits");
                                                break;
                                            }
                                            if ("text-decoration".equals(property)) {
                                                // Only the exact value 'underline' sets the field.
                                                // Other values leave it as it was rather than
                                                // clearing it.
                                                if ("underline".equals(value)) {
                                                    style.underline = 1;
                                                }
                                                break;
                                            }
                                            if ("font-family".equals(property)) {
                                                style.fontFamily = StringUtil.normalize(value);
                                                break;
                                            }
                                            if ("font-weight".equals(property)) {
                                                if ("bold".equals(value)) {
                                                    style.bold = 1;
                                                }
                                                break;
                                            }
                                            if ("font-style".equals(property)) {
                                                if ("italic".equals(value)) {
                                                    style.italic = 1;
                                                }
                                                break;
                                            }
                                            if ("font-size".equals(property)) {
                                                // The value is normalized before it is matched.
                                                // Group 1 holds the number and group 2 the unit. A
                                                // value that does not match is logged and ignored.
                                                Matcher sizeMatcher = CssStyleParser.FONT_SIZE_PATTERN.matcher(StringUtil.normalize(value));
                                                if (!sizeMatcher.matches()) {
                                                    int valueLength = value.length();
                                                    // The builder is sized as the value's length plus
                                                    // 22, the length of the fixed text around it.
                                                    DiagnosticLog.warning("WebvttCssParser",
                                                            new StringBuilder(valueLength + 22)
                                                            .append("Invalid font-size: '").append(value).append("'.")
                                                            .toString());
                                                    break;
                                                }
                                                String unit = sizeMatcher.group(2);
                                                unit.getClass();
                                                // Switches on String.hashCode and then confirms with
                                                // equals: 37 is the hash of '%', 3240 of 'em' and
                                                // 3592 of 'px'. px maps to 1, em to 2 and % to 3.
                                                // Example: '1.5em' stores 1.5 with unit 2.
                                                int unitHash = unit.hashCode();
                                                String size;
                                                if (unitHash != 37) {
                                                    if (unitHash != 3240) {
                                                        if (unitHash == 3592 && unit.equals("px")) {
                                                            style.fontSizeUnit = 1;
                                                            size = sizeMatcher.group(1);
                                                            size.getClass();
                                                            style.fontSize = Float.parseFloat(size);
                                                            break;
                                                        }
                                                    } else if (unit.equals("em")) {
                                                        style.fontSizeUnit = 2;
                                                        size = sizeMatcher.group(1);
                                                        size.getClass();
                                                        style.fontSize = Float.parseFloat(size);
                                                        break;
                                                    }
                                                } else if (unit.equals("%")) {
                                                    style.fontSizeUnit = 3;
                                                    size = sizeMatcher.group(1);
                                                    size.getClass();
                                                    style.fontSize = Float.parseFloat(size);
                                                    break;
                                                }
                                                // Any other unit that the pattern accepts reaches
                                                // DebugLog.unreachable, and parse then returns.
                                                DebugLog.unreachable();
                                                return;
                                            }
                                        }
                                        // Ends the value loop once one property has been handled.
                                        break;
                                    }
                                }
                            }
                        }
                        // Only rules closed by '}' are kept; a rule cut short by the end of the
                        // block is discarded.
                        if ("}".equals(propertyToken)) {
                            blockStyles.add(style);
                        }
                    }
                    // Styles from every block read before the first cue add up, and all of them
                    // are passed to each cue parse.
                    styles.addAll(blockStyles);
                    continue;
                }
                StyleErrors.report("A style block was found after the first cue.");
                return;
            }
            // A cue either starts with a line matching CUE_HEADER_PATTERN or has an identifier
            // line followed by such a line. In the second case the trimmed first line becomes the
            // cue's id. If neither line matches, both lines are consumed and no cue is added.
            Pattern headerPattern = CueParser.CUE_HEADER_PATTERN;
            Charset charset = StandardCharsets.UTF_8;
            String firstLine = buffer.readLine(charset);
            CueInfo cue;
            if (firstLine != null) {
                Pattern pattern = CueParser.CUE_HEADER_PATTERN;
                Matcher matcher = pattern.matcher(firstLine);
                if (matcher.matches()) {
                    cue = CueParser.parseCue(null, matcher, buffer, styles);
                } else {
                    String secondLine = buffer.readLine(charset);
                    if (secondLine != null) {
                        Matcher idMatcher = pattern.matcher(secondLine);
                        if (idMatcher.matches()) {
                            cue = CueParser.parseCue(firstLine.trim(), idMatcher, buffer, styles);
                        } else {
                            cue = null;
                        }
                    } else {
                        cue = null;
                    }
                }
            } else {
                cue = null;
            }
            // parseCue may also return null; only non-null cues are kept.
            if (cue != null) {
                cues.add(cue);
            }
        }
    }

    /**
     * Returns the index that SortedSearch.ceilIndex finds in the sorted event times in store, or
     * -1 when the search lands past the last time.
     */
    @Override
    public int getNextEventIndex(long timeUs) {
        long[] eventTimes = (long[]) store;
        int index = SortedSearch.ceilIndex(eventTimes, timeUs, false);
        if (index < eventTimes.length) {
            return index;
        }
        return -1;
    }

    /**
     * Marks every slot of the index array in payload as -1 while keeping its length, and drops the
     * item list in store.
     */
    public void clearIndexes() {
        int[] indexes = (int[]) payload;
        if (indexes != null) {
            Arrays.fill(indexes, -1);
        }
        store = null;
    }

    /**
     * Bounds are checked through requireState, so an index outside 0 to length-1 fails there
     * rather than with an array exception.
     */
    @Override
    public long getEventTime(int index) {
        long[] eventTimes = (long[]) store;
        MiscUtils.requireState(index >= 0);
        MiscUtils.requireState(index < eventTimes.length);
        return eventTimes[index];
    }

    /**
     * Passes enabled to the wrapper held by the adapter holder in payload, then attaches the
     * context, wrapped in ContextUtils, to the wrapper's delegate. Any throwable from attach
     * becomes a RemoteCallException, and the AdapterException thrown to the caller is built from
     * that exception's cause.
     */
    @Override
    public void initialize(boolean enabled, Context context, AdapterCallback callback) throws AdapterException {
        try {
            RemoteWrapper wrapper = (RemoteWrapper) ((AdapterHolder) payload).wrapper;
            wrapper.setFlag(enabled);
            try {
                wrapper.delegate.attach(new ContextUtils(context));
            } catch (Throwable e) {
                throw new RemoteCallException(e);
            }
        } catch (RemoteCallException e) {
            throw new AdapterException(e.getCause());
        }
    }

    /**
     * Mode 4 builds a ComposedComponent from a new factory and mapper, the default settings, the
     * source obtained from the provider in payload, and the provider in store passed as it is.
     * Every other mode resolves both slots as ExtendedSerializable and pairs the two results.
     */
    @Override
    public Object get() {
        switch (mode) {
            case 4:
                {
                    ComponentFactory factory = new ComponentFactory((byte) 4);
                    ComponentMapper mapper = new ComponentMapper((byte) 2);
                    Object dependency = ((InstanceProvider) payload).get();
                    InstanceProvider provider = (InstanceProvider) store;
                    ComponentSource source = (ComponentSource) dependency;
                    DefaultSettings defaults = DefaultSettings.INSTANCE;
                    return new ComposedComponent(factory, mapper, defaults, source, provider);
                }
            default:
                {
                    PrimaryService primary = (PrimaryService) ((ExtendedSerializable) payload).get();
                    SecondaryService secondary = (SecondaryService) ((ExtendedSerializable) store).get();
                    return new ServicePair(primary, secondary);
                }
        }
    }

    /**
     * Completes the completer in payload with the result; errors there are only logged. Then, if
     * the client in store has a reconnect listener, a ResultDispatchRunnable carrying this
     * instance and the result runs on the main thread: directly when already on the main looper,
     * otherwise posted to the client's main handler.
     */
    @Override
    public void onReconnectFinished(BillingOutcome result) {
        BillingLog.info("BillingClient", "Reconnection finished with result: " + result.responseCode);
        try {
            ((ResultCompleter) payload).complete(result);
        } catch (Throwable e) {
            BillingLog.error(e, "BillingClient", "Exception setting completer.");
        }
        BillingClientState client = (BillingClientState) store;
        if (client.reconnectListener != null) {
            ResultDispatchRunnable dispatch = new ResultDispatchRunnable((byte) 15, this, result, false);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                dispatch.run();
            } else {
                client.mainHandler.post(dispatch);
            }
        }
    }

    /**
     * Makes the index array in payload long enough for index to be valid, with every new slot set
     * to -1. A missing array is created with max(index, 10) + 1 slots. An existing array doubles
     * in length until it is longer than index. Example: length 10 with index 25 grows to 40.
     */
    public void ensureCapacity(int index) {
        int[] indexes = (int[]) payload;
        if (indexes == null) {
            int[] created = new int[Math.max(index, 10) + 1];
            payload = created;
            Arrays.fill(created, -1);
        } else if (index >= indexes.length) {
            int length = indexes.length;
            while (length <= index) {
                length *= 2;
            }
            int[] grown = new int[length];
            System.arraycopy(indexes, 0, grown, 0, indexes.length);
            payload = grown;
            int[] current = (int[]) payload;
            // Only the new tail is filled with -1; copied slots keep their values.
            Arrays.fill(current, indexes.length, current.length, -1);
        }
    }

    /**
     * Reads a JSON object string stored under key and returns its entries as strings. Returns null
     * when the key is absent or the text is not a valid JSON object. A value that getString cannot
     * convert is logged and left out, while the other entries are kept.
     */
    public HashMap loadStringMap(String key) {
        SharedPreferences preferences = (SharedPreferences) payload;
        HashMap result = null;
        String json = preferences.getString(key, null);
        HashMap values = new HashMap<>();
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                try {
                    values.put(name, object.getString(name));
                } catch (JSONException e) {
                    ServicesLog.error("Services", "oq7",
                            "Unable to convert jsonObject key " + name + " into map, " + e.getLocalizedMessage());
                }
            }
            result = values;
        } catch (Exception e) {
            ServicesLog.error("Services", "oq7", Strings.concat("Failed to convert [", json, "] to String Map, ", e.getLocalizedMessage()));
        }
        return result;
    }

    /**
     * Opens count slots of -1 at start in the index array by shifting later entries right, and
     * moves every item at or after start forward by count. The array grows only when start + count
     * is at or past its end. Nothing happens when there is no array or start is past its end.
     * Example: start 2 and count 3 move slot 2 to slot 5 and set slots 2 to 4 to -1.
     */
    public void insertGap(int start, int count) {
        int[] indexes = (int[]) payload;
        if (indexes != null && start < indexes.length) {
            int end = start + count;
            ensureCapacity(end);
            int[] current = (int[]) payload;
            System.arraycopy(current, start, current, end, (current.length - start) - count);
            Arrays.fill((int[]) payload, start, end, -1);
            List items = (ArrayList) store;
            if (items != null) {
                for (int itemIndex = items.size() - 1; itemIndex >= 0; itemIndex--) {
                    PositionedItem item = (PositionedItem) ((ArrayList) store).get(itemIndex);
                    int position = item.position;
                    if (position >= start) {
                        item.position = position + count;
                    }
                }
            }
        }
    }

    /**
     * Deletes count slots at start by shifting later entries left and filling the freed tail with
     * -1. Items inside the removed range are dropped from the list in store, and later items move
     * back by count. Walking the list backwards keeps its indexes valid while items are removed.
     * Example: start 2 and count 3 move slot 5 to slot 2 and drop items at positions 2 to 4, while
     * an item at 7 moves to 4.
     */
    public void removeGap(int start, int count) {
        int[] indexes = (int[]) payload;
        if (indexes != null && start < indexes.length) {
            int end = start + count;
            ensureCapacity(end);
            int[] current = (int[]) payload;
            System.arraycopy(current, end, current, start, (current.length - start) - count);
            int[] resized = (int[]) payload;
            Arrays.fill(resized, resized.length - count, resized.length, -1);
            List items = (ArrayList) store;
            if (items != null) {
                for (int itemIndex = items.size() - 1; itemIndex >= 0; itemIndex--) {
                    PositionedItem item = (PositionedItem) ((ArrayList) store).get(itemIndex);
                    int position = item.position;
                    if (position >= start) {
                        if (position < end) {
                            ((ArrayList) store).remove(itemIndex);
                        } else {
                            item.position = position - count;
                        }
                    }
                }
            }
        }
    }

    /**
     * articleId and summary must be non-null, since getClass throws NullPointerException
     * otherwise; tag and title may be null. The dialog receives the four values as arguments and
     * is shown through the fragment manager of the activity in store.
     */
    public void showArticleDialog(String articleId, String tag, String title, String summary) {
        articleId.getClass();
        summary.getClass();
        ArticleActionsDialog dialog = new ArticleActionsDialog();
        Bundle bundle = new Bundle();
        bundle.putString("arg.article.id", articleId);
        bundle.putString("arg.tag", tag);
        bundle.putString("arg.title", title);
        bundle.putString("arg.summary", summary);
        dialog.setArguments(bundle);
        dialog.show(((SingleArticleActivity) store).getSupportFragmentManager(), (String) null);
    }

    /**
     * Serializes the map in store to JSON and saves it under 'user_profile' through the
     * ServiceHolder in payload, whose saveString commits at once. Returns false when payload is
     * null or when serializing or saving throws.
     */
    public boolean persistProfile() {
        ServiceHolder preferences = (ServiceHolder) payload;
        if (preferences == null) {
            return false;
        }
        try {
            Object[] args = new Object[1];
            String json = new JSONObject((HashMap) store).toString();
            args[0] = json;
            preferences.saveString("user_profile", json);
            ServicesLog.debug("UserProfile", "PersistentProfileData", "Profile Data is persisted : %s", args);
            return true;
        } catch (Exception e) {
            ServicesLog.error("UserProfile", "PersistentProfileData", "Profile Data is not persisted : %s", e);
            return false;
        }
    }

    /**
     * Like the other save methods, stages the change on the editor in store and then commits
     * synchronously, so every call writes on its own.
     */
    public void removePreference(String key) {
        ((SharedPreferences.Editor) store).remove(key);
        commitChanges();
    }

    /**
     * floorIndex searches the sorted times in store for timeUs. The cue at the same index in
     * payload is returned as a single-item list, unless no index was found or the cue is the BLANK
     * entry.
     */
    @Override
    public List getCuesAt(long timeUs) {
        int index = SortedSearch.floorIndex((long[]) store, timeUs, false);
        if (index != -1) {
            CueEntry cue = ((CueEntry[]) payload)[index];
            if (cue != CueEntry.BLANK) {
                return Collections.singletonList(cue);
            }
        }
        return Collections.emptyList();
    }

    /**
     * Mirrors onReconnectFinished with the fixed RECONNECT_FAILED result. The listener dispatch
     * runs inline on the main thread or is posted to the client's handler.
     */
    @Override
    public void onReconnectFailed() {
        BillingLog.info("BillingClient", "Reconnection attempt failed.");
        try {
            ((ResultCompleter) payload).complete(BillingResults.RECONNECT_FAILED);
        } catch (Throwable e) {
            BillingLog.error(e, "BillingClient", "Exception setting completer.");
        }
        BillingClientState client = (BillingClientState) store;
        if (client.reconnectListener != null) {
            DeferredRunnable dispatch = new DeferredRunnable(this, (byte) 8);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                dispatch.run();
            } else {
                client.mainHandler.post(dispatch);
            }
        }
    }

    /**
     * Does nothing; only load failures are forwarded to the listener.
     */
    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
    }

    public void saveBoolean(String key, boolean value) {
        ((SharedPreferences.Editor) store).putBoolean(key, value);
        commitChanges();
    }

    @Override
    public int getEventCount() {
        return ((long[]) store).length;
    }

    /**
     * Takes the value before the key, unlike the other save methods.
     */
    public void saveLong(long value, String key) {
        ((SharedPreferences.Editor) store).putLong(key, value);
        commitChanges();
    }

    /**
     * A null key makes the JSONObject constructor throw NullPointerException. That is logged
     * before anything reaches the editor, so nothing is staged or committed.
     */
    public void saveMap(String key, HashMap map) {
        try {
            JSONObject object = new JSONObject(map);
            ((SharedPreferences.Editor) store).putString(key, object.toString());
            commitChanges();
        } catch (NullPointerException e) {
            ServicesLog.error("Services", "oq7", "Map contains null key.");
        }
    }

    public void saveString(String key, String value) {
        ((SharedPreferences.Editor) store).putString(key, value);
        commitChanges();
    }

    /**
     * commit writes synchronously and reports success. A false result is only logged, so callers
     * cannot tell that a write failed.
     */
    public void commitChanges() {
        if (!((SharedPreferences.Editor) store).commit()) {
            ServicesLog.error("Services", "oq7", "Android SharedPreference unable to commit the persisted data");
        }
    }

    /**
     * Requires a non-null request. Wraps it with this instance and the tracker in a DispatchTask
     * and runs it on the executor of the scheduler in store, which must be an ExecutorScheduler.
     */
    public void submitTask(WorkRequest request, RequestTracker tracker) {
        request.getClass();
        TaskScheduler scheduler = (TaskScheduler) store;
        DispatchTask task = new DispatchTask(this, request, tracker, (byte) 20);
        scheduler.getClass();
        ((ExecutorScheduler) scheduler).executor.execute(task);
    }

    /**
     * Same route as submitTask, but the runnable carries the work store from payload and the
     * attempt number instead of this instance.
     */
    public void submitRequest(WorkRequest request, int attempt) {
        request.getClass();
        TaskScheduler scheduler = (TaskScheduler) store;
        RequestRunnable runnable = new RequestRunnable((WorkStore) payload, request, false, attempt);
        scheduler.getClass();
        ((ExecutorScheduler) scheduler).executor.execute(runnable);
    }

    /**
     * Mode 21 calls the handler in store without passing it the error. Mode 22 fails the
     * completion in payload and schedules a coordinator task on the default background executor.
     * Mode 24 ignores errors. Any other mode clears the queue's active request while holding the
     * queue's lock.
     */
    @Override
    public void onError(Throwable error) {
        switch (mode) {
            case 21:
                ((FailureHandler) store).handleFailure();
                return;
            case 22:
                {
                    ((CompletionSource) payload).fail(error);
                    RequestCoordinator coordinator = (RequestCoordinator) store;
                    BackgroundExecutors.DEFAULT.execute(new DeferredRunnable(coordinator, (byte) 26));
                    return;
                }
            case 24:
                return;
            default:
                {
                    RequestQueue queue = (RequestQueue) store;
                    synchronized (queue) {
                        queue.activeRequest = null;
                        return;
                    }
                }
        }
    }

    /**
     * Mode 21 forwards the result to the handler in payload. Mode 24 treats the result as the
     * remote service and sends it the string in payload together with the callback in store.
     */
    @Override
    public void onSuccess(Object result) {
        switch (mode) {
            case 21:
                ((SuccessHandler) payload).handleSuccess(result);
                return;
            case 22:
                {
                    // Mode 22 chains the deferred values one after another on the coordinator's
                    // executor. Each step first recovers any earlier failure with an
                    // ErrorForwarder bound to the completion, then runs a ChainStep for the next
                    // value. When the chain ends, a CompletionTask runs. A null or empty list
                    // instead completes at once through an ActionRunnable.
                    List values = ((BatchResult) result).values;
                    CompletionSource completion = (CompletionSource) payload;
                    RequestCoordinator coordinator = (RequestCoordinator) store;
                    TaskExecutor executor = (TaskExecutor) coordinator.executor;
                    if (values != null && !values.isEmpty()) {
                        DeferredValue chained = CompletedValues.EMPTY;
                        for (DeferredValue value : (List<DeferredValue>) values) {
                            chained = FutureChains.chain(FutureChains.recover(chained, Throwable.class, new ErrorForwarder(completion, (byte) 3), executor),
                                    new ChainStep(coordinator, completion, value, (byte) 1), executor);
                        }
                        CompletionTask completionTask = new CompletionTask((byte) 24, coordinator, completion, false);
                        chained.addListener(new TaskRunnable(chained, completionTask, (byte) 0), executor);
                    } else {
                        executor.execute(new ActionRunnable(completion, (byte) 0));
                    }
                    return;
                }
            case 24:
                ((RemoteService) result).sendRequest((String) payload, (RemoteCallback) store);
                return;
            default:
                {
                    // Any other mode puts the request from payload back at the front of the queue
                    // and drains the queue again when its state is 1. Clearing activeRequest and
                    // re-queueing happen together under the queue's lock.
                    Void ignored = (Void) result;
                    RequestQueue queue = (RequestQueue) store;
                    synchronized (queue) {
                        queue.activeRequest = null;
                        queue.queue.addFirst((QueuedRequest) payload);
                        if (queue.state == 1) {
                            queue.drainQueue();
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Writes the request in store into a parcel obtained from the connection's proxy and sends it
     * as transaction code 1.
     */
    @Override
    public void dispatch() {
        ServiceConnectionHolder connection = (ServiceConnectionHolder) payload;
        RequestPayload request = (RequestPayload) store;
        ParcelTransport proxy = (ServiceProxy) connection.proxy;
        Parcel parcel = proxy.obtainParcel();
        ParcelHelper.writeParcelable(parcel, request);
        proxy.transact(1, parcel);
    }

    /**
     * Builds the 'volley' subfolder of the context's cache directory on first use and keeps it in
     * payload, so later calls return the same File. The File constructor only forms the path; no
     * directory is created here.
     */
    @Override
    public File getVolleyCacheDir() {
        File cacheDir = (File) payload;
        if (cacheDir == null) {
            Context context = (Context) store;
            File file = new File(context.getCacheDir(), "volley");
            payload = file;
            return file;
        }
        return cacheDir;
    }

    /**
     * Mode 18: the context goes in store and payload starts empty, the layout getVolleyCacheDir
     * expects.
     */
    public ServiceHolder(Context context) {
        mode = 18;
        store = context;
        payload = null;
    }

    /**
     * The caller supplies the mode; first goes to payload and second to store.
     */
    public ServiceHolder(Object first, Object second, byte modeValue) {
        mode = modeValue;
        payload = first;
        store = second;
    }

    /**
     * first is not kept; second becomes payload and third becomes store.
     */
    public ServiceHolder(Object first, Object second, Object third, byte modeValue) {
        mode = modeValue;
        payload = second;
        store = third;
    }

    /**
     * Mode 23 logger. It tries to set up a transport in a new holder; any failure during setup
     * only sets the holder's flag, so construction never throws from this step. The given log
     * context becomes the shared context in payload.
     */
    public ServiceHolder(Context context, BillingLogContext logContext) {
        mode = 23;
        DualHolder holder = new DualHolder((byte) 11);
        try {
            TransportHub.initialize(context);
            holder.value = TransportHub.getInstance().newFactory(TransportDestinations.DEFAULT).createTransport("PLAY_BILLING_LIBRARY", new EncodingFormat("proto"), new PayloadTransformer((byte) 22));
        } catch (Throwable e) {
            holder.flag = true;
        }
        store = holder;
        payload = logContext;
    }

    /**
     * The flag starts false, so the first createExtractor call attempts the lookup.
     */
    public ServiceHolder(ExtensionLoader loader) {
        mode = 16;
        payload = loader;
        store = new AtomicBoolean(false);
    }

    /**
     * Mode 19: the source goes in store and an empty map in payload.
     */
    public ServiceHolder(ConfigSource source) {
        mode = 19;
        store = source;
        payload = new HashMap<>();
    }

    /**
     * Unlike the three-argument form, first goes to store and second to payload. The boolean is
     * not used.
     */
    public ServiceHolder(byte modeValue, Object first, Object second, boolean unused) {
        mode = modeValue;
        store = first;
        payload = second;
    }

    /**
     * Mode 3: a new ExecutionQueue goes in store and the executor service in payload.
     */
    public ServiceHolder(ExecutorService executorService) {
        mode = 3;
        store = new ExecutionQueue(0);
        payload = executorService;
    }

    /**
     * Mode 14 requires both arguments to be non-null. It matches the layout submitRequest reads.
     */
    public ServiceHolder(WorkStore workStore, TaskScheduler scheduler) {
        mode = 14;
        workStore.getClass();
        scheduler.getClass();
        payload = workStore;
        store = scheduler;
    }

    /**
     * Only the items and body are kept; code and message are dropped. A null item list becomes an
     * empty list, and any other list is wrapped read-only, so payload is never null.
     */
    public ServiceHolder(int code, String message, ArrayList items, byte[] body) {
        mode = 11;
        payload =
                items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
        store = body;
    }

    /**
     * Mode 7: the activity goes in store, as showArticleDialog expects, and a shared-state holder
     * built from it goes in payload.
     */
    public ServiceHolder(SingleArticleActivity activity) {
        this.mode = 7;
        this.store = activity;
        payload = new SharedStateHolder(activity, (byte) 27);
    }

    /**
     * Returns store as it is; valid only for instances whose store holds a ResultHolder.
     */
    @Override
    public ResultHolder getResultHolder() {
        return (ResultHolder) store;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable is thrown unchanged. The return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
