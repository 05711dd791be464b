/*
 * Strict-mode helpers for fragments. reportFragmentReuse builds a ReuseViolation message, logs it
 * through logViolation, then calls findPolicy. findPolicy walks from a fragment up its parent
 * chain and returns DEFAULT_POLICY in every case.
 */
package unnamed;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentStrictMode {

   public static final StrictModePolicy DEFAULT_POLICY = StrictModePolicy.DEFAULT;


   public static StrictModePolicy findPolicy(Fragment fragment) {

      while(fragment != null) {

         if(fragment.isAdded()) {
            FragmentManager manager = fragment.getParentFragmentManager();
            manager.getClass();
         }

         fragment = fragment.getParentFragment();
      }

      return DEFAULT_POLICY;
   }

   public static void logViolation(FragmentStatePagerBase violation) {
      // Level 3 is the debug level; the violation is passed as the Throwable, so its stack trace
      // is logged too.
      if(FragmentManager.isLoggingEnabled(3)) {
         StringBuilder builder = new StringBuilder();
         builder.append("StrictMode violation in ");
         builder.append(violation.fragment.getClass().getName());
         Log.d("FragmentManager", builder.toString(), violation);
      }

   }

   public static final void reportFragmentReuse(Fragment fragment, String previousId) {

      // A null previous ID throws NullPointerException, since throw null raises one.
      if(previousId == null) {
         throw null;
      } else {
         StringBuilder builder = new StringBuilder();
         builder.append("Attempting to reuse fragment ");
         builder.append(fragment);
         builder.append(" with previous ID ");
         builder.append(previousId);
         String message = builder.toString();
         ReuseViolation violation = new ReuseViolation(fragment, message);
         logViolation(violation);
         findPolicy(fragment);
      }
   }
}
