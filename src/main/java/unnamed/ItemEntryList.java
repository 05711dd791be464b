/*
 * A message type that holds a list of ItemEntry values. A static block creates the shared default
 * instance and passes it to bwe.s, and newBuilder and u both work from that default. addItem swaps
 * in a mutable copy of the list when its flag says the list is not mutable. getItemCount reports
 * the list size.
 */
package unnamed;

public final class ItemEntryList extends bwe {
    private static final ItemEntryList DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private ProtoList<ItemEntry> items = ProtoDefaults.EMPTY_LIST;

    static {
        ItemEntryList itemList = new ItemEntryList();
        DEFAULT_INSTANCE = itemList;
        bwe.s(ItemEntryList.class, itemList);
    }

    public static ItemEntryListBuilder newBuilder() {
        return (ItemEntryListBuilder) DEFAULT_INSTANCE.p();
    }

    public final void addItem(ItemEntry itemEntry) {
        ProtoList<ItemEntry> protoList = this.items;
        if (!((ListFlags) protoList).mutable) {
            // Grow into a mutable copy with double capacity before adding
            int size = protoList.size();
            // The field now holds the copy, so the add below reads this.items again instead of
            // using the old local.
            this.items = protoList.copyWithCapacity(size + size);
        }
        this.items.add(itemEntry);
    }

    @Override
    public final Object u(int i, bwe message) {
        // Kind 0 returns the byte 1. Kinds 2 to 6 return, in turn, a structure built over the
        // default and ItemEntry.class, a new empty list, a builder, the default itself and the
        // parser.
        int dispatchKind = DispatchUtil.dispatchKind(i);
        if (dispatchKind != 0) {
            if (dispatchKind == 2) {
                return new ixe(DEFAULT_INSTANCE, "", new Object[]{"", ItemEntry.class});
            }
            if (dispatchKind == 3) {
                return new ItemEntryList();
            }
            if (dispatchKind == 4) {
                return new ItemEntryListBuilder(DEFAULT_INSTANCE);
            }
            if (dispatchKind == 5) {
                return DEFAULT_INSTANCE;
            }
            if (dispatchKind == 6) {
                // The volatile field is read into a local and checked again under the class lock,
                // so two racing threads still publish a single parser.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ItemEntryList.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            }
            throw null;
        }
        return (byte) 1;
    }

    public final int getItemCount() {
        return this.items.size();
    }
}
