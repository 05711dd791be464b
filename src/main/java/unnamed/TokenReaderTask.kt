/*
 * Reads one tree element by peeking at the next token and handing off to the reader's value,
 * object or array routine; any other token fails through the lexer.
 */
package unnamed

class TokenReaderTask(private val reader: TokenSource) {
    suspend fun DeepRecursiveScope<Unit, TreeElement>.invokeSuspend(): TreeElement {
        val lexer = reader.lexer

        return when (lexer.peekNextToken()) {
            1.toByte() -> reader.readValue(true) // string
            0.toByte() -> reader.readValue(false) // other literal
            6.toByte() -> with(reader) { readObject() } // begin object
            8.toByte() -> reader.readArray() // begin list
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
