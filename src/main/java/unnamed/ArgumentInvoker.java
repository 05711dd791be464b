/*
 * Contract for a call taking four objects, a flag, a composer and an Integer.
 */
package unnamed;

public interface ArgumentInvoker extends SlotHolder {
   java.lang.Object invoke(Object first, Boolean flag, Object second, Object third, Object fourth, ComposerImpl composer, Integer changed);
}
