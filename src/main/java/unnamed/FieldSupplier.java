/*
 * Returns one of three proxy fields read from the KeyFormat it wraps, picked by a kind code fixed
 * at construction, so one class serves as several suppliers.
 */
package unnamed;

public final class FieldSupplier implements ComponentSupplier {
    public final byte kind;
    public final KeyFormat source;

    public FieldSupplier(KeyFormat owner, byte b) {
        this.kind = b;
        this.source = owner;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 1 select fixed fields; any other kind value falls back to the connection
        // proxy.
        switch (this.kind) {
            case 0:
                return (AppSetIdServiceProxy) source.appSetIdProxy;
            case 1:
                return (RemoteServiceProxy2) source.remoteProxy;
            default:
                return (ConnectionProxy) source.connectionProxy;
        }
    }
}
