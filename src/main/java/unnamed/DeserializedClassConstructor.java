/*
 * Constructor descriptor that keeps, next to the state held by ConstructorDescriptorBase, a
 * container source message, name resolver, type table, version requirement table and class
 * descriptor holder. The constructor forwards the owner, annotations, proto and flags to the base
 * class, passing CallableDefaults.DEFAULT as a fixed argument, and keeps the remaining objects in
 * final fields served through the DeserializedMember getters. isExternal and createCopy both draw
 * on containerSource, so copies made for a new owner share the same context objects.
 */
package unnamed;

public final class DeserializedClassConstructor extends ConstructorDescriptorBase implements DeserializedMember {
    public final ClassDescriptorHolder classDescriptorHolder;
    public final ProtoPayloadMessage containerSource;
    public final MessageList nameResolver;
    public final IndexedReader typeTable;
    public final VersionRequirements versionRequirementTable;

    public DeserializedClassConstructor(Disposable containingDeclaration, ValueHolder original, AnnotationList annotations, int kind, DeclarationSource source, boolean inner, ConstructorProto proto, int visibility, boolean secondary, boolean primary, boolean external, boolean expect, boolean actual, ProtoPayloadMessage containerSource, IndexedReader typeTable, MessageList nameResolver, ClassDescriptorHolder classDescriptorHolder, VersionRequirements versionRequirementTable) {
        super(containingDeclaration, original, annotations, kind, source, inner, proto, visibility, CallableDefaults.DEFAULT, secondary, primary, actual, external, expect);
        this.containerSource = containerSource;
        this.typeTable = typeTable;
        this.nameResolver = nameResolver;
        this.classDescriptorHolder = classDescriptorHolder;
        this.versionRequirementTable = versionRequirementTable;
    }

    @Override
    public final MessageList getNameResolver() {
        return this.nameResolver;
    }

    @Override
    public final IndexedReader getTypeTable() {
        return this.typeTable;
    }

    @Override
    public final VersionRequirements getVersionRequirementTable() {
        return this.versionRequirementTable;
    }

    @Override
    public final boolean isExternal() {
        // Reads the IS_EXTERNAL_CONSTRUCTOR bit from containerSource.flags on every call.
        return ConstructorFlags.IS_EXTERNAL_CONSTRUCTOR.get(this.containerSource.flags);
    }

    @Override
    public final Message2 getContainerSource() {
        return this.containerSource;
    }

    /**
     * The copy gets the current annotations, the flag-derived external value and the same context
     * objects by reference, so it resolves names and types exactly as this instance does.
     */
    @Override
    public final ConstructorDescriptorBase createCopy(Disposable newOwner, int kind, DeclarationSource source, ValueHolder original, int visibility, ConstructorProto proto) {
        AnnotationList annotations = this.getAnnotations();
        boolean external = this.isExternal();
        ClassDescriptorHolder holder = this.classDescriptorHolder;
        VersionRequirements requirements = this.versionRequirementTable;
        return new DeserializedClassConstructor(newOwner, original, annotations, kind, source, this.inner, proto, visibility, this.secondary, this.primary, external, this.expect, this.actual, this.containerSource, this.typeTable, this.nameResolver, holder, requirements);
    }
}
