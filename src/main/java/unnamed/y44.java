/*
 * Shared instance a of an o32 whose h() returns u23.a.
 */
package unnamed;

public final class y44 implements o32 {
    public static final y44 a = new y44();

    @Override
    public final d32 h() {
        return u23.a;
    }
}
