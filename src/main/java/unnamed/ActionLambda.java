/*
 * Captures a GalleryElement, a PaywallViewModel2 and a changed mask so that a Composer can later
 * rerun ArticleDetailComposables.ImageGallery with them. invoke takes the composer and an Integer,
 * and returns Unit.
 */
package unnamed;

public final class ActionLambda implements Function2{

    public final byte mode;

    public final GalleryElement owner;

    public final PaywallViewModel2 content;

    public final int changed;

    public ActionLambda(GalleryElement o, PaywallViewModel2 f, int c, byte mode) {
        this.mode = mode;
        this.owner = o;
        this.content = f;
        this.changed = c;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call, so any mode value renders the same gallery.
        switch(this.mode) {
            case 0: {
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                // Bit 0 of the stored mask is forced on before PointerUtils.updateChangedFlags
                // adjusts it; e.g. a stored 4 is passed in as 5.
                int v = PointerUtils.updateChangedFlags(this.changed | 1);
                ArticleDetailComposables.ImageGallery(this.owner, this.content, composer, v);
                return unit;
            }
            default: {
                Composer composer1 = (Composer)composerArg;
                ((Integer)changedArg).getClass();
                int v1 = PointerUtils.updateChangedFlags(this.changed | 1);
                ArticleDetailComposables.ImageGallery(this.owner, this.content, composer1, v1);
                return unit;
            }
        }
    }
}
