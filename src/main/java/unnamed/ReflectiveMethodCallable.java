/*
 * Abstract va1 built from a java.lang.reflect.Method: the constructor keeps the method, the given
 * parameter list and the method's return class. a() returns that list, getReturnType() returns the
 * return class, and b() always returns null.
 */
package unnamed;

import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.List;

public abstract class ReflectiveMethodCallable implements va1 {

    public final List parameters;
    public final Class returnClass;
    public final Method method;


    public ReflectiveMethodCallable(Method method2, List parameters) {

        this.method = method2;
        this.parameters = parameters;

        Class returnType = method2.getReturnType();
        returnType.getClass();

        this.returnClass = returnType;
    }

    @Override
    public final List a() {

        return this.parameters;
    }

    @Override
    public final Member b() {

        return null;
    }

    @Override
    public final Type getReturnType() {

        return this.returnClass;
    }
}
