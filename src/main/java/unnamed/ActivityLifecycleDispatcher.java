/*
 * Fans out three Android callbacks (activity pause, activity resume and memory trimming) to every
 * ActivityStateListener in the shared list, in list order. The other lifecycle and component
 * callbacks only dereference their arguments, so a null argument throws, and otherwise do nothing.
 * The list is iterated live on each event, so every entry must be an ActivityStateListener or the
 * cast fails at dispatch time.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.Iterator;
import java.util.List;

public final class ActivityLifecycleDispatcher implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
   /**
    * Held by reference, not copied, so changes the owner makes to the list show up at the next
    * dispatched event.
    */
   public final List callbacks;

   public ActivityLifecycleDispatcher(List callbacks) {
      this.callbacks = callbacks;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle savedState) {
      activity.getClass();
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      activity.getClass();
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      activity.getClass();
      // Listeners see the pause in list order, and one that throws stops delivery to the listeners
      // after it.
      Iterator iterator = this.callbacks.iterator();

      while(iterator.hasNext()) {
         ((ActivityStateListener)iterator.next()).onActivityPaused(activity);
      }

   }

   @Override
   public final void onActivityResumed(Activity activity) {
      activity.getClass();
      Iterator iterator = this.callbacks.iterator();

      while(iterator.hasNext()) {
         ((ActivityStateListener)iterator.next()).onActivityResumed(activity);
      }

   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
      activity.getClass();
      outState.getClass();
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      activity.getClass();
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      activity.getClass();
   }

   @Override
   public final void onConfigurationChanged(Configuration configuration) {
      configuration.getClass();
   }

   @Override
   public final void onLowMemory() {
   }

   @Override
   public final void onTrimMemory(int level) {
      Iterator iterator = this.callbacks.iterator();

      while(iterator.hasNext()) {
         ((ActivityStateListener)iterator.next()).onTrimMemory(level);
      }

   }
}
