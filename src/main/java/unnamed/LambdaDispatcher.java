/*
 * Holds one of many small single-argument functions, chosen by the kind byte fixed at
 * construction. invoke casts its argument to the type that kind expects and returns a result, or
 * Unit.INSTANCE for kinds that only have side effects. Several kinds configure plugin builders by
 * registering hook handlers built from the plugin config, and one rewrites stored preferences. The
 * last kinds are integer and character tests, and any kind not listed falls to the colon test. An
 * argument of the wrong type for the chosen kind ends in a ClassCastException.
 */
package unnamed;

import android.util.Log;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import net.synevio.components.network.model.snacks.SnackFilter;

public final class LambdaDispatcher implements Callback {

    public final byte kind;

    public LambdaDispatcher(byte b) {
        this.kind = b;
    }

    /**
     * The object argument is not stored; only the byte matters.
     */
    public LambdaDispatcher(Object obj, byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // The id is an Integer and is returned as is, null included.
            case 0: {
                SnackFilter it = (SnackFilter) obj;
                Integer filterId = it.getFilterId();
                return filterId;
            }
            // Logs the corruption and returns the default configs instead of rethrowing, so the
            // read falls back to defaults.
            case 1: {
                CorruptionException it2 = (CorruptionException) obj;
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", it2);
                return SessionConfigs.DEFAULT;
            }
            case 2:
                PropertyReceivers.setValue((PropertyReceiver) obj, 0);
                return Unit.INSTANCE;
            // Kinds 3 to 6, 13 to 16 and 21 do nothing beyond their casts and return
            // Unit.INSTANCE.
            case 3: {
                FeatureIndexScope scope = (FeatureIndexScope) obj;
                return Unit.INSTANCE;
            }
            case 4: {
                FeatureIndexScope scope = (FeatureIndexScope) obj;
                return Unit.INSTANCE;
            }
            case 5: {
                IndexBuilderScope scope = (IndexBuilderScope) obj;
                return Unit.INSTANCE;
            }
            case 6: {
                IndexBuilderScope scope = (IndexBuilderScope) obj;
                return Unit.INSTANCE;
            }
            case 7: {
                FlowSource it3 = (FlowSource) obj;
                // Each call wraps the source in a new WrappedFlow.
                return new WrappedFlow(it3);
            }
            case 8:
                // Passes the same argument to every registered listener in list order while
                // holding GlobalListeners.lock. A listener that throws ends the loop, so later
                // listeners are skipped.
                synchronized (GlobalListeners.lock) {
                    List listeners = GlobalListeners.listeners;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((Callback) listeners.get(i)).invoke(obj);
                    }
                }
                return Unit.INSTANCE;
            case 9: {
                // Keeps only today's date in every stored date set and records how many sets remain
                PreferenceReader block = (PreferenceReader) obj;
                PreferenceKey countKey = DailyPreferences.countKey;
                long count = 0L;
                // Entries whose value is not a Set are skipped; this includes the count, which is
                // stored under countKey as a long.
                for (Map.Entry entry : (Set<Map.Entry>) block.asMap().entrySet()) {
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    PreferenceKey key = (PreferenceKey) entry.getKey();
                    Set value = (Set) entry.getValue();
                    // today is recomputed for each entry.
                    String today = DailyPreferences.formatDay(System.currentTimeMillis());
                    // A set without today's date is removed entirely rather than emptied, so it is
                    // not counted.
                    if (!value.contains(today)) {
                        block.remove(key);
                        continue;
                    }
                    Object[] elements = {today};
                    HashSet set = new HashSet<>(1);
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    if (!set.add(element)) {
                        Logger3.argumentError(StringConcat.withPrefix(element, "duplicate element: "));
                        return null;
                    }
                    // The replacement is an unmodifiable set of today's date alone. For example,
                    // {"d1", today} becomes {today} and count grows by one.
                    block.set(key, Collections.unmodifiableSet(set));
                    count += 1L;
                }
                // When no sets remain, the count key is removed instead of storing 0.
                if (count == 0L) {
                    block.remove(countKey);
                } else {
                    block.set(countKey, count);
                }
                // This kind returns null, unlike the Unit-returning kinds.
                return null;
            }
            case 10: {
                ResponseStatus status = (ResponseStatus) obj;
                return Boolean.TRUE;
            }
            case 11: {
                PluginBuilder logConsent = (PluginBuilder) obj;
                // The enabled flag goes to the setup hook, the purpose list to the send hook, and
                // the vendor list to both the response hook and the send-result hook, the last two
                // with different handler kinds.
                ConsentConfig m = (ConsentConfig) logConsent.pluginConfig;
                List purposeList = ListUtils.toList(m.purposes);
                List vendorList = ListUtils.toList(m.vendors);
                boolean z = m.enabled;
                logConsent.on(RequestHooks.onSetup, new FlagUpdateLambda(z, null));
                logConsent.on(SendHooks.onSend, new ServiceCallCoroutine(purposeList, null, (byte) 5));
                logConsent.on(ResponseHooks.onResponse, new ExceptionHandlerCoroutine(vendorList, null, (byte) 0));
                logConsent.on(SendHooks.onSendResult, new ExceptionHandlerCoroutine(vendorList, null, (byte) 1));
                return Unit.INSTANCE;
            }
            case 12: {
                ClientPipelines log = (ClientPipelines) obj;
                LoggerConfig logger = LoggingDefaults.logger;
                // One handler is added to the send pipeline, and two are added to the same receive
                // phase, the first of them around the pipelines object.
                log.sendPipeline.intercept(PipelinePhases.sendPhase, new DeferredLogHandler(3, null, (byte) 1));
                Pipeline receivePipeline = log.receivePipeline;
                PipelinePhase receivePhase = PipelinePhases.receivePhase;
                receivePipeline.intercept(receivePhase, new LogHandler(log, null));
                receivePipeline.intercept(receivePhase, new DeferredLogHandler(3, null, (byte) 2));
                return Unit.INSTANCE;
            }
            case 13: {
                StateChange change = (StateChange) obj;
                return Unit.INSTANCE;
            }
            case 14:
                return Unit.INSTANCE;
            case 15: {
                StateChange change = (StateChange) obj;
                return Unit.INSTANCE;
            }
            case 16:
                return Unit.INSTANCE;
            case 17: {
                PluginBuilder httpIntercept = (PluginBuilder) obj;
                // Builds an acceptable-charset header and a request charset from the config. It
                // then registers a request hook with both and a response-body hook with the
                // fallback charset.
                CharsetConfig config = (CharsetConfig) httpIntercept.pluginConfig;
                LinkedHashMap linkedHashMap = config.charsetQuality;
                List arrayList = MapOps.toList(linkedHashMap);
                List arrayList2 = ListUtils.sortedWith(new CommentOrder((byte) 21), arrayList);
                Charset fallbackCharset = config.fallbackCharset;
                LinkedHashSet charsets = config.charsets;
                // Collects the configured charsets that have no weight in charsetQuality, in set
                // order, before they are sorted.
                ArrayList arrayList3 = new ArrayList();
                Iterator it5 = charsets.iterator();
                while (it5.hasNext()) {
                    Object next = it5.next();
                    if (!linkedHashMap.containsKey((Charset) next)) {
                        arrayList3.add(next);
                    }
                }
                List arrayList4 = ListUtils.sortedWith(new CommentOrder((byte) 20), arrayList3);
                // The header is only built when some charset other than UTF-8 is configured
                boolean z2 = false;
                for (Object charset : charsets) {
                    if (!Objects2.areEqual((Charset) charset, TextCharsets.UTF_8)) {
                        z2 = true;
                        break;
                    }
                }
                if (!z2) {
                    for (Object charset : linkedHashMap.keySet()) {
                        if (!Objects2.areEqual((Charset) charset, TextCharsets.UTF_8)) {
                            z2 = true;
                            break;
                        }
                    }
                }
                // Stays null when no header is built, and that null is passed on to
                // AcceptCharsetHandler.
                String s2 = null;
                if (z2) {
                    StringBuilder sb = new StringBuilder();
                    // Unweighted charsets come first, then weighted ones as name;q=value. For
                    // example, unweighted [ISO-8859-1] and weighted (UTF-8, 0.8) give
                    // "ISO-8859-1,UTF-8;q=0.8".
                    for (Object item : arrayList4) {
                        Charset charset = (Charset) item;
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        sb.append(charset.name());
                    }
                    for (Object item : arrayList2) {
                        Pair pair = (Pair) item;
                        Charset charset2 = (Charset) pair.first;
                        float floatValue = ((Number) pair.second).floatValue();
                        if (sb.length() > 0) {
                            sb.append(",");
                        }
                        // A weight outside 0..1 reports "Check failed." through stateError and
                        // makes invoke return null before any hook is registered.
                        boolean z3 = 0.0d <= floatValue && floatValue <= 1.0d;
                        if (!z3) {
                            Logger3.stateError("Check failed.");
                            return null;
                        }
                        // The weight is scaled by 100, passed through roundToInt and divided by
                        // 100.0 before being appended.
                        sb.append(charset2.name() + ";q=" + (LazyFactory.roundToInt(floatValue * 100.0f) / 100.0d));
                    }
                    s2 = sb.toString();
                }
                // The request charset is the first unweighted charset after sorting. If there is
                // none, it is the first weighted one, and otherwise UTF-8.
                Object obj3 = ListUtils.firstOrNull(arrayList4);
                Charset charset3 = (Charset) obj3;
                if (obj3 == null) {
                    Pair pair2 = (Pair) ListUtils.firstOrNull(arrayList2);
                    charset3 = pair2 != null ? (Charset) pair2.first : null;
                    if (charset3 == null) {
                        charset3 = TextCharsets.UTF_8;
                    }
                }
                httpIntercept.on(RequestHooks.onRequest, new AcceptCharsetHandler(s2, charset3, null));
                httpIntercept.on(BodyHooks.transformResponseBody, new ResponseCharsetHandler(fallbackCharset, null, (byte) 0));
                return Unit.INSTANCE;
            }
            case 18: {
                PluginBuilder interceptor = (PluginBuilder) obj;
                InterceptorConfig interceptorConfig = (InterceptorConfig) interceptor.pluginConfig;
                // The send handler is built around the builder itself.
                interceptor.on(SendHooks.onSend, new PluginCallHandler(interceptor, null, (byte) 3));
                return Unit.INSTANCE;
            }
            case 19: {
                PluginBuilder interceptor2 = (PluginBuilder) obj;
                interceptor2.on(ResponseHooks.onReceive, new PluginResponseHandler(interceptor2, null));
                return Unit.INSTANCE;
            }
            case 20: {
                PluginBuilder interceptor3 = (PluginBuilder) obj;
                TimeoutConfig connectTimeout = (TimeoutConfig) interceptor3.pluginConfig;
                // The three timeouts may be null and are passed as they are to
                // HttpTimeoutInterceptor on send.
                Long a = connectTimeout.requestTimeoutMillis;
                Long b = connectTimeout.connectTimeoutMillis;
                Long c = connectTimeout.socketTimeoutMillis;
                interceptor3.on(SendHooks.onSend, new HttpTimeoutInterceptor(a, b, c, null));
                return Unit.INSTANCE;
            }
            case 21: {
                FeatureIndexScope scope = (FeatureIndexScope) obj;
                return Unit.INSTANCE;
            }
            case 22:
                // Kinds 22 and 23 negate an int, so 5 gives -5. Integer.MIN_VALUE stays
                // Integer.MIN_VALUE because the negation overflows.
                return -((Integer) obj).intValue();
            case 23:
                return -((Integer) obj).intValue();
            case 24: {
                Integer it6 = (Integer) obj;
                // Kind 24 returns its argument unchanged.
                return it6;
            }
            case 25:
                PropertyReceivers.mark((PropertyReceiver) obj);
                return Unit.INSTANCE;
            case 26:
                // Kinds 26 and 27 test for '-', kind 28 for 'T' in either case, and any other kind
                // for ':'.
                return ((Character) obj).charValue() == '-';
            case 27:
                return ((Character) obj).charValue() == '-';
            case 28: {
                char charValue = (Character) obj;
                return charValue == 'T' || charValue == 't';
            }
            default:
                return ((Character) obj).charValue() == ':';
        }
    }
}
