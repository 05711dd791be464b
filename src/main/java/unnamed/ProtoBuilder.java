/*
 * Builds and merges SdkConfig messages. bitField records which scalar and sub-message fields were
 * set and which of the three lists this builder owns as mutable copies; buildPartial translates
 * the presence bits into the message's layout and freezes the lists, while mergeFrom overwrites
 * set scalars, merges set sub-messages and appends lists, copying a list before its first append.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoBuilder extends GeneratedBuilder {
  /**
   * Builder bits: 0x1 major, 0x2 minor, 0x4 entries owned, 0x8 header, 0x10 priority, 0x20 body,
   * 0x40 count, 0x80 blocks owned, 0x100 flags owned.
   */
  public int bitField;
  public int major;
  public int minor;
  public List entries;
  public SubMessage header;
  public int priority;
  public SubMessage body;
  public int count;
  public List blocks;
  public List flags;
  
  public static ProtoBuilder create() {
    ProtoBuilder builder = new ProtoBuilder();
    // Gives major a starting value without setting its presence bit, so a partial build reports
    // major as unset.
    builder.major = 6;
    builder.entries = Collections.emptyList();
    builder.body = SubMessage.EMPTY;
    builder.header = SubMessage.EMPTY;
    builder.blocks = Collections.emptyList();
    builder.flags = Collections.emptyList();
    return builder;
  }
  
  @Override
  public final Message2 build() {
    SdkConfig result = buildPartial();
    if (!result.isInitialized()) {
      throw new UninitializedMessageException();
    }
    return result;
  }
  
  @Override
  public final AbstractBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    SdkConfig parsedMessage = null;
    try {
      SdkConfig parsed = new SdkConfig(codedInputStream, extensionRegistryLite);
      mergeFrom(parsed);
      return  this;
    } catch (InvalidProtocolBufferException e) {
      parsedMessage = (SdkConfig) e.unfinishedMessage;
      throw e;
    } finally {
      // Whatever was read before the failure is still merged.
      if (parsedMessage != null) {
        mergeFrom(parsedMessage);
      }
    }
  }
  
  @Override
  public final Object clone() {
    ProtoBuilder builder = create();
    // buildPartial freezes this builder's lists, so the copy and the original share unmodifiable
    // lists and each copies before its next append.
    builder.mergeFrom(buildPartial());
    return builder;
  }
  
  @Override
  public final AbstractBuilder mergeFrom(MessageLite message) {
    mergeFrom((SdkConfig) message);
    return this;
  }
  
  public final SdkConfig buildPartial() {
    SdkConfig result = new SdkConfig(this);
    int from_bitField = bitField;
    // Builder bits shift down past the list-ownership bit: with bitField 0x29 (major, header,
    // body) the message receives 0x1 | 0x4 | 0x10 = 0x15.
    int to_bitField = 0;
    if ((from_bitField & 0x00000001) == 0x00000001) {
      to_bitField |= 1;
    }
    // Scalars are copied even when unset; only the presence bits tell the message which were set.
    result.major = major;
    if ((from_bitField & 0x00000002) == 0x00000002) {
      to_bitField |= 0x00000002;
    }
    result.minor = minor;
    if ((bitField & 0x00000004) == 0x00000004) {
      // Wrapping and clearing the ownership bit makes a later merge copy into a new ArrayList
      // instead of appending to the list the message now holds.
      entries = Collections.unmodifiableList(entries);
      bitField = bitField & ~0x00000004;
    }
    result.entries = entries;
    if ((from_bitField & 0x00000008) == 0x00000008) {
      to_bitField |= 0x00000004;
    }
    result.header = header;
    if ((from_bitField & 0x00000010) == 0x00000010) {
      to_bitField |= 0x00000008;
    }
    result.priority = priority;
    if ((from_bitField & 0x00000020) == 0x00000020) {
      to_bitField |= 0x00000010;
    }
    result.body = body;
    if ((from_bitField & 0x00000040) == 0x00000040) {
      to_bitField |= 0x00000020;
    }
    result.count = count;
    if ((bitField & 0x00000080) == 0x00000080) {
      blocks = Collections.unmodifiableList(blocks);
      bitField = bitField & ~0x00000080;
    }
    result.blocks = blocks;
    if ((bitField & 0x00000100) == 0x00000100) {
      flags = Collections.unmodifiableList(flags);
      bitField = bitField & ~0x00000100;
    }
    result.flags = flags;
    result.bitField = to_bitField;
    return result;
  }
  
  public final void mergeFrom(SdkConfig other) {
    // The default instance has no fields set, so merging it changes nothing and the extension and
    // unknown-field steps are skipped.
    if (other == SdkConfig.DEFAULT_INSTANCE) {
      return;
    }
    if ((other.bitField & 0x00000001) == 0x00000001) {
      int other_major = other.major;
      bitField |= 0x00000001;
      major = other_major;
    }
    if ((other.bitField & 0x00000002) == 0x00000002) {
      int other_minor = other.minor;
      bitField |= 0x00000002;
      minor = other_minor;
    }
    if (!other.entries.isEmpty()) {
      // An empty list is replaced by sharing the other message's list with the ownership bit
      // cleared; otherwise, e.g. entries [a] merged with [b, c], it is copied to a new ArrayList
      // first and ends as [a, b, c].
      if (entries.isEmpty()) {
        entries = other.entries;
        bitField = bitField & ~0x00000004;
      } else {
        if ((bitField & 0x00000004) != 0x00000004) {
          entries = new ArrayList<>(entries);
          bitField |= 0x00000004;
        }
        entries.addAll(other.entries);
      }
    }
    if ((other.bitField & 0x00000004) == 0x00000004) {
      SubMessage other_header = other.header;
      // A header that is already set and not EMPTY is merged field by field with the incoming one;
      // otherwise the incoming header replaces it.
      if ((bitField & 0x00000008) == 0x00000008 && header != SubMessage.EMPTY) {
        SubMessageBuilder nestedBuilder_header = SubMessage.newBuilder(header);
        nestedBuilder_header.mergeFrom(other_header);
        other_header = nestedBuilder_header.build();
      }
      header = other_header;
      bitField |= 0x00000008;
    }
    if ((other.bitField & 0x00000008) == 0x00000008) {
      int other_priority = other.priority;
      bitField |= 0x00000010;
      priority = other_priority;
    }
    if ((other.bitField & 0x00000010) == 0x00000010) {
      SubMessage other_body = other.body;
      if ((bitField & 0x00000020) == 0x00000020 && body != SubMessage.EMPTY) {
        SubMessageBuilder nestedBuilder_body = SubMessage.newBuilder(body);
        nestedBuilder_body.mergeFrom(other_body);
        other_body = nestedBuilder_body.build();
      }
      body = other_body;
      bitField |= 0x00000020;
    }
    if ((other.bitField & 0x00000020) == 0x00000020) {
      int other_count = other.count;
      bitField |= 0x00000040;
      count = other_count;
    }
    if (!other.blocks.isEmpty()) {
      if (blocks.isEmpty()) {
        blocks = other.blocks;
        bitField = bitField & ~0x00000080;
      } else {
        if ((bitField & 0x00000080) != 0x00000080) {
          blocks = new ArrayList<>(blocks);
          bitField |= 0x00000080;
        }
        blocks.addAll(other.blocks);
      }
    }
    if (!other.flags.isEmpty()) {
      if (flags.isEmpty()) {
        flags = other.flags;
        bitField = bitField & ~0x00000100;
      } else {
        if ((bitField & 0x00000100) != 0x00000100) {
          flags = new ArrayList<>(flags);
          bitField |= 0x00000100;
        }
        flags.addAll(other.flags);
      }
    }
    // Extensions and unknown fields from other are added after the declared fields, with this
    // builder's unknown fields first.
    this.mergeExtensions(other);
    this.unknownFields = this.unknownFields.concat(other.unknownFields);
  }
}
