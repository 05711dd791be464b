/*
 * Factory that builds a ContentResolverDecoder from this object, whose resolver, enabled flag and
 * kind the decoder can then read.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentResolverDecoderFactory implements ComponentFactory2 {

    public final byte kind;

    public final ContentResolver contentResolver;

    public final boolean enabled;

    public ContentResolverDecoderFactory(ContentResolver contentResolver, boolean enabled, byte kind) {
        this.kind = kind;
        this.contentResolver = contentResolver;
        this.enabled = enabled;
    }

    @Override
    public final ResourceDecoder2 create(ComponentScope scope) {
        // Every kind, including unexpected values, yields a ContentResolverDecoder given this
        // factory, so any difference between kinds lies in how the decoder reads kind.
        switch (this.kind) {
            case 0:
                return new ContentResolverDecoder(this);
            case 1:
                return new ContentResolverDecoder(this);
            default:
                return new ContentResolverDecoder(this);
        }
    }
}
