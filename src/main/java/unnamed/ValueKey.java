/*
 * Value object identified by a key reference, a name that may be null, and a type. Equality
 * compares key with equals, name through Objects2.areEqual, and type by reference.
 */
package unnamed;

public final class ValueKey extends KeyDefinition {
    public final KeyReference key;
    public final String name;
    public final DataSource2 type;

    public ValueKey(KeyReference key, String name, DataSource2 type) {
        this.key = key;
        this.name = name;
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ValueKey) {
            ValueKey valueKey = (ValueKey) obj;
            return this.key.equals(valueKey.key) && Objects2.areEqual(this.name, valueKey.name) && this.type == valueKey.type;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        String str = this.name;
        // A null name counts as 0. Example: key hash 2, null name and type hash 5 give (2 * 31 +
        // 0) * 31 + 5 = 1927.
        return this.type.hashCode() + ((hashCode + (str != null ? str.hashCode() : 0)) * 31);
    }
}
