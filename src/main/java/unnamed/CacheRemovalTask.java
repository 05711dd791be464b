/*
 * A Runnable that captures a ClientHolder, a key and an action byte when built, and removes that
 * key from the holder's state entries only when run.
 */
package unnamed;

public final class CacheRemovalTask implements Runnable {

    public final byte actionType;
    public final ClientHolder owner;
    public final String key;

    public CacheRemovalTask(ClientHolder owner, String signifier, byte actionType) {
        this.actionType = actionType;
        this.owner = owner;
        this.key = signifier;
    }

    @Override
    public final void run() {
        byte type = actionType;
        String value = key;
        ClientHolder privateMessage = owner;

        // Case 0 and every other action type take the same path, so any actionType removes the
        // key.
        switch (type) {
            case 0:
                ((ClientState) privateMessage.state).entries.remove(value);
                return;
            default:
                ((ClientState) privateMessage.state).entries.remove(value);
                return;
        }
    }
}
