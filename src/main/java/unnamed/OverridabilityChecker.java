/*
 * Decides between two result codes for a pair of super and sub descriptors. Every early return
 * gives 3, and the only path to 4 is Logger4.s reporting false at the end. The guarded block runs
 * for a ha1 super and an a04 sub whose name appears in zi9.e or zi9.j. All other pairs go straight
 * to the final test.
 */
package unnamed;

public final class OverridabilityChecker implements mc3 {
    @Override
    public final int b(fa1 superDescriptor, fa1 subDescriptor, di6 subClass) {
        superDescriptor.getClass();
        subDescriptor.getClass();
        check:
        {
            if (superDescriptor instanceof ha1 && subDescriptor instanceof a04 && !od5.z(subDescriptor)) {
                int ignored = n51.l;
                a04 subFunction = (a04) subDescriptor;
                bd2 subImpl = (bd2) subFunction;
                yp6 name = subImpl.getName();
                name.getClass();
                if (!zi9.e.contains(name)) {
                    yp6 sameName = subImpl.getName();
                    sameName.getClass();
                    if (!zi9.j.contains(sameName)) {
                        break check;
                    }
                }
                ha1 overridden = e08.H((ha1) superDescriptor);
                boolean superIsFunction = superDescriptor instanceof a04;
                a04 superFunction;
                if (superIsFunction) {
                    superFunction = (a04) superDescriptor;
                } else {
                    superFunction = null;
                }
                // Returns 3 unless the super is an a04 with the same S1() value, or an overridden
                // member exists and the sub's S1() is true.
                if ((superFunction == null || subFunction.S1() != superFunction.S1()) && (overridden == null || !subFunction.S1())) {
                    return 3;
                }
                if (subClass instanceof si5 && subFunction.i1() == null && overridden != null && !e08.L(subClass, overridden)) {
                    // Under these conditions 3 is returned unless both are a04, n51.a finds a
                    // value, and the two signatures from zzc.w match.
                    if (!(overridden instanceof a04) || !superIsFunction || n51.a((a04) overridden) == null) {
                        return 3;
                    }
                    String subSignature = zzc.w(subFunction, 2);
                    a04 original = ((a04) superDescriptor).getOriginal();
                    original.getClass();
                    if (!subSignature.equals(zzc.w(original, 2))) {
                        return 3;
                    }
                }
            }
        }
        if (!Logger4.s(superDescriptor, subDescriptor)) {
            return 4;
        }
        return 3;
    }

    @Override
    public final int a() {
        return 1;
    }
}
