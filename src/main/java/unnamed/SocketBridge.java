/*
 * Receives JavaScript callbacks from a WebView-hosted web socket and applies them to the session's
 * state. Opening sets session state 2 and starts the inbound dispatcher and outbound worker.
 * Incoming text is parsed and queued inbound. Close and error set state 4. Close codes choose
 * between ending the session, where termination listeners are notified and cleared, and an
 * abnormal path that marks the state closing, updates the status display and posts a
 * ReconnectTask. Callbacks other than log stop early when session.state is null.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;
import java.nio.charset.UnsupportedCharsetException;
import java.util.HashSet;

import org.json.JSONException;

public final class SocketBridge
{

  /**
   * Held weakly, so this bridge alone does not keep the socket alive; get() returns null once the
   * socket is collected.
   */
  public final WeakReference<WebSocketSession> sessionRef;
  public final WebSocketSession session;

  /**
   * The first argument supplies session.state to every callback; the second is reachable only
   * through the weak reference.
   */
  public SocketBridge(WebSocketSession session, WebSocketSession socket) {
    this.session = session;
    sessionRef = new WeakReference<>(socket);
  }

  @JavascriptInterface
  public void log(String message) {
    Log2.trace("Assurance", "AssuranceWebViewSocket", "JSLog: " + message);
  }

  @JavascriptInterface
  public void onMessageReceived(String message) {
    final SessionState state = session.state;
    if (state == null) {
      return;
    }
    final WebSocketSession socket = sessionRef.get();
    try {
      // The constructor parses the raw text; on JSON or charset failure the message is dropped
      // after a warning in the catch blocks.
      AssuranceEvent event = new AssuranceEvent(message);
      // offer returns false instead of blocking when the queue rejects the event, and the event is
      // then dropped.
      boolean enqueued = state.inboundQueue.offer(event);
      if (!enqueued) {
        Log2.warning(
            "Assurance",
            "AssuranceSession",
            "Cannnot process the inbound Assurance event from server, problem queuing event in inboundEventsQueue");
        return;
      }
    } catch (UnsupportedCharsetException e) {
      Log2.warning(
          "Assurance",
          "AssuranceSession",
          "Unable to marshal inbound event due to encoding. Error - " + e.getLocalizedMessage());
    } catch (JSONException ex) {
      Log2.warning(
          "Assurance",
          "AssuranceSession",
          "Unable to marshal inbound event due to json format. Error - " + ex.getLocalizedMessage());
    }
  }

  @JavascriptInterface
  public void onSocketClosed(String reason, short closeCode, boolean wasClean) {
    // State 4 is set before the null check, so the session is marked closed even without state.
    session.setState(4);
    final SessionState state = session.state;
    if (state == null) {
      return;
    }
    WebSocketSession socket = sessionRef.get();
    switch (closeCode) {
      // Normal close: listeners get a null error, and the set is cleared so a later close cannot
      // notify them again.
      case 1000:
        {
          state.reset();
          state.presentation.recordCloseCode(closeCode);
          state.connectionState.markClosed();
          HashSet callbacks = state.callbacks;
          for (TerminationListener listener : (HashSet<TerminationListener>) callbacks) {
            if (listener != null) {
              listener.onTerminated(null);
            }
          }
          callbacks.clear();
          break;
        }
      // These codes end the session as a normal close does, but they also store the code and pass
      // listeners the ConnectionError mapped from it.
      case 4400:
      case 4900:
      case 4901:
      case 4902:
      case 4903:
        {
          state.reset();
          state.presentation.recordCloseCode(closeCode);
          state.connectionState.setCloseCode(closeCode);
          state.connectionState.markClosed();
          ConnectionError error = SocketCloseUtils.fromCode(closeCode);
          HashSet callbacks = state.callbacks;
          for (TerminationListener listener : (HashSet<TerminationListener>) callbacks) {
            if (listener != null) {
              listener.onTerminated(error);
            }
          }
          callbacks.clear();
          break;
        }
      default:
        {
          Log2.warning(
              "Assurance",
              "AssuranceSession",
              "Abnornmal closure of websocket. Reason - " + reason + " and closeCode - " + closeCode);

          // Only the first abnormal close disables the outbound queue, notifies listeners (without
          // clearing them) and updates the status. A repeat close while closing only posts another
          // retry.
          if (!state.closing) {
            state.outboundQueue.enabled = false;
            state.connectionState.setCloseCode(closeCode);
            ConnectionError error = SocketCloseUtils.fromCode(closeCode);
            for (TerminationListener listener : (HashSet<TerminationListener>) state.callbacks) {
              if (listener != null) {
                listener.onTerminated(error);
              }
            }

            // When the presentation is already closing, the method returns without posting any
            // reconnect task.
            if (state.presentation.isClosing()) {
              return;
            }

            state.closing = true;
            StatusPresenter presenter = (StatusPresenter) state.presentation.statusPresenter;
            StatusOwner owner = (StatusOwner) presenter.owner;
            Coroutines.launch(owner.scope, null, null, new StatusOwnerTask(owner, null, (byte) 2), 3);
            presenter.setConnected(false);
            StatusLog.add(3, "Assurance disconnected, attempting to reconnect ...");
            ReconnectState reconnectState = ReconnectHolder.state;
            ReconnectStatus status = new ReconnectStatus(1);
            // Publishes reconnect status 1 on the shared ReconnectHolder state for its observers.
            reconnectState.status.setValue(status);
            Log2.warning(
                "Assurance",
                "AssuranceSession",
                "Assurance disconnected, attempting to reconnect..");
          }
          // By this point closing is true, either from before or set above, so the retry waits
          // 5000 ms.
          final long delayTime = state.closing ? 5000L : 0L;
          state.handler.postDelayed(new ReconnectTask(state, (byte) 7), delayTime);
          break;
        }
    }
  }

  @JavascriptInterface
  public void onSocketError() {
    WebSocketSession session = this.session;
    // Marks the session closed as a close does, but leaves listeners, queues and reconnecting to
    // onSocketClosed.
    session.setState(4);
    final SessionState state = session.state;
    if (state != null) {
      WebSocketSession socket = sessionRef.get();
    }
  }

  @JavascriptInterface
  public void onSocketOpened() {
    session.setState(2);
    final SessionState state = session.state;
    if (state == null) {
      return;
    }
    WebSocketSession socket = sessionRef.get();
    Log2.debug("Assurance", "AssuranceSession", "Websocket connected.");
    // Clearing closing lets the next abnormal close run the full disconnect path again.
    state.closing = false;
    // Depends on the weak socket reference still resolving.
    state.sessionInfo.update(socket.sessionInfo);
    InboundEventQueue inboundQueue = state.inboundQueue;
    int dispatcherState = ((WorkDispatcher) inboundQueue.dispatcher).state;
    // State 1 is NOT_STARTED, going by the names logged below; only that state starts the
    // dispatcher, so a reopen does not restart it.
    if (dispatcherState != 1) {
      Log2.trace(
          "Assurance",
          "InboundEventQueueWorker",
          new StringBuilder("Work dispatcher was already started and is in ")
              .append(dispatcherState != 1
                  ? dispatcherState != 2
                      ? dispatcherState != 3
                          ? dispatcherState != 4 ? "null" : "SHUTDOWN"
                          : "PAUSED"
                      : "ACTIVE"
                  : "NOT_STARTED")
              .append(" state.")
              .toString());
    } else {
      ((WorkDispatcher) inboundQueue.dispatcher).start();
    }
    // Start the outbound worker only once; always resume it
    EventQueueWorker outboundQueue = state.outboundQueue;
    boolean alreadyRunning;
    // Running is checked and set under the lock, so two concurrent opens cannot both find the
    // worker stopped; start itself runs outside the lock.
    synchronized (outboundQueue.lock) {
      alreadyRunning = outboundQueue.running;
      if (!alreadyRunning) {
        outboundQueue.running = true;
      } else {
        Log2.debug("Assurance", "EventChunker", "EventQueueWorker is already running.");
      }
    }
    outboundQueue.resume();
    if (!alreadyRunning) {
      outboundQueue.start();
    }
  }

}
