/*
 * ListenerTask tied to a BitmapTile owner; it keeps the config it passes to the superclass and has
 * a mutable task slot.
 */
package unnamed;

public final class BoundTask extends ListenerTask {
    public SharedStateHolder task;
    public final BitmapTile owner;
    public final PlayerListener2 config;

    public BoundTask(BitmapTile owner, PlayerListener2 config) {
        super(config);
        this.owner = owner;
        this.config = config;
    }

}
