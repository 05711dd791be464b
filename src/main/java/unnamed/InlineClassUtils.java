/*
 * Queries on type and member descriptors about inline representation. A classifier counts as
 * inline when it is a BaseDescriptor whose t() value is an InlineRepresentation, whose b field
 * holds the underlying type and whose a field holds the underlying name. The methods share this
 * test and return null or false whenever the classifier or representation does not fit.
 */
package unnamed;

public abstract class InlineClassUtils {
    public static final int INIT_MARKER;

    static {
        INIT_MARKER = 0;
        ClassId.j(new Subject("kotlin.jvm.JvmInline"));
    }

    /**
     * Returns null for classifiers that are not BaseDescriptor or whose representation is not
     * inline; otherwise the underlying type is cast to SimpleKotlinType.
     */
    public static final SimpleKotlinType getInlineUnderlyingType(TypedContainer type) {
        Classifier classifier = type.h().a();
        BaseDescriptor classDescriptor = classifier instanceof BaseDescriptor ? (BaseDescriptor) classifier : null;
        if (classDescriptor != null) {
            int initMarker = DescriptorSupport.a;
            ValueRepresentation representation = classDescriptor.t();
            InlineRepresentation inlineRepresentation = representation instanceof InlineRepresentation ? (InlineRepresentation) representation : null;
            if (inlineRepresentation != null) {
                return (SimpleKotlinType) inlineRepresentation.b;
            }
        }
        return null;
    }

    public static final boolean isInlineClassType(Disposable descriptor) {
        return descriptor instanceof BaseDescriptor && ((BaseDescriptor) descriptor).t() instanceof InlineRepresentation;
    }

    public static final boolean isInlineProperty(CallableMember descriptor) {
        // Only a member whose s1() is null is considered; its container supplies the stored name,
        // which stays null when the container is not inline.
        if (descriptor.s1() == null) {
            Disposable container = descriptor.G_2();
            DeclarationName underlyingName = null;
            BaseDescriptor baseDescriptor = container instanceof BaseDescriptor ? (BaseDescriptor) container : null;
            if (baseDescriptor != null) {
                int initMarker = DescriptorSupport.a;
                ValueRepresentation representation = baseDescriptor.t();
                InlineRepresentation inlineRepresentation = representation instanceof InlineRepresentation ? (InlineRepresentation) representation : null;
                if (inlineRepresentation != null) {
                    underlyingName = inlineRepresentation.a;
                }
            }
            // The result is whatever Objects2.S reports for the stored name and the member's own
            // name.
            if (Objects2.S(underlyingName, descriptor.getName())) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isInlineType(TypedContainer type) {
        Classifier classifier = type.h().a();
        // A null classifier gives false without reaching isInlineClassType.
        if (classifier != null) {
            return isInlineClassType(classifier);
        }
        return false;
    }
}
