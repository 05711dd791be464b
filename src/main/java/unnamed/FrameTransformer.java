/*
 * Declares a decode to Result plus two ByteChannel-to-ByteChannel methods, each taking a
 * CoroutineContext.
 */
package unnamed;

public interface FrameTransformer {
   Result decode(FlowCollector collector, CoroutineContext context);

   ByteChannel encode(ByteChannel channel, CoroutineContext context);

   ByteChannel reverse(ByteChannel channel, CoroutineContext context);
}
