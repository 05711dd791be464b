package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/**
 * Supplies a TLS socket adapter for Conscrypt sockets. It matches only when ConscryptTlsAdapter
 * reports itself available, and it builds a fresh adapter without looking at the socket.
 */
public final class ConscryptPlatformProvider implements TlsAdapterFactory {
    @Override
    public final boolean matches(final SSLSocket sslSocket) {
        return ConscryptTlsAdapter.available && Conscrypt.isConscrypt(sslSocket);
    }
    
    @Override
    public final TlsSocketAdapter createAdapter(final SSLSocket sslSocket) {
        return new ConscryptTlsAdapter();
    }
}
