/*
 * Two composable functions that wrap a ContentLambda in remembered composable lambdas;
 * renderWrapped routes its content through renderComposable, which passes its lambda to
 * LayoutRefresher.render. Each opens a restart group with a fixed key and runs its body only when
 * shouldExecute allows. When endRestartGroup returns a scope, each sets a block that calls the
 * function again with the same arguments.
 */
package unnamed;

public abstract class ContentComposablesKt {
    public static final SpringConfig animationSpec = ResponseDecoder.spring(0.0F, 400.0F, Threshold.DEFAULT, 1);
    public static final PlaceholderSlot placeholderSlot = new PlaceholderSlot();
    public static final EmptyTheme emptyTheme = new EmptyTheme();

    public static final void renderComposable(final ContentLambda onAttach, ComposerHolder c, final int i) {
        ComposerRuntime d = (ComposerRuntime) c;
        d.startRestartGroup(1908320054);
        // The body may be skipped only when the low two bits of i equal 2. renderWrapped passes 6,
        // and 6 & 3 = 2, so shouldExecute then gets false as its second argument.
        if (d.shouldExecute(i & 1, (i & 3) != 2)) {
            LayoutRefresher.render(MediaUtil.rememberComposableLambda(2062852661, new ContentBody(onAttach, (byte) 0), d), d, 6);
        } else {
            d.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = d.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new SwitchLambda(onAttach, i, (byte) 5);
        }
    }

    public static final void renderWrapped(final UiModifier modifier, final ContentLambda onAttach, ComposerHolder c, final int i) {
        ComposerRuntime d = (ComposerRuntime) c;
        d.startRestartGroup(646379026);
        int i2;
        if ((i & 6) == 0) {
            i2 = (d.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= d.changedInstance(onAttach) ? 32 : 16;
        }
        // Mask 19 covers bits 1, 2 and 16. With i = 0 and neither argument changed, i2 = 2 | 16 =
        // 18, and the body may be skipped.
        if (d.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            renderComposable(MediaUtil.rememberComposableLambda(1948801580, new WrappedContent(modifier, onAttach), d), d, 6);
        } else {
            d.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = d.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ArgsInvoker(modifier, onAttach, i, (byte) 2);
        }
    }
}
