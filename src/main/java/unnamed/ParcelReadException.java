/*
 * Runtime exception for failures while reading serialized data, with constructors for a plain
 * message, a cause, or a message that also reports the parcel's read position and total size.
 */
package unnamed;

import android.os.Parcel;

public class ParcelReadException extends RuntimeException {
    public ParcelReadException(String message, Parcel parcel) {
        super(describe(message, parcel));
    }

    /**
     * Builds "<message> Parcel: pos=<position> size=<size>"; for example, message "bad", position
     * 4 and size 10 give "bad Parcel: pos=4 size=10".
     */
    private static String describe(String message, Parcel parcel) {

        int dataPosition = parcel.dataPosition();
        int dataSize = parcel.dataSize();

        // The capacity is sized up front: 13 is the length of " Parcel: pos=" and 6 the length of
        // " size=", plus the digits of both numbers.
        StringBuilder builder = new StringBuilder(message.length() + 13 + String.valueOf(dataPosition).length() + 6 + String.valueOf(dataSize).length());
        BuilderUtils.appendAll(builder, message, " Parcel: pos=", dataPosition, " size=");
        return builder.append(dataSize)
                .toString();
    }

    public ParcelReadException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public ParcelReadException(int index) {
        super(IntHashUtil.appendAndBuild(index, "", new StringBuilder(String.valueOf(index).length() + 3)));
    }

    public ParcelReadException(int first, int second) {}

    public ParcelReadException(Throwable cause) {
        super(cause);
    }

    public ParcelReadException(String message, Throwable cause) {
        super(message, cause);
    }

    public ParcelReadException(String msg) {
        super(msg);
    }
}
