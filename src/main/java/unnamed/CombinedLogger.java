/*
 * Joins the Loggable and Trackable contracts into one interface that adds no members of its own.
 */
package unnamed;

public interface CombinedLogger extends Loggable, Trackable {
}
