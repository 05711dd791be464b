/*
 * JSON adapter with three behaviours chosen by kind. Kind 0 maps an OffsetDateTime to an object
 * with dateTime and offset members. Kind 1 maps a collection to an array through an element
 * adapter. Any other kind delegates to a hierarchy factory's adapter and checks the class of the
 * decoded value. read and write cast delegate and secondDelegate by kind, so a mismatched pair
 * fails with ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.Collection;

public final class SwitchingTypeAdapter extends TypeAdapter {
    public final byte kind;
    /**
     * Kind 0: a DateTimeAdapter; kind 1: a RuntimeTypeAdapter for elements; otherwise the target
     * Class.
     */
    public final Object delegate;
    /**
     * Kind 0: the offset adapter; kind 1: a ValueSupplier3 that makes the collection; otherwise
     * the HierarchyAdapterFactory.
     */
    public final Object secondDelegate;

    /**
     * Fixes kind 2, with the Class as delegate and the factory as secondDelegate.
     */
    public SwitchingTypeAdapter(HierarchyAdapterFactory dateAdapter, Class clazz) {
        super();
        this.kind = 2;
        this.secondDelegate = dateAdapter;
        this.delegate = clazz;
    }

    public SwitchingTypeAdapter(byte kind, TypeAdapter jsonAdapter, Object moshi) {
        super();
        this.kind = kind;
        this.delegate = jsonAdapter;
        this.secondDelegate = moshi;
    }

    @Override
    public final Object read(JsonReader reader) throws MalformedURLException, UnknownHostException, JsonReadException {
        LocalDateTime dateTime = null;
        // Left null so that kind 1 returns null for a JSON null.
        Object result = null;
        switch (this.kind) {
            case 0:
                reader.beginObject();
                ZoneOffset offset = null;
                // 4 marks the end of the object
                while (reader.peek() != 4) {
                    String name = reader.nextName();
                    // Members may come in any order, unknown names are skipped, and a repeated
                    // name keeps its last value.
                    switch (name) {
                        case "offset":
                            offset = (ZoneOffset) ((TypeAdapter) this.secondDelegate).read(reader);
                            break;
                        case "dateTime":
                            dateTime = (LocalDateTime) ((DateTimeAdapter) this.delegate).read(reader);
                            break;
                        default:
                            reader.skipValue();
                    }
                }
                reader.endObject();
                // Both parts are checked only after the whole object is consumed, so an absent
                // member reaches FieldChecks.checkPresent as null.
                FieldChecks.checkPresent(dateTime, "dateTime", reader);
                FieldChecks.checkPresent(offset, "offset", reader);
                return OffsetDateTime.of(dateTime, offset);
            case 1:
                // 9 marks a JSON null
                if (reader.peek() == 9) {
                    reader.nextNull();
                } else {
                    // Each non-null array gets a fresh collection from the supplier, so [] yields
                    // an empty collection, not null.
                    Collection collection = (Collection) ((ValueSupplier3) this.secondDelegate).get();
                    result = collection;
                    reader.beginArray();
                    while (reader.hasNext()) {
                        collection.add(((RuntimeTypeAdapter) this.delegate).delegate.read(reader));
                    }
                    reader.endArray();
                }
                return result;
            default:
                Class<?> targetType = (Class<?>) this.delegate;
                Object date = ((HierarchyAdapterFactory) this.secondDelegate).typeAdapter.read(reader);
                // A JSON null passes unchecked. A non-null value of another class, such as a
                // String where Integer is the target, raises JsonSyntaxException naming both
                // classes and the reader's path.
                if (date != null && !targetType.isInstance(date)) {
                    throw new JsonSyntaxException("Expected a " + targetType.getName() + " but was " + date.getClass().getName() + "; at path " + reader.getPath());
                }
                return date;
        }
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        Object delegate = this.delegate;
        Object adapter = this.secondDelegate;
        switch (this.kind) {
            case 0:
                // value is dereferenced, so kind 0 needs a non-null OffsetDateTime. dateTime is
                // written before offset, though read accepts either order.
                OffsetDateTime dt = (OffsetDateTime) value;
                writer.beginObject();
                writer.name("dateTime");
                ((DateTimeAdapter) delegate).write(writer, dt.toLocalDateTime());
                writer.name("offset");
                ((TypeAdapter) adapter).write(writer, dt.getOffset());
                writer.endObject();
                break;
            case 1:
                Collection collection = (Collection) value;
                // A null collection becomes a JSON null, which read maps back to null.
                if (collection == null) {
                    writer.nullValue();
                } else {
                    writer.beginArray();
                    for (Object item : collection) {
                        ((RuntimeTypeAdapter) delegate).write(writer, item);
                    }
                    writer.endArray();
                }
                break;
            default:
                ((HierarchyAdapterFactory) adapter).typeAdapter.write(writer, value);
        }
    }
}
