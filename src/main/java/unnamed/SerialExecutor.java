/*
 * Runs submitted commands one after another on a background pool whose core threads may time out.
 * enqueue wraps each command together with this executor and starts it only when nothing is
 * active. runNext hands the next queued wrapper to the pool, or clears active when the queue is
 * empty. Both methods lock this object, which guards the queue and active.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.LinkedBlockingQueue;

public final class SerialExecutor {
   public static final int NONE = 0;
   public final ArrayDeque pendingTasks;
   public final BackgroundThreadPool executor;
   public Runnable active;

   public final synchronized void runNext() {
      Runnable next = (Runnable)this.pendingTasks.poll();
      this.active = next;
      if (next != null) {
         this.executor.execute(next);
      }

   }

   public final synchronized void enqueue(Runnable command) {
      this.pendingTasks.add(new MultiTaskRunnable2((byte)27, this, command, false));
      if (this.active == null) {
         this.runNext();
      }

   }

   public SerialExecutor() {
      this.pendingTasks = new ArrayDeque();
      this.executor = new BackgroundThreadPool(PoolConfig.CORE_SIZE, PoolConfig.MAX_SIZE, new LinkedBlockingQueue(256), new WorkerThreadFactory((byte)2));
      this.executor.allowCoreThreadTimeOut(true);
   }
}
