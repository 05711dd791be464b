package unnamed

interface ChannelReceiver {

    // Returns the next element, or throws when the channel has been closed.
    suspend fun receive(): Any? {
        // Implementers must also be a ChannelCursor, or this cast throws ClassCastException.
        val cursor = this as ChannelCursor
        if (!cursor.hasNext()) {
            throw ChannelClosedException("Channel was closed")
        }
        return cursor.next()
    }
}
