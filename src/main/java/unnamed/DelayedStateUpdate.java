/*
 * Runnable that, when run, seeks the owner's player to the stored position with the stored flag.
 */
package unnamed;

public final class DelayedStateUpdate implements Runnable {
    public final byte kind;
    public final PlayerController owner;
    public final boolean enabled;
    public final long value;

    public DelayedStateUpdate(PlayerController owner, boolean enabled, long value, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
        this.value = value;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        long value = this.value;
        boolean enabled = this.enabled;
        PlayerController owner = this.owner;
        // All three kind branches make the same seekTo call. The position and flag are the ones
        // captured at construction, however late run executes.
        switch (kind) {
            case 0:
                owner.player.seekTo(value, enabled);
                return;
            case 1:
                owner.player.seekTo(value, enabled);
                return;
            default:
                owner.player.seekTo(value, enabled);
                return;
        }
    }
}
