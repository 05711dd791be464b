/*
 * Lists the four Kotlin unsigned array classes; each constant stores the value i() returns for the
 * ClassId built from its path.
 */
package unnamed;

public enum UnsignedArrayType {
    UBYTEARRAY(ClassId.fromString("kotlin/UByteArray", false)),
    USHORTARRAY(ClassId.fromString("kotlin/UShortArray", false)),
    UINTARRAY(ClassId.fromString("kotlin/UIntArray", false)),
    ULONGARRAY(ClassId.fromString("kotlin/ULongArray", false));

    public final yp6 fqName;

    UnsignedArrayType(ClassId classId) {
        this.fqName = classId.i();
    }
}
