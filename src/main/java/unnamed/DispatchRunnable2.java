/*
 * Runnable that carries a target, a data object and a byte argument. When it runs, it dispatches
 * them to one of three handlers, chosen by a type code fixed at construction.
 */
package unnamed;

import android.util.Pair;

public final class DispatchRunnable2 implements Runnable {
   public final byte type;
   
   public final Object target;
   public final Object data;
   public final byte argument;

   /**
    * The argument is narrowed to a byte, so values outside -128..127 wrap; for example, 200 is
    * stored as -56.
    */
   public DispatchRunnable2(Object target, Object data, int argument, byte type) {
      this.type = type;
      this.target = target;
      this.data = data;
      this.argument = (byte)argument;
   }

   /**
    * Shorthand constructor for type 0, the EventDispatcher path.
    */
   public DispatchRunnable2(EventDispatcher target, int argument, Object data) {
      this.type = 0;
      this.target = target;
      this.argument = (byte)argument;
      this.data = data;
   }

   public final void run() {
      byte type = this.type;
      byte argument = this.argument;
      Object data = this.data;
      Object target = this.target;
      // Type 0 passes argument and data to the dispatcher's listener. Type 1 treats target as an
      // EventOrigin and data as an EventReceiver. Any other type treats target as a
      // WebSocketClient and data as a Pair of message id and IncomingMessage. A type paired with
      // the wrong objects fails with ClassCastException.
      switch (type) {
         case 0:
            EventDispatcher owner = (EventDispatcher) target;
            EventListener listener = (EventListener) owner.listener;
            listener.onEvent(argument, data);
            break;
         case 1:
            EventOrigin origin = (EventOrigin) target;
            EventReceiver receiver = (EventReceiver) data;
            receiver.onEvent(origin.source, origin.detail, argument);
            break;
         default:
            WebSocketClient client = (WebSocketClient) target;
            Pair pair = (Pair) data;
            MessageHandler handler = (MessageHandler) ((ClientSession) client.session).handler;
            Integer id = (Integer) pair.first;
            IncomingMessage message = (IncomingMessage) pair.second;
            handler.onMessage(id, message, argument);
      }
   }
}
