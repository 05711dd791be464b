/*
 * Decodes the int flags value from the start of the info string and derives a syntax number from
 * two of its bits. An empty info string makes the constructor throw at charAt(0).
 */
package unnamed;

public final class ProtoMessageInfo {
    public final MessageSizer schema;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public ProtoMessageInfo(SchemaSource schemaSource, String info, Object[] objects) {
        this.schema = schemaSource;
        this.info = info;
        this.objects = objects;
        char charAt = info.charAt(0);
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        // Chars at or above 0xD800 carry 13 more bits each; the first char below it ends the value.
        int value = charAt & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            char next = info.charAt(index);
            if (next >= 55296) {
                // For example, the chars 0xD801 and then 2 give value 1, and then flags become (2
                // << 13) | 1 = 16385.
                value |= (next & 8191) << shift;
                shift += 13;
                index = nextIndex;
            } else {
                this.flags = (next << shift) | value;
                return;
            }
        }
    }

    public final int getSyntax() {
        int i = this.flags;
        // Bit 1 takes priority; otherwise, bit 4 chooses between 3 and 2.
        if ((i & 1) != 0) {
            return 1;
        }
        return (i & 4) == 4 ? 3 : 2;
    }
}
