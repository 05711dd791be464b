/*
 * Decoder contract: canHandle tests a model, and decode produces a sized result.
 */
package unnamed;

public interface ResourceDecoder2 {
   boolean canHandle(Object model);

   ResourceResult decode(Object model, int width, int height, ResourceOptions options);
}
