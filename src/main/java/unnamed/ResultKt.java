package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import net.synevio.FAZ.R;

/**
 * Holds only static members and is abstract, so it cannot be instantiated directly; every helper
 * is reached through the class name.
 */
public abstract class ResultKt {
   /**
    * Shared zero-length arrays that can be handed out instead of allocating a new empty array each
    * time; being empty, they have no contents anyone could alter.
    */
   public static final int[] EMPTY_INTS = new int[0];
   public static final long[] EMPTY_LONGS = new long[0];
   public static final Object[] EMPTY_OBJECTS = new Object[0];
   /**
    * Comparator that filterByRange uses to order its combined result.
    */
   public static final SortComparator DEFAULT_SORT = new SortComparator((byte)17);
   public static final OverlayAlphas DEFAULT_OVERLAY_ALPHAS = new OverlayAlphas(0.16F, 0.1F, 0.08F, 0.1F);
   /**
    * Lower-case hexadecimal digits indexed by nibble value, so HEX_DIGITS[10] is 'a' and
    * HEX_DIGITS[15] is 'f'.
    */
   public static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
   public static final SortedIndexComparator DEFAULT_INDEX_COMPARATOR = new SortedIndexComparator((byte)22);

   /**
    * Compares two characters, optionally ignoring case. Identical characters match at once, and
    * without ignoreCase nothing else does. With it, both are upper-cased and compared; if those
    * still differ, the lower-case forms of the upper-cased values are compared, which catches
    * letters whose upper-case mappings differ while their lower-case ones agree. Example: 'a' and
    * 'A' both upper-case to 'A' and match, while 'a' and 'b' fail both tests.
    */
   public static final boolean charsEqual(char first, char second, boolean ignoreCase) {
      if (first == second) {
         return true;
      } else if (!ignoreCase) {
         return false;
      } else {
         char upperFirst = Character.toUpperCase(first);
         char upperSecond = Character.toUpperCase(second);
         return upperFirst == upperSecond ? true : Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
      }
   }

   /**
    * Walks from the given view up through its ancestors and returns the first LifecycleOwner
    * stored under the view_tree_lifecycle_owner tag. A tag of any other type is ignored and the
    * search continues upward. The climb ends with null when the view is null, or when the parent
    * reported by CommonUtils3.findViewParent is not itself a View, so a tree that has no owner
    * tagged anywhere on the path yields null.
    */
   public static final LifecycleOwner findLifecycleOwner(View view) {
      while (view != null) {
         Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
         LifecycleOwner owner;
         if (tag instanceof LifecycleOwner) {
            owner = (LifecycleOwner)tag;
         } else {
            owner = null;
         }

         if (owner != null) {
            return owner;
         }

         // The parent comes from CommonUtils3.findViewParent, not view.getParent(); only a parent
         // that is itself a View continues the walk.
         ViewParent parent = CommonUtils3.findViewParent(view);
         if (parent instanceof View) {
            view = (View)parent;
            continue;
         }

         view = null;
      }

      return null;
   }

   /**
    * Parses a media type string of the form type/subtype followed by parameters into a MediaType.
    * TYPE_PATTERN must match at index 0; its groups 1 and 2 give type and subtype, lower-cased
    * with Locale.ROOT so the result does not depend on the device language. Parameters are then
    * matched one after another with PARAMETER_PATTERN and kept as a flat name, value, name, value
    * list. Input whose type part does not match goes to Logger3.logError; a malformed parameter
    * throws IllegalArgumentException.
    */
   public static MediaType parseMediaType(String mediaType) {
      NotificationHolder match = MediaType.TYPE_PATTERN.match(0, mediaType);
      if (match != null) {
         MatchGroups groups = (MatchGroups)match.groups;
         // The groups view is created lazily and cached on the match, so the second lookup for the
         // subtype reuses the same MatchGroups object.
         if (groups == null) {
            groups = new MatchGroups(match);
            match.groups = groups;
         }

         String rawType = (String)groups.get(1);
         Locale locale = Locale.ROOT;
         String type = rawType.toLowerCase(locale);
         MatchGroups subtypeGroups = (MatchGroups)match.groups;
         if (subtypeGroups == null) {
            subtypeGroups = new MatchGroups(match);
            match.groups = subtypeGroups;
         }

         String subtype = ((String)subtypeGroups.get(2)).toLowerCase(locale);
         ArrayList<String> parameters = new ArrayList<>();
         // Parameter scanning begins at the end of the type/subtype match; each pass steps one
         // character past the previous match end before matching again.
         int end = match.getRange().end;
         int start;

         while (true) {
            start = end + 1;
            // Running past the end of the input is the only normal exit: whatever parameters were
            // collected, possibly none, go into the MediaType.
            if (start >= mediaType.length()) {
               return new MediaType(mediaType, type, subtype, parameters.toArray(new String[0]));
            }

            NotificationHolder parameterMatch = MediaType.PARAMETER_PATTERN.match(start, mediaType);
            // A null match means the text at start is not a well-formed parameter, so the loop
            // breaks out to throw with the unparsed remainder in the message.
            if (parameterMatch == null) {
               break;
            }

            MatchData data = (MatchData)parameterMatch.data;
            MatchGroup nameGroup = data.getGroup(1);
            String name;
            if (nameGroup != null) {
               name = nameGroup.value;
            } else {
               name = null;
            }

            // A parameter match without a name group is skipped: the scan moves past it without
            // recording anything.
            if (name == null) {
               end = parameterMatch.getRange().end;
               continue;
            }

            MatchGroup valueGroup = data.getGroup(2);
            String value;
            if (valueGroup != null) {
               value = valueGroup.value;
            } else {
               value = null;
            }

            // Group 2 holds one form of the value and group 3 the alternative; when group 2 is
            // absent the value comes from group 3.
            if (value == null) {
               MatchGroup quotedGroup = data.getGroup(3);
               value = quotedGroup.value;
            } else if (StringUtils.startsWithChar(value, '\'') && StringUtils.endsWithChar(value, '\'') && value.length() > 2) {
               value = value.substring(1, value.length() - 1);
            }

            parameters.add(name);
            parameters.add(value);
            end = parameterMatch.getRange().end;
         }

         String message = "Parameter is not formatted correctly: \"" + mediaType.substring(start) + "\" for: \"" + mediaType + "\"";
         throw new IllegalArgumentException(message.toString());
      }

      // Reached only when TYPE_PATTERN does not match at the start of the input; null is returned
      // once the log call comes back.
      Logger3.logError(HashUtil.formatMessage('"', "No subtype found for: \"", mediaType));
      return null;
   }

   /**
    * Asks each header parser, in list order, for the image orientation and returns the first
    * answer other than -1, or -1 when the stream is null or no parser knows. A stream without mark
    * support is wrapped in MarkableStream backed by the array pool so every parser can start
    * reading from the same position. Checked exceptions from parsers or the stream leave unchanged
    * through sneakyThrow instead of being wrapped.
    */
   public static int getOrientation(ArrayList parsers, InputStream stream, ArrayPool arrayPool) {
      try {
         if (stream != null) {
            if (!stream.markSupported()) {
               stream = new MarkableStream(stream, arrayPool);
            }

            // The read limit is 5242880 bytes (5 MiB); the InputStream contract does not guarantee
            // that reset works after a parser reads further than this.
            stream.mark(5242880);
            int size = parsers.size();

            for (int index = 0; index < size; ++index) {
               HeaderParser parser = (HeaderParser)parsers.get(index);

               int orientation;
               try {
                  orientation = parser.getOrientation(stream, arrayPool);
               } finally {
                  stream.reset();
               }

               if (orientation != -1) {
                  return orientation;
               }
            }
         }

         return -1;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Same probing scheme as getOrientation, but stops at the first parser that reports a type
    * other than UNKNOWN; a null stream, or no parser recognising the data, gives UNKNOWN.
    */
   public static ImageHeaderParser.ImageType getImageType(ArrayList parsers, InputStream stream, ArrayPool arrayPool) {
      try {
         if (stream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
         }

         if (!stream.markSupported()) {
            stream = new MarkableStream(stream, arrayPool);
         }

         // The mark is set once before the loop, so each reset returns to the position the stream
         // had when this method was called.
         stream.mark(5242880);
         int size = parsers.size();

         for (int index = 0; index < size; ++index) {
            HeaderParser parser = (HeaderParser)parsers.get(index);

            ImageHeaderParser.ImageType type;
            try {
               type = parser.getType(stream);
            } finally {
               stream.reset();
            }

            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
               return type;
            }
         }

         return ImageHeaderParser.ImageType.UNKNOWN;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * ByteBuffer variant: instead of mark and reset, the buffer's position is set back to 0 after
    * each parser so every parser reads from the start, whatever position the caller left it at,
    * and the buffer ends at position 0. A null buffer gives UNKNOWN.
    */
   public static ImageHeaderParser.ImageType getImageType(ArrayList parsers, ByteBuffer buffer) {
      if (buffer == null) {
         return ImageHeaderParser.ImageType.UNKNOWN;
      }

      int size = parsers.size();

      for (int index = 0; index < size; ++index) {
         HeaderParser parser = (HeaderParser)parsers.get(index);

         ImageHeaderParser.ImageType type;
         try {
            type = parser.getType(buffer);
         } finally {
            AtomicReference bufferRef = ByteBufferHelper.BUFFER_REF;
            // Casting to Buffer binds the call to Buffer.position(int), which is present on
            // runtimes that lack the ByteBuffer override returning ByteBuffer.
            ByteBuffer rewound = (ByteBuffer)((Buffer)buffer).position(0);
         }

         if (type != ImageHeaderParser.ImageType.UNKNOWN) {
            return type;
         }
      }

      return ImageHeaderParser.ImageType.UNKNOWN;
   }

   /**
    * Chooses a serializer from a runtime value rather than a declared type. null gets the string
    * serializer passed through MiscUtils2.wrapIfNeeded; lists, sets and maps get collection
    * serializers whose element, key and value serializers come from serializerForCollection, which
    * calls back here for every element, so nesting is handled recursively. Other values are looked
    * up by their Kotlin class among built-in serializers, and a class without one ends in
    * DimensionUtils.throwNotFound.
    */
   public static final KSerializer serializerOrNull(Object value, CacheServiceHelper module) {
      if (value == null) {
         return MiscUtils2.wrapIfNeeded(StringSerializer.INSTANCE);
      }

      if (value instanceof List) {
         KSerializer elementSerializer = serializerForCollection((Collection)value, module);
         return new ListSerializer(elementSerializer, (byte)0);
      }

      // An array yields the serializer of its first non-null element itself, not a list serializer
      // around it; an array holding only nulls, or nothing, gets a list serializer of strings.
      if (value instanceof Object[]) {
         Object first = FeatureFlagUtils.firstNonNull((Object[])value);
         if (first != null) {
            return serializerOrNull(first, module);
         }

         StringSerializer fallback = StringSerializer.INSTANCE;
         return new ListSerializer(fallback, (byte)0);
      }

      // Sets reuse the ListSerializer class with selector byte 2, where lists pass 0.
      if (value instanceof Set) {
         KSerializer elementSerializer = serializerForCollection((Collection)value, module);
         return new ListSerializer(elementSerializer, (byte)2);
      }

      // Keys and values are inferred separately, so a map whose keys are all of one class and
      // values all of one class gets one serializer for each side; values of two classes with
      // different serial names make serializerForCollection throw.
      if (value instanceof Map) {
         Map map = (Map)value;
         KSerializer keySerializer = serializerForCollection((Collection)map.keySet(), module);
         KSerializer valueSerializer = serializerForCollection(map.values(), module);
         return new MapSerializerWrapper(keySerializer, valueSerializer, (byte)1);
      }

      Class valueClass = value.getClass();
      ReflectionFactory factory = Reflection.FACTORY;
      factory.getOrCreateKotlinClass(valueClass);
      ClassReference kClass = factory.getOrCreateKotlinClass(value.getClass());
      KSerializer serializer = SharedComposeUtils.builtinSerializer(kClass);
      if (serializer == null) {
         DimensionUtils.throwNotFound(kClass);
         throw null;
      }

      return serializer;
   }

   /**
    * True for characters accepted by either Character.isWhitespace or Character.isSpaceChar, so it
    * covers tab and newline as well as the no-break space U+00A0, which isWhitespace alone
    * rejects.
    */
   public static boolean isSpaceChar(char value) {
      return Character.isWhitespace(value) || Character.isSpaceChar(value);
   }

   /**
    * Sums the start and end amounts of an item, taking offsets when useOffsets is set and paddings
    * otherwise; start 8 and end 12 give 20.
    */
   public static final int totalPadding(ItemInfo item, boolean useOffsets) {
      int start;
      int end;
      if (useOffsets) {
         start = item.getStartOffset();
         end = item.getEndOffset();
      } else {
         start = item.getStartPadding();
         end = item.getEndPadding();
      }

      return end + start;
   }

   /**
    * Builds a new map from originMap and then lays overrideMap over it, leaving both inputs
    * untouched; either may be null. Keys of overrideMap are cast to String. A key present on both
    * sides is resolved by the conflict rules below, and a resolved null removes it. A new key
    * ending in [*] is never stored itself; its map value is merged into each map element of a
    * matching list. Any other new key is put as is, even with a null value.
    */
   public static final HashMap deepMerge(Map overrideMap, Map originMap, boolean mergeCollections) {
      HashMap merged = new HashMap<>();
      if (originMap != null) {
         merged.putAll(originMap);
      }

      if (overrideMap != null) {
         for (Map.Entry entry : (Set<Map.Entry>)overrideMap.entrySet()) {
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            // Conflict rules: two maps whose key sets MapUtils.isStringKeySet accepts merge
            // recursively with the override side winning; other map pairs keep the existing map.
            // With mergeCollections set, two collections are concatenated with override items
            // first, and any other override value replaces the old one. Without it, every non-map
            // conflict keeps the origin value. Example: origin {a:1} and override {a:2} give a=1
            // when mergeCollections is false and a=2 when true.
            if (merged.containsKey(key)) {
               Object existing = merged.get(key);
               if (value instanceof Map && existing instanceof Map) {
                  Map overrideValue = (Map)value;
                  Map existingValue = (Map)existing;
                  existing = existingValue;
                  if (MapUtils.isStringKeySet(overrideValue.keySet()) && MapUtils.isStringKeySet(existingValue.keySet())) {
                     try {
                        value = deepMerge(overrideValue, existingValue, mergeCollections);
                     } catch (Exception e) {
                        value = existing;
                     }
                  } else {
                     value = existing;
                  }
               } else if (mergeCollections) {
                  if (value instanceof Collection && existing instanceof Collection) {
                     Collection overrideItems = (Collection)value;
                     Collection existingItems = (Collection)existing;
                     AbstractCollection combined = new ArrayListCollection();
                     combined.addAll(overrideItems);
                     combined.addAll(existingItems);
                     value = combined;
                  }
               } else {
                  value = existing;
               }

               // A null result, for example an override of null with mergeCollections set, deletes
               // the key instead of storing null.
               if (value != null) {
                  merged.put(key, value);
                  continue;
               }

               merged.remove(key);
               continue;
            }

            // Wildcard keys apply their map to each element of a list: the list key is derived
            // from the wildcard key through StringUtils.substringFrom(3, key), and only a map
            // value combined with an existing collection under that list key has any effect.
            if (StringChecks.endsWith(key, "[*]", false)) {
               if (value instanceof Map) {
                  Map wildcardValue = (Map)value;
                  String listKey = StringUtils.substringFrom(3, key);
                  Object existing = merged.get(listKey);
                  if (existing instanceof Collection) {
                     ArrayList items = new ArrayList<>();
                     // Map elements are deep-merged with the wildcard map as the override side;
                     // non-map elements, and maps with non-string keys, pass through unchanged,
                     // and element order is kept.
                     for (Object item : (Iterable)existing) {
                        Map itemMap;
                        if (item instanceof Map) {
                           itemMap = (Map)item;
                        } else {
                           itemMap = null;
                        }

                        if (itemMap != null) {
                           if (MapUtils.isStringKeySet(wildcardValue.keySet()) && MapUtils.isStringKeySet(itemMap.keySet())) {
                              try {
                                 // A failed merge of one element leaves that element's original
                                 // map in the list and moves on to the next.
                                 itemMap = deepMerge(wildcardValue, itemMap, mergeCollections);
                              } catch (Exception e) {
                                 // keep the unmerged item
                              }
                           }

                           items.add(itemMap);
                           continue;
                        }

                        items.add(item);
                     }

                     // The rebuilt list replaces the old collection, so the result holds a new
                     // ArrayList even if the original value was a set or another collection type.
                     merged.put(listKey, items);
                  }
               }

               continue;
            }

            merged.put(key, value);
         }
      }

      return merged;
   }

   /**
    * Creates and remembers an AccessibilityState, then keeps it updated by hooking the system
    * AccessibilityManager to the current LifecycleOwner through LifecycleObserverEffect. Bit 4 of
    * defaults selects listenToOtherServices; the other two constructor flags are fixed to true.
    * The three remembered slots (state, event callback, handler) are read from the slot table in
    * this order, so inserting or moving a remember call between them would hand each one another's
    * stored value.
    */
   public static final AccessibilityState rememberAccessibilityState(int changed, int defaults, Composer composer) {
      boolean listenToOtherServices;
      if ((defaults & 4) != 0) {
         listenToOtherServices = true;
      } else {
         listenToOtherServices = false;
      }

      CompositionKey localContext = AndroidCompositionLocals_androidKt.LocalContext;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      Object systemService = ((Context)composerImpl.consume(localContext)).getSystemService("accessibility");
      AccessibilityManager manager = (AccessibilityManager)systemService;
      // Each term tests one three-bit parameter slot of changed: a slot holding exactly 4 forces a
      // rebuild, and slots for which (slot ^ 6) > 4 defer to composerImpl.changed with the current
      // value. The first two compare the constant true, so in practice only listenToOtherServices
      // can vary between calls.
      int flagsChanged = ((changed & 0xe ^ 6) > 4 && composerImpl.changed(true) || (changed & 6) == 4 ? 1 : 0)
            | ((changed & 0x70 ^ 0x30) > 32 && composerImpl.changed(true) || (changed & 0x30) == 32 ? 1 : 0);
      int anyChanged = ((changed & 0x380 ^ 0x180) > 256 && composerImpl.changed(listenToOtherServices) || (changed & 0x180) == 256 ? 1 : 0) | flagsChanged;
      Object remembered = composerImpl.rememberedValue();
      SharedHelper empty = ComposerEmpty.EMPTY;
      // The state is rebuilt when any flag changed, or on first composition when the slot still
      // holds ComposerEmpty.EMPTY.
      if (anyChanged != 0 || remembered == empty) {
         remembered = new AccessibilityState(true, true, listenToOtherServices);
         composerImpl.updateRememberedValue(remembered);
      }

      AccessibilityState state = (AccessibilityState)remembered;
      LifecycleOwner lifecycleOwner = (LifecycleOwner)composerImpl.consume(LifecycleLocals.LOCAL_LIFECYCLE_OWNER);
      // Both callbacks close over the state and the manager, so each is recreated whenever either
      // instance differs from the previous composition.
      boolean eventChanged = composerImpl.changed(state) | composerImpl.changedInstance(manager);
      Object rememberedEvent = composerImpl.rememberedValue();
      if (eventChanged || rememberedEvent == empty) {
         rememberedEvent = new ActionRouter(state, manager, (byte)1);
         composerImpl.updateRememberedValue(rememberedEvent);
      }

      Callback event = (Callback)rememberedEvent;
      boolean handlerChanged = composerImpl.changed(state) | composerImpl.changedInstance(manager);
      Object rememberedHandler = composerImpl.rememberedValue();
      if (handlerChanged || rememberedHandler == empty) {
         rememberedHandler = new ReportAction(state, manager, (byte)0);
         composerImpl.updateRememberedValue(rememberedHandler);
      }

      // LifecycleObserverEffect compares its three arguments itself, so no change bits are passed
      // down.
      LifecycleObserverEffect(lifecycleOwner, event, (Supplier2)rememberedHandler, composerImpl, 0);
      return state;
   }

   /**
    * Rewrites height and width markers in the part of the URL before its last slash, leaving the
    * final segment untouched. A missing %2Ch_ or %2Cw_ marker (a percent-encoded comma followed by
    * h_ or w_) is appended with the new number; an existing one has its digits replaced. Example:
    * base/img.jpg with height 300 and width 400 gives base%2Ch_300%2Cw_400/img.jpg, and
    * base%2Ch_10%2Cw_20/img.jpg gives the same result. Empty or null input, or input without a
    * slash, is returned unchanged.
    */
   public static String replaceImageSizeInUrl2(int height, int width, String url) {
      if (TextUtils.isEmpty(url)) {
         return url;
      }

      int lastSlash = url.lastIndexOf("/");
      if (lastSlash != -1) {
         int widthAppended = 0;
         String path = url.substring(0, lastSlash);
         String fileName = url.substring(lastSlash + 1);
         int heightAppended;
         if (!path.contains("%2Ch_")) {
            path = new StringBuilder(path).append("%2Ch_").append(height).toString();
            heightAppended = 1;
         } else {
            heightAppended = 0;
         }

         if (!path.contains("%2Cw_")) {
            path = new StringBuilder(path).append("%2Cw_").append(width).toString();
            widthAppended = 1;
         }

         // Only a marker that was already there needs replacing; \d* matches zero or more digits,
         // so a bare %2Cw_ also becomes %2Cw_400, and replaceFirst touches just the first
         // occurrence.
         if (widthAppended == 0) {
            path = path.replaceFirst("%2Cw_\\d*", "%2Cw_" + width);
         }

         // A freshly appended height marker already carries the new value, so the regex
         // replacement runs only for a pre-existing one.
         String resized = heightAppended == 0 ? path.replaceFirst("%2Ch_\\d*", "%2Ch_" + height) : path;

         try {
            return resized + "/" + fileName;
         } catch (Exception e) {
            Logger4.logWarning("rx9", "replaceImageSizeInUrl() : Unable to format final Url. Returning original image url: ".concat(url));
            return url;
         }
      }

      return url;
   }

   /**
    * Assembles a Request for source.url: the body wraps the source body, and the response handler
    * receives the source's executor, the callback and the playback state read from that executor
    * once before the request is built.
    */
   public static Request createRequest(RequestSource source, Callback callback) {
      PlaybackState2 playbackState = source.getExecutor().getPlaybackState();
      Request request = new Request(source.url);
      request.body = new RequestBody(request, source.getBody(), (byte)0);
      request.handler = new ResponseHandler(request, source.getExecutor(), callback, playbackState);
      return request;
   }

   /**
    * Resolves a serializer for a type request. When the request carries type information with
    * arguments, the full-type lookup is tried first; if it fails, each argument whose own lookup
    * also fails is listed in a SerializerNotFoundException. With no arguments, no type
    * information, all arguments resolving individually, or an exception while reading them, the
    * built-in serializer of the raw class is used, wrapped through MiscUtils2.wrapIfNeeded when
    * the type is marked nullable. A class without a built-in serializer ends in
    * DimensionUtils.throwNotFound.
    */
   public static final KSerializer serializerForType(CacheServiceHelper module, SerializerRequest request) {
      ClassReference type = request.type;
      TypeInfo typeInfo = request.kType;
      KSerializer serializer;
      if (typeInfo != null) {
         resolved: {
            failed: {
               // The labelled blocks route control: break resolved keeps a found serializer, while
               // break failed and falling out of the argument check both reach serializer = null
               // and then the raw-class fallback.
               if (!typeInfo.getArguments().isEmpty()) {
                  serializer = SharedComposeUtils.serializerForTypeImpl(module, typeInfo, false);
                  if (serializer != null) {
                     break resolved;
                  }

                  Iterable arguments = typeInfo.getArguments();
                  ArrayList missing = new ArrayList<>();
                  for (TypeArgument argument : (Iterable<TypeArgument>)arguments) {
                     TypeInfo argumentType;
                     try {
                        argumentType = argument.type;
                        // Arguments without a type are ignored; one that has a type is recorded as
                        // missing only when no serializer can be found for it.
                        if (argumentType == null || SharedComposeUtils.serializerForTypeImpl(module, argumentType, false) != null) {
                           argumentType = null;
                        }

                        if (argumentType == null) {
                           continue;
                        }
                     } catch (Exception e) {
                        // Any exception while inspecting an argument abandons the error report and
                        // falls back to the raw class.
                        break failed;
                     }

                     missing.add(argumentType);
                  }

                  if (!missing.isEmpty()) {
                     String joined = ListUtils.joinToString(missing, null, null, null, new JoinFormatter((byte)10), 31);
                     Pair wording;
                     // The wording follows the count: one missing argument reads 'type argument
                     // ... is not found', two or more read 'type arguments ... are not found'.
                     if (missing.size() == 1) {
                        wording = new Pair("", "is");
                     } else {
                        wording = new Pair("s", "are");
                     }

                     String plural = (String)wording.first;
                     String verb = (String)wording.second;
                     throw new SerializerNotFoundException("Serializer for type argument" + plural + " " + joined + " " + verb + " not found for '"
                           + type.getName() + "'. Ensure that the listed type" + plural + " " + verb
                           + " marked as '@Serializable'.");
                  }
               }
            }

            serializer = null;
         }

         if (serializer != null) {
            return serializer;
         }
      }

      KSerializer builtin = SharedComposeUtils.builtinSerializer(type);
      if (builtin == null) {
         DimensionUtils.throwNotFound(type);
         throw null;
      }

      // Only the nullable marker on the requested type decides the wrapping; a request without
      // type information gets the bare built-in serializer.
      serializer = typeInfo != null && typeInfo.isMarkedNullable() ? MiscUtils2.wrapIfNeeded(builtin) : builtin;
      return serializer;
   }

   /**
    * Computes the type used for a star projection of a type parameter: its first upper bound with
    * the owner's own type parameters substituted through a ParameterSubstitution built from their
    * descriptors. The owner may be a class, whose type constructor supplies the parameters, or
    * another type-parameter owner; both branches do the same work. When substitution gives null,
    * the built-ins' default type is returned; any other kind of owner is reported through
    * Logger3.logError and yields null.
    */
   public static final TypedContainer starProjectionType(TypeParameterInfo parameter) {
      DeclarationOwner owner = parameter.getOwnerDeclaration();
      if (owner instanceof ClassInfo) {
         Iterable parameters = ((ClassInfo)owner).getTypeConstructor().getParameters();
         ArrayList descriptors = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(parameters, 10));
         // Descriptors are collected in declaration order, the order ParameterSubstitution
         // receives them in.
         for (TypeParameterInfo typeParameter : (Iterable<TypeParameterInfo>)parameters) {
            TypeDescriptor3 descriptor = typeParameter.getTypeDescriptor();
            descriptors.add(descriptor);
         }

         List upperBounds = parameter.getUpperBounds();
         DefaultTypeHolder builtIns = TypeSubstitutions.getBuiltIns(parameter);
         ParameterSubstitution substitution = new ParameterSubstitution(descriptors, (byte)0);
         TypedContainer substituted = new TypeSubstitutor(substitution).substitute(3, (TypedContainer)ListUtils.first(upperBounds));
         if (substituted == null) {
            return builtIns.getDefaultType();
         }

         return substituted;
      }

      if (owner instanceof TypeParameterOwner) {
         Iterable typeParameters = ((TypeParameterOwner)owner).getTypeParameters();
         ArrayList descriptors = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(typeParameters, 10));
         for (TypeParameterInfo typeParameter : (Iterable<TypeParameterInfo>)typeParameters) {
            TypeDescriptor3 descriptor = typeParameter.getTypeDescriptor();
            descriptors.add(descriptor);
         }

         List upperBounds = parameter.getUpperBounds();
         DefaultTypeHolder builtIns = TypeSubstitutions.getBuiltIns(parameter);
         ParameterSubstitution substitution = new ParameterSubstitution(descriptors, (byte)0);
         TypedContainer substituted = new TypeSubstitutor(substitution).substitute(3, (TypedContainer)ListUtils.first(upperBounds));
         if (substituted == null) {
            return builtIns.getDefaultType();
         }

         return substituted;
      }

      Logger3.logError("Unsupported descriptor type to build star projection type based on type parameters of it");
      return null;
   }

   /**
    * Copies every property of other into target. Most fields are assigned by reference, and flags
    * go through setFlags rather than a direct field write. The arguments are copied into a new
    * ArgumentBuilder through ParcelUtils.copyHeaders and argumentList is rebuilt around that new
    * builder, so target never holds other's builder object.
    */
   public static final void copyFields(NodeSpec target, NodeSpec other) {
      target.nodeType = other.nodeType;
      target.nullability = other.nullability;
      target.setFlags(other.flagBits);
      List typeParams = other.typeParams;
      target.typeParams = typeParams;
      target.outerType = other.outerType;
      target.isFlexible = other.isFlexible;
      ArgumentBuilder arguments = new ArgumentBuilder((byte)1);
      ParcelUtils.copyHeaders(arguments, other.arguments);
      target.arguments = arguments;
      target.argumentList = new CanvasTransform(arguments, (byte)28);
      String name = other.name;
      target.name = name;
      target.visibility = other.visibility;
   }

   /**
    * Fills target from a NodeSource, resolving its lazy values (label, outer type, flexible
    * marker, arguments text and name) at this point. Flags come from other.flags unless that is 0,
    * in which case other.flagsInfo.flagsValue is used: flags 5 gives 5, flags 0 gives the
    * flagsInfo value. The arguments string is parsed by ClassInfoParser into a fresh
    * ArgumentBuilder, and argumentList wraps that builder as in copyFields.
    */
   public static final void copyFromState(NodeSpec target, NodeSource other) {
      target.nodeType = other.nodeType;
      target.nullability = other.nullability;
      int flags = other.flags;
      Integer boxedFlags = flags;
      if (flags == 0) {
         boxedFlags = null;
      }

      target.setFlags(boxedFlags != null ? boxedFlags.intValue() : (int)other.flagsInfo.flagsValue);
      // The label is applied through CoroutineUtils3.applyName rather than a direct field write.
      CoroutineUtils3.applyName(target, (String)other.labelLazy.getValue());
      target.outerType = (String)other.outerLazy.getValue();
      target.isFlexible = (String)other.flexibleLazy.getValue();
      ArgumentBuilder arguments = new ArgumentBuilder((byte)1);
      arguments.addAll(ClassInfoParser.parseClassInfo((String)other.argumentsLazy.getValue()));
      target.arguments = arguments;
      target.argumentList = new CanvasTransform(arguments, (byte)28);
      String name = (String)other.nameLazy.getValue();
      target.name = name;
      target.visibility = other.visibility;
   }

   /**
    * Rethrows the exception stored in a Failure and does nothing for any other value, including
    * null. The surrounding catch hands that same throwable to sneakyThrow, so a checked exception
    * leaves unchanged without being declared or wrapped.
    */
   public static final void throwIfFailure(Object result) {
      try {
         if (result instanceof Failure) {
            throw ((Failure)result).exception;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Resolves attr against the platform Animation.Activity style and returns the resource id it
    * names, or -1 when the attribute is absent or not a reference. The TypedArray is recycled
    * before returning, so it must not be touched afterwards.
    */
   public static int getResourceIdFromAttr(Context context, int attr) {
      TypedArray array = context.obtainStyledAttributes(android.R.style.Animation_Activity, new int[]{attr});
      int resourceId = array.getResourceId(0, -1);
      array.recycle();
      return resourceId;
   }

   /**
    * Returns a new list holding originList's entries plus the items whose index lies in the closed
    * range start..end, all sorted with DEFAULT_SORT. Example: start 2, end 4 and items with
    * indices 1, 3 and 5 add only the item at index 3. An empty items list returns the shared
    * EmptyList at once, without copying originList.
    */
   public static final List filterByRange(int start, int end, ArrayList items, List originList) {
      if (items.isEmpty()) {
         return EmptyList.INSTANCE;
      }

      ArrayList result = new ArrayList<>(originList);
      int size = items.size();

      for (int index = 0; index < size; ++index) {
         ItemInfo item = (ItemInfo)items.get(index);
         int itemIndex = item.getIndex();
         if (start <= itemIndex && itemIndex <= end) {
            result.add(item);
         }
      }

      CollectionSorter.sortWith(result, DEFAULT_SORT);
      return result;
   }

   /**
    * Draws a loading placeholder for an article page: a column of shimmering bars of differing
    * widths, a header-image placeholder, an introduction of random length and twenty further
    * lines, separated by fixed spacers. The column node is created or reused, then given its
    * measure policy, locals, key hash and modifier before its children are emitted.
    */
   public static final void ArticleSkeleton(ContentFunction rootModifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1479220157);
      // changed | 6 forces bits 1 and 2 on, so (dirty & 3) != 2 holds exactly when bit 0 of
      // changed is set; rootModifier itself is never compared.
      int dirty = changed | 6;
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         VerticalPolicy measurePolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
         int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         TextInputSession localMap = composerImpl.getCurrentCompositionLocalMap();
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         ContentFunction materialized = MaterializedModifier.materializeModifier(composerImpl, companion);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(LayoutNode2.CONSTRUCTOR);
         } else {
            composerImpl.useNode();
         }

         ComposerUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
         ComposerUpdater.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, localMap);
         Integer boxedHash = compositeKeyHash;
         ComposerUpdater.set(composerImpl, NodeSetters.SET_COMPOSITE_KEY_HASH, boxedHash);
         ComposerUpdater.endNode(composerImpl);
         ComposerUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
         Objects2.addSpacer(composerImpl, SizeModifiers.height(companion, ResourceDimens.dimension(composerImpl, R.dimen.article_detail_top_padding)));
         ViewSize small = ViewSize.SMALL;
         // ShimmerBox defaults masks: 2 passes both fractions explicitly, 10 lets maxFraction
         // default to 0.8, and 14 defaults both fractions to 0.2 and 0.8.
         ShimmerBox(small, null, 0.3F, 0.7F, composerImpl, 3462, 2);
         Objects2.addSpacer(composerImpl, SizeModifiers.height(companion, 10.0F));
         ShimmerBox(ViewSize.LARGE, null, 0.4F, 0.0F, composerImpl, 390, 10);
         Objects2.addSpacer(composerImpl, SizeModifiers.height(companion, 20.0F));
         ShimmerBox(small, null, 0.2F, 0.5F, composerImpl, 3462, 2);
         Objects2.addSpacer(composerImpl, SizeModifiers.height(companion, 5.0F));
         ShimmerBox(small, null, 0.1F, 0.5F, composerImpl, 3462, 2);
         Objects2.addSpacer(composerImpl, SizeModifiers.height(companion, 20.0F));
         HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
         HeaderImage(SizeModifiers.fillMaxWidth(new HorizontalAlignModifier(centerHorizontally), 1.0F), composerImpl, 0);
         Objects2.addSpacer(composerImpl, SizeModifiers.height(companion, ResourceDimens.dimension(composerImpl, R.dimen.article_detail_introduction_top_padding)));
         float lineSpacing = UnitConverter.value(RcCodes.sp(8));
         // the introduction has a random number of lines
         int introductionLines = RandomFactory.DEFAULT.nextInt(3, 6);
         // The introduction loop sits in its own replace group because its line count can differ
         // between compositions; the group lets the composer replace that variable run of children
         // as one unit.
         composerImpl.startReplaceGroup(581319396);

         for (int line = 0; line < introductionLines; ++line) {
            ShimmerBox(small, null, 0.0F, 0.0F, composerImpl, 6, 14);
            Objects2.addSpacer(composerImpl, SizeModifiers.height(companion, lineSpacing));
         }

         composerImpl.endGroup(false);
         // Every line is followed by a lineSpacing spacer, so subtracting lineSpacing here makes
         // the total gap after the last introduction line exactly 50.
         Objects2.addSpacer(composerImpl, SizeModifiers.height(companion, 50.0F - lineSpacing));
         composerImpl.startReplaceGroup(581328158);

         for (int line = 0; line < 20; ++line) {
            ShimmerBox(small, null, 0.0F, 0.0F, composerImpl, 6, 14);
            Objects2.addSpacer(composerImpl, SizeModifiers.height(companion, lineSpacing));
         }

         composerImpl.endGroup(false);
         // endGroup(true) closes the column node opened by startReusableNode; the replace groups
         // above close with false because they hold no node.
         composerImpl.endGroup(true);
         // After composing, the reported modifier becomes the companion, and that is what
         // SkeletonUpdate captures for a restart.
         rootModifier = companion;
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new SkeletonUpdate(rootModifier, changed, (byte)1);
      }
   }

   /**
    * Lays out a clickable block that shows the leading content followed by ArticleTitleSection: in
    * a row with 20 spacing on wide layouts, or a column with 15 spacing otherwise. A click
    * anywhere in the block runs an ArticleClickHandler built from nativeAppUiEvents and article.
    * The leading-content lambda is created on first composition only, from the isComments value
    * passed at that time.
    */
   public static final void ArticleContentBlock(Article article, Callback nativeAppUiEvents, ContentFunction elementModifier, Modifier2 isComments, Composer composer, int changed) {
      ComposeLambda3 setModifier = NodeSetters.SET_MODIFIER;
      ComposeLambda3 setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
      ComposeLambda3 setResolvedLocals = NodeSetters.SET_RESOLVED_LOCALS;
      ComposeLambda3 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-956277596);
      Integer contentChanged = 6;
      int dirty;
      // For each parameter whose slot in changed is 0, the composer compares the value and writes
      // 4 (changed) or 2 (same) into that slot, e.g. 32 or 16 for the second parameter; slots the
      // caller already filled are trusted. Bit 3 of the article slot selects changedInstance over
      // equality.
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(article) : composerImpl.changedInstance(article)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(nativeAppUiEvents) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(elementModifier) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInstance(isComments) ? 2048 : 1024;
      }

      // 1170 is 0x492, the 'same' bit (2, 16, 128, 1024) of all four slots, with bit 0 clear; only
      // that case lets the body be skipped.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         Object remembered = composerImpl.rememberedValue();
         SharedHelper empty = ComposerEmpty.EMPTY;
         if (remembered == empty) {
            ArticleRecomposeLambda content = new ArticleRecomposeLambda(isComments, (byte)1);
            remembered = ComposeLambda.composableLambda(new Modifier2(-481678447, content, true));
            composerImpl.updateRememberedValue(remembered);
         }

         ComposableContent leadingContent = (ComposableContent)remembered;
         int articleFlags = dirty & 0xe;
         // The click handler is rebuilt when the events slot reads changed (32), when the article
         // slot reads changed (4), or, for an article flagged for instance comparison, when its
         // instance differs.
         int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | (articleFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(article)) ? 0 : 1);
         Object rememberedClick = composerImpl.rememberedValue();
         if (clickChanged != 0 || rememberedClick == empty) {
            rememberedClick = new ArticleClickHandler(nativeAppUiEvents, article, (byte)8);
            composerImpl.updateRememberedValue(rememberedClick);
         }

         ContentFunction clickable = ComposerUpdater.clickable(elementModifier, false, null, null, (Supplier2)rememberedClick, 15);
         boolean wide = WideLayout.isWideLayout(composerImpl);
         NodeFactory nodeFactory = LayoutNode2.CONSTRUCTOR;
         // The two layouts live in replace groups with different keys, so switching between wide
         // and narrow discards one subtree and builds the other rather than reusing its nodes.
         if (wide) {
            composerImpl.startReplaceGroup(52611183);
            HorizontalPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacingArrangement(20.0F, true, new ArrangementSpec((byte)25)), Alignments.TOP, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            TextInputSession localMap = composerImpl.getCurrentCompositionLocalMap();
            ContentFunction materialized = MaterializedModifier.materializeModifier(composerImpl, clickable);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(nodeFactory);
            } else {
               composerImpl.useNode();
            }

            ComposerUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposerUpdater.set(composerImpl, setResolvedLocals, localMap);
            ComposerUpdater.set(composerImpl, setCompositeKeyHash, compositeKeyHash);
            ComposerUpdater.endNode(composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, materialized);
            leadingContent.invoke(composerImpl, contentChanged);
            // Article.$stable is combined with the caller's article slot so ArticleTitleSection
            // can trust it instead of comparing the article again.
            ArticleTitleSection(article, composerImpl, Article.$stable | articleFlags);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(52822510);
            VerticalPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacingArrangement(15.0F, true, new ArrangementSpec((byte)25)), Alignments.START, composerImpl, 6);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            TextInputSession localMap = composerImpl.getCurrentCompositionLocalMap();
            ContentFunction materialized = MaterializedModifier.materializeModifier(composerImpl, clickable);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(nodeFactory);
            } else {
               composerImpl.useNode();
            }

            ComposerUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composerImpl, setResolvedLocals, localMap);
            ComposerUpdater.set(composerImpl, setCompositeKeyHash, compositeKeyHash);
            ComposerUpdater.endNode(composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, materialized);
            leadingContent.invoke(composerImpl, contentChanged);
            ArticleTitleSection(article, composerImpl, Article.$stable | articleFlags);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ArticleBlockUpdate((byte)4, changed, elementModifier, article, nativeAppUiEvents, isComments);
      }
   }

   /**
    * Composes an article's hero header: a clipped, clickable box, optionally held to the aspect
    * ratio from imageRatio, containing the header media image and a padded column with the
    * article's tag, a title of at most three lines and the type label. The column's layer alpha
    * comes from HeroSectionDefaults.rememberAlpha applied to a remembered float that starts at
    * 0.6666667; the tag's placement callback receives that float state. The remember calls run in
    * a fixed order: float state, ratio animation, image click, media event, placement callback,
    * tag click.
    */
   public static final void ArticleHeroSection(Article article, ImageRatio imageRatio, String imageTag, ClickPayload clickPayload, Callback nativeAppUiEvents, ContentFunction modifier, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-112519222);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(article) : composerImpl.changedInstance(article)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(imageRatio.ordinal()) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(imageTag) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ((changed & 0x1000) == 0 ? composerImpl.changed(clickPayload) : composerImpl.changedInstance(clickPayload)) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changedInstance(nativeAppUiEvents) ? 16384 : 8192;
      }

      // Bit 0x20 of defaults means the caller omitted modifier; its slot is then marked known
      // (0x30000) and the companion modifier is substituted once the body runs.
      int modifierDefault = defaults & 0x20;
      ContentFunction currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30000;
         currentModifier = modifier;
      } else if ((0x30000 & changed) == 0) {
         currentModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 131072 : 65536;
      } else {
         currentModifier = modifier;
      }

      // 74898 is 0x12492, the 'same' bit of all six slots with bit 0 clear.
      if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
         ContentFunction companion = ModifierCompanion.INSTANCE;
         if (modifierDefault != 0) {
            currentModifier = companion;
         }

         Object remembered = composerImpl.rememberedValue();
         SharedHelper empty = ComposerEmpty.EMPTY;
         if (remembered == empty) {
            remembered = new ScaleState(0.6666667F);
            composerImpl.updateRememberedValue(remembered);
         }

         FloatState alphaState = (FloatState)remembered;
         int articleFlags = dirty & 0xe;
         // The ratio animation is keyed on the article and on imageTag (slot value 256); the
         // events callback is captured at creation but is not a key.
         int ratioChanged = (articleFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changed(article)) ? 0 : 1) | ((dirty & 0x380) == 256 ? 1 : 0);
         Object rememberedRatio = composerImpl.rememberedValue();
         if (ratioChanged != 0 || rememberedRatio == empty) {
            rememberedRatio = KeyframeSpecs.createAnimation(article, imageTag, new ArticleClickHandler(nativeAppUiEvents, article, (byte)2));
            composerImpl.updateRememberedValue(rememberedRatio);
         }

         ImageRatioHolder2 ratioHolder = (ImageRatioHolder2)rememberedRatio;
         // Without a ratio from imageRatio the chain is just the caller's modifier clipped to the
         // shape from LOCAL_SHAPE; with one, aspectRatio sits before the clip.
         ContentFunction clipped = ClipModifiers.clip(currentModifier.then(imageRatio.getRatio() != null ? ScaleFactors.aspectRatio(companion, imageRatio.getRatio().floatValue()) : companion), ((ScaleProvider)composerImpl.consume(ScaleLocals.LOCAL_SHAPE)).shape);
         int eventsFlags = 0xe000 & dirty;
         int clickChanged = (eventsFlags == 16384 ? 1 : 0) | (articleFlags != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(article)) ? 0 : 1);
         // The image click is rebuilt when events, article or clickPayload change; clickPayload
         // honours its own instance-comparison bit 0x1000 like the article does.
         int imageClickChanged = ((dirty & 0x1c00) != 2048 && ((dirty & 0x1000) == 0 || !composerImpl.changedInstance(clickPayload)) ? 0 : 1) | clickChanged;
         Object rememberedImageClick = composerImpl.rememberedValue();
         if (imageClickChanged != 0 || rememberedImageClick == empty) {
            rememberedImageClick = new ArticleImageClick(nativeAppUiEvents, article, clickPayload, (byte)2);
            composerImpl.updateRememberedValue(rememberedImageClick);
         }

         ContentFunction clickable = ComposerUpdater.clickable(clipped, false, null, null, (Supplier2)rememberedImageClick, 15);
         BoxPolicy boxPolicy = ImageBox.measurePolicy(Alignments.TOP_START, false);
         int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         TextInputSession localMap = composerImpl.getCurrentCompositionLocalMap();
         ContentFunction materialized = MaterializedModifier.materializeModifier(composerImpl, clickable);
         composerImpl.startReusableNode();
         boolean inserting = composerImpl.inserting;
         NodeFactory nodeFactory = LayoutNode2.CONSTRUCTOR;
         if (inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeLambda3 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
         ComposerUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
         ComposeLambda3 setResolvedLocals = NodeSetters.SET_RESOLVED_LOCALS;
         ComposerUpdater.set(composerImpl, setResolvedLocals, localMap);
         Integer boxedHash = compositeKeyHash;
         ComposeLambda3 setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
         ComposerUpdater.set(composerImpl, setCompositeKeyHash, boxedHash);
         ComposerUpdater.endNode(composerImpl);
         ComposeLambda3 setModifier = NodeSetters.SET_MODIFIER;
         ComposerUpdater.set(composerImpl, setModifier, materialized);
         HeaderMedia headerMedia = article.getHeaderMedia();
         // Articles without header media pass a null image to DisplayHeaderMedia.
         ImageModel image = headerMedia != null ? headerMedia.getImage() : null;
         int eventsChanged = eventsFlags == 16384 ? 1 : 0;
         Object rememberedMediaEvent = composerImpl.rememberedValue();
         // The media-event callback depends only on nativeAppUiEvents, so only a change of that
         // slot (16384) rebuilds it.
         if (eventsChanged != 0 || rememberedMediaEvent == empty) {
            rememberedMediaEvent = new Callback2Lambda(nativeAppUiEvents, (byte)2);
            composerImpl.updateRememberedValue(rememberedMediaEvent);
         }

         Supplier2 onMediaEvent = (Supplier2)rememberedMediaEvent;
         FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
         SharedComposeUtils.DisplayHeaderMedia(article, image, imageRatio, onMediaEvent, fillMaxSize, ComposableLambdas.rememberComposableLambda(136603921, new HeroRatioLambda(article, imageRatio, ratioHolder, (byte)0), composerImpl), composerImpl,
               Article.$stable | 0x36000 | articleFlags | ImageModel.$stable << 3 | dirty << 3 & 0x380);
         ContentFunction columnModifier = PaddingModifiers.paddingAll(ContainerModifiers.withLayer(companion, HeroSectionDefaults.rememberAlpha(((ScaleState)alphaState).getFloatValue(), composerImpl)).then(fillMaxSize), 20.0F);
         VerticalPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacingArrangement(6.0F, false, new ArrangementSpec((byte)26)), Alignments.CENTER_HORIZONTALLY, composerImpl, 54);
         int columnKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         TextInputSession columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
         ContentFunction columnMaterialized = MaterializedModifier.materializeModifier(composerImpl, columnModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposerUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
         ComposerUpdater.set(composerImpl, setResolvedLocals, columnLocalMap);
         ComposeNodeHelper.setCompositeKeyHash(columnKeyHash, composerImpl, setCompositeKeyHash, composerImpl);
         ComposerUpdater.set(composerImpl, setModifier, columnMaterialized);
         DisplayType displayType = article.getDisplayType();
         String tag = article.getTag();
         boolean visual = article.isVisual();
         TextDefaults alignment = HeroSectionDefaults.ALIGNMENT;
         ContentFunction tagModifier = SizeModifiers.widthIn(companion, 688.0F);
         Object rememberedSizeChange = composerImpl.rememberedValue();
         // The placement callback is created once and keeps pointing at the same remembered float
         // state for the life of this slot.
         if (rememberedSizeChange == empty) {
            rememberedSizeChange = new ScaleRecomposeLambda(alphaState, (byte)1);
            composerImpl.updateRememberedValue(rememberedSizeChange);
         }

         Callback onSizeChanged = (Callback)rememberedSizeChange;
         ContentFunction measuredTag = MiscUtils.onPlaced(tagModifier, new SizeChangeModifier(onSizeChanged, (byte)0));
         int tagClickChanged = (eventsFlags == 16384 ? 1 : 0) | (articleFlags == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(article) ? 1 : 0);
         Object rememberedTagClick = composerImpl.rememberedValue();
         if (tagClickChanged != 0 || rememberedTagClick == empty) {
            rememberedTagClick = new ArticleClickHandler(nativeAppUiEvents, article, (byte)3);
            composerImpl.updateRememberedValue(rememberedTagClick);
         }

         RcCodes.ElementImageByUrlWithAutoPick(displayType, tag, visual, (Supplier2)rememberedTagClick, measuredTag, true, false, true, alignment, composerImpl, 12779520, 64);
         String title = article.getTitle();
         TextStyle titleStyle = TextStyle.copy(((AppTypography)composerImpl.consume(AppTypographyLocal.LOCAL_TYPOGRAPHY)).title, 0L, 0L, null, null, 0L, alignment, 0L, null, null, 16769023);
         CompositionKey themeLocal = AppThemeLocals.LOCAL_THEME;
         long titleColor = ((AppTheme)composerImpl.consume(themeLocal)).content.secondary;
         ImageMapper.HeadlineText(title, SizeModifiers.widthIn(companion, 688.0F), titleStyle, 3, titleColor, composerImpl, 48, 0);
         String source = article.getSource();
         ArticleType type = article.getType();
         long labelColor = ((AppTheme)composerImpl.consume(themeLocal)).content.secondary;
         ListUtilsSection.ArticleTypeLabel(source, type, PaddingModifiers.paddingEdges(companion, 0.0F, 0.0F, 0.0F, 26.0F, 7), labelColor, alignment, composerImpl, 384, 0);
         // The two endGroup(true) calls close the column node and then the box node, innermost
         // first.
         composerImpl.endGroup(true);
         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // HeroUpdate receives the resolved modifier, so a restart after a defaulted call already
         // holds the companion modifier.
         scope.block = new HeroUpdate(article, imageRatio, imageTag, clickPayload, nativeAppUiEvents, currentModifier, changed, defaults);
      }
   }

   /**
    * Wraps ArticleContentBlock, supplying as leading content a remembered composable lambda built
    * from the article and nativeAppUiEvents. The article, events and modifier slots pass straight
    * through from dirty, and 0xc00 fills the fourth slot so the callee takes the lambda's slot as
    * given instead of comparing it.
    */
   public static final void ArticleBody(Article article, Callback nativeAppUiEvents, ContentFunction elementModifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-754707372);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(article) : composerImpl.changedInstance(article)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changedInstance(nativeAppUiEvents) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(elementModifier) ? 256 : 128;
      }

      // 146 is 0x92, the 'same' bit of the three slots with bit 0 clear.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         ArticleContentBlock(article, nativeAppUiEvents, elementModifier, ComposableLambdas.rememberComposableLambda(511804987, new ArticleActionsLambda(article, nativeAppUiEvents, (byte)8), composerImpl), composerImpl,
               dirty & 0x380 | (Article.$stable | 0xc00 | dirty & 0xe | dirty & 0x70));
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new BodyUpdate(article, nativeAppUiEvents, elementModifier, changed, (byte)0);
      }
   }

   /**
    * Places an element's image with its caption on the theme's primary surface. The image is the
    * first gallery image, an interactive element's image or an image element's image. On wide
    * layouts with a portrait image, image and caption sit side by side in a row, the image at 335
    * by 335; otherwise they are stacked in a column, the image inset by 20 per side and given
    * horizontalPadding - 20 as extra padding, so a dimension of 24 leaves 4.
    */
   public static final void ArticleElementBlock(ContentElement element, CaptionInfo caption, Callback nativeAppUiEvents, Supplier2 isComments, Callback onLinkClickAction, ContentFunction elementModifier, Composer composer, int changed) {
      ComposeLambda3 setModifier = NodeSetters.SET_MODIFIER;
      ComposeLambda3 setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
      ComposeLambda3 setResolvedLocals = NodeSetters.SET_RESOLVED_LOCALS;
      ComposeLambda3 setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
      ShapeSpec rectangle = CoroutineUtils3.RECTANGLE;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(821739221);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(element) : composerImpl.changedInstance(element)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(caption) : composerImpl.changedInstance(caption)) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(nativeAppUiEvents) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changedInstance(isComments) ? 2048 : 1024;
      }

      // 0x30000 marks the modifier slot as known, so elementModifier is never compared; the
      // link-click callback is compared unless the caller already filled its slot.
      int dirtyAll = 0x30000 | ((changed & 0x6000) == 0 ? dirty | (composerImpl.changedInstance(onLinkClickAction) ? 16384 : 8192) : dirty);
      ContentFunction currentModifier;
      if (composerImpl.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
         ImageModel image;
         if (element instanceof GalleryElement) {
            image = (ImageModel)ListUtils.firstOrNull(((GalleryElement)element).getImages());
         } else if (element instanceof InteractiveElement) {
            image = ((InteractiveElement)element).getImage();
         } else if (element instanceof ImageElement) {
            image = ((ImageElement)element).getImage();
         } else {
            image = null;
         }

         float horizontalPadding = ResourceDimens.dimension(composerImpl, R.dimen.article_detail_horizontal_padding);
         boolean wide = WideLayout.isWideLayout(composerImpl);
         NodeFactory nodeFactory = LayoutNode2.CONSTRUCTOR;
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // A null image compares as null against PORTRAIT, so elements without an image always
         // take the column branch.
         if (wide && (image != null ? image.getOrientation() : null) == ImageOrientation.PORTRAIT) {
            composerImpl.startReplaceGroup(-879764823);
            ContentFunction rowModifier = PaddingModifiers.paddingHorizontal(ContainerModifiers.background(companion, ((AppTheme)composerImpl.consume(AppThemeLocals.LOCAL_THEME)).surface.primary, rectangle), horizontalPadding, 0.0F, 2);
            float spacing = ResourceDimens.dimension(composerImpl, R.dimen.common_horizontal_margin_between_elements);
            HorizontalPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacingArrangement(spacing, true, new ArrangementSpec((byte)25)), Alignments.TOP, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            TextInputSession localMap = composerImpl.getCurrentCompositionLocalMap();
            ContentFunction materialized = MaterializedModifier.materializeModifier(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(nodeFactory);
            } else {
               composerImpl.useNode();
            }

            ComposerUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            ComposerUpdater.set(composerImpl, setResolvedLocals, localMap);
            ComposerUpdater.set(composerImpl, setCompositeKeyHash, compositeKeyHash);
            ComposerUpdater.endNode(composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, materialized);
            long imageSize = SizeUtils.packSize(335.0F, 335.0F);
            // The flag word forwards the element and events slots and moves the isComments slot
            // into ElementImage's sixth slot with a shift by 6 (0x1c00 becomes 0x70000).
            ElementImage(element, new ConstraintSize(imageSize), nativeAppUiEvents, null, 0.0F, isComments, composerImpl, dirtyAll & 0xe | 0x30 | dirtyAll & 0x380 | dirtyAll << 6 & 0x70000, 24);
            // Shifting by 9 moves the onLinkClickAction slot (0xe000) into CaptionText's second
            // slot (0x70).
            CommonUtils.CaptionText(caption.getCaption(), onLinkClickAction, PaddingModifiers.paddingEdges(companion, 0.0F, 18.0F, 0.0F, 0.0F, 13), false, composerImpl, dirtyAll >> 9 & 0x70 | 0x180, 8);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(-878957676);
            ContentFunction columnModifier = ContainerModifiers.background(companion, ((AppTheme)composerImpl.consume(AppThemeLocals.LOCAL_THEME)).surface.primary, rectangle);
            float spacing = ResourceDimens.dimension(composerImpl, R.dimen.common_vertical_margin_between_elements);
            VerticalPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(new SpacingArrangement(spacing, true, new ArrangementSpec((byte)25)), Alignments.START, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            TextInputSession localMap = composerImpl.getCurrentCompositionLocalMap();
            ContentFunction materialized = MaterializedModifier.materializeModifier(composerImpl, columnModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
               composerImpl.createNode(nodeFactory);
            } else {
               composerImpl.useNode();
            }

            ComposerUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            ComposerUpdater.set(composerImpl, setResolvedLocals, localMap);
            ComposerUpdater.set(composerImpl, setCompositeKeyHash, compositeKeyHash);
            ComposerUpdater.endNode(composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, materialized);
            ElementImage(element, null, nativeAppUiEvents, PaddingModifiers.paddingHorizontal(companion, 20.0F, 0.0F, 2), horizontalPadding - 20.0F, isComments, composerImpl,
                  dirtyAll & 0xe | 0xc30 | dirtyAll & 0x380 | dirtyAll << 6 & 0x70000, 0);
            CommonUtils.CaptionText(caption.getCaption(), onLinkClickAction, PaddingModifiers.paddingHorizontal(companion, horizontalPadding, 0.0F, 2), false, composerImpl, dirtyAll >> 9 & 0x70, 8);
            composerImpl.endGroup(true);
            composerImpl.endGroup(false);
         }

         // After composing, the reported modifier becomes the companion, which is what
         // ElementUpdate captures for a restart.
         currentModifier = companion;
      } else {
         composerImpl.skipToGroupEnd();
         currentModifier = elementModifier;
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ElementUpdate(element, caption, nativeAppUiEvents, isComments, onLinkClickAction, currentModifier, changed);
      }
   }

   /**
    * Draws a one-row badge: an optional paid-content icon or premium label chosen by displayType,
    * an optional pulsing dot when live, then the label in upper case. Parameters the caller
    * omitted are flagged in defaults (modifier 4, style 8, secondaryColor 0x10, inverted 0x20,
    * live 0x40, textAlign 0x80, maxLines 0x100) and filled in between startDefaults and
    * endDefaults. BadgeUpdate receives the values resolved here together with the original
    * defaults mask.
    */
   public static final void ArticleBadge(DisplayType displayType, String label, ContentFunction modifier, TextStyle style, boolean secondaryColor, boolean inverted, boolean live, int textAlign, int maxLines, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(689788408);
      int dirty;
      if ((changed & 6) == 0) {
         // displayType may be null; its ordinal is compared, with -1 standing for null.
         dirty = (composerImpl.changed(displayType == null ? -1 : displayType.ordinal()) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(label) ? 32 : 16;
      }

      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(modifier) ? 256 : 128;
      }

      TextStyle currentStyle;
      if ((changed & 0xc00) == 0) {
         int styleFlag;
         if ((defaults & 8) == 0) {
            currentStyle = style;
            if (composerImpl.changed(style)) {
               styleFlag = 2048;
            } else {
               styleFlag = 1024;
            }
         } else {
            currentStyle = style;
            styleFlag = 1024;
         }

         dirty |= styleFlag;
      } else {
         currentStyle = style;
      }

      int secondaryColorDefault = defaults & 0x10;
      if (secondaryColorDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(secondaryColor) ? 16384 : 8192;
      }

      int invertedDefault = defaults & 0x20;
      if (invertedDefault != 0) {
         dirty |= 0x30000;
      } else if ((0x30000 & changed) == 0) {
         dirty |= composerImpl.changed(inverted) ? 131072 : 65536;
      }

      int liveDefault = defaults & 0x40;
      if (liveDefault != 0) {
         dirty |= 0x180000;
      } else if ((0x180000 & changed) == 0) {
         dirty |= composerImpl.changed(live) ? 1048576 : 524288;
      }

      // A defaulted textAlign is recorded as unchanged (4194304) without comparing the passed
      // value.
      int dirtyAll = (changed & 0xc00000) == 0 ? dirty | ((defaults & 0x80) == 0 && composerImpl.changed(textAlign) ? 8388608 : 4194304) : dirty;
      int maxLinesDefault = defaults & 0x100;
      if (maxLinesDefault != 0) {
         dirtyAll |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         dirtyAll |= composerImpl.changed(maxLines) ? 67108864 : 33554432;
      }

      ContentFunction currentModifier;
      if (composerImpl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2492493) != 38347922)) {
         composerImpl.startDefaults();
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         // When the call is a restart (bit 0) and the composer's stored defaults are still valid,
         // the defaults group is skipped and the arguments are used as passed; otherwise each
         // omitted argument gets its default: companion modifier, typography caption, false flags,
         // textAlign 5 and maxLines Integer.MAX_VALUE.
         if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            if ((defaults & 8) != 0) {
               dirtyAll &= ~0x1c00;
            }

            currentModifier = modifier;
            dirtyAll = (defaults & 0x80) != 0 ? dirtyAll & 0xfe3fffff : dirtyAll;
         } else {
            if (modifierDefault != 0) {
               currentModifier = companion;
            } else {
               currentModifier = modifier;
            }

            if ((defaults & 8) != 0) {
               currentStyle = ((AppTypography)composerImpl.consume(AppTypographyLocal.LOCAL_TYPOGRAPHY)).caption;
               // Clearing a slot for a defaulted style or textAlign makes the text call compare
               // that value itself rather than trust the caller's flags.
               dirtyAll &= ~0x1c00;
            }

            if (secondaryColorDefault != 0) {
               secondaryColor = false;
            }

            if (invertedDefault != 0) {
               inverted = false;
            }

            if (liveDefault != 0) {
               live = false;
            }

            if ((defaults & 0x80) != 0) {
               dirtyAll &= 0xfe3fffff;
               textAlign = 5;
            }

            if (maxLinesDefault != 0) {
               maxLines = Integer.MAX_VALUE;
            }
         }

         composerImpl.endDefaults();
         HorizontalPolicy rowPolicy = RowLayouts.rowMeasurePolicy(new SpacingArrangement(8.0F, true, new ArrangementSpec((byte)25)), Alignments.CENTER_VERTICALLY, composerImpl, 54);
         int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         TextInputSession localMap = composerImpl.getCurrentCompositionLocalMap();
         ContentFunction materialized = MaterializedModifier.materializeModifier(composerImpl, currentModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(LayoutNode2.CONSTRUCTOR);
         } else {
            composerImpl.useNode();
         }

         ComposerUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
         ComposerUpdater.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, localMap);
         Integer boxedHash = compositeKeyHash;
         ComposerUpdater.set(composerImpl, NodeSetters.SET_COMPOSITE_KEY_HASH, boxedHash);
         ComposerUpdater.endNode(composerImpl);
         ComposerUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
         // Paid content shows an icon: white-on-blue when inverted on a non-compact window,
         // black-on-grey otherwise.
         if (displayType == DisplayType.READ_PAID_CONTENT) {
            composerImpl.startReplaceGroup(-1165344991);
            composerImpl.consume(WideLayout.LOCAL_WINDOW_INFO);
            composerImpl.endGroup(false);
            composerImpl.startReplaceGroup(-1765926033);
            boolean notCompact;
            if (inverted) {
               composerImpl.startReplaceGroup(-1165342550);
               notCompact = !WindowSizeUtils.isCompactWidth(composerImpl);
               composerImpl.endGroup(false);
            } else {
               composerImpl.startReplaceGroup(-1765879445);
               composerImpl.endGroup(false);
               notCompact = false;
            }

            PainterRef icon = NodeUpdater.painterResource(composerImpl, notCompact ? R.drawable.ic_fplus_white_on_blue : R.drawable.ic_fplus_black_on_grey_20dp);
            long tint = ColorValue.UNSPECIFIED;
            IconBox.icon(icon, null, SizeModifiers.size(companion, ResourceDimens.dimension(composerImpl, R.dimen.tag_line_icon_size)), tint, composerImpl, 3120, 0);
            composerImpl.endGroup(false);
         } else {
            // Every branch, even an empty one, opens and closes its own replace group, so both
            // alternatives occupy matching positions in the slot table.
            composerImpl.startReplaceGroup(-1765955116);
            composerImpl.endGroup(false);
            // Premium briefings show the upper-cased premium_badge_text on a rectangle: brand
            // primary text on brand secondary when inverted, neutral colours otherwise.
            if (displayType == DisplayType.PREMIUM_BRIEFINGS) {
               composerImpl.startReplaceGroup(-1765347201);
               long badgeTextColor;
               long badgeBackground;
               if (inverted) {
                  composerImpl.startReplaceGroup(-1765245893);
                  badgeTextColor = Logger4.brandColors(composerImpl).primary.main;
                  badgeBackground = Logger4.brandColors(composerImpl).secondary.main;
                  composerImpl.endGroup(false);
               } else {
                  composerImpl.startReplaceGroup(-1765093745);
                  badgeTextColor = Logger4.brandColors(composerImpl).neutral.onMain;
                  badgeBackground = Logger4.brandColors(composerImpl).neutral.main;
                  composerImpl.endGroup(false);
               }

               String badgeText = TaskLog.getStringResource(composerImpl, R.string.premium_badge_text).toUpperCase(Locale.ROOT);
               TextStyle badgeStyle = Logger4.getTypography(composerImpl).caption;
               TextLabel.text(badgeText, PaddingModifiers.paddingHorizontal(ContainerModifiers.background(companion, badgeBackground, CoroutineUtils3.RECTANGLE), 5.0F, 0.0F, 2), badgeTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, badgeStyle,
                     composerImpl, 0, 0, 131064);
               composerImpl.endGroup(false);
            } else {
               composerImpl.startReplaceGroup(-1764625490);
               composerImpl.endGroup(false);
            }
         }

         if (live) {
            composerImpl.startReplaceGroup(-1764587453);
            AlphaPulse(composerImpl, 0);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(-1764546130);
            composerImpl.endGroup(false);
         }

         // Text colour priority: live wins over secondaryColor, which wins over the primary
         // content colour.
         long textColor;
         if (live) {
            composerImpl.startReplaceGroup(-1165296507);
            textColor = ((AppTheme)composerImpl.consume(AppThemeLocals.LOCAL_THEME)).accent.highlight;
            composerImpl.endGroup(false);
         } else if (secondaryColor) {
            composerImpl.startReplaceGroup(-1165294117);
            textColor = ((AppTheme)composerImpl.consume(AppThemeLocals.LOCAL_THEME)).content.secondary;
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(-1165292549);
            textColor = ((AppTheme)composerImpl.consume(AppThemeLocals.LOCAL_THEME)).content.primary;
            composerImpl.endGroup(false);
         }

         String upperLabel;
         if (label != null) {
            upperLabel = label.toUpperCase(Locale.ROOT);
         } else {
            upperLabel = null;
         }

         // A null label is drawn as an empty string; upper-casing uses Locale.ROOT so the result
         // does not vary with the device language.
         String text = upperLabel == null ? "" : upperLabel;
         // The last flag word moves the textAlign, maxLines and style slots of dirtyAll into the
         // positions the text call expects, via the shifts by 21, 12 and -12.
         TextLabel.text(text, null, textColor, 0L, 0L, new ColorLambda(textAlign), 0L, 2, false, maxLines, 0, null, currentStyle, composerImpl, 0,
               dirtyAll >> 21 & 0xe | 0x180 | dirtyAll >> 12 & 0xe000 | dirtyAll << 12 & 0x1c00000, 109562);
         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
         currentModifier = modifier;
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new BadgeUpdate(displayType, label, currentModifier, currentStyle, secondaryColor, inverted, live, textAlign, maxLines, changed, defaults);
      }
   }

   /**
    * Draws a shimmering placeholder for a header image that fills the width, inset by the
    * header-image padding, with aspect ratio 2.3333333 (7:3) on wide screens and 1.77 otherwise.
    * The modifier is compared on every call, since changed is only ORed in afterwards.
    */
   public static final void HeaderImage(ContentFunction modifier, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1030342820);
      int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         float aspectRatio = WideLayout.isWideScreen(composerImpl) ? 2.3333333F : 1.77F;
         float horizontalPadding = ResourceDimens.dimension(composerImpl, R.dimen.article_detail_header_image_horizontal_padding);
         ImageBox.box(TaskLog.shimmer(composerImpl, SizeModifiers.fillMaxWidth(PaddingModifiers.paddingHorizontal(ScaleFactors.aspectRatio(modifier, aspectRatio), horizontalPadding, 0.0F, 2), 1.0F)), composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new SkeletonUpdate(modifier, changed, (byte)0);
      }
   }

   /**
    * Draws an 11 sp dot, converted to dp with the current density, in the theme's highlight
    * colour; an infinite transition animates its alpha from 1 to 0 and back in reverse, so the dot
    * keeps fading out and in. The draw lambda is rebuilt whenever the colour or the animated-value
    * holder changes. With no parameters to compare, the body runs whenever changed is non-zero.
    */
   public static final void AlphaPulse(Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1705835843);
      if (composerImpl.shouldExecute(changed & 1, changed != 0)) {
         long color = ((AppTheme)composerImpl.consume(AppThemeLocals.LOCAL_THEME)).accent.highlight;
         AnimatedFloat alpha = AnimationUtils.animateFloat(AnimationUtils.infiniteTransition(composerImpl), 1.0F, 0.0F, new RepeatableSpec(AnimationFactory.tween(1000, 6, null), RepeatKind.Reverse, 0L), composerImpl, 4536);
         float dotSize = ((DensityInfo)composerImpl.consume(CompositionLocals.LOCAL_DENSITY)).toDp(MaterializedModifier.sp(11));
         ContentFunction dotModifier = SizeModifiers.size(ModifierCompanion.INSTANCE, dotSize);
         boolean invalid = composerImpl.changed(color) | composerImpl.changed(alpha);
         Object remembered = composerImpl.rememberedValue();
         if (invalid || remembered == ComposerEmpty.EMPTY) {
            remembered = new AlphaLambda(color, alpha, (byte)0);
            composerImpl.updateRememberedValue(remembered);
         }

         ImageBox.box(TaskLog.drawBehind(dotModifier, (Callback)remembered), composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ComposeLambda3(changed);
      }
   }

   /**
    * Displays a content element's image through ComposerUpdater.PDisplayModel with a click that
    * reports the image through nativeAppUiEvents. Galleries show their first image with an
    * ImageRatioHolder3 given the image count, interactive elements use ImageRatioHolder4, plain
    * image elements use no holder, HTML elements are rendered as HTML without an image, and any
    * other element type is only logged. The ratio is ORIGINAL_ASPECT_RATIO for DEFAULT orientation
    * and ONE_BY_ONE otherwise.
    */
   public static final void ElementImage(ContentElement element, ConstraintSize contentScale, Callback nativeAppUiEvents, ContentFunction modifier, float padding, Supplier2 onPageChanged, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(160016167);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(element) : composerImpl.changedInstance(element)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(contentScale) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(nativeAppUiEvents) ? 256 : 128;
      }

      // Defaulted modifier and padding have their slots marked known (0xc00, 0x6000) and become
      // the companion and 0.0 once the body runs.
      int modifierDefault = defaults & 8;
      ContentFunction currentModifier;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
         currentModifier = modifier;
      } else if ((changed & 0xc00) == 0) {
         currentModifier = modifier;
         dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
      } else {
         currentModifier = modifier;
      }

      int paddingDefault = defaults & 0x10;
      if (paddingDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(padding) ? 16384 : 8192;
      }

      int dirtyAll = (0x30000 & changed) == 0 ? dirty | (composerImpl.changedInstance(onPageChanged) ? 131072 : 65536) : dirty;
      if (composerImpl.shouldExecute(dirtyAll & 1, (0x12493 & dirtyAll) != 74898)) {
         if (modifierDefault != 0) {
            currentModifier = ModifierCompanion.INSTANCE;
         }

         if (paddingDefault != 0) {
            padding = 0.0F;
         }

         // ValueRef holds the chosen image so the click action built below reads the same object
         // that is displayed.
         ValueRef imageRef = new ValueRef();
         ImageSource source;
         ImageRatioHolder2 ratioHolder;
         if (element instanceof GalleryElement) {
            composerImpl.startReplaceGroup(-371658292);
            GalleryElement gallery = (GalleryElement)element;
            ImageModel firstImage = (ImageModel)ListUtils.firstOrNull(gallery.getImages());
            // A gallery without images returns early; skipping the normal exit means this path
            // must close the replace group and the restart group itself and register its own
            // restart block, or the composer's groups would be unbalanced.
            if (firstImage == null) {
               composerImpl.endGroup(false);
               ScopeUpdate scope = composerImpl.endRestartGroup();
               if (scope != null) {
                  scope.block = new ElementImageUpdate(element, contentScale, nativeAppUiEvents, currentModifier, padding, onPageChanged, changed, defaults, (byte)0);
                  return;
               }

               return;
            }

            imageRef.value = firstImage;
            source = new ImageSource(gallery.getCaption(), gallery.getCopyright());
            ratioHolder = new ImageRatioHolder3(gallery.getImages().size(), onPageChanged);
            composerImpl.endGroup(false);
         } else if (element instanceof InteractiveElement) {
            composerImpl.startReplaceGroup(-371380842);
            composerImpl.endGroup(false);
            InteractiveElement interactive = (InteractiveElement)element;
            imageRef.value = interactive.getImage();
            source = new ImageSource(interactive.getCaption(), interactive.getCopyright());
            ratioHolder = new ImageRatioHolder4(onPageChanged);
         } else if (element instanceof ImageElement) {
            composerImpl.startReplaceGroup(-371143258);
            composerImpl.endGroup(false);
            ImageElement imageElement = (ImageElement)element;
            imageRef.value = imageElement.getImage();
            source = new ImageSource(imageElement.getImage().getCaption(), imageElement.getImage().getCopyright());
            ratioHolder = null;
         } else {
            if (element instanceof HtmlElement) {
               composerImpl.startReplaceGroup(-843249140);
               PaywallUtils.renderHtml(((HtmlElement)element).getHtml(), null, true, true, false, composerImpl, 3456, 18);
               composerImpl.endGroup(false);
            } else {
               composerImpl.startReplaceGroup(-843244815);
               composerImpl.endGroup(false);
               Class elementClass = element.getClass();
               String message = IntHashUtil.formatMessage("Elements with type ", Reflection.FACTORY.getOrCreateKotlinClass(elementClass).getName(),
                     " are IGNORED here, because we don't need to consider any special layout variant for them.");
               TaggedLogger logger = LoggerHolder.LOGGER;
               logger.tag("ContentBlockWithTwoElements");
               logger.log(null, message);
            }

            source = null;
            ratioHolder = null;
         }

         // Both an image and a caption source are needed; HTML and unhandled elements leave source
         // null and draw nothing more here.
         if (imageRef.value != null && source != null) {
            composerImpl.startReplaceGroup(-370519445);
            ComposerUpdater.PDisplayModel((ImageModel)imageRef.value, new ImageLoadLambda(source, padding), ComposerUpdater.clickable(currentModifier, false, null, null, new ReportAction(nativeAppUiEvents, imageRef, (byte)20), 15),
                  ((ImageModel)imageRef.value).getOrientation() == ImageOrientation.DEFAULT ? ImageRatio.ORIGINAL_ASPECT_RATIO : ImageRatio.ONE_BY_ONE, contentScale, ratioHolder, composerImpl,
                  0x40000 | (ImageModel.$stable | 0x40 | dirtyAll << 9 & 0xe000), 0);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(-369950533);
            composerImpl.endGroup(false);
         }
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ElementImageUpdate(element, contentScale, nativeAppUiEvents, currentModifier, padding, onPageChanged, changed, defaults, (byte)1);
      }
   }

   /**
    * Remembers an AppUiEffectLambda built from lifecycleOwner, event and handler and passes it to
    * AppUiHelpers.rememberCallbackWithKey1 keyed on the owner. The lambda is rebuilt when the
    * event or handler slot reads changed or when the owner instance differs. All three arguments
    * are compared on every call, because their results are ORed with changed instead of filling
    * only empty slots.
    */
   public static final void LifecycleObserverEffect(LifecycleOwner lifecycleOwner, Callback event, Supplier2 handler, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1868327245);
      int dirty = (composerImpl.changedInstance(lifecycleOwner) ? 4 : 2) | changed | (composerImpl.changedInstance(event) ? 32 : 16) | (composerImpl.changedInstance(handler) ? 256 : 128);
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         boolean invalid = (dirty & 0x70) == 32 | composerImpl.changedInstance(lifecycleOwner) | (dirty & 0x380) == 256;
         Object remembered = composerImpl.rememberedValue();
         if (invalid || remembered == ComposerEmpty.EMPTY) {
            remembered = new AppUiEffectLambda(lifecycleOwner, event, handler, (byte)0);
            composerImpl.updateRememberedValue(remembered);
         }

         AppUiHelpers.rememberCallbackWithKey1(lifecycleOwner, (Callback)remembered, composerImpl);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new EffectUpdate((byte)0, changed, lifecycleOwner, event, handler);
      }
   }

   /**
    * Builds a lazy pager around state: it remembers a page-count lambda, an item provider derived
    * from scrollConnection and the page count, a coroutine scope, a measure policy, semantics
    * state, fling behaviour and key navigation, then hands the item provider, a modifier chain,
    * the prefetch state and the measure policy to CommonUtils3.lazyLayout. Some inputs are fixed
    * here (false, 1, 0.0F, null and centre-horizontal alignment) yet still pass through
    * composerImpl.changed; each such call occupies a slot, so dropping one would shift every
    * remembered value after it.
    */
   public static final void PagerContent(ContentFunction innerModifier, FlowState state, ItemSource articleCallback, Pager pagerStrategy, boolean userScrollEnabled, Orientation orientation, int beyondViewportPageCount,
         PagerLayout pagerLayout, GuiState rootState, VerticalAlignment bottomSheetState, NodeSetters initialArticle, Modifier2 scrollConnection, Composer composer, int changed, int changed1) {
      HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-572816025);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | (composerImpl.changed(innerModifier) ? 4 : 2);
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(state) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(articleCallback) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(false) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= composerImpl.changed(1) ? 16384 : 8192;
      }

      if ((changed & 0x30000) == 0) {
         dirty |= composerImpl.changed(pagerStrategy) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= composerImpl.changed(userScrollEnabled) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= composerImpl.changed(orientation) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= composerImpl.changed(beyondViewportPageCount) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= composerImpl.changed(0.0F) ? 536870912 : 268435456;
      }

      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composerImpl.changed(pagerLayout) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      if ((changed1 & 0x30) == 0) {
         dirty1 |= composerImpl.changedInstance(rootState) ? 32 : 16;
      }

      if ((changed1 & 0x180) == 0) {
         dirty1 |= composerImpl.changedInstance(null) ? 256 : 128;
      }

      if ((changed1 & 0xc00) == 0) {
         dirty1 |= composerImpl.changed(centerHorizontally) ? 2048 : 1024;
      }

      if ((changed1 & 0x6000) == 0) {
         dirty1 |= composerImpl.changed(bottomSheetState) ? 16384 : 8192;
      }

      if ((changed1 & 0x30000) == 0) {
         dirty1 |= composerImpl.changed(initialArticle) ? 131072 : 65536;
      }

      int dirtyAll1 = (changed1 & 0x180000) == 0 ? dirty1 | (composerImpl.changedInstance(scrollConnection) ? 1048576 : 524288) : dirty1;
      // The body is skipped only when both words are in their all-unchanged state: 306783378 is
      // 0x12492492 for the ten slots of dirty and 599186 is 0x92492 for the seven slots of
      // dirtyAll1.
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (0x92493 & dirtyAll1) != 599186)) {
         // A negative beyondViewportPageCount is reported through Logger2.checkPageCount before
         // the rest of the body runs.
         if (beyondViewportPageCount < 0) {
            Logger2.checkPageCount("beyondViewportPageCount should be greater than or equal to 0, you selected " + beyondViewportPageCount);
         }

         int stateFlags = dirty & 0x70;
         int stateChanged = stateFlags == 32 ? 1 : 0;
         Object rememberedPageCount = composerImpl.rememberedValue();
         SharedHelper empty = ComposerEmpty.EMPTY;
         // Both page-count lambdas depend only on state, so only the state slot reading changed
         // (32) rebuilds them.
         if (stateChanged != 0 || rememberedPageCount == empty) {
            rememberedPageCount = new PageLambda(state, (byte)3);
            composerImpl.updateRememberedValue(rememberedPageCount);
         }

         Supplier2 pageCount = (Supplier2)rememberedPageCount;
         int shiftedDirty = dirty >> 3;
         int stateBits = shiftedDirty & 0xe;
         int shiftedDirty1 = dirtyAll1 >> 15;
         MutableStateRef latestContent = StateUtils.rememberUpdatedState(scrollConnection, composerImpl);
         int providerFlags = stateBits | shiftedDirty1 & 0x70 | dirtyAll1 & 0x380;
         MutableStateRef latestKey = StateUtils.rememberUpdatedState(null, composerImpl);
         // The item provider is two derived states, the second combining the first with state,
         // exposed through a StateProperty; it is rebuilt only when state, the latest content, the
         // latest key or the page-count lambda change.
         boolean providerChanged = ((providerFlags & 0xe ^ 6) > 4 && composerImpl.changed(state) || (providerFlags & 6) == 4) | composerImpl.changed(latestContent) | composerImpl.changed(latestKey) | composerImpl.changed(pageCount);
         Object rememberedProvider = composerImpl.rememberedValue();
         if (providerChanged || rememberedProvider == empty) {
            PagerLayout policy = PagerLayout.STRUCTURAL_POLICY;
            PagerItemProviderLambda contentFactory = new PagerItemProviderLambda(latestContent, latestKey, pageCount);
            EqualityPolicy structuralPolicy = StructuralPolicies.DEFAULT;
            DerivedState intervalContent = new DerivedState(contentFactory, policy);
            PagerProviderLambda providerFactory = new PagerProviderLambda(intervalContent, state, (byte)12);
            DerivedState provider = new DerivedState(providerFactory, policy);
            rememberedProvider = new StateProperty(provider, ValueState.class, "value", "getValue()Ljava/lang/Object;", 0, (byte)6);
            composerImpl.updateRememberedValue(rememberedProvider);
         }

         ItemProviderFn itemProvider = (ItemProviderFn)rememberedProvider;
         Object rememberedScope = composerImpl.rememberedValue();
         // The coroutine scope is created on first composition and kept for the life of this slot,
         // with no keys.
         if (rememberedScope == empty) {
            rememberedScope = AppUiHelpers.rememberCoroutineScope(composerImpl);
            composerImpl.updateRememberedValue(rememberedScope);
         }

         CoroutineScopeRef coroutineScope = (CoroutineScopeRef)rememberedScope;
         int pageCountChanged = stateFlags == 32 ? 1 : 0;
         Object rememberedPageCountProvider = composerImpl.rememberedValue();
         if (pageCountChanged != 0 || rememberedPageCountProvider == empty) {
            rememberedPageCountProvider = new PageLambda(state, (byte)4);
            composerImpl.updateRememberedValue(rememberedPageCountProvider);
         }

         Supplier2 pageCountProvider = (Supplier2)rememberedPageCountProvider;
         int shiftedDirtyBy9 = dirty >> 9;
         int shiftedDirty1By15 = dirtyAll1 << 15;
         // measureFlags repacks bits of dirty and dirtyAll1 into one word so each measure-policy
         // input can be tested with a single mask below.
         int measureFlags = dirty & 0xfff0 | shiftedDirtyBy9 & 0x70000 | shiftedDirtyBy9 & 0x380000 | dirtyAll1 << 21 & 0x1c00000 | shiftedDirty1By15 & 0xe000000
               | shiftedDirty1By15 & 0x70000000;
         boolean measureStateChanged = (measureFlags & 0x70 ^ 0x30) > 32 && composerImpl.changed(state) || (measureFlags & 0x30) == 32;
         boolean measureInputsChanged = ((measureFlags & 0x380 ^ 0x180) > 256 && composerImpl.changed(articleCallback) || (measureFlags & 0x180) == 256) | measureStateChanged
               | ((measureFlags & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changed(false) || (measureFlags & 0xc00) == 2048)
               | ((0xe000 & measureFlags ^ 0x6000) > 16384 && composerImpl.changed(1) || (measureFlags & 0x6000) == 16384)
               | ((measureFlags & 0xe000000 ^ 0x6000000) > 67108864 && composerImpl.changed(centerHorizontally) || (measureFlags & 0x6000000) == 67108864)
               | ((measureFlags & 0x70000000 ^ 0x30000000) > 536870912 && composerImpl.changed(bottomSheetState) || (measureFlags & 0x30000000) == 536870912)
               | ((measureFlags & 0x380000 ^ 0x180000) > 1048576 && composerImpl.changed(0.0F) || (measureFlags & 0x180000) == 1048576)
               | ((measureFlags & 0x1c00000 ^ 0xc00000) > 8388608 && composerImpl.changed(pagerLayout) || (measureFlags & 0xc00000) == 8388608)
               | ((shiftedDirty1 & 0xe ^ 6) > 4 && composerImpl.changed(initialArticle) || (shiftedDirty1 & 6) == 4) | composerImpl.changed(pageCountProvider);
         boolean measureInvalid = ((measureFlags & 0x70000 ^ 0x30000) > 131072 && composerImpl.changed(beyondViewportPageCount) || (measureFlags & 0x30000) == 131072) | measureInputsChanged
               | composerImpl.changed(coroutineScope);
         Object rememberedMeasure = composerImpl.rememberedValue();
         Object measurePolicy;
         // The measure policy is rebuilt when any of its inputs differs, including
         // beyondViewportPageCount and the coroutine scope; otherwise the remembered one is
         // reused.
         if (!measureInvalid && rememberedMeasure != empty) {
            measurePolicy = rememberedMeasure;
         } else {
            measurePolicy = new PagerMeasurePolicy(state, articleCallback, pagerLayout, itemProvider, pageCountProvider, bottomSheetState, beyondViewportPageCount, initialArticle, coroutineScope);
            composerImpl.updateRememberedValue(measurePolicy);
         }

         MeasurePolicySpec measure = (MeasurePolicySpec)measurePolicy;
         boolean semanticsChanged = ((stateBits ^ 6) > 4 && composerImpl.changed(state) || (shiftedDirty & 6) == 4) | composerImpl.changed(false);
         Object rememberedSemantics = composerImpl.rememberedValue();
         if (semanticsChanged || rememberedSemantics == empty) {
            rememberedSemantics = new PagerSemanticState(state, false);
            composerImpl.updateRememberedValue(rememberedSemantics);
         }

         LayoutSemanticState semanticState = (LayoutSemanticState)rememberedSemantics;
         // The fling behaviour is keyed on state (32) and pagerStrategy (131072).
         int flingChanged = (stateFlags == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
         Object rememberedFling = composerImpl.rememberedValue();
         if (flingChanged != 0 || rememberedFling == empty) {
            rememberedFling = new FlingBehaviorWrapper(pagerStrategy, state);
            composerImpl.updateRememberedValue(rememberedFling);
         }

         FlingBehaviorWrapper flingBehavior = (FlingBehaviorWrapper)rememberedFling;
         BringIntoViewSpec bringIntoViewSpec = (BringIntoViewSpec)composerImpl.consume(BringIntoViewLocals.LOCAL_BRING_INTO_VIEW_SPEC);
         LayoutDirectionValue layoutDirection = (LayoutDirectionValue)composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
         // Key navigation is rebuilt when state, the bring-into-view spec or the layout direction
         // changes, so a switch between left-to-right and right-to-left takes effect.
         boolean navigationChanged = stateFlags == 32 | composerImpl.changed(bringIntoViewSpec) | composerImpl.changed(layoutDirection.ordinal());
         Object rememberedNavigation = composerImpl.rememberedValue();
         if (navigationChanged || rememberedNavigation == empty) {
            rememberedNavigation = new PagerKeyNavigation(state, bringIntoViewSpec, layoutDirection);
            composerImpl.updateRememberedValue(rememberedNavigation);
         }

         PagerKeyNavigation keyNavigation = (PagerKeyNavigation)rememberedNavigation;
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         ScrollOrientation horizontal = ScrollOrientation.Horizontal;
         ContentFunction beyondBoundsModifier;
         // With user scrolling off, no beyond-bounds modifier and no scroll semantics are added,
         // and an empty replace group keeps the group structure parallel to the enabled branch.
         if (userScrollEnabled) {
            composerImpl.startReplaceGroup(-853734429);
            int boundsFlags = stateBits | dirty >> 21 & 0x70;
            int boundsChanged = ((boundsFlags & 0xe ^ 6) > 4 && composerImpl.changed(state) || (boundsFlags & 6) == 4 ? 1 : 0)
                  | (((boundsFlags & 0x70 ^ 0x30) <= 32 || !composerImpl.changed(beyondViewportPageCount)) && (boundsFlags & 0x30) != 32 ? 0 : 1);
            Object rememberedBounds = composerImpl.rememberedValue();
            if (boundsChanged != 0 || rememberedBounds == empty) {
               rememberedBounds = new BeyondBoundsState(state, beyondViewportPageCount);
               composerImpl.updateRememberedValue(rememberedBounds);
            }

            beyondBoundsModifier = BeyondBoundsModifiers.lazyLayoutBeyondBounds((BeyondBoundsState)rememberedBounds, state.beyondBoundsInfo, horizontal);
            composerImpl.endGroup(false);
         } else {
            composerImpl.startReplaceGroup(-853304645);
            composerImpl.endGroup(false);
            beyondBoundsModifier = companion;
         }

         // Modifier order: the caller's modifier, the remeasurement and await-layout hooks from
         // state, lazy-layout semantics, optional scroll semantics, beyond-bounds handling, the
         // scrolling container with fling and key navigation, nested scroll against rootState, and
         // finally pointer input.
         ContentFunction semanticsModifier = SharedComposeUtils.lazyLayoutSemantics(innerModifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier), itemProvider, semanticState, horizontal, userScrollEnabled);
         CommonUtils3.lazyLayout(itemProvider, NestedScrollModifiers.nestedScroll(ImageMapper.scrollingContainer((userScrollEnabled ? semanticsModifier.then(SemanticsModifiers.semantics(companion, false, new PagerSemanticsLambda(false, state, coroutineScope))) : semanticsModifier.then(companion)).then(beyondBoundsModifier), state, horizontal, orientation, userScrollEnabled,
               flingBehavior, state.interactionSource, keyNavigation).then(PointerModifiers.pointerInput(companion, state, new PagerPointerLambda(state, (byte)2))), rootState, null), state.prefetchState, measure, composerImpl, 0);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new PagerUpdate(innerModifier, state, articleCallback, pagerStrategy, userScrollEnabled, orientation, beyondViewportPageCount, pagerLayout, rootState, bottomSheetState, initialArticle, scrollConnection, changed, changed1);
      }
   }

   /**
    * Shows title as a full-width line of error-coloured, 18 sp regular text with 4 of bottom
    * padding, tagged pinErrorContent so UI tests can find it. It uses startReplaceableGroup and
    * materializerOf with separate density and layout-direction setters, and
    * CacheKeyBuilder.endGroups closes the groups opened for the row.
    */
   public static final void PinErrorHeader(String title, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(693481658);
      int dirty = changed | (composerImpl.changed(title) ? 4 : 2);
      // (dirty & 0xb) == 2 means the title slot reads unchanged with bits 0 and 3 clear; only
      // then, and while the composer is skipping, is the body skipped.
      if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
         composerImpl.skipToGroupEnd();
      } else {
         VerticalAlignment top = Alignments.TOP;
         composerImpl.startReplaceableGroup(693286680);
         HorizontalPolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, top, composerImpl, 54);
         composerImpl.startReplaceableGroup(-1323940314);
         DensityInfo density = (DensityInfo)composerImpl.consume(CompositionLocals.LOCAL_DENSITY);
         LayoutDirectionValue layoutDirection = (LayoutDirectionValue)composerImpl.consume(CompositionLocals.LOCAL_LAYOUT_DIRECTION);
         ViewConfigSpec viewConfiguration = (ViewConfigSpec)composerImpl.consume(CompositionLocals.LOCAL_VIEW_CONFIGURATION);
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         Modifier2 skippableUpdate = CoreUtilsFns.materializerOf(companion);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(LayoutNode2.CONSTRUCTOR);
         } else {
            composerImpl.useNode();
         }

         composerImpl.reusing = false;
         ComposerUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
         ComposerUpdater.set(composerImpl, NodeSetters.SET_DENSITY, density);
         ComposerUpdater.set(composerImpl, NodeSetters.SET_LAYOUT_DIRECTION, layoutDirection);
         skippableUpdate.invoke(CacheKeyBuilder.skippableUpdate(composerImpl, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl), composerImpl, Integer.valueOf(0));
         composerImpl.startReplaceableGroup(2058660585);
         long color = ColorValue.ERROR_TEXT;
         long fontSize = MaterializedModifier.sp(18);
         FontWeightSpec fontWeight = FontWeightSpec.REGULAR;
         TextStyle textStyle = new TextStyle(color, fontSize, fontWeight, new ColorLambda(5), 4177880);
         ContentFunction textModifier = SizeModifiers.wrapContent(SizeModifiers.fillMaxWidth(companion, 1.0F), 2);
         TextComposables.text(title, TestTags.testTag(PaddingModifiers.paddingEdges(textModifier, 0.0F, 0.0F, 0.0F, 4.0F, 7), "pinErrorContent"), 0L, 0L, null, 0L, null, 0L, 0,
               false, 0, 0, textStyle, composerImpl, dirty & 0xe | 0x30, 0, 65532);
         CacheKeyBuilder.endGroups(composerImpl, false, true, false, false);
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope == null) {
         return;
      }

      scope.block = new PinErrorUpdate(title, changed, (byte)3);
   }

   /**
    * Runs content with two composition locals replaced: the content colour becomes color, and the
    * text style becomes the current LOCAL_TEXT_STYLE merged with style, so properties set in style
    * win and the rest are inherited from the surrounding style.
    */
   public static final void ProvideTextStyle(long color, TextStyle style, ComposableContent content, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-684938728);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composerImpl.changed(color) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= composerImpl.changed(style) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changedInstance(content) ? 256 : 128;
      }

      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         QuickLocal[] values = new QuickLocal[2];
         CompositionKey textStyleLocal = TextLabel.LOCAL_TEXT_STYLE;
         TextStyle mergedStyle = ((TextStyle)composerImpl.consume(textStyleLocal)).merge(style);
         values[0] = LocalsHelper.LOCAL_CONTENT_COLOR.provides(new ColorValue(color));
         values[1] = textStyleLocal.provides(mergedStyle);
         // The shift by 3 moves the content slot into the second slot position of provideLocals.
         ComposeUtils.provideLocals(values, content, composerImpl, dirty >> 3 & 0x70 | 8);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new TextStyleUpdate(color, style, content, changed, (byte)1);
      }
   }

   /**
    * Stacks the header icon, the article title, a byline of author and publication time, and the
    * type label from source and type in a column, separated by spacers of 6, 8 and 10.
    */
   public static final void ArticleTitleSection(Article article, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-1563825877);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composerImpl.changed(article) : composerImpl.changedInstance(article)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if (composerImpl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         VerticalPolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
         int compositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
         TextInputSession localMap = composerImpl.getCurrentCompositionLocalMap();
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         ContentFunction materialized = MaterializedModifier.materializeModifier(composerImpl, companion);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(LayoutNode2.CONSTRUCTOR);
         } else {
            composerImpl.useNode();
         }

         ComposerUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
         ComposerUpdater.set(composerImpl, NodeSetters.SET_RESOLVED_LOCALS, localMap);
         Integer boxedHash = compositeKeyHash;
         ComposerUpdater.set(composerImpl, NodeSetters.SET_COMPOSITE_KEY_HASH, boxedHash);
         ComposerUpdater.endNode(composerImpl);
         ComposerUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materialized);
         CommonUtils3.headerIcon(null, composerImpl, 0);
         Objects2.addSpacer(composerImpl, SizeModifiers.height(companion, 6.0F));
         ImageMapper.HeadlineText(article.getTitle(), null, null, 0, 0L, composerImpl, 0, 30);
         Objects2.addSpacer(composerImpl, SizeModifiers.height(companion, 8.0F));
         CoreUtilsFns.ArticleByline(article.getAuthor(), article.getPublishedAt(), null, null, 0, composerImpl, 0, 28);
         Objects2.addSpacer(composerImpl, SizeModifiers.height(companion, 10.0F));
         ListUtilsSection.ArticleTypeLabel(article.getSource(), article.getType(), null, 0L, null, composerImpl, 0, 28);
         composerImpl.endGroup(true);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new TitleUpdate(article, changed, (byte)1);
      }
   }

   /**
    * Draws one shimmering bar whose height depends on size and whose width is a random fraction of
    * the available width. The first enum constant gives 60 sp on wide layouts and 32 sp otherwise,
    * the second gives 20 sp, and the bar is padded vertically by a quarter of its height. Omitted
    * fractions default to 0.2 and 0.8. A new random width is drawn each time the body runs.
    */
   public static final void ShimmerBox(ViewSize size, ContentFunction modifier, float minFraction, float maxFraction, Composer composer, int changed, int defaults) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      composerImpl.startRestartGroup(-2139287425);
      // 0x30 fills the modifier slot, so the modifier is never compared and cannot prevent
      // skipping.
      int dirty = changed | 0x30;
      int minFractionDefault = defaults & 4;
      if (minFractionDefault != 0) {
         dirty = changed | 0x1b0;
      } else if ((changed & 0x180) == 0) {
         dirty |= composerImpl.changed(minFraction) ? 256 : 128;
      }

      int maxFractionDefault = defaults & 8;
      if (maxFractionDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= composerImpl.changed(maxFraction) ? 2048 : 1024;
      }

      ContentFunction currentModifier;
      if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
         if (minFractionDefault != 0) {
            minFraction = 0.2F;
         }

         if (maxFractionDefault != 0) {
            maxFraction = 0.8F;
         }

         int ordinal = size.ordinal();
         long lineHeightUnit;
         // Any ordinal other than 0 or 1 reaches Unreachable.throwUnreachable.
         if (ordinal != 0) {
            if (ordinal != 1) {
               Unreachable.throwUnreachable();
               return;
            }

            lineHeightUnit = RcCodes.sp(20);
         } else {
            lineHeightUnit = RcCodes.sp(WideLayout.isWideLayout(composerImpl) ? 60 : 32);
         }

         float lineHeight = UnitConverter.value(lineHeightUnit);
         float verticalPadding = lineHeight / 4.0F;
         // The lower bound of the width fraction is maxFraction - minFraction, clamped into
         // [minFraction, maxFraction]. Examples: 0.3 and 0.7 give 0.4, so widths fall in [0.4,
         // 0.7); 0.1 and 0.5 give 0.4; the defaults 0.2 and 0.8 give 0.6, so [0.6, 0.8).
         float lowerFraction = maxFraction - minFraction;
         if (lowerFraction < minFraction) {
            lowerFraction = minFraction;
         } else if (lowerFraction > maxFraction) {
            lowerFraction = maxFraction;
         }

         float horizontalPadding = ResourceDimens.dimension(composerImpl, R.dimen.article_detail_horizontal_padding);
         ModifierCompanion companion = ModifierCompanion.INSTANCE;
         ContentFunction padded = PaddingModifiers.paddingSymmetric(SizeModifiers.height(companion, lineHeight), horizontalPadding, verticalPadding);
         RandomCompanion randomCompanion = RandomFactory.COMPANION;
         double from = lowerFraction;
         double until = maxFraction;
         RandomSource random = RandomFactory.DEFAULT;
         // An empty range, such as minFraction and maxFraction both 0.5, is reported through
         // Logger3.logErrorValue and ends the call early after closing the restart group and
         // registering the restart block, drawing nothing.
         if (!(until > from)) {
            Logger3.logErrorValue(ClipModifiers.emptyRangeMessage(from, until));
            ScopeUpdate scope = composerImpl.endRestartGroup();
            if (scope != null) {
               scope.block = new ShimmerUpdate(size, modifier, minFraction, maxFraction, changed, defaults);
            }

            return;
         }

         // random width fraction in [from, until)
         double range = until - from;
         double fraction;
         // If until - from overflows to infinity while both bounds are finite, the span is halved
         // before scaling and added twice, so the sum stays finite.
         if (Double.isInfinite(range) && Math.abs(from) <= Double.MAX_VALUE && Math.abs(until) <= Double.MAX_VALUE) {
            double half = (until / 2.0 - from / 2.0) * random.getImpl().nextDouble();
            fraction = from + half + half;
         } else {
            fraction = from + random.getImpl().nextDouble() * range;
         }

         // A draw landing on until is nudged to the next smaller double, keeping the fraction
         // strictly below maxFraction; the bar is clipped to corners rounded by 2.
         ImageBox.box(TaskLog.shimmer(composerImpl,
               ClipModifiers.clip(SizeModifiers.fillMaxWidth(padded, (float)(fraction >= until ? Math.nextAfter(until, Double.NEGATIVE_INFINITY) : fraction)),
                     RoundedShapes.rounded(2.0F))), composerImpl, 0);
         currentModifier = companion;
      } else {
         composerImpl.skipToGroupEnd();
         currentModifier = modifier;
      }

      ScopeUpdate scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.block = new ShimmerUpdate(size, currentModifier, minFraction, maxFraction, changed, defaults);
      }
   }

   /**
    * Returns a fresh NodeSpec populated by ParseHelper.parseInto from template.
    */
   public static final NodeSpec parseNodeSpec(String template) {
      NodeSpec spec = new NodeSpec();
      ParseHelper.parseInto(spec, template);
      return spec;
   }

   /**
    * Binary search over the first size entries of an ascending array: returns the index of value
    * if found, otherwise ~insertionPoint, which is negative. Example: [1, 3, 5] with value 4
    * narrows low to 2 and returns ~2, i.e. -3; value 3 returns 1. With duplicates any matching
    * index may come back. A size of 0 returns ~0, i.e. -1.
    */
   public static final int binarySearchInts(int size, int value, int[] array) {
      int high = size - 1;
      int low = 0;

      while (low <= high) {
         // + binds tighter than >>>, so the sum is shifted unsigned and the midpoint stays correct
         // even if low + high overflows into the sign bit.
         int mid = low + high >>> 1;
         int midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
            continue;
         }

         if (midValue <= value) {
            return mid;
         }

         high = mid - 1;
      }

      return ~low;
   }

   /**
    * Same search and return convention for long values; the parameter order differs from
    * binarySearchInts: array, size, value.
    */
   public static final int binarySearchLongs(long[] array, int size, long value) {
      int high = size - 1;
      int low = 0;

      while (low <= high) {
         int mid = low + high >>> 1;
         long midValue = array[mid];
         if (midValue < value) {
            low = mid + 1;
            continue;
         }

         if (midValue <= value) {
            return mid;
         }

         high = mid - 1;
      }

      return ~low;
   }

   /**
    * Throws a plain checked Exception, not IllegalArgumentException, when condition is false, so
    * callers must declare or catch Exception.
    */
   public static void checkArgument(boolean condition) throws Exception {
      if (!condition) {
         throw new Exception("IllegalArgumentException() - checkArgument condition is false, only true condition is allowed");
      }
   }

   /**
    * Requires 0 <= startIndex <= endIndex <= size: an out-of-bounds end throws
    * IndexOutOfBoundsException and a reversed pair throws IllegalArgumentException. Example: size
    * 10, start 2, end 12 fails the bounds check; start 5, end 3 passes it but fails the order
    * check.
    */
   public static final void checkRange(long size, long startIndex, long endIndex) {
      if (startIndex < 0L || endIndex > size) {
         throw new IndexOutOfBoundsException(HashUtil.startMessage(startIndex, "startIndex (", ") and endIndex (").append(endIndex)
               .append(") are not within the range [0..size(").append(size).append("))").toString());
      }

      if (startIndex > endIndex) {
         throw new IllegalArgumentException(HashUtil.startMessage(startIndex, "startIndex (", ") > endIndex (").append(endIndex).append(')')
               .toString());
      }
   }

   /**
    * Returns quietly when size is non-negative and 0 <= byteCount <= size; otherwise a message
    * naming byteCount and size goes to Logger3.logError. Example: size 8 and byteCount 9 fails, as
    * does byteCount -1.
    */
   public static final void checkOffsetAndByteCount(long size, long byteCount) {
      if (0L <= size && size >= byteCount && byteCount >= 0L) {
         return;
      }

      Logger3.logError(IntHashUtil.formatRange(size, "))", HashUtil.startMessage(byteCount, "offset (0) and byteCount (", ") are not within the range [0..size(")));
   }

   /**
    * Accepts radixes 2 through 36 inclusive and throws IllegalArgumentException for anything else,
    * such as 1 or 37.
    */
   public static void checkRadix(int radix) {
      if (2 > radix || radix >= 37) {
         throw new IllegalArgumentException(CacheKeyBuilder.startMessage(radix, "radix ", " was not in valid range ").append(new IntRangeSpec(2, 36, 1))
               .toString());
      }
   }

   /**
    * Wraps exception in a Failure, the value throwIfFailure recognises and rethrows.
    */
   public static final Failure wrapFailure(Throwable exception) {
      return new Failure(exception);
   }

   public static final long currentThreadId() {
      return Thread.currentThread().getId();
   }

   /**
    * Infers a single element serializer for a collection by asking serializerOrNull about each
    * element and keeping one serializer per distinct serial name. More than one distinct name
    * throws IllegalStateException listing the names; an empty collection falls back to the string
    * serializer. If the chosen serializer is not nullable but some element is null, the form
    * returned by MiscUtils2.wrapIfNeeded is used instead.
    */
   public static final KSerializer serializerForCollection(Collection collection, CacheServiceHelper module) {
      Iterable iterable = (Iterable)collection;
      ArrayList elements = ListUtils.toArrayList(iterable);
      ArrayList serializers = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(elements, 10));
      for (Object element : elements) {
         serializers.add(serializerOrNull(element, module));
      }

      HashSet seenNames = new HashSet<>();
      ArrayList distinct = new ArrayList<>();
      for (Object serializer : serializers) {
         // HashSet.add returns false for a repeated serial name, so only the first serializer with
         // each name is kept, in element order.
         if (seenNames.add(((KSerializer)serializer).getDescriptor().getSerialName())) {
            distinct.add(serializer);
         }
      }

      if (distinct.size() > 1) {
         StringBuilder builder = new StringBuilder("Serializing collections of different element types is not yet supported. Selected serializers: ");
         ArrayList names = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(distinct, 10));
         for (KSerializer serializer : (ArrayList<KSerializer>)distinct) {
            names.add(serializer.getDescriptor().getSerialName());
         }

         String message = builder.append(names).toString();
         throw new IllegalStateException(message.toString());
      }

      KSerializer serializer = (KSerializer)ListUtils.singleOrNull(distinct);
      if (serializer == null) {
         serializer = StringSerializer.INSTANCE;
      }

      if (!serializer.getDescriptor().isNullable() && (!(iterable instanceof Collection) || !((Collection)iterable).isEmpty())) {
         for (Object element : iterable) {
            if (element == null) {
               return MiscUtils2.wrapIfNeeded(serializer);
            }
         }
      }

      return serializer;
   }

   /**
    * Null-safe equality: identical references, including two nulls, are equal; a null first
    * argument is unequal to anything else; otherwise first.equals(second) decides.
    */
   public static boolean equalsNullable(Object first, Object second) {
      return first == second || first != null && first.equals(second);
   }

   // Rethrows any throwable without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Because of erasure the cast to T is not checked at run time, so the throwable is thrown as
      // it is. The RuntimeException return type lets callers write throw sneakyThrow(t) so the
      // compiler treats that path as ending, though the method never returns normally.
      throw (T)thrown;
   }
}
