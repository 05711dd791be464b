/*
 * Serves as two composable bodies for an image screen, chosen by kind. Kind 0 reads a size option
 * from the activity's registry flow and renders it around a remembered lambda that wraps a kind 1
 * instance. Any other kind, including 1, shows the activity's theme with a remembered callback.
 * Both bodies return Unit.
 */
package unnamed;

import net.synevio.components.screens.image.ImageActivity;

public final class ImageContent implements Function2 {
    public final byte kind;
    public final ImageActivity activity;

    public ImageContent(ImageActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        Unit unit = Unit.INSTANCE;
        ImageActivity activity = this.activity;
        Composer composer = (Composer) c;

        switch (kind) {
            case 0: {
                int startRestartGroup = (Integer) i;
                int defaultFlag = ImageActivity.DEFAULT_FLAG;
                ComposerCore composerCore = (ComposerCore) composer;
                // Bit 0, and whether the low two bits differ from 2, decide through shouldRun
                // whether the body runs; for example, flags 2 pass false and flags 3 pass true.
                // Otherwise the group is skipped.
                if (composerCore.shouldRun(startRestartGroup & 1, (startRestartGroup & 3) != 2)) {
                    MainDispatcher.render((SizeOption) MediaUtil.rememberCommitState((TransformingFlow3) activity.registryHolder.flow, SizeOption.EXTRA_SMALL, composerCore).getValue(), ComposableLambdaFactory.rememberComposableLambda(2143719462, new ImageContent(activity, (byte) 1), composerCore), composerCore, 48);
                } else {
                    composerCore.skip();
                }

                return unit;
            }

            default: {
                int startRestartGroup2 = (Integer) i;
                int defaultFlag2 = ImageActivity.DEFAULT_FLAG;
                ComposerCore composerCore = (ComposerCore) composer;
                if (composerCore.shouldRun(startRestartGroup2 & 1, (startRestartGroup2 & 3) != 2)) {
                    ImageTheme theme = (ImageTheme) activity.stateLazy.getValue();
                    boolean changed = composerCore.changed(activity);
                    Object remembered = composerCore.nextSlot();

                    // The callback is rebuilt only when the activity changed or the slot is still
                    // empty, so repeated runs with the same activity reuse the stored instance.
                    if (changed || remembered == ComposerEmpty.marker) {
                        remembered = new ChainCallback(activity, (byte) 3);
                        composerCore.updateSlot(remembered);
                    }
                    DimensionUtils.display(theme, (Callback2) remembered, composerCore, 8);
                } else {
                    composerCore.skip();
                }

                return unit;
            }
        }
    }
}
