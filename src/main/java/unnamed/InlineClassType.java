/*
 * Descriptor type that always reports itself as inline. Its equality compares a(), the arrays from
 * j, the count c, and each element's a() and M().
 */
package unnamed;

import java.util.Arrays;

public final class InlineClassType extends jm7 {
    public final boolean inline = true;

    public InlineClassType(String str, SingleChildSerializer singleChildSerializer) {
        super(str, singleChildSerializer, 1);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof InlineClassType) {
            sx8 descriptor = (sx8) obj;
            if (a.equals(descriptor.a())) {
                InlineClassType other = (InlineClassType) obj;
                // Arrays.equals compares the two arrays element by element, so distinct arrays
                // with equal contents still match.
                if (other.inline && Arrays.equals((sx8[]) this.j.getValue(), (sx8[]) other.j.getValue())) {
                    int otherCount = descriptor.e();
                    int count = this.c;
                    if (count == otherCount) {
                        // Returns false at the first index whose a() or M() differs under tw4.S.
                        for (int i = 0; i < count; i++) {
                            if (!tw4.S(h(i).a(), descriptor.h(i).a()) || !tw4.S(h(i).M(), descriptor.h(i).M())) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Multiplies the inherited hash by 31 with int wraparound, so 7 becomes 217.
        return super.hashCode() * 31;
    }

    @Override
    public final boolean isInline() {
        return this.inline;
    }
}
