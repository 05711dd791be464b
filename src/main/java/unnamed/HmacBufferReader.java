/*
 * Combines several roles, each set up by its own constructor or factory and each reusing the four
 * untyped fields. For HMAC, holder is a per-thread Mac, source the algorithm name, handler the key
 * and offset the full tag length. For byte reading, holder is a ByteArrayView, source a
 * ByteAccessor and offset the position the read methods advance. For IPC, getInstance builds a
 * shared client whose handler queues requests. For tokens, offset 1 marks a typed wrapper around
 * an inner token, and other values mark a direct lookup.
 */
package unnamed;

import android.content.Context;
import android.os.HandlerThread;
import android.util.Log;

import com.adobe.marketing.mobile.Event;
import com.adobe.marketing.mobile.ExtensionApi;
import com.adobe.marketing.mobile.SharedStateResolution;
import com.adobe.marketing.mobile.SharedStateResult;
import com.adobe.marketing.mobile.WrapperType;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class HmacBufferReader implements TagComputer {
    /**
     * Shared client created on demand by getInstance; reads and writes happen under the class lock
     * because getInstance is static synchronized.
     */
    public static HmacBufferReader instance;
    /**
     * Meaning depends on the role: read position, HMAC tag length in bytes, token mode, or the
     * reference count decremented by release.
     */
    public int offset;
    public Object source;
    public Object holder;
    public Object handler;

    public HmacBufferReader() {
    }

    /**
     * Token constructor. holder always keeps the full text, which the direct-lookup branch of
     * resolveToken uses as its key.
     */
    public HmacBufferReader(String signature) {
        Matcher match = Pattern.compile("").matcher(signature);
        this.holder = signature;

        // On a match, the text before the match becomes source, the key of the value rule, and
        // group 1 becomes a nested token in handler. offset is then 1, so resolveToken resolves
        // the nested token first and converts its result.
        if (match.find()) {
            this.handler = new HmacBufferReader(match.group(1));
            this.source = signature.substring(0, match.start());
            this.offset = 1;
            return;
        }
        this.offset = 2;
    }

    /**
     * Byte-reader constructor: reading starts at position j of buf, and acc performs each element
     * access and slicing.
     */
    public HmacBufferReader(ByteArrayView buf, int j, ByteAccessor acc) {
        this.holder = buf;
        this.offset = j;
        this.source = acc;
    }

    /**
     * HMAC constructor. The checks run in a fixed order: FIPS compatibility, then a key of at
     * least 16 bytes, then the algorithm name, which sets offset to the digest length in bytes.
     * For example, HMACSHA256 gives 32 and HMACSHA512 gives 64. Any failure, checked or not, is
     * rethrown unchanged through sneakyThrow.
     */
    public HmacBufferReader(String algorithm, SecretKeySpec key) {
        try {
            // A ThreadLocal gives each thread its own Mac, since a Mac holds running digest state
            // and cannot be shared between threads.
            ThreadLocal local = new MacThreadLocal(this, (byte) 1);
            this.holder = local;
            if (!FipsMode.isCompatible(2)) {
                SecurityErrors.fail("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                throw null;
            }
            this.source = algorithm;
            this.handler = key;
            // getEncoded returns raw key bytes, so the limit is in bytes: a 15-byte key is refused
            // and a 16-byte key accepted.
            int keySize = key.getEncoded().length;
            if (keySize < 16) {
                throw new InvalidAlgorithmParameterException("key size too small, need at least 16 bytes");
            }

            // String switch matching is exact and case-sensitive, so for example HmacSHA256
            // reaches the default branch and throws NoSuchAlgorithmException.
            switch (algorithm) {
                case "HMACSHA1":
                    this.offset = 20;
                    break;
                case "HMACSHA224":
                    this.offset = 28;
                    break;
                case "HMACSHA256":
                    this.offset = 32;
                    break;
                case "HMACSHA384":
                    this.offset = 48;
                    break;
                case "HMACSHA512":
                    this.offset = 64;
                    break;
                default:
                    String msg = "unknown Hmac algorithm: ".concat(algorithm);
                    throw new NoSuchAlgorithmException(msg);
            }
            // Calling get once, after all fields are assigned, creates the constructing thread's
            // value now rather than on the first computeTag.
            local.get();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the shared IPC client and builds it on the first call. Requests run on a
     * single-thread scheduler made by the named factory. The scheduler is wrapped so callers
     * cannot reconfigure it. Only the application context is stored, not the passed context
     * itself. Because the method is synchronized, concurrent first calls still produce one
     * instance.
     */
    public static synchronized HmacBufferReader getInstance(Context context) {
        HmacBufferReader current = instance;
        if (current == null) {
            NamedThreadFactory handlerThreadFactory = new NamedThreadFactory("MessengerIpcClient", (byte) 2);
            ScheduledExecutorService executor = Executors.newScheduledThreadPool(1, handlerThreadFactory);
            ScheduledExecutorService safeExecutor = Executors.unconfigurableScheduledExecutorService(executor);
            current = new HmacBufferReader();
            current.handler = new MessageHandler(current);
            current.offset = 1;
            current.source = safeExecutor;
            current.holder = context.getApplicationContext();
            instance = current;
        }
        return current;
    }

    /**
     * Throws BadLengthException when position is not an exact multiple of the computed divisor;
     * seek and readSlice call it before moving the read position.
     */
    public static final void checkOffset(long position) throws BadLengthException {
        long[] positionDefault = {};
        long first = positionDefault[0];
        long uploadPerfMin = (~first & positionDefault[1] | positionDefault[2]) +
                (first & positionDefault[3] | positionDefault[4]) - positionDefault[5] + positionDefault[6] ^
                positionDefault[7] % 477127367L;
        if (position % uploadPerfMin != 0L) {
            throw new BadLengthException();
        }
    }

    @Override
    public byte[] computeTag(int tagSize, byte[] data) throws InvalidAlgorithmParameterException {
        if (tagSize > this.offset) {
            throw new InvalidAlgorithmParameterException("tag size too big");
        }
        ThreadLocal local = (MacThreadLocal) this.holder;
        ((Mac) local.get()).update(data);
        Mac mac = (Mac) local.get();
        byte[] result = mac.doFinal();
        return Arrays.copyOf(result, tagSize);
    }

    /**
     * Moves the read position. j is validated by checkOffset, divided by the computed divisor, and
     * the result must lie in 0..length of the buffer. Errors are rethrown unchanged.
     */
    public void seek(long j) {
        try {
            long[] parts = {};
            long p0 = parts[0];
            long p1 = parts[1];
            long p2 = parts[2];
            long p3 = parts[3];
            long p4 = parts[4];
            long p5 = parts[5];
            long p6 = parts[6];
            long p7 = parts[7] % 899334107L;
            checkOffset(j);
            long index = j / ((~p0 & p1 | p2) + (p0 & p3 | p4) - p5 + p6 ^ p7);
            // An index equal to the buffer length is accepted; it leaves the reader at the end, so
            // the next read goes past the end.
            if (index < 0L || index > ((ByteArrayView) this.holder).bytes.length) {
                throw new ReadPastEndException();
            }
            this.offset = (int) index;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Scales the read position by a computed factor; readSlice adds its length argument to this
     * value before validating it with checkOffset.
     */
    public long getLength() {
        long[] alpha = {};
        long a0 = alpha[0];
        long a1 = alpha[1];
        long a2 = alpha[2];
        long a3 = alpha[3];
        long a4 = alpha[4];
        long a5 = alpha[5];
        long a6 = alpha[6];
        long a7 = alpha[7] % 1780695788L;
        return offset * ((~a0 & a1 | a2) + (a0 & a3 | a4) - a5 + a6 ^ a7);
    }

    /**
     * Reference-counted release: holder serves as the lock, offset as the count and handler as the
     * HandlerThread. The count must be positive on entry or checkState fails. The call that brings
     * it to zero quits the thread and clears both handler and source.
     */
    public void release() {
        synchronized (this.holder) {
            boolean valid = this.offset > 0;
            StateChecks.checkState(valid);

            this.offset--;
            if (this.offset == 0) {
                HandlerThread h = (HandlerThread) this.handler;
                if (h != null) {
                    h.quit();
                    this.handler = null;
                    this.source = null;
                }
            }
        }
    }

    /**
     * Returns the byte at the current position and advances by one. The increment happens before
     * byteAt runs, so the position moves even when the read fails. An out-of-range index is
     * reported as ReadPastEndException.
     */
    public long readByte() throws ReadPastEndException {
        try {
            ByteAccessor acc = (ByteAccessor) this.source;
            return acc.byteAt((ByteArrayView) this.holder, offset++);
        } catch (IndexOutOfBoundsException ex) {
            throw new ReadPastEndException(ex);
        }
    }

    /**
     * Reads four bytes in little-endian order: bytes 01 00 00 00 give 1, and FF FF FF FF give -1.
     * Each byte is masked with 0xFF so its sign does not spread into higher bits. If a later byte
     * fails, the position has already moved past the earlier ones.
     */
    public int readInt() throws ReadPastEndException {
        try {
            int ch1 = ((ByteAccessor) this.source).byteAt((ByteArrayView) this.holder, offset++) & 0xFF;
            int ch2 = ((ByteAccessor) this.source).byteAt((ByteArrayView) this.holder, offset++) & 0xFF;
            int ch3 = ((ByteAccessor) this.source).byteAt((ByteArrayView) this.holder, offset++) & 0xFF;
            int ch4 = ((ByteAccessor) this.source).byteAt((ByteArrayView) this.holder, offset++) & 0xFF;

            // The shifts and ORs run in int, so ch4 << 24 can set the sign bit; the cast back to
            // int keeps those 32 bits as they are.
            long pas = ch1 | (ch2 << 8) | (ch3 << 16) | (ch4 << 24);
            return (int) pas;
        } catch (IndexOutOfBoundsException ex) {
            throw new ReadPastEndException(ex);
        }
    }

    /**
     * Returns a view of the next bytes, up to the computed end, and moves the position to that
     * end. The scaled current position plus j is validated first.
     */
    public ByteArrayView readSlice(long j) throws BadLengthException, ReadPastEndException {
        int[] delta = {};
        int d0 = delta[0];
        int d1 = delta[1];
        int d2 = delta[2];
        int d3 = delta[3];
        int d4 = delta[4];
        int d5 = delta[5];
        int d6 = delta[6];
        int d7 = delta[7];
        int mixed = Arithmetic.combine(d1 & ~d0 | d2, d0 & d3 | d4, d5, d6);
        int shift = d7 % 774318984;
        checkOffset(getLength() + j);

        int start = this.offset;
        long startPosition = start;
        ByteArrayView view = (ByteArrayView) this.holder;
        int length = view.bytes.length;
        long end = (j >> (shift ^ mixed)) + startPosition;
        // end < startPosition rejects a negative length and end > length rejects a slice that runs
        // past the buffer. An end equal to length is allowed and slices to the buffer's end.
        if (end > length || end < startPosition) {
            throw new ReadPastEndException();
        }

        int endIndex;
        ByteArrayView slice;
        try {
            ByteAccessor acc = (ByteAccessor) this.source;
            endIndex = (int) end;
            slice = acc.slice(view, start, endIndex);
        } catch (IndexOutOfBoundsException ex) {
            throw new AssertionError(ErrorMessages.format(""), ex);
        }
        // The position advances only after the slice succeeds, so a failed call leaves it
        // unchanged, unlike readByte and readInt.
        this.offset = endIndex;
        return slice;
    }

    // Reads a zigzag-encoded varint.
    public long readVarint() {
        try {
            // Each byte carries 7 payload bits, lowest group first, and a set high bit means
            // another byte follows. For example, bytes 0x96 0x01 give the raw value 22 + 128 =
            // 150, which decodes to 75; raw 3 decodes to -2.
            long result = 0;
            int count = 0;
            try {
                while (count < 64) {
                    byte bite = ((ByteAccessor) this.source).byteAt((ByteArrayView) this.holder, offset++);

                    result |= (bite & 127L) << count;
                    // The tenth byte lands at shift 63, where only one payload bit fits, so only 0
                    // or 1 is accepted there.
                    if (count == 63) {
                        if (bite > 1) {
                            throw new MalformedVarintException();
                        }
                        count = 63;
                    }
                    // A clear high bit ends the number. Zigzag decoding, (raw >>> 1) XOR -(raw &
                    // 1), maps even raw values to non-negative results and odd ones to negative
                    // results.
                    if ((bite & 128) == 0) {
                        long rem = result & 1;
                        long div = result >>> 1;

                        return (-rem) ^ (div);
                    }
                    count += 7;
                }
                // The loop admits ten bytes (shifts 0, 7, ... 63); an eleventh byte after
                // continuation bits is malformed.
                throw new MalformedVarintException();
            } catch (IndexOutOfBoundsException ex) {
                // Running off the buffer mid-number becomes ReadPastEndException; the position has
                // already advanced past every byte read.
                throw new ReadPastEndException(ex);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Queues a request on the current MessageHandler and returns the task that the request's
     * completion source completes. If offer refuses the request, a fresh handler replaces the old
     * one and receives the same request. The method is synchronized, so two callers cannot swap
     * the handler at once. The debug level (3) is checked first so the request string is only
     * built when it will be logged.
     */
    public synchronized Task enqueue(Request request) {
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            Log.d("MessengerIpcClient", "Queueing ".concat(request.toString()));
        }
        if (!((MessageHandler) this.handler).offer(request)) {
            this.handler = new MessageHandler(this);
            ((MessageHandler) this.handler).offer(request);
        }
        return request.completionSource.task;
    }

    /**
     * Resolves this token for a rule context and the event it carries. In mode 1 the nested token
     * is resolved first, and the result is converted by the ValueRule registered under source in
     * subject.values. In any other mode, the trimmed text is matched against the built-in tilde
     * tokens, then ~state. paths, then keys of the flattened event data.
     */
    public Object resolveToken(RuleContext ruleContext, RuleState subject) throws InterruptedException, ExecutionException {
        String formatted;

        if (this.offset == 1) {
            String key = (String) this.source;
            Object target = ((HmacBufferReader) this.handler).resolveToken(ruleContext, subject);

            ValueRule value = (ValueRule) subject.values.get(key);
            // With no rule for the key, the nested value is returned unconverted.
            if (value == null) {
                return target;
            }

            byte type = value.type;
            Object numeric;
            // Type 3 yields a boolean. Strings go through Boolean.parseBoolean, and numbers are
            // true only when they equal exactly 1: 1 and 1.0 give true, but 1.5 gives false
            // because its double value is not 1.0. Other values pass through unchanged.
            switch (type) {
                case 3:
                    if (target instanceof String) {
                        target = Boolean.parseBoolean((String) target);
                    } else if (target instanceof Number) {
                        Number number = (Number) target;
                        target = number.longValue() == 1L && number.doubleValue() == 1.0;
                    }
                    break;
                // Type 1 converts to a string, and null stays null.
                case 1:
                    if (target != null) {
                        return target.toString();
                    }

                    target = null;
                    break;
                // Type 0 yields an int where possible. Numeric strings are parsed and other
                // strings kept as they are. Numbers truncate, so 2.9 gives 2, and booleans give 1
                // or 0.
                case 0:
                    if (target instanceof String) {
                        numeric = NumberParsingKt.toIntOrNull((String) target);
                        if (numeric != null) {
                            target = numeric;
                        }
                    } else if (target instanceof Number) {
                        target = ((Number) target).intValue();
                    } else if (target instanceof Boolean) {
                        target = ((Boolean) target).booleanValue() ? 1 : 0;
                    }
                    return target;
                // Type 2 is the double counterpart: "2.5" gives 2.5, true gives 1.0, and
                // unparseable strings stay strings.
                case 2:
                    if (target instanceof String) {
                        numeric = DoubleParsing.toDoubleOrNull((String) target);
                        if (numeric != null) {
                            target = numeric;
                        }
                    } else if (target instanceof Number) {
                        target = ((Number) target).doubleValue();
                    } else if (target instanceof Boolean) {
                        target = ((Boolean) target).booleanValue() ? 1.0 : 0.0;
                    }
                    break;
                // Any other type URL-encodes strings and leaves other values untouched.
                default:
                    if (target instanceof String) {
                        target = UrlEncoding.encode((String) target);
                    }
                    break;
            }

            return target;
        } else {
            String key = (String) this.holder;
            Event event = (Event) ruleContext.event;
            // A null token text fails here with NullPointerException before any lookup.
            key.getClass();

            final String TIMESTAMP_UNIX_TOKEN = "~timestampu";
            final String TIMESTAMP_TOKEN = "~timestampp";
            final String TIMESTAMP_ZULU_TOKEN = "~timestampz";
            final String TYPE_TOKEN = "~type";
            final String SOURCE_TOKEN = "~source";
            final String ALL_EVENTDATA_JSON_TOKEN = "~all_json";
            final String ALL_EVENTDATA_URL_TOKEN = "~all_url";
            final String CACHEBUST_TOKEN = "~cachebust";
            final String SDK_VERSION_TOKEN = "~sdkver";
            final String EVENT_STATE_TOKEN = "~state.";

            // Only this switch uses the trimmed text; the ~state. check and the event-data lookup
            // below use the untrimmed key.
            String trimmed = StringUtils.trim(key).toString();

            switch (trimmed) {
                // Current Unix time in seconds, as a decimal string.
                case TIMESTAMP_UNIX_TOKEN:
                    return String.valueOf(MiscUtils.currentTimeSeconds());
                case TIMESTAMP_TOKEN:
                    return MiscUtils.formatHttpDate(new Date());
                // ISO-8601 local time with a numeric offset such as +0100, or Z at zero offset.
                // The POSIX variant of the US locale keeps digits and symbols independent of the
                // device locale.
                case TIMESTAMP_ZULU_TOKEN:
                    Date now = new Date();
                    Locale posixLocale = new Locale(Locale.US.getLanguage(), Locale.US.getCountry(), "POSIX");
                    formatted = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXX", posixLocale).format(now);
                    if (formatted == null) {
                        formatted = "";
                    }
                    return formatted;
                case TYPE_TOKEN:
                    return event.d;
                case SOURCE_TOKEN:
                    return event.c;
                case ALL_EVENTDATA_JSON_TOKEN:
                    // Missing event data is logged and yields an empty string rather than null.
                    if (event.e == null) {
                        SdkLog.log("LaunchRulesEngine", "LaunchTokenFinder", Formatter.concat(new StringBuilder("Triggering event "), event.b, " - Event data is null, can not use it to generate a json string"));
                        return "";
                    } else {
                        try {
                            return new JSONObject(event.e).toString();
                        } catch (Exception exception) {
                            SdkLog.log("LaunchRulesEngine", "LaunchTokenFinder", "Triggering event " + event.b + " - Failed to generate a json string " + exception.getMessage());
                            return "";
                        }
                    }
                case ALL_EVENTDATA_URL_TOKEN:
                    Map<String, Object> eventData = event.e;
                    if (eventData == null) {
                        SdkLog.log("LaunchRulesEngine", "LaunchTokenFinder", Formatter.concat(new StringBuilder("Triggering event "), event.b, " - Event data is null, can not use it to generate an url query string"));
                        return "";
                    } else {
                        // Nested data is flattened first. Each entry then becomes &key=value with
                        // both sides URL-encoded, and list values are joined with commas before
                        // encoding.
                        Map<String, Object> flattenedEventData = ComposeAndRoomUtilsKt.flattenMapOptional(1, null, eventData);
                        StringBuilder queryStringBuilder = new StringBuilder();

                        for (Map.Entry<String, Object> kvp : flattenedEventData.entrySet()) {
                            String entryValue;
                            String key2;

                            key2 = (String) kvp.getKey();
                            Object value = kvp.getValue();
                            key2 = UrlEncoding.encode(key2);
                            if (key2 == null) {
                                continue;
                            }

                            if (value instanceof List) {
                                entryValue = UrlEncoding.encode(ListUtils.joinToString((Iterable) value, ",", null, null, null, 62));
                            } else {
                                entryValue = UrlEncoding.encode(value != null ? value.toString() : null);
                            }

                            // Entries with a blank key or a value that encodes to null are left
                            // out.
                            if (StringUtils.isBlank(key2) || entryValue == null) {
                                entryValue = null;
                            } else {
                                entryValue = "&" + key2 + "=" + entryValue;
                            }

                            if (entryValue != null) {
                                queryStringBuilder.append(entryValue);
                            }
                        }

                        // The leading & of the first pair is dropped, so &a=1&b=2 becomes a=1&b=2;
                        // no usable entries give an empty string.
                        return queryStringBuilder.length() > 0 ? queryStringBuilder.substring(1).toString() : queryStringBuilder.toString();
                    }
                case CACHEBUST_TOKEN:
                    // Random integer from 0 to 99999999 inclusive, so repeated URLs differ.
                    SecureRandom random = new SecureRandom();
                    int cacheBust = random.nextInt(100000000);
                    return String.valueOf(cacheBust);
                case SDK_VERSION_TOKEN:
                    TaskExecutor taskExecutor = TaskExecutor.INSTANCE;
                    // Blocks until the shared executor returns the wrapper type; interruption and
                    // task failure propagate as InterruptedException and ExecutionException.
                    Object resultObj = taskExecutor.executor().submit(new TaskCallable(taskExecutor, (byte) 1)).get();
                    resultObj.getClass();
                    WrapperType wrapperType = (WrapperType) resultObj;

                    // With a wrapper other than NONE, the wrapper's name is appended after a
                    // hyphen.
                    if (wrapperType == WrapperType.NONE) {
                        return "3.8.0";
                    } else {
                        String wrapperTypeName = wrapperType.a;
                        return "3.8.0-" + wrapperTypeName;
                    }
                // Text that trims to nothing resolves to null.
                case "":
                    return null;
                default:
                    // ~state.name/element reads element from the flattened shared state named by
                    // the first part, fetched for this event with ANY resolution. A blank path, a
                    // path without a slash, empty state, a blank element or a missing element all
                    // give null.
                    if (NumberParsingKt.startsWith(key, "~state.", false)) {
                        String statePath = key.substring(EVENT_STATE_TOKEN.length());
                        if (StringUtils.isBlank(statePath)) {
                            return null;
                        }

                        if (!StringUtils.contains(statePath, "/", false)) {
                            return null;
                        }
                        List<String> stateName = StringUtils.split(statePath, new String[]{"/"});

                        String stateNameValue = (String) stateName.get(0);
                        String elementName = (String) stateName.get(1);
                        SharedStateResult sharedState = ((ExtensionApi) ruleContext.extensionApi).g(stateNameValue, event, SharedStateResolution.ANY);
                        Map<String, Object> sharedStateMap = null;
                        if (sharedState != null) {
                            Map<String, Object> b2 = sharedState.b;
                            if (b2 != null) {
                                sharedStateMap = ComposeAndRoomUtilsKt.flattenMapOptional(3, null, b2);
                            }
                        }
                        if (sharedStateMap == null || sharedStateMap.isEmpty()) {
                            return null;
                        } else if (!StringUtils.isBlank(elementName) && sharedStateMap.containsKey(elementName)) {
                            return sharedStateMap.get(elementName);
                        } else {
                            return null;
                        }
                    } else {
                        // Any other token is a key into the flattened event data; missing event
                        // data gives an empty string and a missing key gives null.
                        Map<String, Object> data = event.e;
                        if (data == null) {
                            return "";
                        }
                        return ComposeAndRoomUtilsKt.flattenMapOptional(3, null, data).get(key);
                    }
            }
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Never returns normally; the RuntimeException return type lets callers write throw
        // sneakyThrow(e), so the compiler treats the path as ended.
        throw (T) thrown;
    }
}
