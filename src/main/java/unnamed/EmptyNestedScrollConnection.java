package unnamed;

/**
 * A {@link NestedScrollConnection} that adds no behaviour of its own.
 */
public final class EmptyNestedScrollConnection implements NestedScrollConnection {}
