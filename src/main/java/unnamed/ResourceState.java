/*
 * Writer state on an output target, holding two queues (one sized by QueueDefaults.DEFAULT_SIZE
 * and one created with 4) plus counters and flags for its users.
 */
package unnamed;

public final class ResourceState extends AbstractCodedWriter {
   public boolean active;
   public int count;
   public boolean enabled;
   public final BoundedQueue firstQueue;
   public int limit;
   public final BoundedQueue secondQueue;

   public ResourceState(OutputTarget output) {
      super(output, (byte)12);
      BoundedQueue queue = new BoundedQueue(QueueDefaults.DEFAULT_SIZE);
      this.firstQueue = queue;
      queue = new BoundedQueue(4);
      this.secondQueue = queue;
   }
}
