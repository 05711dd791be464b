/*
 * A message for a target that is sent once through the player's internal handler, queued as
 * message 14. If the player can no longer take it, it is logged and marked delivered-false
 * instead, which wakes any threads waiting on it.
 */
package unnamed;

import android.os.Looper;

public final class PlayerMessage {
    public final PlayerInternal playerInternal;
    public final MessageTarget target;
    public final Looper looper;
    public byte messageType;
    public Object payload;
    public boolean sent;

    public PlayerMessage(PlayerInternal playerInternal, MessageTarget target, Looper looper) {
        this.playerInternal = playerInternal;
        this.target = target;
        this.looper = looper;
    }

    public final void send() {
        // sent is checked before it is set, so a second call to send fails the check.
        Preconditions.checkCondition(!this.sent);
        this.sent = true;
        PlayerInternal internal = this.playerInternal;
        // Needs both an unreleased player and a live playback thread; otherwise the message is
        // dropped with a warning instead of queued.
        if (!internal.released && internal.playbackLooper.getThread().isAlive()) {
            internal.handler.obtainMessage(14, this).sendToTarget();
        } else {
            SharedComposeUtils.logWarning("ExoPlayerImplInternal", "Ignoring messages sent after release.");
            this.markDelivered(false);
        }
    }

    public final synchronized void markDelivered(boolean isDelivered) {
        // Wakes every thread waiting on this message's monitor.
        this.notifyAll();
    }
}
