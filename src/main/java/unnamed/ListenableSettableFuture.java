/*
 * Wraps a ChecksumResult as a listenable future that is completed from outside through setValue or
 * setException; reads, listeners and cancellation are forwarded to it.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class ListenableSettableFuture implements ListeningFuture {

  public final ChecksumResult delegate = new ChecksumResult();

  /**
   * Returns false when the delegate refuses the value; the extra value is then logged as an
   * IllegalStateException instead of thrown.
   */
  public final boolean setValue(Object pv) {
    boolean setHere = this.delegate.set(pv);
    if (!setHere) {
      AppLogger2.instance.logger.error("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
    }
    return setHere;
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    this.delegate.addListener(listener, executor);
  }

  public final void setException(Throwable throwable) {
    boolean setHere = this.delegate.setException(throwable);
    if (!setHere) {
      AppLogger2.instance.logger.error("SettableFuture", new IllegalStateException("Provided SettableFuture with multiple values."));
    }
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return this.delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public final Object get() throws InterruptedException, ExecutionException {
    return this.delegate.get();
  }

  @Override
  public final boolean isCancelled() {
    // Reads the delegate's stored value directly: a cancelled future is one whose value is a
    // CancellationMarker.
    return this.delegate.value instanceof CancellationMarker;
  }

  @Override
  public final boolean isDone() {
    return this.delegate.isDone();
  }

  @Override
  public final Object get(long timeout, TimeUnit unit) {
    return this.delegate.get(timeout, unit);
  }
}
