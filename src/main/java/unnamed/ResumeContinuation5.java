/*
 * Continuation for TransportProvider.awaitTransport: on resume it stores the result, sets
 * labelBits' top bit and calls awaitTransport again with null and itself.
 */
package unnamed;

public final class ResumeContinuation5 extends c12 {

  public final TransportProvider source;

  public Object result;
  public int labelBits;

  public ResumeContinuation5(TransportProvider provider, c12 completion) {
    super(completion);
    this.source = provider;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    this.labelBits |= 0x80000000;
    return this.source.awaitTransport(null, this);
  }
}
