/*
 * Holds a signature built from the default schema element followed by the shared ENTRY element.
 */
package unnamed;

public final class SchemaHolder {

    public static final SchemaEntry ENTRY = new SchemaEntry((byte)12);
    public final SignatureHolder signature;

    public SchemaHolder() {
        super();
        int flags = MemoryFlags.FLAGS;
        this.signature = new SignatureHolder(new SchemaElement[]{SchemaElements.DEFAULT_ELEMENT, ENTRY}, (byte)24);
    }
}
