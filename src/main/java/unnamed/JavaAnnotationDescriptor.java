/*
 * Annotation descriptor whose map of value arguments is built lazily from a Java annotation
 * source. The constructor pairs a DispatchLambda3 over this descriptor with a cache key taken from
 * the source's DependencyGraph. getAllValueArguments then reads that LazyValue through
 * ImageMapper.o, together with the property reference made in the static block.
 */
package unnamed;

import java.util.Map;

public final class JavaAnnotationDescriptor extends AnnotationDescriptorBase {
    public static final x95[] ALL_PROPERTIES;
    public final LazyValue allValueArguments;

    static {
        KClassRegistry registry = lb8.a;
        ALL_PROPERTIES = new x95[]{registry.h(new PropertyRef(registry.b(JavaAnnotationDescriptor.class), "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public JavaAnnotationDescriptor(ModuleContext c, JavaAnnotationSource javaAnnotation) {
        super(javaAnnotation, c, bl9.w);
        CacheKey cacheKey = (CacheKey) ((DependencyGraph) javaAnnotation.b).a;
        DispatchLambda3 dispatchLambda3 = new DispatchLambda3(this, (byte) 21);
        this.allValueArguments = new LazyValue(cacheKey, dispatchLambda3);
    }

    @Override
    public final Map getAllValueArguments() {
        return (Map) ImageMapper.o(this.allValueArguments, ALL_PROPERTIES[0]);
    }
}
