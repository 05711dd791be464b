/*
 * Log entry holding one content string, with equality and hashing based on that string.
 */
package unnamed;

public final class Log3 extends LogEntry {

    public final String content;

    public Log3(String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof LogEntry) {
            // Any LogEntry is cast to Log3 here, so comparing with a different LogEntry subtype
            // throws ClassCastException instead of returning false.
            return this.content.equals(((Log3) ((LogEntry) obj)).content);
        }
        return false;
    }

    public final int hashCode() {
        return this.content.hashCode() ^ 1000003;
    }

    public final String toString() {
        return Formatter.m(new StringBuilder("Log{content="), this.content, "}");
    }
}
