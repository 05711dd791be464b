/*
 * Wraps a reflective Method and produces its description by delegating to
 * ViewModelLazyFactory.describeMethod.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodNameHolder extends ImageMapper {
    public final Method method;

    public MethodNameHolder(Method method) {
        this.method = method;
    }

    @Override
    public final String describe() {
        return ViewModelLazyFactory.describeMethod(this.method);
    }
}
