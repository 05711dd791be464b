/*
 * Converts integers to and from a value stream, passing null through in both directions.
 */
package unnamed;

import java.io.IOException;

public class IntegerTypeAdapter extends ValueAdapter {
    @Override
    public final Object read(ValueReader in) {
        // Token code 9 is consumed with nextNull and read as null; any other token goes to
        // nextInt, whose number-format failures surface as ValueSyntaxException.
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        } else {
            try {
                int result = in.nextInt();
                return result;
            } catch (NumberFormatException e) {
                throw new ValueSyntaxException(e);
            }
        }
    }

    @Override
    public final void write(ValueWriter out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.nullValue();
        } else {
            // Non-integer Numbers are truncated by intValue, e.g. 3.7 is written as 3.
            out.value(number.intValue());
        }

    }

    public IntegerTypeAdapter() {
        super();
    }
}
