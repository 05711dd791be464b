package unnamed;

public final class DataSourceException extends BaseMediaException {

  /**
   * @param cause The cause of the exception.
   */
  public DataSourceException(int reason, Exception cause) {
    // The reason code goes to the base exception unchanged.
    super(reason, cause);
  }
}
