/*
 * Watches the main thread for hangs from a background thread and keeps hang traces across runs.
 * The constructor first sends any traces saved under the "anrReport" preference and clears them,
 * then registers with the config manager; onSuccess starts the thread unless "disableAnrHandler"
 * is set. Each loop posts a ping to the front of the main queue and sleeps five seconds. A ping
 * still queued after that counts as a hang: one thread's trace is saved under the current time and
 * the loop stops.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cyratra.android.Taboola;
import com.cyratra.android.global_components.network.handlers.TBLKustoHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class AnrWatchdog extends Thread implements ResultCallback3 {
   public static final int MESSAGE_ID;
   /**
    * Set when a hang is detected or the handler is missing; the run loop exits on its next check,
    * so each run saves at most one trace.
    */
   public boolean stopped = false;
   public final ConfigManager anrManager;
   public final Context context;
   public final Handler mainHandler;
   public final IndexedRunnable pingRunnable;

   static {
      // Runnables posted through a Handler carry a message code of 0, so hasMessages(MESSAGE_ID)
      // in run finds the queued ping.
      MESSAGE_ID = 0;
   }

   public AnrWatchdog(Context context, ConfigManager anrManager) {
      this.anrManager = anrManager;
      this.context = context;
      this.mainHandler = new Handler(Looper.getMainLooper());
      this.pingRunnable = new IndexedRunnable((byte) 1);
      anrManager.addListener(this);
      // Send reports stored by an earlier run, then clear them
      String stored = PrefsStore.getString(context, "anrReport", null);
      HashMap reports = (HashMap) new JsonDecoder().fromJson(stored, HashMap.class);
      if (reports == null) {
         reports = new HashMap<>();
      }

      Iterator iterator = reports.entrySet().iterator();

      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         String key = (String) entry.getKey();
         String value = (String) entry.getValue();
         ReportEvent event = new ReportEvent(value, key, (byte) 0);
         TBLKustoHandler kustoHandler = Taboola.getTBLImpl().getNetworkManager().getKustoHandler();
         if (kustoHandler != null) {
            kustoHandler.sendEventToKusto(event, new AnrReportCallback());
         } else {
            Logger4.logError("pv9", "TBLANRHandler | TBLKustoHandler is null when trying to send a report");
         }
         // The entry is removed whether or not it was sent, so the map written back below is
         // always empty.
         iterator.remove();
      }

      PrefsStore.putString(context, "anrReport", new JsonEncoder(false).toJson(reports));
   }

   @Override
   public final void onSuccess() {
      ConfigManager anrManager = this.anrManager;
      anrManager.removeListener(this);
      if (!anrManager.getConfigBoolean(null, "disableAnrHandler", false)) {
         this.start();
      }
   }

   @Override
   public final void onError(String message) {
      this.anrManager.removeListener(this);
      Logger4.logError("pv9", message);
   }

   @Override
   public final void run() {
      while (!this.isInterrupted() && !this.stopped) {
         Handler handler = this.mainHandler;
         if (handler == null) {
            Logger4.logError("pv9", "Unable to proceed, mHandler is null");
            this.stopped = true;
            return;
         }

         // Front-of-queue placement lets the ping skip work already queued, so only a blocked main
         // thread keeps it waiting the full five seconds.
         handler.postAtFrontOfQueue(this.pingRunnable);

         try {
            Thread.sleep(5000L);
         } catch (InterruptedException e) {
            Logger4.logThrowable(e, "pv9",
                  "Unable to call thread sleep to check possible ANR, received message " + e.getLocalizedMessage());
         }

         // The ping is still queued, so the main thread did not run it in time
         if (handler.hasMessages(MESSAGE_ID)) {
            StringBuilder builder = new StringBuilder();
            Logger4.logError("pv9", "ANR Occurred");

            // Each thread's frames go into the shared builder as class, method and line number
            // with no separators. The first trace that passes Objects2.isReportable and does not
            // belong to this watchdog thread is saved, and the loop breaks.
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
               for (StackTraceElement element : thread.getStackTrace()) {
                  builder.append(element.getClassName());
                  builder.append(element.getMethodName());
                  builder.append(element.getLineNumber());
               }

               if (!Objects2.isReportable(builder.toString()) || thread.getId() == Thread.currentThread().getId()) {
                  // Skipped traces must clear the builder, or the next thread's frames would be
                  // appended to them.
                  builder.setLength(0);
                  continue;
               }

               String timestamp = String.valueOf(System.currentTimeMillis());
               String trace = builder.toString();
               Context context = this.context;
               if (context != null) {
                  String stored = PrefsStore.getString(context, "anrReport", null);
                  HashMap reports = (HashMap) new JsonDecoder().fromJson(stored, HashMap.class);
                  if (reports == null) {
                     reports = new HashMap<>();
                  }

                  // Keys are millisecond timestamps, so a second save in the same millisecond
                  // keeps the earlier trace.
                  if (!reports.containsKey(timestamp)) {
                     reports.put(String.valueOf(timestamp), trace);
                     PrefsStore.putString(context, "anrReport", new JsonEncoder(false).toJson(reports));
                  }
               } else {
                  Logger4.logError("pv9", "TBLANRHandler | Failed saving report since context is null");
               }
               break;
            }

            // Set even when no thread's trace qualified, so the watchdog ends after its first
            // detected hang.
            this.stopped = true;
         }
      }
   }
}
