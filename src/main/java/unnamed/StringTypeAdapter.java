/*
 * Reads any JSON value as a string and writes strings back out.
 */
package unnamed;

import java.io.IOException;

public class StringTypeAdapter extends JsonTypeAdapter {
    @Override
    public final Object read(JsonTokenReader reader) {
        int token = reader.peek();
        // Token 9 consumes a null and returns null. Token 8 reads a boolean as text, e.g. false as
        // "false". Every other token is read as a string.
        if (token == 9) {
            reader.nextNull();
            return null;
        } else if (token == 8) {
            return Boolean.toString(reader.nextBoolean());
        } else {
            return reader.nextString();
        }
    }

    @Override
    public final void write(JsonTokenWriter writer, Object obj) throws IOException {
        writer.value((String) obj);
    }
}
