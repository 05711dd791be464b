/*
 * Holds a cached response's send and receive times, an HTTPS flag and its response headers, and
 * converts them to and from a line-based text form. The stream constructor reads, in order, the
 * sent time, the received time, a flag line, a header count and then one "name: value" line per
 * header. writeTo emits the same fields in the same order, ending each line with byte 10
 * (newline). The response constructor copies the same values from a CachedResponse instead of
 * parsing them.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class CacheEntry {
    /**
     * True when the flag line parses above zero, or when the source response had a handshake.
     */
    public boolean isHttps;
    public final long sentRequestAtMillis;
    public final Object responseHeaders;
    public final Object lazyRequestLine;
    public final Object lazyHandler;
    public long receivedResponseAtMillis;

    public CacheEntry(BufferedSource2 bufferedSource) {
        // Both lazy holders wrap a LazyInitializer bound to this entry, told apart by the byte tag
        // 0 or 1.
        Object requestLine = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, (byte)0));
        this.lazyRequestLine = requestLine;
        Object handler = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, (byte)1));
        this.lazyHandler = handler;

        this.sentRequestAtMillis = Long.parseLong(bufferedSource.readUtf8LineStrict(Long.MAX_VALUE));

        this.receivedResponseAtMillis = Long.parseLong(bufferedSource.readUtf8LineStrict(Long.MAX_VALUE));

        // Any positive number counts as HTTPS; writeTo only ever writes 1 or 0.
        this.isHttps = Integer.parseInt(bufferedSource.readUtf8LineStrict(Long.MAX_VALUE)) > 0;
        int headerCount = Integer.parseInt(bufferedSource.readUtf8LineStrict(Long.MAX_VALUE));
        // Names and values are appended alternately, so n headers give a 2n-element array; the
        // capacity of 20 is only an initial sizing.
        List<String> list = new ArrayList<String>(20);
        int index = 0;
        while (index < headerCount) {
            String line = bufferedSource.readUtf8LineStrict(Long.MAX_VALUE);
            Bitmap.Config config = BitmapDefaults.DEFAULT_CONFIG;
            int colon = StringUtils.indexOf(line, ':', 0, 6);
            if (colon == -1) {
                Logger3.error("Unexpected header: ".concat(line));
                throw null;
            }
            String name = StringUtils.trim(line.substring(0, colon)).toString();
            String value = line.substring(++colon);
            name.getClass();
            HeaderUtils.checkName(name);
            list.add(name);
            list.add(StringUtils.trim(value).toString());
            ++index;
        }
        HeaderList headers = new HeaderList((String[])list.toArray(new String[0]));
        this.responseHeaders = headers;
    }

    public CacheEntry(CachedResponse response) {
        super();
        Object object = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, (byte)0));
        this.lazyRequestLine = object;
        object = LazyFactory.lazy(LazyThreadSafetyMode.NONE, new LazyInitializer(this, (byte)1));
        this.lazyHandler = object;
        this.sentRequestAtMillis = response.sentRequestAtMillis;
        this.receivedResponseAtMillis = response.receivedResponseAtMillis;
        // A non-null handshake is what marks the entry as HTTPS.
        this.isHttps = response.handshake != null;
        this.responseHeaders = response.headers;
    }

    /**
     * This constructor leaves receivedResponseAtMillis at 0 and isHttps at false, and stores a
     * main-looper Handler and a ScanTask in the fields the other constructors use for the lazies
     * and the headers.
     */
    public CacheEntry(long l, Taboola2 taboola2) {
        super();
        this.sentRequestAtMillis = l;
        this.lazyRequestLine = taboola2;
        this.lazyHandler = new Handler(Looper.getMainLooper());
        this.responseHeaders = new ScanTask(this, (byte)5);
    }

    public void writeTo(BufferedSink bufferedSink) {
        // The cast assumes responseHeaders holds a HeaderList, which the stream and response
        // constructors supply.
        HeaderList headers = (HeaderList) this.responseHeaders;
        bufferedSink.writeDecimalLong(this.sentRequestAtMillis);
        bufferedSink.writeByte(10);
        bufferedSink.writeDecimalLong(this.receivedResponseAtMillis);
        bufferedSink.writeByte(10);
        bufferedSink.writeDecimalLong(this.isHttps ? 1L : 0L);
        bufferedSink.writeByte(10);
        bufferedSink.writeDecimalLong(headers.size());
        bufferedSink.writeByte(10);
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            bufferedSink.writeUtf8(HeaderUtils.nameAt(headers, i));
            bufferedSink.writeUtf8(": ");
            bufferedSink.writeUtf8(HeaderUtils.valueAt(headers, i));
            bufferedSink.writeByte(10);
        }
    }
}
