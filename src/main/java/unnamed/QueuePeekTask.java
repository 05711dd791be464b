/*
 * Runnable that drives a QueueProcessor in one of two modes chosen by tag. Tag 0 peeks the first
 * row of the data queue and either hands it to the processor or clears the busy flag. Any other
 * tag clears busy and asks the processor for its next item.
 */
package unnamed;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.Date;

public final class QueuePeekTask implements Runnable {
   public final byte tag;
   public final QueueProcessor queue;

   @Override
   public final void run() {
      byte tag = this.tag;
      QueueProcessor queue = this.queue;
      switch (tag) {
         case 0: {
            DataQueue dataQueue = queue.dataQueue;
            // Throws NullPointerException at once when the queue has no DataQueue.
            dataQueue.getClass();
            ArrayList<ContentValues> rows = new ArrayList<>();
            Object lock = dataQueue.lock;
            ReadBuffer2 entity;
            ArrayList<ReadBuffer2> entities;
            // rows are read under the queue's lock; a closed queue yields no entities
            peek: {
               // The closed check and the query run under the same lock, so a closed queue is
               // never read. The rows are converted after the lock is released.
               synchronized (lock) {
                  boolean closed = dataQueue.closed;
                  entity = null;
                  if (closed) {
                     Log2.warning("Services", dataQueue.logSource, "peek n - Returning null, DataQueue is closed.");
                     entities = null;
                     break peek;
                  }

                  DatabaseHelper.runQuery(dataQueue.database, 1, new TaskWrapper(dataQueue, rows, (byte)20));
               }

               entities = new ArrayList<>(rows.size());
               for (ContentValues values : rows) {
                  // A row without a timestamp makes getAsLong return null, and longValue then
                  // throws.
                  entities.add(new ReadBuffer2(values.getAsString("uniqueIdentifier"), new Date(values.getAsLong("timestamp").longValue()), values.getAsString("data")));
               }

               Log2.trace("Services", dataQueue.logSource, String.format("peek n - Successfully returned %d DataEntities", Integer.valueOf(entities.size())));
            }

            // Three outcomes reach this point: null when the queue is closed, an empty list, or a
            // list whose first entity is taken.
            if (entities == null) {
               Log2.debug("Services", dataQueue.logSource, "peek - Unable to fetch DataEntity, returning null");
            } else {
               boolean empty = entities.isEmpty();
               String logSource = dataQueue.logSource;
               if (empty) {
                  Log2.debug("Services", logSource, "peek - 0 DataEntities fetch, returning null");
               } else {
                  Log2.trace("Services", logSource, StringConcat.concat("peek - Successfully returned DataEntity (", entities.get(0).toString(), ")"));
                  entity = entities.get(0);
               }
            }

            // busy is cleared only when there is nothing to process. Otherwise it stays set while
            // the entity goes to the processor with a completion task.
            if (entity == null) {
               queue.busy.set(false);
            } else {
               queue.processor.process(entity, new TaskWrapper(queue, entity, (byte)17));
            }

            return;
         }
         default:
            // busy is cleared before processNext, so the next peek is not seen as already running.
            queue.busy.set(false);
            queue.processNext();
            return;
      }
   }

   public QueuePeekTask(QueueProcessor queue, byte tag) {
      this.tag = tag;
      this.queue = queue;
   }
}
