/*
 * Callback that takes one String value and returns nothing.
 */
package unnamed;

public interface StringConsumer {
    void accept(String value);
}
