/*
 * IOException that records whether the content was malformed, plus a dataType flag, and adds both
 * to its message. The two factories always pass 1, so dataType is true for them; they differ only
 * in the malformed flag and the cause.
 */
package unnamed;

import java.io.IOException;

public class MalformedContentException extends IOException {
    public final boolean contentIsMalformed;
    public final boolean dataType;

    public MalformedContentException(String message, Throwable cause, boolean contentIsMalformed, int i) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = i != 0;
    }

    public static MalformedContentException forMalformedContent(RuntimeException cause, String message) {
        return new MalformedContentException(message, cause, true, 1);
    }

    public static MalformedContentException forWellFormedContent(String message) {
        return new MalformedContentException(message, null, false, 1);
    }

    @Override
    public final String getMessage() {
        // The base message is followed by {contentIsMalformed=, the flag, and dataType=, then the
        // dataType flag is passed as 0 or 1 together with the closing "}" text.
        return HashUtil.appendFlagAndClose(this.dataType ? 1 : 0, "}", new StringBuilder().append(super.getMessage()).append("{contentIsMalformed=").append(this.contentIsMalformed).append(", dataType="));
    }
}
