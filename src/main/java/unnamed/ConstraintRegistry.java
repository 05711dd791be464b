/*
 * Builds, once during class initialization, a public list of nineteen descriptors, each pairing a
 * ConstraintNames entry (or a collection of them) with an ordered array of Rule objects. Every
 * entry except index 12 begins with TypeRule.NOT_NULL. Most then add a parameter-count rule, and
 * some add receiver, return or container rules. Four entries also pass an extra Flags or
 * FormatStep value through longer constructor overloads.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public abstract class ConstraintRegistry {
    public static final List descriptors;

    static {
        // The length must equal the highest index used plus one. Writing index 19 without growing
        // the array throws ArrayIndexOutOfBoundsException, and class initialization fails.
        Descriptor[] descriptorArray = new Descriptor[19];
        descriptorArray[0] = new Descriptor(ConstraintNames.ONE_ARG_MIN, new Rule[]{TypeRule.NOT_NULL, new MinimumArgumentCount(1)});
        descriptorArray[1] = new Descriptor(ConstraintNames.TWO_ARG_MIN, new Rule[]{TypeRule.NOT_NULL, new MinimumArgumentCount(2)}, Flags.TWO_ARG_EXTRA);
        // Rules keep their written order, so ReceiverRule.STRICT sits before the count rule and
        // ReceiverRule.LENIENT after it; index 3 repeats this with a count of 3.
        descriptorArray[2] = new Descriptor(ConstraintNames.RECEIVER_TWO_ARG_MIN, new Rule[]{TypeRule.NOT_NULL, ReceiverRule.STRICT, new MinimumArgumentCount(2), ReceiverRule.LENIENT});
        descriptorArray[3] = new Descriptor(ConstraintNames.RECEIVER_THREE_ARG_MIN, new Rule[]{TypeRule.NOT_NULL, ReceiverRule.STRICT, new MinimumArgumentCount(3), ReceiverRule.LENIENT});
        descriptorArray[4] = new Descriptor(ConstraintNames.RECEIVER_TWO_ARGS, new Rule[]{TypeRule.NOT_NULL, ReceiverRule.STRICT, new ErrorRule("must have exactly 2 value parameters", (byte) 2), ReceiverRule.LENIENT});
        descriptorArray[5] = new Descriptor(ConstraintNames.UNCHECKED_ARGS, new Rule[]{TypeRule.NOT_NULL});
        descriptorArray[6] = new Descriptor(ConstraintNames.SINGLE_ARG_RESULT, new Rule[]{TypeRule.NOT_NULL, ErrorRule.SINGLE_PARAMETER, ReceiverRule.STRICT, ReturnRule.INSTANCE});
        descriptorArray[7] = new Descriptor(ConstraintNames.NO_ARGS, new Rule[]{TypeRule.NOT_NULL, ErrorRule.NO_PARAMETERS});
        descriptorArray[8] = new Descriptor(ConstraintNames.NO_ARGS_ALT, new Rule[]{TypeRule.NOT_NULL, ErrorRule.NO_PARAMETERS});
        descriptorArray[9] = new Descriptor(ConstraintNames.NO_ARGS_RESULT, new Rule[]{TypeRule.NOT_NULL, ErrorRule.NO_PARAMETERS, ReturnRule.INSTANCE});
        descriptorArray[10] = new Descriptor(ConstraintNames.SINGLE_ARG, new Rule[]{TypeRule.NOT_NULL, ErrorRule.SINGLE_PARAMETER, ReceiverRule.STRICT});
        descriptorArray[11] = new Descriptor(ConstraintNames.SINGLE_ARG_ALT, new Rule[]{TypeRule.NOT_NULL, ErrorRule.SINGLE_PARAMETER, ReceiverRule.STRICT});
        descriptorArray[12] = new Descriptor(ConstraintNames.MEMBER_ONLY, new Rule[]{TypeRule.NULLABLE}, Flags.MEMBER_EXTRA);
        descriptorArray[13] = new Descriptor(ConstraintNames.SINGLE_ARG_CONTAINER, new Rule[]{TypeRule.NOT_NULL, ContainerRule.INSTANCE, ErrorRule.SINGLE_PARAMETER, ReceiverRule.STRICT});
        // The Collection cast selects the constructor overload that takes a group of names.
        // Indexes 15 and 17 do the same, and index 16 passes a two-element list of ParsedValue
        // names.
        descriptorArray[14] = new Descriptor((Collection) ConstraintNames.SINGLE_ARG_GROUP, new Rule[]{TypeRule.NOT_NULL, ErrorRule.SINGLE_PARAMETER, ReceiverRule.STRICT});
        descriptorArray[15] = new Descriptor((Collection) ConstraintNames.NO_ARGS_GROUP, new Rule[]{TypeRule.NOT_NULL, ErrorRule.NO_PARAMETERS});
        descriptorArray[16] = new Descriptor(ListUtils.toList(new ParsedValue[]{ConstraintNames.PAIRED_FIRST, ConstraintNames.PAIRED_SECOND}), new Rule[]{TypeRule.NOT_NULL}, Flags.PAIRED_EXTRA);
        descriptorArray[17] = new Descriptor((Collection) ConstraintNames.SINGLE_ARG_CONTAINER_GROUP, new Rule[]{TypeRule.NOT_NULL, ContainerResultRule.INSTANCE, ErrorRule.SINGLE_PARAMETER, ReceiverRule.STRICT});
        // Uses a five-argument overload with null in the first and third places. Arrays.copyOf
        // with length 2 yields a same-length copy of the two-rule array.
        descriptorArray[18] = new Descriptor(null, ConstraintNames.NO_ARGS_PATTERN, null, FormatStep.PATTERN_EXTRA, Arrays.copyOf(new Rule[]{TypeRule.NOT_NULL, ErrorRule.NO_PARAMETERS}, 2));
        descriptors = ListUtils.toList(descriptorArray);
    }
}
