/*
 * JSON type adapter that maps StringBuilder values to and from JSON strings, with JSON null read
 * and written as null.
 */
package unnamed;

import java.io.IOException;

public class NullableStringBuilderAdapter extends TypeAdapterBase {
    @Override
    public final Object read(JsonReader reader) {
        // 9 is the token code for a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        String v = reader.nextString();
        return new StringBuilder(v);
    }

    @Override
    public final void write(JsonWriter writer, Object obj) throws IOException {
        StringBuilder s = (StringBuilder) obj;
        // A null builder is written as a JSON null value rather than as a string.
        writer.value(s == null ? null : s.toString());
    }
}
