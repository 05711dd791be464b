/*
 * Wraps a reflective adapter method with a mode byte that picks which direction applies a second
 * converter adapter. In mode 0, writing invokes the method on the value and serializes the result
 * with the converter. In mode 1, reading parses with the converter and passes the parsed value to
 * the method. Any other direction falls back to the base class. bind must run before read or
 * write, because that is where the converter is chosen.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class ReadWriteJsonAdapter extends AdapterMethod {
    public final byte mode;
    public final Type[] typeArguments;
    public final Type type;
    public final Set fromSet;
    public final Set toSet;
    public JsonAdapter converter;

    public ReadWriteJsonAdapter(Type type1, Set set, Method method, int index, boolean nullable, Type[] typeArguments, Type type, Set fromSet, Set toSet, byte mode) {
        super(type1, set, method, index, 1, nullable);
        this.mode = mode;
        this.typeArguments = typeArguments;
        this.type = type;
        this.fromSet = fromSet;
        this.toSet = toSet;
    }

    @Override
    public final void bind(AdapterFactory adapterFactory, AdapterCollection adapters) {
        byte mode = this.mode;
        Type[] typeArguments = this.typeArguments;
        Type type = this.type;
        Set toSet = this.toSet;
        Set fromSet = this.fromSet;
        JsonAdapter adapter;
        switch (mode) {
            case 0:
                super.bind(adapterFactory, adapters);
                // When the first type argument equals the result type and both qualifier sets
                // match, the lookup goes through nextAdapter with the collection being bound.
                // Otherwise it uses a plain adapter lookup with a null name.
                if (SharedUtils.typesEqual(typeArguments[0], type) && fromSet.equals(toSet)) {
                    adapter = adapterFactory.nextAdapter(adapters, type, toSet);
                } else {
                    adapter = adapterFactory.adapter(type, toSet, (String)null);
                }

                this.converter = adapter;
                break;
            default:
                super.bind(adapterFactory, adapters);
                // Uses the same coincidence test as mode 0, but the lookup targets the method's
                // input type and the fromSet qualifiers.
                if (SharedUtils.typesEqual(typeArguments[0], type) && fromSet.equals(toSet)) {
                    adapter = adapterFactory.nextAdapter(adapters, typeArguments[0], fromSet);
                } else {
                    adapter = adapterFactory.adapter(typeArguments[0], fromSet, (String)null);
                }

                this.converter = adapter;
        }

    }

    @Override
    public Object read(JsonReader reader) throws InvocationTargetException {
        Object value;
        switch (this.mode) {
            case 1:
                // Mode 1 reads JSON into the method's input type first, then invoke maps that
                // value to the result.
                value = this.converter.fromJson(reader);
                value = this.invoke(value);
                break;
            case 0:
            default:
                // Mode 0 and any unknown mode read through the base class without the converter.
                value = super.read(reader);
        }

        return value;
    }

    @Override
    public void write(JsonWriter2 writer, Object value) throws IOException, InvocationTargetException {
        switch (this.mode) {
            case 0:
                // Mode 0 maps the value through the method first, then the converter writes the
                // mapped result.
                value = this.invoke(value);
                this.converter.toJson(writer, value);
                break;
            default:
                super.write(writer, value);
        }

    }
}
