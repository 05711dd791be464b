/*
 * Single-method task that maps a TaskInput to an untyped result.
 */
package unnamed;

public interface Task3 {
    Object run(TaskInput input);
}
