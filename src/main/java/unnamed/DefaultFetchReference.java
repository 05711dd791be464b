/*
 * Reference whose b() describes defaultFetch, taking a String and returning a byte array; equality
 * and hashing go through that description.
 */
package unnamed;

public final class DefaultFetchReference implements sz3 {
    @Override
    public final jz3 b() {
        // A new descriptor is built on every call, so equals and hashCode rest on the descriptor's
        // own equals and hashCode, not on identity.
        return new f04(1, MobileLoaderJsManager.INSTANCE, SharedHelper.class, "defaultFetch", "defaultFetch(Ljava/lang/String;)[B", 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof DefaultFetchReference) {
            return b().equals(((sz3) obj).b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return b().hashCode();
    }
}
