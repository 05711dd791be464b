/*
 * Hashes text with MD5 into lowercase hex, logging and returning empty text when the algorithm is
 * unavailable.
 */
package net.synevio.components.util

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class Converter {

    fun md5(md5: String): String {
        return try {
            val md = MessageDigest.getInstance("MD5")
            val digest = md.digest(md5.toByteArray())
            // Padding restores leading zero digits that BigInteger drops, keeping the result 32
            // characters.
            BigInteger(1, digest).toString(16).padStart(32, '0')
        } catch (nSAE: NoSuchAlgorithmException) {
            LoggingHelper.e(javaClass.simpleName, "Failed to create md5", nSAE)
            LoggingHelper.trackException(nSAE)
            ""
        }
    }
}
