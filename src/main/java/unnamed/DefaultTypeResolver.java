/*
 * Resolves a type by asking the entry's session settings, and reports failure through Errors.fail
 * when the settings give back nothing.
 */
package unnamed;

public final class DefaultTypeResolver extends BaseTypeResolver {
    @Override
    public final TypedContainer resolve(TypeContext entry) {
        // Works as a null check: a null entry throws NullPointerException here, before the session
        // is read.
        entry.getClass();
        TypedContainer forTypeSupport = entry.getSession().getSettings().resolveType(true);
        if (forTypeSupport != null) {
            return forTypeSupport;
        }
        Errors.fail(49);
        // Reached only if Errors.fail returns; throwing null itself raises a NullPointerException,
        // so the method never returns null.
        throw null;
    }

    public DefaultTypeResolver(Object value) {
        super(value);
    }
}
