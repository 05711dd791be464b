package unnamed;

import android.util.Log;

import java.io.Writer;

/**
 * Simple writer that writes to a buffer, and logs every time it sees a newline "\n" character
 * or if it is flushed or closed.
 */
public final class FragmentLogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    /**
     * Only logs what is left in the buffer; writing may continue afterwards.
     */
    @Override
    public final void close() {
        flushBuffer();
    }

    public final void flushBuffer() {
        if (buffer.length() > 0) {
            Log.d("FragmentManager", buffer.toString());
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public final void flush() {
        flushBuffer();
    }

    /**
     * Newlines are never stored. Each line is logged separately, and empty lines produce no log
     * entry because flushBuffer skips an empty buffer.
     */
    @Override
    public final void write(char[] chunk, int offset, int count) {
        for (int i = 0; i < count; i++) {
            char c = chunk[i+offset];
            if (c != '\n') {
                buffer.append(c);
            }
            else {
                flushBuffer();
            }
        }
    }
}
