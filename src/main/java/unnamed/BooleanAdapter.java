/*
 * JSON adapter that reads booleans from null, quoted strings or other tokens, and writes them back
 * as booleans.
 */
package unnamed;

import java.io.IOException;

public class BooleanAdapter extends TypeAdapterBase {

    @Override
    public final Object read(JsonInput reader) {
        int token = reader.peek();
        // Null tokens give null, string tokens are parsed as booleans
        if (token == 9) {
            reader.nextNull();
            return null;
        }
        if (token == 6) {
            // Boolean.parseBoolean ignores case and gives false for anything except "true", so
            // "yes" reads as false.
            return Boolean.parseBoolean(reader.nextString());
        }
        return reader.readValue();
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object obj) throws IOException {
        jsonWriter.writeBoolean((Boolean) obj);
    }
}
