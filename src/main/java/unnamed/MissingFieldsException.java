package unnamed;

/** Thrown when a message is missing required fields. */
public final class MissingFieldsException extends RuntimeException {
  /**
   * Fixed message with no field names and no cause.
   */
  public MissingFieldsException() {
    super(
        "Message was missing required fields.  (Lite runtime could not determine which fields were"
            + " missing).");
  }
}
