package net.synevio.components.util.html

class HtmlTagHandler {
    /**
     * Wraps the string in a paragraph if it starts with an <h2> tag and replaces the
     * <h2> tags with <header> tags, so a tag handler can process them.
     *
     * @return The input String with possible replacements
     */
    fun prepareStringForTagHandler(string: String): String {
        // Blank input, including whitespace only, is returned unchanged.
        if (string.isBlank()) {
            return string
        }

        val quoteReplaced: String = if (string.startsWith(ORIGINAL_HEADER_TAG_OPEN)) {
            "$PARAGRAPH_TAG_OPEN$string$PARAGRAPH_TAG_CLOSE"
        } else {
            string
        }

        // "<h2>" contains no regex metacharacters, so it matches literally. Matching is
        // case-sensitive, so "<H2>" is left as it is.
        return quoteReplaced.replace(ORIGINAL_HEADER_TAG_OPEN.toRegex(), REPLACEMENT_HEADER_TAG_OPEN)
                .replace(ORIGINAL_HEADER_TAG_CLOSE.toRegex(), REPLACEMENT_HEADER_TAG_CLOSE)
    }

    companion object {

        private const val HEADER_TAG = "header"
        private const val ORIGINAL_HEADER_TAG_OPEN = "<h2>"
        private const val REPLACEMENT_HEADER_TAG_OPEN = "<$HEADER_TAG>"
        private const val ORIGINAL_HEADER_TAG_CLOSE = "</h2>"
        /**
         * The trailing space keeps the header text apart from the text that follows it.
         */
        private const val REPLACEMENT_HEADER_TAG_CLOSE = "</$HEADER_TAG> "
        private const val PARAGRAPH_TAG_OPEN = "<p>"
        private const val PARAGRAPH_TAG_CLOSE = "</p>"
    }
}
