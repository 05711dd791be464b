/*
 * Iterates boxes that are parsed lazily from a shared byte buffer between position and limit, with
 * current acting as a one-slot lookahead. hasNext fills that slot by calling next, and next
 * returns a filled slot before it parses anything new. The EOF sentinel in current marks
 * exhaustion, and EOFException or IOException during a parse ends iteration in the same way.
 */
package unnamed;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BoxIterator implements Iterator<Box>, Closeable {
    /**
     * Shared sentinel that is compared by identity; next never returns it to callers.
     */
    public static final NamedBox EOF = new NamedBox("eof ", (byte) 1);
    public BoxParser source;
    public ByteBufferDataSource buffer;
    public Box current = null;
    /**
     * Offset of the next unparsed box; after each successful parse it is set to the buffer's
     * position and then compared against limit.
     */
    public long position = 0;
    public long limit = 0;
    public final ArrayList items = new ArrayList();

    static {
        LogFactory.getLogger(BoxIterator.class);
    }

    @Override
    public final Box next() {
        // A null slot and EOF both lead to a fresh parse attempt, so calling next after EOF tries
        // again while position is still below limit.
        Box box = this.current;
        if (box == null || box == EOF) {
            // Reaching the limit marks the end with EOF and throws NoSuchElementException.
            if (this.buffer == null || this.position >= this.limit) {
                this.current = EOF;
                com.adjust.sdk.sig.r3.a();
                throw new NoSuchElementException();
            }
            try {
                // Locking on the buffer keeps the seek, the parse and the position read-back as
                // one step against other code that locks the same buffer.
                synchronized (this.buffer) {
                    ((Buffer) (ByteBuffer) this.buffer.byteBuffer).position((int) this.position);
                    Box parsed = this.source.parseBox(this.buffer, this);
                    this.position = this.buffer.position();
                    return parsed;
                }
            } catch (EOFException unused) {
                com.adjust.sdk.sig.r3.a();
                this.current = EOF;
                throw new NoSuchElementException();
            } catch (IOException unused2) {
                com.adjust.sdk.sig.r3.a();
                this.current = EOF;
                throw new NoSuchElementException();
            }
        }
        this.current = null;
        return box;
    }

    @Override
    public void close() {
    }

    @Override
    public final boolean hasNext() {
        Box box = this.current;
        if (box == EOF) {
            return false;
        }
        if (box == null) {
            try {
                // Prefetching stores the parsed box in current, so the next call to next returns
                // it instead of parsing again.
                this.current = next();
                return true;
            } catch (NoSuchElementException unused) {
                this.current = EOF;
                return false;
            }
        }
        return true;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        // A subclass Foo whose items hold two boxes prints as Foo[a;b], where a and b are the
        // boxes' own toString values.
        StringBuilder sb = new StringBuilder(getClass().getSimpleName());
        sb.append("[");
        for (int i = 0; i < this.items.size(); i++) {
            if (i > 0) {
                sb.append(";");
            }
            sb.append(((Box) this.items.get(i)).toString());
        }
        sb.append("]");
        return sb.toString();
    }
}
