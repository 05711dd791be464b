/*
 * A two-argument function object that stores a scope, a key config, a data function, a style and
 * two int values, and on invoke forwards them with the first argument (cast to ks1) to y41.j. It
 * then returns the zwa.a unit value. The mode byte picks a switch branch, but both branches make
 * the same call, so every mode value behaves alike.
 */
package unnamed;

public final class BlockInvokeFunction extends AbstractFunctionLambda implements iz3 {
    public final i06 $scope;
    public final a16 $style;
    public final ContentFunction $getData;
    public final Supplier2 $keyConfig;
    public final int $updateTrigger;
    public final int $$changed;
    public final byte $mode$inlined;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte mode = this.$mode$inlined;
        zwa unit = zwa.a;
        int updateTrigger = this.$updateTrigger;
        int changed = this.$$changed;
        switch (mode) {
            case 0:
                {
                    ((Number) obj2).intValue();
                    // The low bit of the stored changed value is forced on before PointerUtils.c0
                    // converts it; for example, a changed value of 4 is passed as 5 and a value of
                    // 5 stays 5.
                    int changedFlags = PointerUtils.c0(changed | 1);
                    int triggerFlags = PointerUtils.c0(updateTrigger);
                    y41.j(this.$scope, this.$keyConfig, this.$getData, this.$style, (ks1) obj, changedFlags, triggerFlags);
                    return unit;
                }
            default:
                {
                    ((Number) obj2).intValue();
                    int changedFlags = PointerUtils.c0(changed | 1);
                    int triggerFlags = PointerUtils.c0(updateTrigger);
                    y41.j(this.$scope, this.$keyConfig, this.$getData, this.$style, (ks1) obj, changedFlags, triggerFlags);
                    return unit;
                }
        }
    }

    public BlockInvokeFunction(i06 scope, Supplier2 keyConfig, ContentFunction getData, a16 style, int changed, int updateTrigger, byte mode) {
        // Passes 2 to the base class, which matches the two parameters that invoke takes.
        super(2);
        this.$mode$inlined = mode;
        this.$scope = scope;
        this.$keyConfig = keyConfig;
        this.$getData = getData;
        this.$style = style;
        this.$$changed = changed;
        this.$updateTrigger = updateTrigger;
    }
}
