/*
 * Abstract base implementing Event3, adding no members of its own.
 */
package unnamed;

public abstract class AbstractKeyedSource implements Event3 {}
