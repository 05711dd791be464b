/*
 * Base for try-with-resources use: close only delegates to release, which subclasses override and
 * which does nothing by default.
 */
package unnamed;

public abstract class ClosableResource implements AutoCloseable {

    public final SettingsRequest lock;
    public final ThreadTrace source;
    public Object data;

    public void release() {
    }

    @Override
    public final void close() {
        this.release();
    }

    public ClosableResource(ThreadTrace trace, long id) {
        this.lock = new SettingsRequest((byte) 9);
        this.source = trace;
    }
}
