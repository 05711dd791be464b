/*
 * Reports success, or failure with a message.
 */
package unnamed;

public interface ResultCallback3 {
   void onSuccess();

   void onError(String message);
}
