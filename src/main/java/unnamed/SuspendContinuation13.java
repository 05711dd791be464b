/*
 * Suspension state for ResponseBodyDecoder.decode, holding its intermediate input, type, charset,
 * body and decoded value between suspensions.
 */
package unnamed;

import java.nio.charset.Charset;

public final class SuspendContinuation13 extends BaseContinuation {
   public DecodeInput input;
   public TypeDescriptor typeInfo;
   public Charset charset;
   public ByteSource body;
   public DecodedValue decoded;
   public Object result;
   public int label;
   public final ResponseBodyDecoder decoder;

   public SuspendContinuation13(ResponseBodyDecoder decoder, BaseContinuation completion) {
      super(completion);
      this.decoder = decoder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the suspend function.
      this.label |= 0x80000000;
      // Resumption passes null for all four value arguments, leaving this continuation, its fields
      // and its label as the only carried state.
      return this.decoder.decode(null, null, null, null, this);
   }
}
