/*
 * Converts response bodies into typed values on the IO context and writes a collected store to an
 * output framed by per-charset byte sequences. Each CharsetEntry is built once per decoder and
 * then reused from byCharset.
 */
package unnamed

import java.nio.charset.Charset
import kotlinx.coroutines.withContext

class ResponseBodyDecoder(val converter: ResponseConverter) {
    val byCharset: MutableMap<Charset, CharsetEntry> = mutableMapOf()

    suspend fun decode(charset: Charset, typeInfo: ira, body: Any?): Any? {
        val isTopLevel = charset == DecoderDefaults.charset
        val isRawBody = typeInfo.type == RawBody::class
        // Only a RawBody request in the default charset is converted; every other combination
        // yields null.
        if (!(isTopLevel && isRawBody)) return null

        return try {
            withContext(IoScope) { converter.deserialize(body, typeInfo) }
        } catch (e: Throwable) {
            // Any throwable from the conversion becomes a DecodeException that keeps the original
            // as its cause.
            throw DecodeException("Illegal input: ${e.message}", e)
        }
    }

    /**
     * Writes the entry's encoded bytes for [charset] to [output], collects [store] into it
     * and finally writes the entry's decoded bytes.
     */
    suspend fun decodeWith(
        store: ip3,
        serializer: ChildSerializer,
        charset: Charset,
        output: a91
    ) {
        val entry = byCharset.getOrPut(charset) { CharsetEntry(charset) }
        writeAndFlush(output, entry.encodedBytes, entry.encodedBytes.size)
        store.collect(ChunkedEncoder(output, entry, this, serializer, charset))
        // The closing bytes are written only after collect returns, so they follow every chunk.
        writeAndFlush(output, entry.decodedBytes, entry.decodedBytes.size)
    }
}
