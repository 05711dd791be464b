package unnamed;

/**
 * Abstract subtype of AbstractEntry that adds no members of its own.
 */
public abstract class BaseStateHolder extends AbstractEntry {
}
