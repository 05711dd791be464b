/*
 * Supplies 2048-element char arrays as the pooled objects; the constructor's integer goes straight
 * to ObjectPool2.
 */
package unnamed;

public final class CharBufferPool2 extends ObjectPool2 {
    private static final int SIZE_2048 = 2048;

    public CharBufferPool2(int i) {
        super(i);
    }

    @Override
    public final Object create() {
        return new char[SIZE_2048];
    }
}
