/*
 * Holds one role-dependent pair of fields, objectValue and intValue, whose meaning is fixed by the
 * constructor used and the kind byte. The roles include an HTTPS connection with its method code,
 * a char buffer with its used length, a 1-based binary min-heap of HeapNode with its size, a
 * weak-reference bitmap cache with its insert count, a varint reader buffer with the bytes
 * consumed, a SparseArray cursor, and callback targets. Each instance method casts objectValue to
 * the type its role needs, so calling it on a holder built for another role throws
 * ClassCastException. For the HTTP role, setRequestMethod, the timeouts and setHeaders are meant
 * to run before sendRequest, which connects.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.util.Log;
import android.util.SparseArray;

import com.adobe.marketing.mobile.assurance.internal.ui.AssuranceActivity;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

import javax.net.ssl.HttpsURLConnection;

public final class MultiTypeHolder implements Marker2, JsonWritable, ResultCallback {

    /**
     * Role-dependent payload: connection, char[], HeapNode[], LinkedHashMap, SparseArray, byte
     * buffer, encoder, socket client or callback target.
     */
    public Object objectValue;
    /**
     * Role-dependent number: HTTP method code, buffer length, heap size, insert count, bytes read,
     * cursor, capacity, mode or id.
     */
    public int intValue;
    /**
     * Chooses the setup in the byte constructors and the branch taken in toString, onFailure and
     * onSuccess.
     */
    public byte kind;

    /**
     * The flag is ignored, and both payload fields keep their defaults of null and 0.
     */
    public MultiTypeHolder(byte type, boolean flag) {
        this.kind = type;
    }

    /**
     * Kind 14 gets the map used by putBitmap, 16 and 17 the 8-byte buffers read by readVarint and
     * readVarintFromInput, and 24 the SparseArray searched by lookupFloorValue.
     */
    public MultiTypeHolder(byte type) {
        this.kind = type;
        switch (this.kind) {
            case 14:
                this.objectValue = new LinkedHashMap();
                return;
            case 16:
                this.objectValue = new ByteBuffer2(8);
                return;
            case 17:
                this.objectValue = new ByteBuffer3(8);
                return;
            case 24:
                this.objectValue = new SparseArray();
                // A cursor of -1 means not yet positioned; lookupFloorValue moves it to 0 on first
                // use.
                this.intValue = -1;
                return;
            default:
                this.intValue = 255;
                this.objectValue = null;
        }
    }

    /**
     * Calls with ":memory:" in any letter case are skipped, and so are names that are empty once
     * surrounding control or space characters are ignored. A delete failure is logged and not
     * rethrown.
     */
    public static void deleteDatabase(String openHelper) {
        if (!openHelper.equalsIgnoreCase(":memory:")) {
            int end = openHelper.length() - 1;
            int start = 0;
            boolean startFound = false;

            // Trims whitespace from both ends before checking for an empty name
            while (start <= end) {
                // Any character whose code is 32 or below counts as whitespace. The scan advances
                // start until it finds a non-whitespace character, then moves end back.
                boolean isWhitespace = Objects2.compareChars(openHelper.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isWhitespace) {
                        startFound = true;
                    } else {
                        ++start;
                    }
                } else {
                    if (!isWhitespace) {
                        break;
                    }

                    --end;
                }
            }

            // Only this emptiness check uses the trimmed range; the untrimmed name is what gets
            // logged and deleted. For example, "   " moves start past end, gives an empty range
            // and returns.
            if (openHelper.subSequence(start, end + 1).toString().length() == 0) {
                return;
            }

            Log.w("SupportSQLite", "deleting the database file: " + openHelper);

            try {
                SQLiteDatabase.deleteDatabase(new File(openHelper));
            } catch (Exception exception) {
                Log.w("SupportSQLite", "delete failed: ", exception);
            }
        }

    }

    /**
     * A code of 0 adds nothing. Otherwise the shared entries state is set to the list that
     * ListUtils.plusElement returns with the new entry, so anything observing the state gets a new
     * value.
     */
    public static void addEntry(int code, String message) {
        if (code != 0) {

            ReconnectState reconnectState = ReconnectHolder.INSTANCE;
            reconnectState.getClass();
            MutableState mutableState = reconnectState.entries;
            mutableState.setValue(ListUtils.plusElement((Collection) mutableState.getValue(), new AddEntryFunction(code, message)));

        }

    }

    private final void ignoreError(Throwable error) {
    }

    @Override
    public void writeJson(JsonWriter writer)
            throws IOException {
        // In this role, intValue is the status code and objectValue is the parameter map.
        int flags = this.intValue;
        Map params = (Map) this.objectValue;

        // Produces "params":{"firstline":{"code":N}, ...map entries...}. Because name is written
        // first, the writer must already be inside an object.
        writer.name("params").beginObject();


        writer.name("firstline").beginObject();
        writer.name("code");
        writer.value(flags);
        writer.endObject();
        JsonWriterHelper.writeMap(writer, params);

        writer.endObject();

    }

    /**
     * Resets the insert counter that putBitmap uses to trigger this pass. It then drops entries
     * whose bitmap has been garbage collected and removes keys left without a live entry.
     */
    public void trimBitmapCache() {
        this.intValue = 0;
        Iterator iterator = ((LinkedHashMap) this.objectValue).values().iterator();

        while (iterator.hasNext()) {
            final ArrayList cacheLists = (ArrayList) iterator.next();
            if (cacheLists.size() <= 1) {
                // This also covers an empty list, where firstOrNull yields null and the key is
                // removed.
                final BitmapEntry bitmapEntry = (BitmapEntry) ListUtils.firstOrNull(cacheLists);
                if ((bitmapEntry != null ? (Bitmap) bitmapEntry.reference.get() : null) == null) {
                    iterator.remove();
                }
            } else {
                int size = cacheLists.size();
                int cur = 0;
                int removedCount = 0;
                while (cur < size) {
                    // Subtracting removedCount gives the element's current position after earlier
                    // removals shifted later ones left. For [dead, live, dead], pass 0 removes
                    // index 0, pass 1 reads index 0 (live), and pass 2 reads index 1 and removes
                    // it, which leaves [live].
                    BitmapEntry bitmapEntry = (BitmapEntry) cacheLists.get(cur - removedCount);
                    final WeakReference weakReference = bitmapEntry.reference;
                    if (weakReference.get() == null) {
                        cacheLists.remove(cur - removedCount);
                        removedCount++;
                    }
                    cur++;
                }
                if (cacheLists.isEmpty()) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Connection failures are logged, not thrown. A ConnectionResponse wrapping the connection is
     * returned in every case, so the caller finds out about failure from that response.
     */
    public ConnectionResponse sendRequest(byte[] postData) {
        final HttpsURLConnection connection = (HttpsURLConnection) this.objectValue;
        final URL urls = connection.getURL();
        final String info = StringConcat.concat("Connecting to URL ", urls == null ? "" : urls.toString(), " (",
                Strings.httpMethodName(this.intValue), ")");
        Log2.info("Services", "lb0", info);
        // Method code 2 is the one setRequestMethod marks for output. The fixed body length has to
        // be set before connect.
        if (this.intValue == 2 && postData != null) {
            connection.setFixedLengthStreamingMode(postData.length);
        }

        try {
            connection.connect();
            if (this.intValue == 2 && postData != null) {
                // The body is written, flushed and closed in this order so every byte reaches the
                // connection before the response is read.
                final OutputStream outputStream = new BufferedOutputStream(connection.getOutputStream());
                outputStream.write(postData);
                outputStream.flush();
                outputStream.close();

            }

        } catch (final SocketTimeoutException timeoutException) {
            Log2.error("Services", "lb0",
                    String.format("Connection failure, socket timeout (%s)", new Object[]{timeoutException}));
        } catch (final IOException ioexceptions) {
            final String errors = Texts.concat("Connection failure (",
                    ioexceptions.getLocalizedMessage() != null ? ioexceptions.getLocalizedMessage() : ioexceptions.getMessage(),
                    ")");
            Log2.error("Services", "lb0", errors);
        } catch (Exception | Error failure) {
            Log2.error("Services", "lb0",
                    String.format("Connection failure (%s)", new Object[]{failure}));
        }

        return new ConnectionResponse(connection);
    }

    /**
     * Grows the buffer when its length is at most size + extra, to the larger of twice size and
     * size + extra. For length 16, size 10 and extra 8, required is 18, so the new length is 20.
     * Because of <=, an exact fit also grows the buffer.
     */
    public void ensureCapacity(int size, int extra) {
        int required = extra + size;

        char[] buffer = (char[]) this.objectValue;
        if (buffer.length <= required) {
            int doubled = size * 2;
            this.objectValue = Arrays.copyOf(buffer, required < doubled ? doubled : required);
        }

    }

    public boolean hasValue() {
        // The cast means a payload of any other type throws instead of returning true.
        return (ShadowParams) this.objectValue != null;
    }

    /**
     * The heap is 1-based with slot 0 unused, so a parent index of 0 means the node is at the
     * root. Parents move down while the node's priority is strictly lower, which makes it a
     * min-heap. For a node of priority 3 at index 5, a parent at 2 with priority 7 moves to 5; if
     * the parent at 1 has priority 1, the node stops at 2.
     */
    public void siftUp(int nodeIndex, HeapNode node) {
        while (true) {
            int parentIndex = nodeIndex >> 1;  // Calculate parent index
            if (parentIndex == 0) break;  // Stop if we've reached the root node

            HeapNode parent = ((HeapNode[]) this.objectValue)[parentIndex];
            parent.getClass();

            // Compare the priority and swap if necessary
            if (Objects2.compareLongs(0, node.priority - parent.priority) <= 0) break;

            ((HeapNode[]) this.objectValue)[nodeIndex] = parent;  // Move parent down
            // Each HeapNode keeps its own slot so removeNode can find it without a search.
            parent.index = nodeIndex;
            nodeIndex = parentIndex;  // Move up to the parent index
        }

        // Insert the node at the correct index
        ((HeapNode[]) this.objectValue)[nodeIndex] = node;
        node.index = nodeIndex;
    }

    /**
     * Returns true only while the shared session is Authorizing with an authorization type that
     * matches intValue. Mode 1 needs ModeOneAuthorization and mode 2 needs ModeTwoAuthorization;
     * any other mode returns false.
     */
    public boolean isSessionActive() {
        final ReconnectState reconnectState = ReconnectHolder.INSTANCE;
        SessionState state = (SessionState) reconnectState.session.getValue();
        if (state instanceof Authorizing) {
            int mode = this.intValue;

            boolean modeOneMatches = mode == 1 && ((Authorizing) state).assuranceAuthorization instanceof ModeOneAuthorization;
            boolean modeTwoMatches = mode == 2 && ((Authorizing) state).assuranceAuthorization instanceof ModeTwoAuthorization;


            if (modeOneMatches || modeTwoMatches) {
                return true;
            }
        }
        return false;

    }


    /**
     * The socket is disconnected first in every case. A close code that SocketCloseUtils cannot
     * map sets status 3 and logs a disconnect entry. A mapped reason is published together with
     * the Assurance screen, unless an authorization for this mode is in progress.
     */
    public void connectAssurance(int intDisconnectCode) {
        final WebSocketClient webSocketClient = (WebSocketClient) this.objectValue;
        ((SocketController) webSocketClient.controller).disconnect();
        SocketCloseReason disconnectReason = SocketCloseUtils.fromCode(intDisconnectCode);
        if (disconnectReason == null) {
            final ReconnectState reconnectState = ReconnectHolder.INSTANCE;
            final ReconnectStatus reconnectStatus = new ReconnectStatus(3);
            final MutableStateFlow mutableStateFlow = reconnectState.status;
            mutableStateFlow.setValue(reconnectStatus);
            addEntry(1, "Assurance disconnected.");
        } else {
            final boolean isSession = isSessionActive();
            if (!isSession) {
                final ReconnectState reconnectState = ReconnectHolder.INSTANCE;
                final ReconnectStatus state2 = new ReconnectStatus(disconnectReason, false);
                final MutableStateFlow mutableStateFlow = reconnectState.status;
                mutableStateFlow.setValue(state2);
                SerializerRegistry.REGISTRY.getClass();
                WeakReference currentActivityReference = ActivityTracker.activityRef;
                Activity activity = ActivityTracker.currentActivity();
                // The screen is not relaunched on top of itself. The flags are Android's
                // FLAG_ACTIVITY_NO_ANIMATION and FLAG_ACTIVITY_REORDER_TO_FRONT, which bring an
                // existing instance forward without animation.
                if (activity != null && !(activity instanceof AssuranceActivity)) {
                    Intent intent = new Intent(activity, AssuranceActivity.class);
                    intent.addFlags(65536);
                    intent.addFlags(131072);
                    activity.startActivity(intent);
                }
            }
        }
    }


    /**
     * Forwards to the ChunkWriter that the ChunkWriter constructor stored. The chunk is wrapped,
     * and both ints are passed unchanged.
     */
    public void write(DataChunk dataChunkWrap, int chunkWrite, int chunkWrite2) {
        ChunkWriter chunkWriter = (ChunkWriter) this.objectValue;
        final ChunkWrapper wrappedChunk = new ChunkWrapper(dataChunkWrap);
        chunkWriter.writeChunk(wrappedChunk, chunkWrite, chunkWrite2);
    }

    /**
     * The number of leading zero bits in the first byte gives the count of extra bytes, the first
     * set bit is a length marker that is cleared, and the extra bytes are appended big-endian. A
     * first byte of 0 returns Long.MIN_VALUE without reading further or counting bytes.
     */
    public long readVarint(VarintSource varintSource) {
        final ByteBuffer2 byteBuffer2 = (ByteBuffer2) this.objectValue;
        byte[] dataContainer = byteBuffer2.data;
        varintSource.readBytes(dataContainer, 0, 1, false);
        int data = 0xff & byteBuffer2.data[0];
        if (data != 0) {
            int extraBytes = 0;
            int mask = 128;

            // The first byte is between 1 and 255, so a set bit is always found and extraBytes is
            // at most 7. The 8-byte buffer therefore always holds the whole value.
            while ((data & mask) == 0) {
                ++extraBytes;
                mask >>= 1;
            }

            // Example: first byte 0x41 gives mask 0x40 and one extra byte, so value starts at 1. A
            // following 0x02 makes it 0x102 = 258, and intValue grows by 2.
            long value = data & ~mask;
            varintSource.readBytes(byteBuffer2.data, 1, extraBytes, false);

            for (int i = 0; i < extraBytes; ++i) {
                value = (value << 8) + (byteBuffer2.data[i + 1] & 255);
            }
            data = this.intValue;
            this.intValue = data + extraBytes + 1;

            return (long) value;
        } else {
            return Long.MIN_VALUE;
        }
    }

    /**
     * The buffer goes back to the shared pool only if the pooled total stays below
     * PoolLimits.MAX_SIZE; otherwise it is dropped. The size check and the add run under the
     * pool's lock so concurrent recycles cannot exceed the limit.
     */
    public void recycle() {
        final CharBufferPool charBufferPool = CharBufferPool.INSTANCE;
        final char[] buffer = (char[]) this.objectValue;
        charBufferPool.getClass();
        buffer.getClass();
        final Object lock = charBufferPool;
        synchronized(lock) {
            if (charBufferPool.size + buffer.length < PoolLimits.MAX_SIZE) {
                final CharBufferPool charBufferPool2 = charBufferPool;
                charBufferPool2.size = charBufferPool2.size + buffer.length;
                charBufferPool2.buffers.addLast(buffer);
            }
        }

    }

    /**
     * In this role, intValue is the index of the last element in the 1-based array. The last
     * element fills the removed node's slot and is then sifted down or up. A node whose index is
     * -1 is not in the heap and fails the requirement.
     */
    public void removeNode(HeapNode node) {
        final int nodeIndex = node.index;
        if (nodeIndex != -1) {
            final int lastIndex = this.intValue;
            final HeapNode elem = ((HeapNode[]) this.objectValue)[lastIndex];
            elem.getClass();
            // The removed node is marked -1 so a second removal is caught by the check above.
            node.index = -1;
            ((HeapNode[]) this.objectValue)[lastIndex] = null;
            // The size shrinks before sifting so the vacated last slot is never compared.
            this.intValue = lastIndex - 1;
            // When the removed node was the last element, there is no gap left to fill.
            if (node == elem) {
                return;
            }
            final long priority = node.priority;
            final long compareValues = elem.priority - priority;
            final int compareLongs = Objects2.compareLongs(0L, compareValues);
            if (compareLongs == 0) {
                ((HeapNode[]) this.objectValue)[nodeIndex] = elem;
                elem.index = nodeIndex;
                return;
            }
            // A negative result means the moved element's priority is higher than the removed
            // node's, so it can only violate the order with its children and sifts down. Otherwise
            // it sifts up through siftUp.
            if (compareLongs < 0) {
                int index = nodeIndex;
                while (true) {
                    final int leftNodeIndex = index << 1;
                    final int rightNodeIndex = leftNodeIndex + 1;
                    final int size = this.intValue;
                    HeapNode fieldNode;
                    if (rightNodeIndex <= size) {
                        final HeapNode leftNode = ((HeapNode[]) this.objectValue)[leftNodeIndex];
                        leftNode.getClass();
                        final HeapNode rightNode = ((HeapNode[]) this.objectValue)[rightNodeIndex];
                        rightNode.getClass();
                        final long leftPriority = leftNode.priority;
                        final long rightPriority = rightNode.priority - leftPriority;
                        final long rightNodePriority = 0L;
                        final int compareLongs2 = Objects2.compareLongs(rightNodePriority, rightPriority);
                        // Picks the child with the lower priority; on equal priorities the right
                        // child is taken.
                        fieldNode = compareLongs2 < 0 ? leftNode : rightNode;
                    } else {
                        if (leftNodeIndex > size) {
                            break;
                        }
                        fieldNode = ((HeapNode[]) this.objectValue)[leftNodeIndex];
                        fieldNode.getClass();
                    }
                    final long elemPriority = elem.priority;
                    final long nodeFieldNodePriority = fieldNode.priority;
                    final long compareValues2 = nodeFieldNodePriority - elemPriority;
                    final long nodePriority = 0L;
                    final int compareLongs3 = Objects2.compareLongs(nodePriority, compareValues2);
                    // Stops once the smaller child's priority is not below the moved element's.
                    if (compareLongs3 <= 0) {
                        break;
                    }
                    // The child's stored index is its own slot, which becomes the next position
                    // for the moved element.
                    final int i = fieldNode.index;
                    fieldNode.index = index;
                    ((HeapNode[]) this.objectValue)[index] = fieldNode;
                    index = i;
                }
                ((HeapNode[]) this.objectValue)[index] = elem;
                elem.index = index;
                return;
            }
            siftUp(nodeIndex, elem);
        } else {
            Logger3.fail("Failed requirement.");
        }

    }

    /**
     * Within a key, entries are kept in descending threshold order. The new entry goes before the
     * first entry whose threshold is at most id, and only that entry is checked for being the same
     * bitmap. Identity hash and reference must both match, so a different bitmap with an equal
     * hash is inserted, not replaced.
     */
    synchronized public void putBitmap(BitmapKey cacheKey, Bitmap bitmap, Map value, int id) {
        LinkedHashMap selfLinkedHashMap = (LinkedHashMap) this.objectValue;
        Object genericList = selfLinkedHashMap.get(cacheKey);
        if (genericList == null) {
            genericList = new ArrayList();
            selfLinkedHashMap.put(cacheKey, genericList);
        }

        ArrayList listOfBitmaps = (ArrayList) genericList;
        int hashedBitmap = System.identityHashCode(bitmap);
        final WeakReference weakReference = new WeakReference(bitmap);
        final BitmapEntry entry = new BitmapEntry(hashedBitmap, weakReference, value, id);

        int number = listOfBitmaps.size();
        int index = 0;

        // Entries stay ordered by threshold; an entry for the same bitmap is replaced
        while (true) {
            if (index >= number) {
                listOfBitmaps.add(entry);
                break;
            }
            final BitmapEntry existing = (BitmapEntry) listOfBitmaps.get(index);
            if (id < existing.threshold) {
                index++;
                continue;
            }
            if (existing.hash == hashedBitmap && existing.reference.get() == bitmap) {
                listOfBitmaps.set(index, entry);
            } else {
                listOfBitmaps.add(index, entry);
            }
            break;
        }

        // Post-increment means the trim runs on the eleventh put after a reset, when the counter
        // reads 10; trimBitmapCache then sets it to 0.
        if (this.intValue++ >= 10) {
            trimBitmapCache();
        }

    }


    /**
     * Only method codes 1 and 2 are accepted, and only 2 enables output. Any other code reaches
     * throw null, whose NullPointerException the last catch logs and turns into false. On success
     * the code is stored in intValue for sendRequest.
     */
    public boolean setRequestMethod(RequestMethod method) {
        final HttpsURLConnection connection = (HttpsURLConnection) this.objectValue;
        try {
            final int methodType = Strings.parseHttpMethod(method.name());
            final String httpMethodName = Strings.httpMethodName(methodType);
            connection.setRequestMethod(httpMethodName);

            final boolean doOutput;
            if (methodType != 1) {
                if (methodType != 2) {
                    throw null;
                }
                doOutput = true;
            } else {
                doOutput = false;
            }
            connection.setDoOutput(doOutput);
            // Caching is turned off so every request goes to the server.
            connection.setUseCaches(false);

            this.intValue = methodType;
            return true;
        } catch (ProtocolException protocolExceptions) {
            Log2.error(
                    "Services",
                    "lb0",
                    String.format(
                            "%s is not a valid HTTP command (%s)!",
                            new Object[]{method, protocolExceptions}));
            return false;
        } catch (IllegalStateException illegalStateException) {
            Log2.error(
                    "Services",
                    "lb0",
                    String.format(
                            "Cannot set command after connect (%s)!", new Object[]{illegalStateException}));
            return false;
        } catch (IllegalArgumentException illegalArgumentExceptions) {
            Log2.error(
                    "Services",
                    "lb0",
                    String.format(
                            "%s command is not supported (%s)!",
                            new Object[]{method, illegalArgumentExceptions}));
            return false;
        } catch (Exception | Error failure) {
            Log2.error(
                    "Services",
                    "lb0",
                    String.format(
                            "Failed to set http command (%s)!", new Object[]{failure}));
            return false;
        }

    }

    /**
     * Negative timeouts are rejected by URLConnection with IllegalArgumentException, which is
     * logged along with every other failure instead of being thrown.
     */
    public void setConnectTimeout2(int timeout) {
        try {
            ((HttpsURLConnection) this.objectValue).setConnectTimeout(timeout);
        } catch (IllegalArgumentException illegalArgumentExceptions) {
            Log2.error(
                    "Services",
                    "lb0",
                    String.format(timeout + " is not valid timeout value (%s)", illegalArgumentExceptions));
        } catch (Exception | Error failure) {
            Log2.error(
                    "Services",
                    "lb0",
                    String.format(
                            "Failed to set connection timeout (%s)!", new Object[]{failure}));
        }
    }

    /**
     * Same handling as setConnectTimeout2, applied to the read timeout.
     */
    public void setReadTimeout2 ( int timeout ) {
        final HttpsURLConnection connection = (HttpsURLConnection) this.objectValue;
        try {
            connection.setReadTimeout(timeout);
        } catch (IllegalArgumentException illegalArgumentExceptions) {
            Log2.error(
                    "Services",
                    "lb0",
                    String.format(timeout + " is not valid timeout value (%s)", illegalArgumentExceptions));
        } catch (Exception | Error failure) {
            Log2.error(
                    "Services",
                    "lb0",
                    String.format(
                            "Failed to set read timeout (%s)!", new Object[]{failure}));
        }
    }

    /**
     * An IllegalStateException means the connection is already open, so the remaining headers are
     * abandoned. Any other failure skips only that header and moves on to the next.
     */
    public void setHeaders(HashMap headers) {
        if (!headers.isEmpty()) {
            final Iterator iterator = headers.entrySet().iterator();
            while (iterator.hasNext()) {
                final Map.Entry mapEntry = (Map.Entry) iterator.next();
                try {
                    final HttpsURLConnection urlConnection = (HttpsURLConnection) this.objectValue;
                    final String key = (String) mapEntry.getKey();
                    final String value = (String) mapEntry.getValue();

                    urlConnection.setRequestProperty(key, value);


                } catch (IllegalStateException illegalStateException) {
                    Log2.error(
                            "Services",
                            "lb0",
                            String.format(
                                    "Cannot set header field after connect (%s)!", new Object[]{illegalStateException}));
                    return;
                } catch (Exception | Error failure) {
                    Log2.error(
                            "Services",
                            "lb0",
                            String.format("Failed to set request property (%s)!", new Object[]{failure}));
                }
            }
        }

    }


    /**
     * Appends at the used length held in intValue, growing the buffer first. An empty string
     * changes nothing, and a null one throws from getClass.
     */
    public void append2(String s) {
        s.getClass();
        final int length = s.length();
        if (length == 0) {
            return;
        }
        ensureCapacity(this.intValue, length);
        final char[] chars = (char[]) this.objectValue;
        final int length2 = this.intValue;
        s.getChars(0, s.length(), chars, length2);
        final int n = this.intValue;
        final int n2 = n + length;
        this.intValue = n2;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                Object chars = this.objectValue;
                // Only the used part of the buffer becomes text, not its full capacity.
                return new String((char[]) chars, 0, this.intValue);
            case 18:
                IntArrayWrapper brands = (IntArrayWrapper) this.objectValue;
                int size = brands.size;
                ArrayList compatibleNames = new ArrayList(size);

                for (int index = 0; index < size; ++index) {
                    compatibleNames.add(BrandNames.toBrandName(brands.get(index)));
                }

                String majorName = BrandNames.toBrandName(this.intValue);
                String compatible = compatibleNames.toString();
                // 37 is the combined length of the fixed text "UnsupportedBrands{major=" (24) and
                // ", compatible=" (13). The 1 is the closing brace.
                StringBuilder builder = new StringBuilder(CacheKeyBuilder.computeCapacity(majorName.length() + 37, 1, compatible));
                builder.append("UnsupportedBrands{major=");
                builder.append(majorName);
                builder.append(", compatible=");
                builder.append(compatible);
                builder.append("}");
                return builder.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Keeps a persistent cursor so lookups with nearby keys take few steps. It steps back while
     * key is below the cursor's key, then forward while the next key is at most key, and returns
     * that value. For keys [0, 10, 20] with the cursor at 2, key 15 moves back to 1 and returns
     * the value stored under 10.
     */
    public Object lookupFloorValue(int key) {
        SparseArray array = (SparseArray) this.objectValue;
        if (this.intValue == -1) {
            this.intValue = 0;
        }

        while (true) {
            int current = this.intValue;
            // A key below every stored key stops the cursor at 0, so the first value is returned.
            if (current <= 0 || key >= array.keyAt(current)) {
                while (this.intValue < array.size() - 1 && key >= array.keyAt(this.intValue + 1)) {
                    ++this.intValue;
                }

                return array.valueAt(this.intValue);
            }

            --this.intValue;
        }
    }

    /**
     * Lower-cases and tokenizes each entry, collects rolling hashes over groups of up to six tokens
     * and returns the encoded hashes as URL-safe Base64 without line wrapping.
     *
     * @param contacts List of entries to hash.
     * @return The Base64 text, or an empty string when there is nothing to hash.
     */
    public String computeHash(ArrayList contacts) {
        StringBuilder strBuild = new StringBuilder();

        // Lower-case each entry, one per line
        int i = 0;
        int size = contacts.size();
        while (i < size) {
            strBuild.append(((String) contacts.get(i)).toLowerCase(Locale.US));
            strBuild.append('\n');
            ++i;
        }

        final String joinContacts = strBuild.toString();

        final String delimiter = "\n";
        // String.split drops trailing empty parts. A list of only empty entries, such as ["", ""],
        // becomes "\n\n" and yields no parts. An entry containing newlines turns into several
        // lines.
        String[] hashContacts = joinContacts.split(delimiter);

        final String emptyHashEntry = "";
        if (hashContacts.length == 0) {
            return emptyHashEntry;
        }
        // Output stream to hold the hash and then encode as Base64
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        // Flag 10 combines Base64.URL_SAFE (8) and Base64.NO_WRAP (2).
        Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 10);

        // intValue serves both as the queue's initial capacity and as the first argument of every
        // addHash call.
        final PriorityQueue listCompare = new PriorityQueue(this.intValue, new StoryComparator((byte) 29));

        // Process each contact entry
        for (int j = 0; j < hashContacts.length; ++j) {
            // Tokenize the contact string

            boolean removeEmptyStrings = false;
            final String noHashStrings[] = Tokenizer.tokenize(hashContacts[j], removeEmptyStrings);
            if (noHashStrings.length == 0) {
                continue;
            }

            final int sizeById = this.intValue;
            // Lines with six or more tokens are hashed as sliding windows of six tokens; shorter
            // lines are hashed once as a whole.
            if (noHashStrings.length >= 6) {
                // Calculate the hash for the first six tokens
                long hash = RollingHash.initialHash(noHashStrings, 6);
                String tokenId;
                RollingHash.addHash((int) sizeById, hash, RollingHash.joinTokens(noHashStrings, 0, 6), 6, (PriorityQueue) listCompare);

                // There are length - 5 windows in total. For 8 tokens, k runs over 1 and 2 after
                // the first window.
                for (int k = 1; k < noHashStrings.length - 6 + 1; ++k) {
//                  Subtract the hash of the first token
                    long subtractToken = Tokenizer.hashToken(noHashStrings[k - 1]);
//                  Add the hash of the next token
                    long nextToken = Tokenizer.hashToken(noHashStrings[k + 6 - 1]);

                    tokenId = RollingHash.joinTokens(noHashStrings, k, 6);
                    long b = RollingHash.powMod(5, 16785407L);

                    // Removes the leaving token's term, weighted by b, and shifts by the
                    // multiplier before adding the entering token, all modulo 1073807359. Adding
                    // the modulus before subtracting keeps the value non-negative, since the
                    // subtracted term is already reduced below it. Each token hash is offset by
                    // 2147483647 before being reduced.
                    long d = ((hash + 1073807359L - (subtractToken + 2147483647L) % 1073807359L * b % 1073807359L) % 1073807359L
                            * 16785407L % 1073807359L + (nextToken + 2147483647L) % 1073807359L) % 1073807359L;

                    // Update hash for the next n-gram
                    hash = d;

                    RollingHash.addHash(sizeById, hash, tokenId, noHashStrings.length, (PriorityQueue) listCompare);
                }
            } else {
                long initialHash = RollingHash.initialHash(noHashStrings, noHashStrings.length);
                String joinContactTokens = RollingHash.joinTokens(noHashStrings, 0, noHashStrings.length);
                final int contactsLength = noHashStrings.length;

                // Add the hash to the queue
                RollingHash.addHash(sizeById, initialHash, joinContactTokens, contactsLength, (PriorityQueue) listCompare);
            }
        }
        Iterator iterator = listCompare.iterator();

        while (iterator.hasNext()) {
            // Each queued value is encoded by the ByteEncoder created for kind 19. A write error
            // stops the loop, so later entries are left out.
            HashEntry contactHash = (HashEntry) iterator.next();
            try {
                base64OutputStream.write(((ByteEncoder) this.objectValue).encode(contactHash.value));
            } catch (IOException e) {
                DebugLog.logError("Error while writing hash to byteStream", e);
                break;
            }
        }

        try {
            // Closing the Base64 stream flushes its last partial group, which must happen before
            // the bytes are turned into text.
            base64OutputStream.close();
        } catch (IOException e2) {
            DebugLog.logError("HashManager: Unable to convert to Base64.", e2);
        }
        String emailHashVal = "";

        try {
            byteArrayOutputStream.close();
            emailHashVal = byteArrayOutputStream.toString();
        } catch (IOException e2) {
            DebugLog.logError("HashManager: Unable to convert to Base64.", e2);
            return emailHashVal;
        } catch (Throwable e3) {
            throw e3;
        }

        return emailHashVal;

    }


    /**
     * Works the same way as readVarint, but reads from a VarintInput into a ByteBuffer3 and lets
     * IOException propagate. For example, 0x81 has no extra bytes and returns 1.
     */
    public long readVarintFromInput(VarintInput varintInput) throws IOException {

        final ByteBuffer3 buffer = (ByteBuffer3) this.objectValue;
        varintInput.readBytes(buffer.data, 0, 1, false);

        // Convert the first byte to an unsigned value
        int firstByte = 255 & buffer.data[0];
        if (firstByte != 0) {
            int mask = 128;
            int extraBytes;

            for (extraBytes = 0; (firstByte & mask) == 0; ++extraBytes) {
                mask >>= 1;
            }

            long value = firstByte & ~mask;

            // Read the remaining bytes of the varint value
            varintInput.readBytes(buffer.data, 1, extraBytes, false);

            int index = 0;
            // The index is incremented before it is read, so data[1] through data[extraBytes] are
            // added.
            while (index < extraBytes) {
                index++;
                value = (buffer.data[index] & 255) + (value << 8);
            }
            this.intValue = this.intValue + extraBytes + 1;
            return value;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public void onFailure(Throwable t) {

        // Kind 20 ignores failures; every other kind logs them.
        switch (kind) {
            case 20:
                break;
            default:
                AppLogger2.INSTANCE.logger.error("BufferingUrlPinger.attributionReportingManager", t);
        }
    }

    @Override
    public void onSuccess(Object obj) {

        // Kind 20 sends the current time and intValue, converted to a string, to the render
        // context's event sink. Otherwise obj is the URL string to ping with intValue as the id.
        // The dispatcher's config decides whether it is fetched now with the ping timeout or
        // queued as a DispatchRecord.
        switch (this.kind) {
            case 20:
                String domain = Closeables.intToString(this.intValue);
                AppLogger2.INSTANCE.getClass();
                long startTime = System.currentTimeMillis();
                ((NativeEventSink) ((AdRenderContext) this.objectValue).eventSink)
                        .dispatch(startTime, domain);
                break;

            default:
                final AdRequestDispatcher requestDispatcher = (AdRequestDispatcher) this.objectValue;
                final String newObj = (String) obj;
                final int adId = this.intValue;
                if (!requestDispatcher.config.asyncEnabled) {
                    UrlCallbacks callbacks = requestDispatcher.callbacks;
                    requestDispatcher.fetcher.fetch(newObj, requestDispatcher.config.pingTimeout, callbacks, null);
                } else {
                    UrlDispatcher urlDispatcher = requestDispatcher.dispatcher;
                    String requestUrl = requestDispatcher.requestInfo.url;
                    urlDispatcher.getClass();
                    AppLogger2.INSTANCE.getClass();
                    long timeCurrent = System.currentTimeMillis();
                    DispatchRecord taskR = new DispatchRecord(adId, timeCurrent, requestUrl, newObj);
                    TaskQueue taskQueueTask = urlDispatcher.queue;
                    taskQueueTask.getClass();
                    final DispatchTask dispatchTask = new DispatchTask(taskQueueTask, taskR, (byte) 2);
                    taskQueueTask.post(dispatchTask);
                }
                break;
        }
    }

    /**
     * This and the next constructor differ only in parameter order, and both store the values
     * unchanged.
     */
    public MultiTypeHolder(int value, Object object, byte type) {
        this.kind = type;
        this.intValue = value;
        this.objectValue = object;
    }

    public MultiTypeHolder(Object object, int value, byte type) {
        this.kind = type;
        this.objectValue = object;
        this.intValue = value;
    }

    /**
     * The brand array is copied so later changes by the caller do not alter this holder. A null
     * array uses the shared IntArrayWrapper.EMPTY.
     */
    public MultiTypeHolder(int[] brands, int major) {
        this.kind = 18;
        this.intValue = major;
        IntArrayWrapper wrapper;
        if (brands != null) {
            int[] copy = Arrays.copyOf(brands, brands.length);
            wrapper = new IntArrayWrapper(copy, copy.length);
        } else {
            wrapper = IntArrayWrapper.EMPTY;
        }
        this.objectValue = wrapper;
    }

    /**
     * Kind 15 stores only the number, and the ChunkWriter constructor then sets the payload. Kind
     * 19 adds the encoder that computeHash uses. Any other kind requires a non-zero value (0 fails
     * through throw null) and creates the WebSocketClient used by connectAssurance, with value as
     * the mode checked in isSessionActive.
     */
    public MultiTypeHolder(int value, byte type) {
        this.kind = type;
        switch (type) {
            case 15:
                this.intValue = value;
                return;
            case 19:
                this.objectValue = new ByteEncoder((byte) 1);
                this.intValue = value;
                return;
            default:
                if (value == 0) {
                    throw null;
                }
                Object defaults = WebSocketClient.DEFAULTS;
                SerializerRegistry.REGISTRY.getClass();
                WeakReference currentActivityReference = ActivityTracker.activityRef;
                WebSocketClient client = new WebSocketClient((byte) 5);
                this.intValue = value;
                this.objectValue = client;
                return;
        }
    }

    /**
     * Method code 1 is the default, so no body is sent unless setRequestMethod chooses code 2. An
     * IOException from openConnection, or a failed cast for a connection that is not HTTPS, is
     * rethrown unchanged.
     */
    public MultiTypeHolder(URL url) {
        try {
            this.kind = 2;
            this.intValue = 1;
            this.objectValue = (HttpsURLConnection) url.openConnection();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public MultiTypeHolder(ChunkWriter chunkWriter, int value) {
        // Sets kind 15 and stores value as intValue first, then attaches the writer that write
        // forwards to.
        this(value, (byte) 15);
        this.objectValue = chunkWriter;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure removes the cast to T, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
