/*
 * Value pair of a name and a signature string, equal only when both parts are equal.
 */
package unnamed;

public final class NameAndSignature {
    public final yp6 name;
    public final String signature;

    public NameAndSignature(yp6 name, String signature) {
        this.name = name;
        this.signature = signature;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof NameAndSignature) && this.name.equals(((NameAndSignature) obj).name) && this.signature.equals(((NameAndSignature) obj).signature));
    }

    public final int hashCode() {
        // name.hashCode() times 31 plus signature.hashCode(); both fields must be non-null for
        // equals and hashCode to work.
        return this.signature.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return TextAppender.appendAndFinish(new StringBuilder("NameAndSignature(name=").append(this.name).append(", signature="), this.signature, ')');
    }
}
