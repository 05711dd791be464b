/*
 * Toggleable component with explicit start and stop operations.
 */
package unnamed;

public interface StartStoppable extends Toggleable {
    void start();

    void stop();
}
