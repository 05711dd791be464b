/*
 * Value holder for one image-load outcome (an optional drawable, the request and a throwable),
 * with equals and hashCode over all three.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ImageLoadResult extends ImageOutcome {
    public final Drawable drawable;
    public final Throwable throwable;
    public final Request request;

    public ImageLoadResult(Drawable drawable, Request request, Throwable throwable) {
        this.drawable = drawable;
        this.request = request;
        this.throwable = throwable;
    }

    @Override // unnamed.ImageOutcome
    public final Request getRequest() {
        return this.request;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageLoadResult)) {
            return false;
        }
        ImageLoadResult imageLoadResult = (ImageLoadResult) other;
        // Throwable does not override equals, so unless the throwable's class does, two results
        // match only when they share one throwable instance.
        return ObjectEquals.equal(this.drawable, imageLoadResult.drawable) && ObjectEquals.equal(this.request, imageLoadResult.request) && this.throwable.equals(imageLoadResult.throwable);
    }

    public final int hashCode() {
        Drawable drawable = this.drawable;
        // Computes (drawableHash * 31 + requestHash) * 31 + throwableHash, with a null drawable
        // counting as 0; request hash 5 and throwable hash 7 give 162.
        return this.throwable.hashCode() + ((this.request.hashCode() + ((drawable == null ? 0 : drawable.hashCode()) * 31)) * 31);
    }
}
