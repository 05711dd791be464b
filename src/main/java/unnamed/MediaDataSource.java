package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

/**
 * A source of data that can be opened, read and closed.
 */
public interface MediaDataSource extends ByteReader {

  /**
   * Registers a listener to be notified of events.
   *
   * @param listener The listener to notify when events occur.
   */
  void registerListener(TransferObserver listener);

  /**
   * Opens the source to read the specified data.
   *
   * @param dataSpec Defines the data to be read.
   * @throws SourceException If an error occurs opening the source.
   */
  long openSource(DataSpec dataSpec) throws SourceException;

  /**
   * Returns the URI of the data this source reads.
   */
  Uri resolveUri();

  /** Returns the headers of the source; an empty map by default. */
  default Map getHeaders() {
    // The default is the immutable empty map, so callers must not add entries to the returned map.
    return Collections.EMPTY_MAP;
  }

  /**
   * Closes the source.
   *
   * @throws CloseException If an error occurs closing the source.
   */
  void closeSource() throws CloseException;
}
