package unnamed;

/**
 * An edit command that deletes lengthBeforeCursor characters before the selection
 * and lengthAfterCursor characters after it.
 */
public final class DeleteSurroundingTextCommand implements EditCommand {
    public final int lengthBeforeCursor;
    public final int lengthAfterCursor;

    /**
     * @param lengthBeforeCursor The number of characters to be deleted before the start of
     * the selection.
     * @param lengthAfterCursor The number of characters to be deleted after the end of
     * the selection.
     */
    public DeleteSurroundingTextCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            PreconditionsKt.failIllegalArgument("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were "
                    + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void apply(EditingBuffer editingBuffer) {
        int endPos = editingBuffer.end;
        TextBuffer text = (TextBuffer) editingBuffer.text;
        int lengthAfter = this.lengthAfterCursor;
        int end = endPos + lengthAfter;
        // On integer overflow, clamp to the text length.
        int clampedEnd = ((endPos ^ end) & (lengthAfter ^ end)) < 0 ? text.length() : end;
        editingBuffer.setSelection(editingBuffer.end, Math.min(clampedEnd, text.length()));
        int start = editingBuffer.start;
        int lengthBefore = this.lengthBeforeCursor;
        int newStart = start - lengthBefore;
        // On integer underflow, clamp to zero.
        editingBuffer.setSelection(Math.max(0, ((lengthBefore ^ start) & (start ^ newStart)) < 0 ? 0 : newStart), editingBuffer.start);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteSurroundingTextCommand)) {
            return false;
        }
        DeleteSurroundingTextCommand o = (DeleteSurroundingTextCommand) other;

        int lBefore = this.lengthBeforeCursor;
        int lBeforeOther = o.lengthBeforeCursor;
        if (lBefore != lBeforeOther) {
            return false;
        }
        return this.lengthAfterCursor == o.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        int result = this.lengthBeforeCursor;
        result = result * 31 + this.lengthAfterCursor;
        return result;
    }

    @Override
    public final String toString() {
        return StringFormatter.format(this.lengthBeforeCursor, this.lengthAfterCursor,
                "DeleteSurroundingTextCommand(lengthBeforeCursor=", ", lengthAfterCursor=", ")");
    }
}
