/*
 * Declares the calls a structured decoder offers: reading a collection's size and the next element
 * index, reading each element by descriptor and index as a primitive, string, inline decoder or
 * nested value, getting the module, and ending the structure. A static helper adds
 * default-argument handling for decodeSerializableElement.
 */
package unnamed;

public interface ElementDecoder {
    int decodeCollectionSize(TypeDescriptor2 typeDescriptor2);

    boolean decodeBooleanElement(TypeDescriptor2 typeDescriptor2, int i);

    byte decodeByteElement(InlineDescriptor inlineDescriptor, int i);

    char decodeCharElement(InlineDescriptor inlineDescriptor, int i);

    int decodeElementIndex(TypeDescriptor2 typeDescriptor2, int i);

    double decodeDoubleElement(InlineDescriptor inlineDescriptor, int i);

    float decodeFloatElement(TypeDescriptor2 typeDescriptor2, int i);

    Decoder decodeInlineElement(InlineDescriptor inlineDescriptor, int i);

    long decodeLongElement(TypeDescriptor2 typeDescriptor2, int i);

    CacheServiceHelper getModule();

    Object decodeNullableSerializableElement(TypeDescriptor2 descriptor, int index, DeserializationStrategy deserializer, Object currentValue);

    Object decodeSerializableElement(TypeDescriptor2 descriptor, int index, DeserializationStrategy deserializer, Object currentValue);

    short decodeShortElement(InlineDescriptor inlineDescriptor, int index);

    String decodeStringElement(TypeDescriptor2 descriptor, int index);

    void endStructure(TypeDescriptor2 descriptor);

    /**
     * Bit 8 of mask marks currentValue as defaulted, so null is passed in its place. For example,
     * mask 8 always decodes with null. A non-null marker is only logged and yields null.
     */
    static Object decodeSerializableElementDefault(ElementDecoder elementDecoder, TypeDescriptor2 descriptor, int index, DeserializationStrategy deserializer, Object currentValue, int mask, Object marker) {
      if (marker == null) {
        return elementDecoder.decodeSerializableElement(descriptor, index, deserializer, (mask & 8) != 0 ? null : currentValue);
      }
      Logger6.warn("Super calls with default arguments not supported in this target, function: decodeSerializableElement");
      return null;
    }
}
