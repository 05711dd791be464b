/*
 * Holds a descriptor's source, type, template, elements, optional flag and format arguments.
 * formatted is rendered once in the constructor by applying template.pattern to the arguments with
 * String.format. Changing optionality builds a new object: withOptional delegates to
 * copyWithOptional, which constructs a fresh FormattedDescriptor from a copy of the same
 * arguments, so the text is formatted again.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class FormattedDescriptor extends SimpleDescriptor {
    public final TypeDescriptor3 source;
    public final DescriptorTypeInfo type;
    public final FormatTemplate template;
    public final List elements;

    public final boolean optional;
    public final String[] formatArgs;

    public final String formatted;

    public FormattedDescriptor(TypeDescriptor3 source, DescriptorTypeInfo type, FormatTemplate template, List elements, boolean optional, String... args)
    {
        super();
        this.source = source;
        this.type = type;
        this.template = template;
        this.elements = elements;
        this.optional = optional;
        formatArgs = args;
        String formatString = template.pattern;

        Object[] formatArgs = Arrays.copyOf(args, args.length);

        formatArgs = Arrays.copyOf(formatArgs, formatArgs.length);
        // Formatting happens eagerly, so a pattern whose specifiers do not match the arguments
        // makes the constructor throw. For example, pattern "%s<%s>" with "List" and "T" yields
        // "List<T>".
        formatted = String.format(formatString, formatArgs);
    }

    @Override
    public final TypeInfo getType() {
        return type;
    }

    @Override
    public final List getElements() {
        return elements;
    }

    @Override
    public final TypeDescriptor3 getSource() {
        return source;
    }

    @Override
    public final boolean isOptional() {
        return optional;
    }

    @Override
    public final BaseDescriptor withOptional(boolean optional) {
        return copyWithOptional(optional);
    }

    @Override
    public final SimpleDescriptor copyWithOptional(boolean optional) {
        String[] tempargs = Arrays.copyOf(formatArgs, formatArgs.length);

        return new FormattedDescriptor(source, type, template, elements, optional, tempargs);
    }
}
