/*
 * Builds a ReaderHandle over the given descriptor, with a readIfAbsent reference bound to this
 * instance as its second argument; updated starts false.
 */
package unnamed;

public final class DescriptorReader {
    public final ReaderHandle reader;
    public boolean updated;

    public DescriptorReader(TypeDescriptor descriptor) {
        descriptor.getClass();
        this.reader = new ReaderHandle(descriptor, new ReadIfAbsentReference(2, this, DescriptorReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, (byte) 2));
    }
}
