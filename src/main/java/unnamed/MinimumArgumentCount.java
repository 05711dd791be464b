/*
 * Validation rule that passes only when a call supplies at least a minimum number of value
 * arguments, and whose message is built from that minimum.
 */
package unnamed;

public final class MinimumArgumentCount extends ValueParameterRule
{
    public final byte minimumCount;

    public MinimumArgumentCount(int count)
    {
        // The plural "s" is added only when count is above one.
        super(CacheKeyBuilder.describeCount(count, "must have at least ", " value parameter").append(count > 1 ? "s" : "").toString(), (byte) 1);
        this.minimumCount = (byte) count;
    }

    @Override
    public final boolean check(FunctionCall call)
    {
        return call.getValueArguments().size() >= minimumCount;
    }
}
