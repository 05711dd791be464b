/*
 * Keeps a list of strings in an ArrayList whose elements may be String, ByteString or raw UTF-8
 * byte[] values, so byte forms can be stored and decoded only when read. Each mutator calls
 * ensureIsMutable first and then bumps modCount. get decodes byte elements to String and writes
 * the string back only when the bytes are valid UTF-8. getRaw and getUnderlyingElements expose the
 * stored forms untouched, so another instance can copy them without decoding.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class ArrayListStringList extends AbstractProtobufList implements LazyStringList, RandomAccess {
    /**
     * Holds String, ByteString or byte[] elements; get, remove and set handle exactly these three
     * forms when turning an element back into a String.
     */
    public final ArrayList list;

    static {
        new ArrayListStringList(10).isMutable = false;
    }

    /**
     * Starts empty with the given initial capacity, e.g. 10 slots before the backing ArrayList
     * must grow.
     */
    public ArrayListStringList(int i) {
        this(new ArrayList(i));
    }

    /**
     * Only String values are accepted: the cast runs before the mutability check, so a non-String
     * argument throws ClassCastException even on a frozen list.
     */
    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        this.list.add(i, str);
        this.modCount++;
    }

    /**
     * Copies a LazyStringList source through its raw elements, so ByteString and byte[] entries
     * move across without being decoded; modCount is bumped even when the source is empty and
     * nothing was added.
     */
    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureIsMutable();
        if (collection instanceof LazyStringList) {
            collection = ((LazyStringList) collection).getUnderlyingElements();
        }
        boolean added = this.list.addAll(i, collection);
        this.modCount++;
        return added;
    }

    /**
     * Read-only view over the stored forms, which addAll on another instance uses to copy entries
     * without decoding them.
     */
    @Override
    public final List getUnderlyingElements() {
        return Collections.unmodifiableList(this.list);
    }

    /**
     * A mutable list is wrapped so callers cannot change it through the view; an already frozen
     * list is returned as is.
     */
    @Override
    public final LazyStringList getUnmodifiableView() {
        return this.isMutable ? new UnmodifiableLazyStringList(this) : this;
    }

    @Override
    public final void clear() {
        ensureIsMutable();
        this.list.clear();
        this.modCount++;
    }

    // Decodes the stored element and caches the string when the bytes are valid UTF-8.
    @Override
    public final Object get(int i) {
        ArrayList arrayList = this.list;
        Object obj = arrayList.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof ByteString) {
            ByteString byteString = (ByteString) obj;
            Charset charset = Internal.UTF_8;
            // An empty ByteString short-circuits to the empty string; otherwise the slice from
            // offset to offset plus size of the backing array is decoded as UTF-8, e.g. offset 4
            // and size 3 decode bytes 4 to 6.
            String decoded = byteString.size() == 0 ? "" : new String(((LiteralByteString) byteString).bytes, ((LiteralByteString) byteString).getOffsetIntoBytes(), ((LiteralByteString) byteString).size(), charset);
            LiteralByteString literal = (LiteralByteString) byteString;
            int offset = literal.getOffsetIntoBytes();
            byte[] bytes = literal.bytes;
            int end = literal.size() + offset;
            // Malformed bytes decode to replacement characters, so only a valid range is cached
            // back into the list; an invalid one stays raw, is decoded again on each read and
            // keeps its original bytes available to getRaw.
            if (Utf8.processor.isValidUtf8(offset, bytes, end)) {
                arrayList.set(i, decoded);
            }
            return decoded;
        }
        // Any element that is neither String nor ByteString is taken to be a byte array holding
        // UTF-8 text.
        byte[] rawBytes = (byte[]) obj;
        String str = new String(rawBytes, Internal.UTF_8);
        if (Utf8.processor.isValidUtf8(0, rawBytes, rawBytes.length)) {
            arrayList.set(i, str);
        }
        return str;
    }

    /**
     * Requires a capacity of at least the current size, e.g. size 5 with capacity 8 copies, while
     * capacity 3 goes to the illegal-argument helper; the copy holds the same element references
     * in a new ArrayList, so later adds or removals on either list do not show in the other.
     */
    @Override
    public final ProtobufList mutableCopyWithCapacity(int i) {
        ArrayList arrayList = this.list;
        if (i >= arrayList.size()) {
            ArrayList copy = new ArrayList<>(i);
            copy.addAll(arrayList);
            return new ArrayListStringList(copy);
        }
        ThrowHelper.throwIllegalArgument();
        return null;
    }

    /**
     * Stores the bytes undecoded; the first get at that index converts them and may cache the
     * string.
     */
    @Override
    public final void add(ByteString byteString) {
        ensureIsMutable();
        this.list.add(byteString);
        this.modCount++;
    }

    /**
     * Returns the element in its stored form, without decoding or caching.
     */
    @Override
    public final Object getRaw(int i) {
        return this.list.get(i);
    }

    /**
     * Appends by delegating to the indexed addAll at the current size, so the same LazyStringList
     * handling applies.
     */
    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.list.size(), collection);
    }

    /**
     * Returns the removed element as a String, decoding a byte form on the spot; nothing is cached
     * because the slot is gone.
     */
    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        Object removed = this.list.remove(i);
        this.modCount++;
        if (removed instanceof String) {
            return (String) removed;
        }
        if (removed instanceof ByteString) {
            ByteString byteString = (ByteString) removed;
            Charset charset = Internal.UTF_8;
            if (byteString.size() == 0) {
                return "";
            }
            LiteralByteString literal = (LiteralByteString) byteString;
            return new String(literal.bytes, literal.getOffsetIntoBytes(), literal.size(), charset);
        }
        byte[] rawBytes = (byte[]) removed;
        return new String(rawBytes, Internal.UTF_8);
    }

    /**
     * Replaces the slot with the given String and returns the old value decoded the same way
     * remove does; as in add, a non-String argument fails at the cast.
     */
    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureIsMutable();
        Object previous = this.list.set(i, str);
        if (previous instanceof String) {
            return (String) previous;
        }
        if (previous instanceof ByteString) {
            ByteString byteString = (ByteString) previous;
            Charset charset = Internal.UTF_8;
            if (byteString.size() == 0) {
                return "";
            }
            LiteralByteString literal = (LiteralByteString) byteString;
            return new String(literal.bytes, literal.getOffsetIntoBytes(), literal.size(), charset);
        }
        byte[] rawBytes = (byte[]) previous;
        return new String(rawBytes, Internal.UTF_8);
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    /**
     * Adopts the given ArrayList directly instead of copying it, so the caller must stop changing
     * it afterwards; mutableCopyWithCapacity hands over its fresh copy this way.
     */
    public ArrayListStringList(ArrayList arrayList) {
        this.list = arrayList;
    }
}
