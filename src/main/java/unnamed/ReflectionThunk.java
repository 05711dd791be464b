/*
 * Defers one of four computations, chosen by kind, over three stored objects whose roles differ
 * per kind: parsing a byte stream, finding the Java generic form of a declared supertype, building
 * a bound field injection, or formatting a conflicting-assignment message. invoke runs the chosen
 * computation each time it is called.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Type;

public final class ReflectionThunk extends AbstractFunctionLambda implements Callback2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * first, second and third are cast to kind-specific types in invoke, so they must match the
     * kind or ClassCastException is thrown.
     */
    public ReflectionThunk(Object first, Object second, Object third, byte kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0: first parses the byte stream in second, with the registry taken from the
                // parser of third's source.
                return ((StreamParser) this.first).parse((ByteArrayInputStream) this.second, (ec3) ((MuteReasonParser) ((ParseContext) this.third).source.parser).registry);
            case 1: {
                TypeReference ownerType = (TypeReference) this.second;
                ClassReference classReference = (ClassReference) this.third;
                // Kind 1: maps first's type declaration to a Java class and finds it among the
                // supertypes of third's Java class; second only names the owner in error messages.
                TypeDeclaration declaration = ((TypedContainer) this.first).getTypeConstructor().getDeclaration();
                Type genericSuperclass;
                if (declaration instanceof ClassDeclaration) {
                    Class superClass = JavaClassMapper.toJavaClass((ClassDeclaration) declaration);
                    if (superClass == null) {
                        throw new ReflectionFailure("Unsupported superclass of " + ownerType + ": " + declaration);
                    }
                    Class jClass = classReference.jClass;
                    // When the mapped class is the direct superclass, its generic superclass form
                    // is returned.
                    if (Objects2.areEqual(jClass.getSuperclass(), superClass)) {
                        genericSuperclass = jClass.getGenericSuperclass();
                    } else {
                        // The supertype may be an interface; look up its generic form by position.
                        Class[] interfaces = jClass.getInterfaces();
                        int index = ArraySearch.indexOf(superClass, interfaces);
                        if (index < 0) {
                            throw new ReflectionFailure("No superclass of " + ownerType + " in Java reflection for " + declaration);
                        }
                        // getGenericInterfaces lists interfaces in the same order as
                        // getInterfaces, so the index found above selects the matching generic
                        // form.
                        genericSuperclass = jClass.getGenericInterfaces()[index];
                    }
                } else {
                    // A declaration that is not a class goes to ErrorReporter.fail; if that
                    // returns, the result is null.
                    ErrorReporter.fail(declaration, "Supertype not a class: ");
                    genericSuperclass = null;
                }
                return genericSuperclass;
            }
            case 2:
                FieldInjector injector = (FieldInjector) this.first;
                // Kind 2: pairs the owner of the injector's dependency graph with a field
                // injection of second into third.
                GraphOwner owner = (GraphOwner) ((DependencyGraph) injector.context.graph).owner;
                return new BoundInjection(owner, new FieldInjection(injector, (ReflectedField) this.second, (FieldTarget) this.third));
            default:
                // Any other kind returns the message built from first, second and third's field
                // name.
                return "Attempting to assign conflicting values '" + this.first + "' and '" + this.second + "' to field '" + ((NamedField) this.third).getName() + '\'';
        }
    }
}
