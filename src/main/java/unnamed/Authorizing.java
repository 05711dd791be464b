/*
 * An assurance state carrying one SetOperations value. equals, hashCode and toString all defer to
 * that field, so two instances with equal values are equal and hash alike.
 */
package unnamed;

public final class Authorizing extends AssuranceState {
    public final SetOperations assuranceAuthorization;

    public Authorizing(SetOperations setOperations) {
        this.assuranceAuthorization = setOperations;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Authorizing) && this.assuranceAuthorization.equals(((Authorizing) obj).assuranceAuthorization);
        }
        return true;
    }

    public final int hashCode() {
        return this.assuranceAuthorization.hashCode();
    }

    public final String toString() {
        return "Authorizing(assuranceAuthorization=" + this.assuranceAuthorization + ")";
    }
}
