/*
 * Pairs a value with a label. toString gives "[label, typeName]" from the value's runtime class,
 * so a null value throws NullPointerException.
 */
package unnamed;

public final class TaggedValue2
{
    public final Object value;
    public final String label;

    public TaggedValue2(Object value, String label)
    {
        this.value = value;
        this.label = label;
    }

    public final String describe()
    {
        Class<?> cls = value.getClass();
        return "[" + label + ", " + TypeNames.getTypeName(cls) + "]";
    }

    @Override
    public final String toString()
    {
        return describe();
    }
}
