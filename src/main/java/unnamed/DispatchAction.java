/*
 * Wraps a consumer call as a no-argument function: invoke builds one value from the source, passes
 * it to the consumer and always returns Unit.
 */
package unnamed;

public final class DispatchAction implements Function0 {
    public final byte kind;
    public final Function1 consumer;
    public final a28 source;
    public DispatchAction(Function1 consumer, a28 source, byte kind) {
        this.kind = kind;
        
        this.consumer = consumer;
        this.source = source;
    }
    
    @Override
    public final Object invoke() {
        Unit result;
        byte kind;
        kind = this.kind;
        a28 source = this.source;
        Function1 consumer = this.consumer;
        result = Unit.INSTANCE;
        // Kind 0 sends source.a wrapped in sza; any other kind byte sends source.f wrapped in pza.
        switch (kind) {
            case 0:
                consumer.invoke(new sza(source.a));
                break;
            default:
                consumer.invoke(new pza(source.f));
        }
        
        return result;
    }
}
