/*
 * A List of Long values backed by a primitive long array plus a size count, so elements are not
 * stored as boxed objects. Slots from size up to the array length are spare capacity. Each
 * mutating method first calls ensureMutable, which is inherited, and structural changes bump
 * modCount. Boxed values are unboxed on the way in and boxed on the way out. Index checks report
 * errors through Logger3 with a message from outOfBoundsMessage.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class LongList extends ListFlags implements RandomAccess, ExtendedChannel, CopyableList
{
    public static final long[] EMPTY;

    public static final LongList EMPTY_INSTANCE;
    
    public long[] elements;
    
    public int size;
    
    static {
        EMPTY = new long[0];
        // The shared empty instance passes false for the inherited flag, and copies made by
        // copyWithCapacity pass true.
        EMPTY_INSTANCE = new LongList(LongList.EMPTY, 0, false);
    }
    
    /**
     * elements is used as given, with no copy, and size must not exceed its length.
     */
    public LongList(final long[] elements, final int size, final boolean set) {
        super(set);
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final void add(final int n, final Object o) {
        // A non-Long argument throws ClassCastException, and null throws NullPointerException on
        // unboxing.
        final long longValue = (long)o;
        this.ensureMutable();
        if (n >= 0 && n <= this.size) {
            final int next = n + 1;
            final long[] elements = this.elements;
            final int length = elements.length;
            if (this.size < length) {
                System.arraycopy(elements, n, elements, next, this.size - n);
            }
            else {
                final long[] array = new long[ArraySizing.growCapacity(length, 3, 2, 1, 10)];
                System.arraycopy(this.elements, 0, array, 0, n);
                System.arraycopy(this.elements, n, array, next, this.size - n);
                this.elements = array;
            }
            this.elements[n] = longValue;
            ++this.size;
            ++super.modCount;
            return;
        }
        Logger3.throwIndexOutOfBounds(this.outOfBoundsMessage(n));
    }
    
    @Override
    public final boolean add(final Object o) {
        this.addLong((long)o);
        return true;
    }

    /**
     * Grows the array when it is full, then stores the value at index size and increments size.
     */
    public final void addLong(final long n) {
        this.ensureMutable();
        final int size = this.size;
        final long[] elements = this.elements;
        if (size == elements.length) {
            final long[] elements2 = new long[ArraySizing.growCapacity(size, 3, 2, 1, 10)];
            System.arraycopy(this.elements, 0, elements2, 0, this.size);
            this.elements = elements2;
        }
        this.elements[this.size++] = n;
    }
    
    /**
     * Another LongList is copied with one bulk arraycopy, and any other collection goes through
     * the inherited addAll. An empty LongList returns false and leaves modCount unchanged.
     */
    @Override
    public final boolean addAll(final Collection c) {
        this.ensureMutable();
        Objects.requireNonNull(c);
        if (!(c instanceof LongList)) {
            return super.addAll(c);
        }
        final LongList list = (LongList)c;
        final int size = list.size;
        if (size == 0) {
            return false;
        }
        // Headroom before int overflow. With size 10 it is Integer.MAX_VALUE - 10, and a larger
        // incoming size throws OutOfMemoryError.
        final int n = Integer.MAX_VALUE - this.size;
        if (n < size) {
            throw new OutOfMemoryError();
        }
        final int n2 = this.size + size;
        long[] elements = this.elements;
        if (n2 > elements.length) {
            // The array grows to exactly the combined size, with no spare capacity.
            elements = Arrays.copyOf(elements, n2);
            this.elements = elements;
        }
        System.arraycopy(list.elements, 0, elements, this.size, list.size);
        this.size = n2;
        ++super.modCount;
        return true;
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.indexOf(o) != -1;
    }

    public final long getLong(final int n) {
        this.checkIndex(n);
        return this.elements[n];
    }
    
    /**
     * Another LongList is compared by size and then element by element; any other object is left
     * to the inherited equals.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LongList)) {
            return super.equals(o);
        }
        final LongList list = (LongList)o;
        if (this.size != list.size) {
            return false;
        }
        final long[] elements = list.elements;
        for (int i = 0; i < this.size; ++i) {
            if (this.elements[i] != elements[i]) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final Object get(final int n) {
        this.checkIndex(n);
        return this.elements[n];
    }
    
    /**
     * Each element contributes (int)(v ^ (v >>> 32)), which matches Long.hashCode, so the result
     * equals List.hashCode of the same values boxed. For example [1] hashes to 1 * 31 + 1 = 32.
     */
    @Override
    public final int hashCode() {
        int n = 1;
        for (int i = 0; i < this.size; ++i) {
            final long n2 = this.elements[i];
            final byte[] emptyBytes = InternalUtil.EMPTY_BYTES;
            n = n * 31 + (int)(n2 ^ n2 >>> 32);
        }
        return n;
    }
    
    /**
     * Arguments that are not Long, including null, give -1; otherwise the first matching index is
     * returned.
     */
    @Override
    public final int indexOf(final Object o) {
        if (o instanceof Long) {
            final long longValue = (long)o;
            for (int size = this.size, i = 0; i < size; ++i) {
                if (this.elements[i] == longValue) {
                    return i;
                }
            }
        }
        return -1;
    }
    
    /**
     * The capacity must be at least size. A capacity of 0 is only possible when the list is empty,
     * and then reuses the shared empty array; otherwise the array is copied, padded or truncated
     * to the new capacity.
     */
    @Override
    public final LongList copyWithCapacity(final int n) {
        if (n >= this.size) {
            final long[] elements = this.elements;
            final long[] elements2 = (n == 0) ? LongList.EMPTY : Arrays.copyOf(elements, n);
            return new LongList(elements2, this.size, true);
        }
        ErrorReporter2.fail();
        return null;
    }

    public final void checkIndex(final int n) {
        if (n >= 0 && n < this.size) {
            return;
        }
        Logger3.throwIndexOutOfBounds(this.outOfBoundsMessage(n));
    }
    
    /**
     * Reserves room for the labels' 13 characters ("Index:" is 6, ", Size:" is 7) plus the digits
     * of both numbers. For index 5 and size 3 that is 15.
     */
    public final String outOfBoundsMessage(final int i) {
        final int size = this.size;
        final StringBuilder sb = new StringBuilder();
        final int length = String.valueOf(i).length();
        final int length2 = String.valueOf(size).length();
        final StringBuilder sb2 = sb;
        sb2.ensureCapacity(length + 13 + length2);
        return ArraySizing.joinWithLabels(i, size, "Index:", ", Size:", sb);
    }
    
    /**
     * Shifts the tail left by one unless the last element is removed, then shrinks size and
     * returns the old value.
     */
    @Override
    public final Object remove(final int n) {
        this.ensureMutable();
        this.checkIndex(n);
        final long n2 = this.elements[n];
        if (n < this.size - 1) {
            final long[] elements = this.elements;
            System.arraycopy(elements, n + 1, elements, n, this.size - n - 1);
        }
        --this.size;
        ++super.modCount;
        return n2;
    }
    
    /**
     * Example: size 5 and removeRange(1, 3) moves elements 3 and 4 into slots 1 and 2, leaving
     * size 3. The only check is that toIndex is not below fromIndex.
     */
    @Override
    public final void removeRange(final int n, final int i) {
        this.ensureMutable();
        if (i >= n) {
            final long[] elements = this.elements;
            System.arraycopy(elements, i, elements, n, this.size - i);
            this.size -= i - n;
            ++super.modCount;
            return;
        }
        Logger3.throwIndexOutOfBounds("toIndex < fromIndex");
    }
    
    /**
     * Replaces a value in place and returns the old one; modCount stays unchanged because the size
     * is unchanged.
     */
    @Override
    public final Object set(final int n, final Object o) {
        final long longValue = (long)o;
        this.ensureMutable();
        this.checkIndex(n);
        final long[] elements = this.elements;
        final long n2 = elements[n];
        elements[n] = longValue;
        return n2;
    }
    
    @Override
    public final int size() {
        return this.size;
    }
}
