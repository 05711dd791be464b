/*
 * Lists four function type families, each pairing a package class id with the class name prefix
 * that arityName extends by a parameter count.
 */
package unnamed;

public enum FunctionKind {

    Function(BuiltinPackages.base, "Function"),
    SuspendFunction(BuiltinPackages.coroutines, "SuspendFunction"),
    KFunction(BuiltinPackages.reflect, "KFunction"),
    KSuspendFunction(BuiltinPackages.reflect, "KSuspendFunction");

    public static final TaggedCompanion Companion = new TaggedCompanion((byte)12);
    public final Subject classId;
    public final String classNamePrefix;

    /**
     * For example, KFunction with 3 gives the identifier KFunction3.
     */
    public final Identifier arityName(int i) {
        return Identifier.of(classNamePrefix + i);
    }

    FunctionKind(Subject subject, String prefix) {
        this.classId = subject;
        this.classNamePrefix = prefix;
    }

}
