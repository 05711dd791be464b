/*
 * Provides an SSLSocketFactory backed by a TLSv1.2 SSLContext that uses the platform's default
 * X509 trust manager, and enables TLSv1.1 and TLSv1.2 on every SSL socket it creates. The trust
 * managers are generated first in init because both the context and the public trustManager getter
 * depend on them. SnacksApiDataSource hands the factory and its trustManager to OkHttp on older
 * SDK levels.
 */
package net.synevio.components.network

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import java.util.Arrays

import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class TLSSocketFactory : SSLSocketFactory() {

    private val internalSSLSocketFactory: SSLSocketFactory
    val trustManager: X509TrustManager
        get() = trustManagers[0] as X509TrustManager
    private val trustManagers: Array<TrustManager>

    init {
        trustManagers = generateTrustManagers()

        val sslContext = SSLContext.getInstance("TLSv1.2")
        sslContext.init(null, trustManagers, null)

        internalSSLSocketFactory = sslContext.socketFactory
    }

    private fun generateTrustManagers(): Array<TrustManager> {
        val trustManagerFactory = TrustManagerFactory.getInstance(
                TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system default trust store.
        trustManagerFactory.init(null as KeyStore?)
        val trustManagers = trustManagerFactory.trustManagers
        // Throws IllegalStateException unless there is exactly one manager and it is an
        // X509TrustManager, which is what makes the cast in the trustManager getter hold.
        check(!(trustManagers.size != 1 || trustManagers[0] !is X509TrustManager)) { "Unexpected default trust managers:" + Arrays.toString(trustManagers) }
        return trustManagers
    }

    override fun getDefaultCipherSuites(): Array<String> = internalSSLSocketFactory.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = internalSSLSocketFactory.supportedCipherSuites
    override fun createSocket(): Socket = enableTLSOnSocket(internalSSLSocketFactory.createSocket())
    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket = enableTLSOnSocket(internalSSLSocketFactory.createSocket(s, host, port, autoClose))
    override fun createSocket(host: String, port: Int): Socket = enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port))
    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket = enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port, localHost, localPort))
    override fun createSocket(host: InetAddress, port: Int): Socket = enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port))
    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket = enableTLSOnSocket(internalSSLSocketFactory.createSocket(address, port, localAddress, localPort))

    /**
     * Sockets that are not SSLSocket instances are returned unchanged; SSL sockets get exactly
     * these two protocols enabled, replacing whatever the context enabled by default.
     */
    private fun enableTLSOnSocket(socket: Socket): Socket = socket.apply {
        (socket as? SSLSocket)?.enabledProtocols = arrayOf("TLSv1.1", "TLSv1.2")
    }
}
