/*
 * Pairs a key with a Supplier2. equals and hashCode use only the key, so instances that share a
 * key but hold different suppliers are equal. A null key makes hashCode throw, and makes equals
 * throw when comparing against another instance.
 */
package unnamed;

public final class KeyedValue {

    public final Object key;
    public final Supplier2 value;


    public KeyedValue(Object key, Supplier2 value) {

        this.key = key;
        this.value = value;
    }


    @Override
    public final boolean equals(Object obj) {

        if (this != obj) {

            if (obj == null || KeyedValue.class != obj.getClass()) {

                return false;
            } else {

                return this.key.equals(((KeyedValue) obj).key);
            }
        } else {

            return true;
        }
    }

    @Override
    public final int hashCode() {

        return this.key.hashCode();
    }
}
