/*
 * Supplies an object from the owner's renderer, chosen by mode. Modes 0 and 1 return the
 * renderer's web view, or null when there is no renderer; any other mode returns the renderer
 * itself.
 */
package unnamed;

public final class WebViewResolver implements ComponentSupplier {
    public final ViewOwner owner;
    public final byte mode;

    public WebViewResolver(ViewOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object resolve() {
        switch (this.mode) {
            case 0:
                // The renderer field is cast to AdRenderer, so a renderer of another type throws
                // ClassCastException.
                AdRenderer r = (AdRenderer) this.owner.renderer;
                if (r == null) return null;
                else return r.getWebView();
            case 1:
                AdRenderer r2 = (AdRenderer) this.owner.renderer;
                if (r2 == null) return null;
                else return r2.getWebView();
            default:
                return (AdRenderer) this.owner.renderer;
        }
    }
}
