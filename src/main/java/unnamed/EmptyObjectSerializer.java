/*
 * Serializes Unit as an empty structure: serialize opens and immediately closes one, and
 * deserialize accepts only a structure whose first element index is -1, then returns Unit.
 */
package unnamed;

public final class EmptyObjectSerializer implements KSerializer {
   public final Lazy lazyDescriptor$delegate;

   public EmptyObjectSerializer() {
      DefaultValueFactory factory = new DefaultValueFactory(this, (byte) 3);
      // The descriptor is produced by DefaultValueFactory on first access through getDescriptor,
      // not at construction.
      this.lazyDescriptor$delegate = LazyFactory.lazy(LazyMode.PUBLICATION, factory);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      ElementDecoder elementDecoder = decoder.beginStructure(descriptor);
      int index = elementDecoder.decodeElementIndex(this.getDescriptor());
      // an empty object has no elements, so decoding must be done right away
      if (index != -1) {
         // Any other index means the input has an element, and decoding fails with that index in
         // the message.
         throw new UnexpectedIndexException(TextJoin.describe(index, "Unexpected index "));
      }
      elementDecoder.endStructure(descriptor);
      return Unit.INSTANCE;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return (SerialDescriptor) this.lazyDescriptor$delegate.getValue();
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      encoder.beginStructure(this.getDescriptor()).endStructure(this.getDescriptor());
   }
}
