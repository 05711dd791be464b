/*
 * Counts ad requests for one ad unit and tracks session timing against a shared TimingStore.
 * recordRequest runs under timingLock: on its first call it decides whether to resume the stored
 * session count or start fresh, then counts the request and updates lastIntervalMillis.
 * decrementCounts undoes one count under the same lock. In this class store.lock is always taken
 * inside timingLock.
 */
package unnamed;

import java.util.HashMap;

public final class RequestCounter {
   public final String adUnitId;
   public final TimingStore storage;
   public long lastRequestTime = -1L;
   public long firstRequestTime = -1L;
   /**
    * -1 means nothing is counted yet; the first counted request brings it to 0.
    */
   public int requestCount = -1;
   /**
    * Reaching 0 after an increment marks the first request of a new session.
    */
   public int sessionRequestCount = -1;
   /**
    * Milliseconds from session start to the most recent counted request.
    */
   public long lastIntervalMillis = 0L;
   public final Object timingLock = new Object();
   public final Object countLock = new Object();
   public int dailyCount = 0;
   public int hourlyCount = 0;
   public int weeklyCount = 0;
   public int monthlyCount = 0;

   public final HashMap pendingByKey = new HashMap();

   public final HashMap sentByKey = new HashMap();

   public RequestCounter(String adUnitId, TimingStore storage) {
      this.adUnitId = adUnitId;
      this.storage = storage;
   }

   /**
    * The caller's timestamp feeds firstRequestTime and lastRequestTime, while session arithmetic
    * uses the current wall clock.
    */
   public final void recordRequest(RequestConfiguration request, long timestamp) {
      synchronized(this.timingLock) {
         TimingStore store = this.storage;
         store.refresh();
         long lastActivity;
         synchronized(store.lock) {
            lastActivity = store.lastActivityMillis;
         }

         AppLogger.clock.getClass();
         long now = System.currentTimeMillis();
         // Runs only on this instance's first request. Idle longer than the session timeout sets
         // -1, so the increment below starts a new session; otherwise the persisted count resumes.
         // Example: a stored 4 within the timeout becomes 5 on the next counted request.
         if (this.firstRequestTime == -1L) {
            if (now - lastActivity > (Long)AppSettings2.instance.flags.get(ConfigKeys.SESSION_TIMEOUT)) {
               this.sessionRequestCount = -1;
            } else {
               store.refresh();
               int storedCount;
               synchronized(store.lock) {
                  storedCount = store.storedRequestCount;
               }

               this.sessionRequestCount = storedCount;
            }

            this.firstRequestTime = timestamp;
            this.lastRequestTime = timestamp;
         } else {
            this.lastRequestTime = timestamp;
         }

         // Counted when the flag forces it or when extras has a gw value other than 1; a missing
         // gw defaults to 2 and is counted.
         if ((Boolean)AppSettings2.instance.flags.get(ConfigKeys.COUNT_ALL_REQUESTS) || request.extras.getInt("gw", 2) != 1) {
            ++this.requestCount;
            // A new session resets the interval and makes the store record now as its start.
            if (++this.sessionRequestCount == 0) {
               this.lastIntervalMillis = 0L;
               store.startSession(now);
            } else {
               store.refresh();
               long sessionStart;
               synchronized(store.lock) {
                  sessionStart = store.sessionStartMillis;
               }

               this.lastIntervalMillis = now - sessionStart;
            }
         }
      }
   }

   public final void decrementCounts() {
      // Does nothing unless the decrement flag is on; when on, both counters drop together.
      if ((Boolean)CounterFlags.decrementEnabled.get()) {
         synchronized(this.timingLock) {
            this.requestCount--;
            this.sessionRequestCount--;
         }
      }
   }
}
