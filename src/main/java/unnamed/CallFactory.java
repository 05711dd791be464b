/*
 * Holds a client, a scheduled executor and interceptors, and builds call containers from a
 * deferred value and a tag.
 */
package unnamed;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

public final class CallFactory {
   /**
    * Shares the Timeout.DEFAULT instance.
    */
   public static final Timeout DEFAULT_TIMEOUT = Timeout.DEFAULT;
   public final BaseClient client;
   public final ScheduledExecutorService executor;
   public final InterceptorList interceptors;

   public CallFactory(BaseClient client, ScheduledExecutorService executor, InterceptorList interceptors) {
      this.client = client;
      this.executor = executor;
      this.interceptors = interceptors;
   }

   public final ComponentContainer2 createCall(DeferredValue value, Object tag) {
      // Passes the value three times, once inside a one-element list, with null as the third
      // argument.
      return new ComponentContainer2(this, tag, null, value, Collections.singletonList(value), value);
   }
}
