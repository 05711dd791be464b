/*
 * Shared instance that appends a WeightElement to a modifier chain, requiring a positive weight
 * and capping it at Float.MAX_VALUE.
 */
package unnamed;

public final class WeightModifier implements ModifierFactory {
    public static final WeightModifier INSTANCE = new WeightModifier();

    @Override
    public final ContentFunction weight(ContentFunction modifier, float weight, boolean fill) {
        // The negated test also rejects NaN, since NaN > 0 is false.
        if (!(weight > 0.0)) Checks.require("invalid weight; must be greater than zero");
        // Only positive infinity exceeds Float.MAX_VALUE, so it is clamped to that value.
        return modifier.then(new WeightElement(fill, weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight));
    }
}
