/*
 * Computes one of three facts about a Java annotation, chosen by kind, all read through the shared
 * descriptor in context. Kind 0 gives a map from argument name to resolved constant value. Kind 1
 * gives the annotation class's fully qualified name. Any other kind gives the annotation's type.
 */
package unnamed;

import java.util.ArrayList;

public final class ResolveAnnotationsFunction extends LambdaBase implements Supplier2 {

  public final byte kind;
  public final LazyAnnotationDescriptor context;

  public ResolveAnnotationsFunction(LazyAnnotationDescriptor descriptor, byte kind) {
    super(0);
    this.kind = kind;
    this.context = descriptor;
  }

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0: {
        ArrayList list = context.source.arguments();
        ArrayList arrayList = new ArrayList();
        for (Object obj : list) {
          AnnotationArgument argument = (AnnotationArgument) obj;
          Name name = argument.name;
          if (name == null) {
            name = DefaultNames.DEFAULT_MEMBER;
          }
          ConstantValue value = context.resolveArgument(argument);
          // Arguments whose value cannot be resolved are dropped, so the map holds only resolved
          // entries; an annotation with no arguments gives an empty pair list.
          Pair2 pair = value != null ? new Pair2(name, value) : null;
          if (pair != null) {
            arrayList.add(pair);
          }
        }
        return MapOps.toMap(arrayList);
      }
      case 1:
        return ClassIds.of(CommonUtils.toReflectClass(CommonUtils.annotationClass(context.source.annotation))).asSingleFqName();
      default: {
        Subject av = context.findClass();
        JavaAnnotation b1 = context.source;
        RequestBuilder a = context.components;
        SimpleType type;
        // When no class is found for the annotation, the result is an error type carrying the
        // annotation's text rather than a failure.
        if (av == null) {
          String[] strArr = {b1.toString()};
          type = ErrorTypes.createErrorType(ErrorTypeKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, strArr);
        } else {
          DependencyGraph b2 = (DependencyGraph) a.graph;
          DependencyGraph b3 = (DependencyGraph) a.graph;
          ClassIndex e = ((ModuleDescriptor) b2.module).classIndex;
          e.getClass();
          String prefix = ClassRegistry2.PREFIX;
          ClassId f = ClassRegistry2.classIdOf(av);
          // Resolution order is the module's class index by class id, then the Java class
          // resolver, then a fallback class built from the class id and the storage manager.
          ClassDescriptor descriptor = f != null ? e.findClass(f.asSingleFqName()) : null;
          if (descriptor == null) {
            JavaClassLookup lookup = new JavaClassLookup(CommonUtils.toReflectClass(CommonUtils.annotationClass(b1.annotation)));
            JavaClassResolver resolver3 = (JavaClassResolver) ((LazyHolder) b3.resolverHolder).value;
            if (resolver3 == null) {
              Objects2.throwUninitialized("resolver");
              // If throwUninitialized returns, this throw still ends the path with a
              // NullPointerException.
              throw null;
            }
            descriptor = resolver3.resolveType(lookup);
            if (descriptor == null) {
              descriptor = ClassFallbacks.createFallback((ModuleDescriptor) b3.module, ClassId.forClass(av),
                      (StorageManager) ((LazyComponents) b3.components).resolve().storageManager);
            }
          }
          type = descriptor.getDefaultType();
        }
        return type;
      }
    }
  }

}
