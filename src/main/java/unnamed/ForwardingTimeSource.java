/*
 * Passes each TimeSource call unchanged to a wrapped delegate; subclasses may override select and
 * getTimeMillis, but isReady and isClosed are final.
 */
package unnamed;

public abstract class ForwardingTimeSource implements TimeSource {

  public final TimeSource delegate;

  public ForwardingTimeSource(TimeSource delegate) {
    this.delegate = delegate;
  }

  @Override
  public TimePoints select(long position) {
    return this.delegate.select(position);
  }

  @Override
  public long getTimeMillis() {
    return this.delegate.getTimeMillis();
  }

  @Override
  public final boolean isReady() {
    return this.delegate.isReady();
  }

  @Override
  public final boolean isClosed() {
    return this.delegate.isClosed();
  }
}
