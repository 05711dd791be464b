/*
 * Stores the arguments for SharedComposeUtils.ArticleIconRow. When invoked with a composer and a
 * changed-flags integer, it either renders the row or skips it through T().
 */
package unnamed;

public final class ContentLambda3 implements iz3 {
    public final int $$changed;
    public final float $alpha;
    public final Supplier2 $content;
    public final ContentFunction $contentDescription;

    public ContentLambda3(int key, Supplier2 content, ContentFunction composition, float alpha) {
        this.$$changed = key;
        this.$content = content;
        this.$contentDescription = composition;
        this.$alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ks1 composer = (ks1) obj;
        int intValue = (Integer) obj2;
        // Q decides from these two flags whether the body runs: z is false only when the low two
        // bits equal 2, so 2 gives z=false and i=0, while 3 gives z=true and i=1.
        boolean z = (intValue & 3) != 2;
        int i = intValue & 1;
        d14 composerImpl = (d14) composer;
        if (composerImpl.Q(i, z)) {
            SharedComposeUtils.ArticleIconRow(this.$$changed, this.$content, this.$contentDescription, this.$alpha, x23.a, composerImpl, 0, 0);
        } else {
            composerImpl.T();
        }
        return zwa.a;
    }
}
