/*
 * Provider that null-checks desc and returns a new ScopeImpl, ignoring ctx.
 */
package unnamed;

public final class ScopeFactory implements ScopeProvider {
    @Override
    public final ClassInfo create(Annotated2 desc, ScopeContext ctx) {
        desc.getClass();
        return new ScopeImpl();
    }
}
