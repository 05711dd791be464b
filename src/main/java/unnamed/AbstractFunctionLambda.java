/*
 * Base for function objects that keep their parameter count in a byte and build their text form
 * through the shared reflection factory.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractFunctionLambda implements FunctionBase, Serializable {
    public final byte arity;

    public AbstractFunctionLambda(int arity) {
        this.arity = (byte) arity;
    }

    @Override
    public final String toString() {
        ReflectionFactory factory = Reflection.factory;
        String name = factory.renderLambdaToString(this);
        name.getClass();
        return name;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }
}
