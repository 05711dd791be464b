/*
 * Gson-style adapter that reads a JSON number through HashCombiner.readNumber using its mode,
 * turns a skipped token of class 8 into null, rejects any other token, and writes values as
 * Numbers.
 */
package unnamed;

import java.io.IOException;

public final class NumberTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY;
    public final int mode;

    static {
        // The shared FACTORY wraps one adapter built with mode 2.
        NumberTypeAdapter numberTypeAdapter = new NumberTypeAdapter(2);
        FACTORY = new TypeAdapterFactory(numberTypeAdapter, (byte) 0);
    }

    public NumberTypeAdapter(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws JsonParseException {
        int peek = jsonReader.peek();
        int classifyToken = DispatchUtil.classifyToken(peek);
        // Token classes 5 and 6 are read as numbers and class 8 is skipped to give null. Anything
        // else throws JsonSyntaxException, naming the token and the reader's path.
        if (classifyToken == 5 || classifyToken == 6) {
            return HashCombiner.readNumber(mode, jsonReader);
        }
        if (classifyToken != 8) {
            StringBuilder messageBuilder = new StringBuilder("Expecting number, got: ");
            messageBuilder.append(StringFormatter.tokenName(peek));
            messageBuilder.append("; at path ");
            messageBuilder.append(jsonReader.getPath());
            throw new JsonSyntaxException(messageBuilder.toString());
        }
        jsonReader.skipValue();
        return null;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object object) throws IOException {
        // A non-Number object throws ClassCastException here.
        jsonWriter.value((Number) object);
    }
}
