/*
 * Link annotation carrying a target URL and a style that may be null. Equality and hashing both
 * cover the two fields, while toString shows only the URL.
 */
package unnamed;

public final class UrlLinkAnnotation extends LinkAnnotationBase
{
    public final String url;
    public final LinkStyle style;

    public UrlLinkAnnotation(final String url, final LinkStyle style) {
        this.url = url;
        this.style = style;
    }

    @Override
    public final LinkStyle getStyle() {
        return this.style;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UrlLinkAnnotation)) {
            return false;
        }
        final UrlLinkAnnotation urlLinkAnnotation = (UrlLinkAnnotation)o;
        // Compares the URL first and then the style, both with Objects2.equals.
        if (!Objects2.equals((Object)this.url, (Object)urlLinkAnnotation.url)) {
            return false;
        }
        if (!Objects2.equals((Object)this.style, (Object)urlLinkAnnotation.style)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // url must be non-null or this line throws. A null style counts as 0, and the sum is
        // multiplied by 31 again with nothing added. Example: url hash 10 with a null style gives
        // (10 * 31 + 0) * 31 = 9610.
        final int hash = this.url.hashCode();
        final LinkStyle style = this.style;
        int tmp = 0;
        if (style != null) {
            tmp = style.hashCode();
        }
        return (hash * 31 + tmp) * 31;
    }

    @Override
    public final String toString() {
        return IntHashUtil.format("LinkAnnotation.Url(url=", url, ")");
    }

}
