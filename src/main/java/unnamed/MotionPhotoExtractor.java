/*
 * Reads a JPEG motion photo, a still image followed by a video whose position is given by XMP
 * metadata in an APP1 segment. read is a state machine over state: 0 reads a marker, 1 reads a
 * segment length, 2 consumes a segment and parses XMP, 4 moves input to the video start and hands
 * it to an Mp4Extractor, 5 delegates to that extractor, 6 reports end of input. videoStartPosition
 * is applied through OffsetWrapper to the input, to the output and to seek positions. sniff only
 * peeks, so no input is consumed.
 */
package unnamed;

import java.io.IOException;
import java.io.StringReader;
import java.util.AbstractCollection;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class MotionPhotoExtractor implements Extractor {
   public ExtractorOutput output;
   /**
    * Current step of read; 0 after construction and after seek to position 0.
    */
   public byte state;
   /**
    * Last marker seen; written by both sniff and read, and state 2 uses it to decide whether the
    * segment is APP1.
    */
   public int marker;
   /**
    * Payload size of the current segment: the length field minus the two bytes of the field
    * itself.
    */
   public int segmentLength;
   /**
    * Offsets from the first XMP that yields them; stays null when none did.
    */
   public MotionPhotoMetadata motionPhotoDescription;
   public ExtractorInput input;
   /**
    * View of input built with videoStartPosition for the Mp4Extractor; rebuilt when a different
    * input object arrives.
    */
   public OffsetWrapper offsetInput;
   public Mp4Extractor mp4Extractor;
   /**
    * Two-byte buffer for markers and lengths; sniff enlarges it to whole segments through reset.
    */
   public final ParsableByteArray scratch = new ParsableByteArray(2);
   /**
    * -1 until XMP supplies a video start; at start of scan, -1 selects the image-only ending.
    */
   public long videoStartPosition = -1L;

   // ends reading with the image track only
   public final void endWithImageOnly() {
      ExtractorOutput output = this.output;
      // Throws NullPointerException if init has not supplied an output.
      output.getClass();
      TrackOutput trackOutput = output.track(1024, 4);
      FormatBuilder formatBuilder = new FormatBuilder();
      formatBuilder.setSampleMimeType("image/jpeg");
      trackOutput.format(new TrackFormat(formatBuilder));
      output.endTracks();
      // No seeking is offered, and state 6 makes every later read return -1.
      this.output.seekMap(new UnseekableSeekMap(-9223372036854775807L, 0L));
      this.state = 6;
   }

   @Override
   public final boolean sniff(ExtractorInput input) throws IOException {
      ParsableByteArray scratch = this.scratch;
      scratch.reset(2);
      input.peekFully(0, scratch.data, 2);
      // JPEG start of image
      if (scratch.readUnsignedShort() == 65496) {
         while (true) {
            // Each pass peeks a marker, then its length field, then skips or peeks the body; peek
            // positions accumulate, so every peek offset stays 0.
            scratch.reset(2);
            input.peekFully(0, scratch.data, 2);
            // start of scan: no more metadata segments
            if ((this.marker = scratch.readUnsignedShort()) == 65498) {
               return false;
            }
            scratch.reset(2);
            input.peekFully(0, scratch.data, 2);
            // The length field counts itself, so a value of 16 leaves 14 payload bytes; a value
            // below 2 is malformed and rejects the input.
            int length = scratch.readUnsignedShort() - 2;
            if (length < 0) {
               return false;
            }
            // only APP1 segments can hold XMP
            if (this.marker != 65505) {
               input.advancePeekPosition(length);
               continue;
            }
            scratch.reset(length);
            input.peekFully(0, scratch.data, length);
            // Not XMP: its body was already peeked past, so the loop goes on to the next marker.
            if (!Objects.equals(scratch.readNullTerminatedString(), "http://ns.adobe.com/xap/1.0/")) {
               continue;
            }
            String xmp = scratch.readNullTerminatedString();
            if (xmp == null) {
               continue;
            }
            String[] flagAttributes = ViewModelLazyFactory.MOTION_PHOTO_FLAG_ATTRS;
            // The XMP is searched as plain text, not parsed; any one of the four flag names
            // followed by ="1" is enough.
            for (int i = 0; i < 4; i++) {
               if (xmp.contains(String.valueOf(flagAttributes[i]).concat("=\"1\""))) {
                  return true;
               }
            }
         }
      }
      return false;
   }

   @Override
   public final void seek(long position, long timeUs) {
      // A restart from the beginning drops the video extractor, which state 4 recreates;
      // videoStartPosition and motionPhotoDescription are kept, so the XMP is not parsed again.
      if (position == 0L) {
         this.state = 0;
         this.mp4Extractor = null;
         return;
      }
      // Other positions are only passed on once the video is being read.
      if (this.state == 5) {
         Mp4Extractor mp4Extractor = this.mp4Extractor;
         mp4Extractor.getClass();
         mp4Extractor.seek(position, timeUs);
      }
   }

   @Override
   public final void init(ExtractorOutput output) {
      this.output = output;
   }

   @Override
   public final int read(ExtractorInput input, PositionHolder positionHolder) throws IOException {
      // The nested checks dispatch on state: state 0 is handled at the bottom, 1 above it, 2 above
      // that, then 4, with 5 and 6 nested deepest.
      byte state = this.state;
      ParsableByteArray scratch = this.scratch;
      if (state != 0) {
         if (state != 1) {
            if (state != 2) {
               if (state != 4) {
                  if (state != 5) {
                     if (state == 6) {
                        return -1;
                     }
                     // Any state value not handled above is logged and read returns 0.
                     ErrorLogger2.unexpectedState();
                     return 0;
                  }
                  // Keeps offsetInput wrapping the current input object together with
                  // videoStartPosition.
                  if (this.offsetInput == null || input != this.input) {
                     this.input = input;
                     this.offsetInput = new OffsetWrapper(input, this.videoStartPosition);
                  }
                  Mp4Extractor mp4Extractor = this.mp4Extractor;
                  mp4Extractor.getClass();
                  int result = mp4Extractor.read(this.offsetInput, positionHolder);
                  // Result 1 carries a position in positionHolder counted from the video start, so
                  // the offset is added back: 500 inside a video at 7000 becomes 7500.
                  if (result == 1) {
                     positionHolder.position += this.videoStartPosition;
                  }
                  return result;
               }
               // Until input has reached the video start, the branch at the end returns 1 with
               // videoStartPosition so that the next call arrives there.
               long peekPosition = input.getPeekPosition();
               long videoStartPosition = this.videoStartPosition;
               if (peekPosition == videoStartPosition) {
                  // The peek returns false when no byte is left, meaning the file has no video
                  // data.
                  if (!input.peekFully(scratch.data, 0, 1, true)) {
                     endWithImageOnly();
                     return 0;
                  }
                  // Undoes the probe so the Mp4Extractor sniffs from the video's first byte.
                  input.resetPeekPosition();
                  if (this.mp4Extractor == null) {
                     this.mp4Extractor = new Mp4Extractor(Mp4Constants.TYPE_ALL, 8);
                  }
                  OffsetWrapper wrappedInput = this.offsetInput = new OffsetWrapper(input, this.videoStartPosition);
                  // If the appended data is not recognized as MP4, only the image is emitted.
                  if (this.mp4Extractor.sniff(wrappedInput)) {
                     this.mp4Extractor.init(new OffsetWrapper(this.videoStartPosition, Objects.requireNonNull(this.output), (byte) 11));
                     MotionPhotoMetadata metadata = this.motionPhotoDescription;
                     metadata.getClass();
                     ExtractorOutput output = this.output;
                     output.getClass();
                     TrackOutput trackOutput = output.track(1024, 4);
                     FormatBuilder formatBuilder = new FormatBuilder();
                     formatBuilder.setSampleMimeType("image/jpeg");
                     // Unlike endWithImageOnly, this image format carries the parsed offsets as
                     // metadata.
                     formatBuilder.metadata = new MetadataWrapper(metadata);
                     trackOutput.format(new TrackFormat(formatBuilder));
                     this.state = 5;
                     return 0;
                  }
                  endWithImageOnly();
                  return 0;
               }
               positionHolder.position = videoStartPosition;
               return 1;
            }
            // APP1 segment: look for motion photo XMP
            if (this.marker == 65505) {
               // The whole segment is read and so consumed, whether or not it is used.
               ParsableByteArray segment = new ParsableByteArray(this.segmentLength);
               input.readFully(0, segment.data, this.segmentLength);
               // Once a description is stored, later XMP segments are read and dropped.
               if (this.motionPhotoDescription == null && "http://ns.adobe.com/xap/1.0/".equals(segment.readNullTerminatedString())) {
                  String xmp = segment.readNullTerminatedString();
                  if (xmp != null) {
                     // Item offsets are computed backwards from the end of the file, so an unknown
                     // length of -1 produces no metadata.
                     long position = input.getLength();
                     MotionPhotoMetadata metadata = null;
                     if (position != -1L) {
                        OffsetWrapper description = null;
                        try {
                           XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
                           parser.setInput(new StringReader(xmp));
                           parser.next();
                           // Without an x:xmpmeta root, ParserException is thrown and caught
                           // below, leaving no metadata.
                           if (!XmpUtil.isStartTag(parser, "x:xmpmeta")) {
                              throw ParserException.create(null, "Couldn't find xmp metadata");
                           }
                           AbstractCollection items = EmptyMuteReasons.EMPTY;
                           long timestamp = -9223372036854775807L;
                           parse:
                           while (true) {
                              parser.next();
                              if (XmpUtil.isStartTag(parser, "rdf:Description")) {
                                 String[] flagAttributes = ViewModelLazyFactory.MOTION_PHOTO_FLAG_ATTRS;
                                 String flag = null;
                                 // Takes the first of the four flag attributes present on the
                                 // element.
                                 for (int i = 0; i < 4 && flag == null; i++) {
                                    flag = XmpUtil.getAttributeValue(parser, flagAttributes[i]);
                                 }
                                 // not flagged as a motion photo
                                 if (flag == null || Integer.parseInt(flag) != 1) {
                                    break parse;
                                 }
                                 timestamp = -9223372036854775807L;
                                 String[] timestampAttributes = ViewModelLazyFactory.MOTION_PHOTO_OFFSET_ATTRS;
                                 // Only the first offset attribute present counts, and a value of
                                 // -1 leaves timestamp at its initial value.
                                 for (int i = 0; i < 4; i++) {
                                    String value = XmpUtil.getAttributeValue(parser, timestampAttributes[i]);
                                    if (value != null) {
                                       long parsed = Long.parseLong(value);
                                       if (parsed != -1L) {
                                          timestamp = parsed;
                                       }
                                       break;
                                    }
                                 }
                                 items = EmptyMuteReasons.EMPTY;
                                 // A length attribute yields a two-item list: the image and one
                                 // video of that length, both with zero padding.
                                 String[] lengthAttributes = ViewModelLazyFactory.VIDEO_LENGTH_ATTRS;
                                 for (int i = 0; i < 2; i++) {
                                    String value = XmpUtil.getAttributeValue(parser, lengthAttributes[i]);
                                    if (value != null) {
                                       long videoLength = Long.parseLong(value);
                                       items = MuteReasons.of(new ContainerItem("image/jpeg", 0L, 0L),
                                             new ContainerItem("video/mp4", videoLength, 0L));
                                       break;
                                    }
                                 }
                              } else if (XmpUtil.isStartTag(parser, "Container:Directory")) {
                                 items = ViewModelLazyFactory.parseDirectory(parser, "Container", "Item");
                              } else if (XmpUtil.isStartTag(parser, "GContainer:Directory")) {
                                 items = ViewModelLazyFactory.parseDirectory(parser, "GContainer", "GContainerItem");
                              }
                              // Metadata is built only at the closing x:xmpmeta tag and only if
                              // items were found.
                              if (XmpUtil.isEndTag(parser, "x:xmpmeta")) {
                                 if (!items.isEmpty()) {
                                    description = new OffsetWrapper(timestamp, items, (byte) 12);
                                 }
                                 break;
                              }
                           }
                        } catch (XmlPullParserException | ParserException | NumberFormatException e) {
                           // Malformed XML, a missing root or non-numeric attributes end here with
                           // a warning and no metadata, rather than an exception from read.
                           Logger.warn("MotionPhotoXmpParser", "Ignoring unexpected XMP metadata");
                        }
                        if (description != null) {
                           EmptyMuteReasons items = (EmptyMuteReasons) description.payload;
                           int size = items.size;
                           // At least the image and one more item are needed.
                           if (size >= 2) {
                              long photoStart = -1L;
                              long photoLength = -1L;
                              long videoStart = -1L;
                              long videoLength = -1L;
                              // walk the items back from the end of the file
                              for (int i = size - 1; i >= 0; i--) {
                                 ContainerItem item = (ContainerItem) items.get(i);
                                 String mime = item.mime;
                                 boolean isVideo = mime.equals("video/mp4") || mime.equals("video/quicktime");
                                 long itemStart;
                                 // Example: with a file length of 10000 and items image, then
                                 // video of 3000, index 1 spans 7000 to 10000 and index 0 spans 0
                                 // to 7000.
                                 if (i == 0) {
                                    // Only the first item's padding is subtracted, from the end of
                                    // the image.
                                    position -= item.padding;
                                    itemStart = 0L;
                                 } else {
                                    itemStart = position - item.length;
                                 }
                                 long itemEnd = position;
                                 position = itemStart;
                                 // Zero-length video items are ignored; with several video items,
                                 // the lowest index wins because it is visited last.
                                 if (isVideo && position != itemEnd) {
                                    videoLength = itemEnd - position;
                                    videoStart = position;
                                 }
                                 if (i == 0) {
                                    photoLength = itemEnd;
                                 }
                                 if (i == 0) {
                                    photoStart = position;
                                 }
                              }
                              // For the example above this yields image start 0, length 7000 and
                              // video start 7000, length 3000.
                              if (videoStart != -1L && videoLength != -1L && photoStart != -1L && photoLength != -1L) {
                                 long timestamp = description.offset;
                                 metadata = new MotionPhotoMetadata(photoStart, photoLength, timestamp, videoStart, videoLength);
                              }
                           }
                        }
                     }
                     // Stored even when null, so a later XMP segment can still be tried.
                     this.motionPhotoDescription = metadata;
                     if (metadata != null) {
                        this.videoStartPosition = metadata.videoStartPosition;
                     }
                  }
               }
            } else {
               // Segments other than APP1 are skipped unread.
               input.skipFully(this.segmentLength);
            }
            // Returns to reading the next marker.
            this.state = 0;
            return 0;
         }
         scratch.reset(2);
         input.peekFully(0, scratch.data, 2);
         // A field value of 18 gives a segmentLength of 16; the two field bytes are skipped so
         // state 2 starts at the payload.
         this.segmentLength = scratch.readUnsignedShort() - 2;
         input.skipFully(2);
         this.state = 2;
         return 0;
      }
      scratch.reset(2);
      input.readFully(0, scratch.data, 2);
      int marker = scratch.readUnsignedShort();
      this.marker = marker;
      // start of scan: image data follows
      if (marker == 65498) {
         // At start of scan, a known video start leads to state 4; otherwise the file is handled
         // as a plain JPEG.
         if (this.videoStartPosition != -1L) {
            this.state = 4;
            return 0;
         }
         endWithImageOnly();
         return 0;
      }
      // markers without a length field are skipped
      if ((marker < 65488 || marker > 65497) && marker != 65281) {
         // Other markers carry a length and go to state 1, while the excluded ones stay in state
         // 0; the opening 65496 falls in the excluded range, so the next marker follows directly.
         this.state = 1;
      }
      return 0;
   }

   @Override
   public final void release() {
   }
}
