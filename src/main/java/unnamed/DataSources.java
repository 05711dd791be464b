/*
 * Interface that groups getters for network, storage, cache and auth sources, and that can be
 * disposed.
 */
package unnamed;

public interface DataSources extends Disposable, MemberDescriptorLike {
    MessageList getNetwork();

    IndexedReader getStorage();

    CacheSource getCache();

    Message2 getAuth();
}
