/*
 * Commits text into a TextEditBuffer: applyTo overwrites the active composition, or else the
 * selection, with the text's string, then collapses the selection to a cursor set relative to the
 * inserted text. Equality, hashing and toString use only the text's value string and the cursor
 * offset.
 */
package unnamed;

public final class CommitTextCommand implements TextEditCommand {
    public final StoryKey text;
    public final int newCursorPosition;

    public CommitTextCommand(String text, int newCursorPosition) {
        this(new StoryKey(text), newCursorPosition);
    }

    public CommitTextCommand(StoryKey annotatedString, int newCursorPosition) {
        this.text = annotatedString;
        this.newCursorPosition = newCursorPosition;
    }

    @Override
    public final void applyTo(TextEditBuffer buffer) {
        int compositionStart = buffer.compositionStart;
        StoryKey text = this.text;
        // A compositionStart of -1 means no composition is active, so the selection range is
        // replaced instead.
        if (compositionStart != -1) {
            buffer.replace(compositionStart, buffer.compositionEnd, text.value);
        } else {
            buffer.replace(buffer.selectionStart, buffer.selectionEnd, text.value);
        }
        int selectionStart = buffer.selectionStart;
        int selectionEnd = buffer.selectionEnd;
        // Only a collapsed selection gives a cursor to move from; otherwise -1 is the base.
        int cursor = selectionStart == selectionEnd ? selectionEnd : -1;
        int offset = this.newCursorPosition;
        // Positive offsets count from the cursor, zero or negative ones from cursor minus text
        // length; e.g. cursor 10, text "abc": offset 1 gives 10, offset 2 gives 11, offset 0 gives
        // 7, and the result is clamped to 0..content length.
        int newCursor = MediaUtil.coerceInInt(offset > 0 ? (cursor + offset) - 1 : (cursor + offset) - text.value.length(), 0, ((TextStorage) buffer.content).length());
        buffer.setSelection(newCursor, newCursor);
    }

    public final int hashCode() {
        return (this.text.value.hashCode() * 31) + this.newCursorPosition;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof CommitTextCommand) && Objects2.areEqual(this.text.value, ((CommitTextCommand) other).text.value) && this.newCursorPosition == ((CommitTextCommand) other).newCursorPosition;
        }
        return true;
    }

    public final String toString() {
        return "CommitTextCommand(text='" + this.text.value + "', newCursorPosition=" + this.newCursorPosition + ')';
    }
}
