package unnamed

import java.nio.charset.Charset

// Emits a lazily decoded element sequence when the charset is UTF-8 and the requested
// type is ElementSequence; emits null otherwise
class EncodedTextFlow(
    val upstream: ValueCollector,
    val transform: Chapter,
    val charset: Charset,
    val fetcher: TypeToken,
    val options: Any?
) : ValueCollector {
    /**
     * The cast runs before the charset check, so a value that is not a JsonSerializationExtension
     * throws even when the result would be null.
     */
    override suspend fun emit(value: Any?) {
        val extension = value as JsonSerializationExtension
        upstream.emit(
            if (charset == Charsets.UTF_8 && fetcher.type == ElementSequence::class) {
                // The serializer is resolved for the element type taken from the token, not for
                // the sequence type itself.
                val elementType = TypeInfoUtils.elementType(fetcher)
                val serializer = SerializationUtils.serializerFor(extension.format.serializersModule, elementType)
                LazyDecodedSequence(
                    DecodeElementsLambda(extension, options, serializer, charset, null, 6),
                    ContentReaders.reader(transform, charset)
                )
            } else {
                null
            }
        )
    }
}
