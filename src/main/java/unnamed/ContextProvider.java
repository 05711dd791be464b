/*
 * Receives a Context and exposes an application-level Context.
 */
package unnamed;

import android.content.Context;

public interface ContextProvider {
   void attachContext(Context context);

   Context getApplicationContext();
}
