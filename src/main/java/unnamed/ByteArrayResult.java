package unnamed;

/**
 * Base for values that expose their content as a byte array.
 */
public abstract class ByteArrayResult extends OperationResult {
    /**
     * Gets the resulting byte array.
     *
     * @return The resulting byte array.
     */
    public abstract byte[] getBytes();


}
