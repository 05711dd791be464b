/*
 * kotlinx.serialization serializer for push event attributes holding one nullable string under the
 * element name "Label 1", marked optional. Deserialize reads element indexes until -1, fills the
 * label from index 0 and records its presence in a mask passed to the constructor. Serialize
 * writes the element only when needed.
 */
package unnamed;

public final class LocalyticsPushEventAttributesSerializer implements GeneratedSerializer {
   public static final LocalyticsPushEventAttributesSerializer INSTANCE = new LocalyticsPushEventAttributesSerializer();
   private static final SerialDescriptor descriptor;

   static {
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("net.synevio.components.util.push.LocalyticsPushEventAttributes", INSTANCE, 1);
      generated.addElement("Label 1", true);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{MiscUtils2.wrapIfNeeded(StringSerializer.INSTANCE)};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = LocalyticsPushEventAttributesSerializer.descriptor;
      ElementDecoder composite = decoder.beginStructure(descriptor);
      boolean decoding = true;
      int seenMask = 0;
      String label = null;

      while (decoding) {
         int index = composite.decodeElementIndex(descriptor);
         if (index != -1) {
            // Any index other than 0 is reported through Logger6.reportUnknownIndex, and
            // deserialize returns null without calling endStructure.
            if (index != 0) {
               Logger6.reportUnknownIndex(index);
               return null;
            }

            label = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, label);
            // Bit 0 of the mask tells the constructor the label was present; a payload without it
            // leaves the mask at 0 and the label null.
            seenMask = 1;
         } else {
            decoding = false;
         }
      }

      composite.endStructure(descriptor);
      return new LocalyticsPushEventAttributes(seenMask, label);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LocalyticsPushEventAttributes attributes = (LocalyticsPushEventAttributes) value;
      String label = attributes.label;
      SerialDescriptor descriptor = LocalyticsPushEventAttributesSerializer.descriptor;
      CompositeEncoder composite = encoder.beginStructure(descriptor);
      // Example: a null label with g false writes no element and gives an empty structure; a
      // non-null label is always written.
      if (composite.g(descriptor) || label != null) {
         composite.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, label);
      }

      composite.endStructure(descriptor);
   }
}
