/*
 * A singleton function reference that turns a reflective Method into a new ConstructorFunction.
 * The name "<init>" and a descriptor taking a Method and returning void describe it as a
 * constructor reference, owned by the Kotlin class of ConstructorFunction.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodToConstructorFunction extends FunctionReferenceBase implements Callback {
    public static final MethodToConstructorFunction INSTANCE = new MethodToConstructorFunction(1);

    @Override
    public final String getName() {
        return "<init>";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return ReflectionFactory.INSTANCE.getOrCreateKotlinClass(ConstructorFunction.class);
    }

    @Override
    public final String getSignature() {
        return "<init>(Ljava/lang/reflect/Method;)V";
    }

    @Override
    public final Object invoke(Object argument) {
        Method obtainedMethod = (Method) argument;
        // This call exists only to throw NullPointerException on a null argument before
        // construction. An argument that is not a Method already fails at the cast above.
        obtainedMethod.getClass();
        return new ConstructorFunction(obtainedMethod);
    }

    public MethodToConstructorFunction(int arity) {
        super(arity);
    }
}
