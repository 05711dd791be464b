/*
 * Holds a list of ProtoType entries, either passed in directly or built from a ProtoTypeTable. For
 * a table whose bitField has bit 0 set, each type at or after firstNullable is rebuilt with
 * nullable set; otherwise the table's list is kept as it is.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MessageList {
    public final List items;

    public MessageList(List items) {
        this.items = items;
    }

    public MessageList(ProtoTypeTable table) {
        table.getClass();
        List list = table.types;
        // Types from the first nullable index on are copied as nullable
        if ((table.bitField & 1) == 1) {
            int firstNullable = table.firstNullable;
            list.getClass();
            ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
            int i = 0;
            for (Object element : list) {
                int next = i + 1;
                // i only becomes negative after the int index overflows, and that case throws.
                if (i < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                ProtoType type = (ProtoType) element;
                // Example: with firstNullable 2 and four types, the types at indices 2 and 3
                // become nullable, while those at 0 and 1 are kept unchanged.
                if (i >= firstNullable) {
                    type.getClass();
                    ProtoTypeBuilder builder = ProtoType.newBuilder(type);
                    // Bit 2 records that nullable is set, together with the value itself.
                    builder.bitField |= 2;
                    builder.nullable = true;
                    type = builder.buildPartial();
                    // buildPartial skips the initialization check, so it is done here, and an
                    // incomplete message throws UninitializedProtoException.
                    if (!type.isInitialized()) {
                        throw new UninitializedProtoException();
                    }
                }
                arrayList.add(type);
                i = next;
            }
            list = arrayList;
        }
        list.getClass();
        this.items = list;
    }

    public ProtoType getItem(int i) {
        return (ProtoType) this.items.get(i);
    }
}
