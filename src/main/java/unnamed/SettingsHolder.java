/*
 * A dv9 that keeps an AppDatabase2 and builds its own y60 per instance.
 */
package unnamed;

public final class SettingsHolder implements dv9 {
    public final AppDatabase2 store;
    public final y60 buffer;

    public SettingsHolder(AppDatabase2 store) {
        this.store = store;
        this.buffer = new y60((byte) 14);
    }
}
