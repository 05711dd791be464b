/*
 * Runnable that tears down the renderer held by an EngineHolder; kind decides how much else it
 * does.
 */
package unnamed;

public final class EngineDestroyer implements Runnable {
    public final byte kind;
    public final EngineHolder engine;

    public EngineDestroyer(EngineHolder engineHolder, byte b) {
        this.kind = b;
        this.engine = engineHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 and 1 only destroy the renderer; any other kind first logs and sends
        // ENGINE_DESTROYED on /result. In every case the renderer field is set to null after
        // destroy, so a second run skips the destroy call.
        switch (this.kind) {
            case 0:
                AdRenderer adRenderer = this.engine.renderer;
                if (adRenderer != null) {
                    adRenderer.destroy();
                    this.engine.renderer = null;
                    return;
                }
                return;
            case 1:
                AdRenderer adRenderer2 = this.engine.renderer;
                if (adRenderer2 != null) {
                    adRenderer2.destroy();
                    this.engine.renderer = null;
                    return;
                }
                return;
            default:
                DebugLog.log("maybeDestroy > Destroying engine.");
                this.engine.send("/result", ResultCodes.ENGINE_DESTROYED);
                AdRenderer adRenderer3 = this.engine.renderer;
                if (adRenderer3 != null) {
                    adRenderer3.destroy();
                    this.engine.renderer = null;
                    return;
                }
                return;
        }
    }
}
