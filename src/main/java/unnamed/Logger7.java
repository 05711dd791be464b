/*
 * Interface for reporting an error message and for querying the current log level.
 */
package unnamed;

public interface Logger7 {
   void error(String message);

   int getLogLevel();
}
