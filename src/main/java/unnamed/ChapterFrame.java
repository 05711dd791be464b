/*
 * Builds a frame tagged CHAP that holds a chapter's element id, its start and end times, its byte
 * offsets and its embedded sub-frames, and compares such frames by value. The constructor rejects
 * a start time later than the end time, then scans the sub-frames for the first TIT2 text frame
 * that has a value.
 */
package unnamed;

import java.util.Arrays;

public final class ChapterFrame extends Frame implements Chapter {
    public final String elementId;
    public final int startTime;
    public final int endTime;
    public final long startOffset;
    public final long endOffset;
    public final Frame[] subFrames;

    public ChapterFrame(String elementId, int startTime, int endTime, long startOffset, long endOffset, Frame[] subFrames) {
        super("CHAP");
        // Equal start and end times pass; only startTime greater than endTime fails the check.
        Preconditions.checkTrue(startTime <= endTime);
        this.elementId = elementId;
        this.startTime = startTime;
        this.endTime = endTime;
        
        int length = subFrames.length;
        String title = null;
        // A TIT2 frame with empty values is passed over and the scan goes on; the loop stops at
        // the first TIT2 frame that has at least one value.
        for (int i = 0; i < length; i++) {
            Frame frame = subFrames[i];
            if (frame instanceof TextFrame) {
                TextFrame textFrame = (TextFrame) frame;
                MuteReasons values = textFrame.values;
                if (textFrame.id.equals("TIT2") && !values.isEmpty()) {
                    title = (String) values.get(0);
                    break;
                }
            }
        }
        
        if (title != null) {
            new TitleFrame(null, title);
        }
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Null and objects of any other class compare unequal.
        if (o == null || ChapterFrame.class != o.getClass()) {
            return false;
        }
        ChapterFrame other = (ChapterFrame) o;
        // Sub-frames are compared element by element, so separately allocated arrays with equal
        // contents still match.
        return this.startTime == other.startTime && this.endTime == other.endTime && this.startOffset == other.startOffset && this.endOffset == other.endOffset && this.elementId.equals(other.elementId) && Arrays.equals(this.subFrames, other.subFrames);
    }

    @Override
    public final int hashCode() {
        // The offsets are truncated to int and sub-frames are left out, which stays consistent
        // with equals. Example: times 0 and 10 with offsets 0 and 0 give ((527*31+10)*31*31)*31 =
        // 486993477, and elementId's hash is added to that.
        int hash = ((((this.startTime + 527) * 31 + this.endTime) * 31 + (int) this.startOffset) * 31 + (int) this.endOffset) * 31;
        return this.elementId.hashCode() + hash;
    }
}
