/*
 * Callback receiving a float value together with its int index.
 */
package unnamed;

public interface FloatConsumer {
   void accept(int index, float value);
}
