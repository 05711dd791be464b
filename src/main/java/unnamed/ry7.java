/*
 * Four modifiers, each storing a byte number from 0 to 3 that a() returns as an int.
 */
package unnamed;

public enum ry7 implements kv4 {

    FINAL(0),
    OPEN(1),
    ABSTRACT(2),
    SEALED(3);

    public final byte a;

    ry7(int number) {
        a = (byte) number;
    }

    @Override
    public final int a() {
        return this.a;
    }
}
