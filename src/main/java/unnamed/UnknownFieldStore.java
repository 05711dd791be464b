/*
 * Keeps protobuf fields a message did not recognize as parallel arrays of tags and values, of
 * which the first count entries are in use. writeTo re-emits them by wire type, getSerializedSize
 * computes and memoizes the matching byte count, and equals and hashCode look only at those count
 * entries. A group entry nests another store as its value. EMPTY is a shared instance with no
 * entries that is not marked mutable.
 */
package unnamed;

public final class UnknownFieldStore {
   public static final UnknownFieldStore EMPTY = new UnknownFieldStore(0, new int[0], new Object[0], false);
   public int count;
   public boolean isMutable;
   /**
    * -1 means the size has not been computed yet.
    */
   public int memoizedSize;
   public int[] tags;
   public Object[] values;

   public UnknownFieldStore(int count, int[] tags, Object[] values, boolean isMutable) {
      this.memoizedSize = -1;
      this.count = count;
      this.tags = tags;
      this.values = values;
      this.isMutable = isMutable;
   }

   public final void writeTo(FieldWriter writer) throws SerializationException {
      CodedSink output = (CodedSink)writer.output;
      if(this.count != 0) {
         for(int index = 0; index < this.count; ++index) {
            // Example: tag 42 is field 5 (42 >>> 3) with wire type 2 (42 & 7), so it is written as
            // a length-delimited byte sequence.
            int tag = this.tags[index];
            Object value = this.values[index];
            // The low three bits of a tag hold the wire type, the rest the field number
            switch(tag & 7) {
            case 0:
               output.writeVarint(tag >>> 3, (Long)value);
               break;
            case 1:
               output.writeFixed64(tag >>> 3, (Long)value);
               break;
            case 2:
               output.writeBytes(tag >>> 3, (ByteSequence)value);
               break;
            // Wire type 3 opens a group: a start tag is written, then the nested store's fields,
            // then a tag with type 4 to close it.
            case 3:
               output.writeTag(tag >>> 3, 3);
               ((UnknownFieldStore)value).writeTo(writer);
               output.writeTag(tag >>> 3, 4);
               break;
            // A bare end-group tag or an unknown wire type reports an InvalidWireTypeException and
            // stops writing, leaving the earlier fields already written.
            case 4:
            default:
               Logger6.report(new InvalidWireTypeException());
               return;
            case 5:
               output.writeFixed32(tag >>> 3, (Integer)value);
            }
         }
      }

   }

   public final int getSerializedSize() {
      // Once computed, the cached size is returned without rescanning the entries.
      int size = this.memoizedSize;
      if(size != -1) {
         return size;
      } else {
         size = 0;

         for(int index = 0; index < this.count; ++index) {
            int tag = this.tags[index];
            int fieldNumber = tag >>> 3;
            switch(tag & 7) {
            // Each entry costs its tag's varint size plus its payload. Example: field 1 holding
            // 300 as a varint costs 1 tag byte plus 2 value bytes, 3 in total; a fixed64 entry
            // adds 8 and a fixed32 entry adds 4.
            case 0:
               long longValue = (Long)this.values[index];
               int varintTagSize = CodedSink.varintSize(fieldNumber << 3);
               size = CodedSink.varint64Size(longValue) + varintTagSize + size;
               break;
            case 1:
               ((Long)this.values[index]).longValue();
               size = CodedSink.varintSize(fieldNumber << 3) + 8 + size;
               break;
            case 2:
               ByteSequence bytes = (ByteSequence)this.values[index];
               int bytesTagSize = CodedSink.varintSize(fieldNumber << 3);
               int length = bytes.size();
               size = SizeMath.addDelimitedSize(length, length, bytesTagSize, size);
               break;
            case 3:
               // A group counts its start and end tags, which have the same size, plus the nested
               // store's own size.
               int groupTagSize = CodedSink.varintSize(fieldNumber << 3);
               int tagsSize = groupTagSize + groupTagSize;
               size = ((UnknownFieldStore)this.values[index]).getSerializedSize() + tagsSize + size;
               break;
            case 4:
            default:
               ErrorReporter.report(new InvalidWireTypeException());
               // An invalid wire type reports the error and yields 0 without caching it.
               return 0;
            case 5:
               ((Integer)this.values[index]).intValue();
               size = CodedSink.varintSize(fieldNumber << 3) + 4 + size;
            }
         }

         this.memoizedSize = size;
         return size;
      }
   }

   @Override
   public final boolean equals(Object o) {
      if(this != o) {
         if(o != null && o instanceof UnknownFieldStore) {
            UnknownFieldStore other = (UnknownFieldStore)o;
            int count = this.count;
            // Stores with different counts are unequal; otherwise the tags are compared first,
            // then the values by their own equals.
            if(count == other.count) {
               int[] tags = this.tags;
               int[] otherTags = other.tags;

               for(int index = 0; index < count; ++index) {
                  if(tags[index] != otherTags[index]) {
                     return false;
                  }
               }

               Object[] values = this.values;
               Object[] otherValues = other.values;
               int valueCount = this.count;

               for(int index = 0; index < valueCount; ++index) {
                  if(!values[index].equals(otherValues[index])) {
                     return false;
                  }
               }

               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int count = this.count;
      // Example: an empty store hashes to ((527 * 31 + 17) * 31) + 17 = 506991.
      int result = count + 527;
      int[] tags = this.tags;
      int tagsHash = 17;

      for(int index = 0; index < count; ++index) {
         tagsHash = tagsHash * 31 + tags[index];
      }

      tagsHash = (result * 31 + tagsHash) * 31;
      Object[] values = this.values;
      int valueCount = this.count;
      int valuesHash = 17;

      for(int index = 0; index < valueCount; ++index) {
         valuesHash = valuesHash * 31 + values[index].hashCode();
      }

      return tagsHash + valuesHash;
   }
}
