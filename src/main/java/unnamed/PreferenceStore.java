/*
 * Pairs a SharedPreferences instance with a set of keys, holding both unchanged as public final
 * fields.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Set;

public final class PreferenceStore {
   public final Set keys;
   public final SharedPreferences preferences;

   public PreferenceStore(SharedPreferences preferences, Set keys) {
      this.preferences = preferences;
      this.keys = keys;
   }
}
