/*
 * Async task that turns a JSON object into a string in the background, then pushes it through the
 * script bridge's setNativeViewHierarchy call to each tracked session whose id is in its set.
 * doInBackground produces the payload, and onPostExecute hands it to scheduleNext, which publishes
 * to matching sessions and then defers to the superclass. Kind 0 always serialises and sets
 * publisher state 3, skipping publishers already in that state. Other kinds return no payload when
 * the JSON equals the holder's last value, and otherwise set state 2.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class JsonSaveTask extends QueuedAsyncTask {
   public final byte kind;
   public final HashSet viewIds;
   public final JSONObject json;
   public final long timestamp;

   public JsonSaveTask(TaggedHolder holder, HashSet viewIds, JSONObject json, long timestamp, byte kind) {
      super(holder);
      this.kind = kind;
      // The id set is copied, so later changes to the caller's set do not change which sessions
      // this task updates.
      this.viewIds = new HashSet(viewIds);
      this.json = json;
      this.timestamp = timestamp;
   }

   @Override
   public final void scheduleNext(String payload) {
      byte kind = this.kind;
      long timestamp = this.timestamp;
      HashSet ids = this.viewIds;
      SessionRegistry registry;
      Iterator iterator;
      Object next;
      TrackedSession session;
      switch (kind) {
         case 0:
            registry = SessionRegistry.instance;
            if (registry != null) {
               // Walks an unmodifiable view of the registry's sessions; a null registry instance
               // skips publishing entirely.
               iterator = Collections.unmodifiableCollection(registry.sessions).iterator();

               while(iterator.hasNext()) {
                  next = iterator.next();
                  session = (TrackedSession)next;
                  if (ids.contains(session.id)) {
                     SessionPublisher publisher = session.publisher;
                     // Only publishers whose lastUpdateTime is not later than this task's
                     // timestamp receive the payload; for example, timestamp 100 against
                     // lastUpdateTime 120 is skipped.
                     if (timestamp >= publisher.lastUpdateTime && publisher.state != 3) {
                        publisher.state = 3;
                        ScriptBridge.instance.callFunction(publisher.getView(), "setNativeViewHierarchy", payload, (String)publisher.tag);
                     }
                  }
               }
            }
            break;
         default:
            // A null or empty payload publishes nothing; doInBackground returns null here when the
            // JSON is unchanged.
            if (!TextUtils.isEmpty(payload)) {
               registry = SessionRegistry.instance;
               if (registry != null) {
                  iterator = Collections.unmodifiableCollection(registry.sessions).iterator();

                  while(iterator.hasNext()) {
                     next = iterator.next();
                     session = (TrackedSession)next;
                     if (ids.contains(session.id)) {
                        SessionPublisher publisher = session.publisher;
                        if (timestamp >= publisher.lastUpdateTime) {
                           publisher.state = 2;
                           ScriptBridge.instance.callFunction(publisher.getView(), "setNativeViewHierarchy", payload, (String)publisher.tag);
                        }
                     }
                  }
               }
            }
      }

      // The superclass call runs for every kind, after any publishing.
      super.scheduleNext(payload);
   }

   public final Object doInBackground(Object[] params) {
      String payload;
      byte kind;
      kind = this.kind;
      JSONObject json = this.json;
      switch (kind) {
         case 0:
            payload = json.toString();
            break;
         default:
            TaggedHolder holder = this.holder;
            // holder.value keeps the last JSON that was serialised. Only when JsonComparer reports
            // a difference is it replaced and turned into a string; otherwise the payload is null.
            if (!JsonComparer.areEqual(json, (JSONObject)holder.value)) {
               holder.value = json;
               payload = json.toString();
               break;
            } else {
               payload = null;
            }
      }

      return payload;
   }

   public final void onPostExecute(Object result) {
      switch (this.kind) {
         case 0:
            scheduleNext((String) result);
            break;
         default:
            scheduleNext((String) result);
      }

   }
}
