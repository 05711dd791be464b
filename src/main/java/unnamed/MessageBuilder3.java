/*
 * Builder for Message3 with six optional fields whose presence is tracked in the flags bitmask.
 * buildPartial copies every value into a new Message3 and carries over only the known presence
 * bits, and build adds an initialization check. The mergeFrom overloads copy only fields marked
 * present in the source and combine nested InfoMessage values when both sides hold one. The stream
 * overload parses a Message3 and merges whatever was read, even when parsing fails partway.
 */
package unnamed;

public final class MessageBuilder3 extends GeneratedBuilder {
   /**
    * Presence bits: 1 pageSize, 2 pageCount, 4 pageInfo, 8 cacheSize, 16 cacheInfo, 32 maxAge.
    */
   public int flags;
   public int pageSize;
   public int pageCount;
   public InfoMessage pageInfo;
   public int cacheSize;
   public InfoMessage cacheInfo;
   public int maxAge;

   @Override
   public final Message2 build() {
      Message3 result = buildPartial();
      // Throws when the built message reports that it is not initialized; buildPartial skips this
      // check.
      if (!result.isInitialized()) {
         throw new MessageNotInitializedException();
      } else {
         return result;
      }
   }

   @Override
   public final BuilderResult mergeFrom(MessageInput input, ExtensionLookup extensionRegistry) throws MessageParseException {
      Message3 parsedMessage = null;

      try {
         // Calling getClass on PARSER only forces a null check; the parsing constructor builds the
         // message.
         Message3.PARSER.getClass();
         parsedMessage = new Message3(input, extensionRegistry);
      } catch (MessageParseException e) {
         // On a parse error, the partly read message is taken from the exception and merged in the
         // finally block, and the error is still rethrown, so fields read before the failure stay
         // in this builder.
         parsedMessage = (Message3)e.unfinishedMessage;
         throw e;
      } finally {
         if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
         }
      }

      return this;
   }

   @Override
   public final Object clone() {
      MessageBuilder3 builder = new MessageBuilder3();
      // Nested fields start at the default instance so they are never null; since flags is still
      // 0, the merge below copies this builder's present values instead of combining them, and
      // absent fields keep these defaults.
      builder.pageInfo = InfoMessage.DEFAULT_INSTANCE;
      builder.cacheInfo = InfoMessage.DEFAULT_INSTANCE;
      builder.mergeFrom(this.buildPartial());
      return builder;
   }

   @Override
   public final BuilderResult mergeFrom(MessageBase other) {
      this.mergeFrom((Message3)other);
      return this;
   }

   public final Message3 buildPartial() {
      Message3 result = new Message3(this);
      // Every value is copied, but only the six known presence bits are kept. Example: flags 37
      // (32+4+1) gives result flags 37 with pageSize, pageInfo and maxAge present, and flags 65
      // gives 1 because bit 64 is dropped.
      int from_bitField0_ = this.flags;
      int to_bitField0_ = 0;
      if ((from_bitField0_ & 1) == 1) {
         to_bitField0_ = 1;
      }

      result.pageSize = this.pageSize;
      if ((from_bitField0_ & 2) == 2) {
         to_bitField0_ |= 2;
      }

      result.pageCount = this.pageCount;
      if ((from_bitField0_ & 4) == 4) {
         to_bitField0_ |= 4;
      }

      result.pageInfo = this.pageInfo;
      if ((from_bitField0_ & 8) == 8) {
         to_bitField0_ |= 8;
      }

      result.cacheSize = this.cacheSize;
      if ((from_bitField0_ & 16) == 16) {
         to_bitField0_ |= 16;
      }

      result.cacheInfo = this.cacheInfo;
      if ((from_bitField0_ & 32) == 32) {
         to_bitField0_ |= 32;
      }

      result.maxAge = this.maxAge;
      result.flags = to_bitField0_;
      return result;
   }

   public final void mergeFrom(Message3 other) {
      // Merging the default instance changes nothing, including extensions and unknown fields.
      if (other != Message3.DEFAULT_INSTANCE) {
         // A scalar present in other overwrites this builder's value and sets the matching bit; a
         // scalar absent from other is left untouched.
         if ((other.flags & 1) == 1) {
            int pageSize = other.pageSize;
            this.flags |= 1;
            this.pageSize = pageSize;
         }

         if ((other.flags & 2) == 2) {
            int pageCount = other.pageCount;
            this.flags |= 2;
            this.pageCount = pageCount;
         }

         if ((other.flags & 4) == 4) {
            InfoMessage other_pageInfo = other.pageInfo;
            // When both sides hold a non-default nested message, they are combined through a
            // builder seeded with the current value; otherwise the incoming value is taken as is.
            if ((this.flags & 4) == 4 && this.pageInfo != InfoMessage.DEFAULT_INSTANCE) {
               InfoMessageBuilder combined = InfoMessage.newBuilder(this.pageInfo);
               combined.mergeFrom(other_pageInfo);
               other_pageInfo = combined.build();
            }

            this.pageInfo = other_pageInfo;
            this.flags |= 4;
         }

         if ((other.flags & 8) == 8) {
            int cacheSize = other.cacheSize;
            this.flags |= 8;
            this.cacheSize = cacheSize;
         }

         if ((other.flags & 16) == 16) {
            InfoMessage other_cacheInfo = other.cacheInfo;
            if ((this.flags & 16) == 16 && this.cacheInfo != InfoMessage.DEFAULT_INSTANCE) {
               InfoMessageBuilder combined = InfoMessage.newBuilder(this.cacheInfo);
               combined.mergeFrom(other_cacheInfo);
               other_cacheInfo = combined.build();
            }

            this.cacheInfo = other_cacheInfo;
            this.flags |= 16;
         }

         if ((other.flags & 32) == 32) {
            int maxAge = other.maxAge;
            this.flags |= 32;
            this.maxAge = maxAge;
         }

         this.mergeExtensionFields(other);
         // Unknown fields are joined with concat, this builder's fields first.
         this.unknownFields = this.unknownFields.concat(other.unknownFields);
      }
   }
}
