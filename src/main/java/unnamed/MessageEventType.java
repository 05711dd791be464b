/*
 * Event kinds with numeric codes 0, 1 and 2, stored as bytes and returned by getCode.
 */
package unnamed;

public enum MessageEventType implements EventCode {
    UNKNOWN_EVENT(0),
    MESSAGE_DELIVERED(1),
    MESSAGE_OPEN(2);

    public final byte code;

    MessageEventType(int i) {
        this.code = (byte) i;
    }

    @Override // unnamed.EventCode
    public int getCode() {
        return this.code;
    }
}
