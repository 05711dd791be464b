package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * JSON primitive holding a Boolean, a number or a String, with conversions and numeric-aware
 * equality. Integral numbers compare as long values, or as BigInteger when either side is one; two
 * BigDecimals compare by value; other numbers compare as doubles; and non-numbers compare with
 * their own equals. hashCode follows the same split between integral, other numeric and
 * non-numeric values.
 */
public final class PrimitiveValue extends JsonNode
{
    public final Serializable value;
    
    public PrimitiveValue(final Boolean b) {
        this.value = b;
    }
    
    public PrimitiveValue(final NumericValue value) {
        this.value = value;
    }
    
    public PrimitiveValue(final String value) {
        this.value = value;
    }
    
    public static boolean isIntegral(final PrimitiveValue primitiveValue) {
        final Serializable value = primitiveValue.value;
        // Integral means BigInteger, Long, Integer, Short or Byte; a numeric String or a Double
        // does not count even when it holds a whole value.
        return value instanceof Number && (value instanceof BigInteger || value instanceof Long || value instanceof Integer || value instanceof Short || value instanceof Byte);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && PrimitiveValue.class == o.getClass()) {
            final PrimitiveValue primitiveValue = (PrimitiveValue)o;
            final Serializable value = this.value;
            final Serializable value2 = primitiveValue.value;
            if (value == null) {
                return value2 == null;
            }
            // Integer 5 and Long 5 both fall in this branch and are compared as longs, so they are
            // equal; a BigInteger on either side moves the comparison to BigInteger so that values
            // beyond the long range stay exact.
            if (isIntegral(this) && isIntegral(primitiveValue)) {
                if (!(value instanceof BigInteger)) {
                    if (!(value2 instanceof BigInteger)) {
                        return this.getAsNumber().longValue() == primitiveValue.getAsNumber().longValue();
                    }
                }
                return this.getAsBigInteger().equals(primitiveValue.getAsBigInteger());
            }
            // When either side is not a Number, plain equals decides, so the String "5" never
            // equals the Integer 5.
            if (!(value instanceof Number) || !(value2 instanceof Number)) {
                return value.equals(value2);
            }
            // compareTo ignores scale, so BigDecimal 1.0 and 1.00 are equal here although
            // BigDecimal.equals would reject them.
            if (value instanceof BigDecimal && value2 instanceof BigDecimal) {
                return ((value instanceof BigDecimal) ? ((BigDecimal)value) : Preconditions.parseBigDecimal(this.getAsString())).compareTo((value2 instanceof BigDecimal) ? ((BigDecimal)value2) : Preconditions.parseBigDecimal(primitiveValue.getAsString())) == 0;
            }
            double n;
            if (value instanceof Number) {
                n = this.getAsNumber().doubleValue();
            }
            else {
                n = Double.parseDouble(this.getAsString());
            }
            double double1;
            if (value2 instanceof Number) {
                double1 = primitiveValue.getAsNumber().doubleValue();
            }
            else {
                double1 = Double.parseDouble(primitiveValue.getAsString());
            }
            // The explicit NaN test makes two NaN values equal, which == alone would not; Double
            // 1.0 and Float 1.0f are equal through the double comparison.
            return n == double1 || (Double.isNaN(n) && Double.isNaN(double1));
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        final Serializable value = this.value;
        if (value == null) {
            return 31;
        }
        long doubleToLongBits;
        if (isIntegral(this)) {
            // Integral values hash by their long value, so Integer 5 and Long 5 both give 5, in
            // line with equals.
            doubleToLongBits = this.getAsNumber().longValue();
        }
        else {
            if (!(value instanceof Number)) {
                return value.hashCode();
            }
            doubleToLongBits = Double.doubleToLongBits(this.getAsNumber().doubleValue());
        }
        // Folds the high 32 bits into the low ones, the same fold Long.hashCode uses.
        return (int)(doubleToLongBits >>> 32 ^ doubleToLongBits);
    }
    
    @Override
    public final String getAsString() {
        final Serializable value = this.value;
        if (value instanceof String) {
            return (String)value;
        }
        if (value instanceof Number) {
            return this.getAsNumber().toString();
        }
        if (value instanceof Boolean) {
            return ((Boolean)value).toString();
        }
        ErrorReporter.report("Unexpected value type: " + value.getClass());
        return null;
    }
    
    public final Number getAsNumber() {
        final Serializable value = this.value;
        if (value instanceof Number) {
            return (Number)value;
        }
        if (value instanceof String) {
            // A String is wrapped as a LazyNumber and is not parsed here; a Boolean reaches the
            // error path and yields null.
            return new LazyNumber((String)value);
        }
        Logger6.error("Primitive is neither a number nor a string");
        return null;
    }
    
    public final BigInteger getAsBigInteger() {
        final Serializable value = this.value;
        if (value instanceof BigInteger) {
            return (BigInteger)value;
        }
        if (isIntegral(this)) {
            return BigInteger.valueOf(this.getAsNumber().longValue());
        }
        // Non-integral values go through their string form, so the String "12" gives 12, while
        // "1.5" makes the BigInteger constructor throw NumberFormatException.
        final String text = this.getAsString();
        Preconditions.checkNumberLength(text);
        return new BigInteger(text);
    }
}
