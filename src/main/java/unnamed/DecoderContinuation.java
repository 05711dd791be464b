/*
 * Resumption state for ResponseDecoder.decode: on resume it stores the incoming result, sets the
 * sign bit of label and calls decode again, passing itself as the continuation.
 */
package unnamed;

import java.nio.charset.CharsetDecoder;

public final class DecoderContinuation extends Continuation2 {
    public CharsetDecoder decoder;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ResponseDecoder.decode(null, null, this);
    }

    public DecoderContinuation(Continuation continuation) {
        super(continuation);
    }
}
