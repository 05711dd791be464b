package unnamed;

/**
 * Adds no members; behaves as ParcelUtils apart from its type.
 */
public final class ReadBuffer extends ParcelUtils {
}
