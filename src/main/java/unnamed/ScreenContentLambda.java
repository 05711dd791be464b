/*
 * Three-argument callback whose kind byte picks one of three screen parts. Kind 0 draws a content
 * box in the theme's colours, kind 1 draws the policy screen from its view model's flows, and any
 * other kind measures a child and places it. For kinds 0 and 1 the arguments are a layout scope,
 * the composer and change bits, and drawing is skipped when the bits show nothing changed. For the
 * last kind the arguments are the layout receiver, the measurable and the constraints.
 */
package unnamed;

import android.os.Bundle;

import net.synevio.components.screens.policy.PolicyActivity;

public final class ScreenContentLambda implements TriFunction {
    public final byte kind;
    public final Object arg;
    public final boolean flag;

    /**
     * The type of arg must match kind: a ContentBox for 0, a PolicyActivity for 1 and a
     * LayoutState otherwise, or the casts in invoke throw ClassCastException.
     */
    public ScreenContentLambda(Object arg, boolean flag, byte kind) {
        this.kind = kind;
        this.arg = arg;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object layoutName, Object layoutScope, Object bodyComposable) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ContentBox contentBox = (ContentBox) this.arg;
                LayoutScope layoutScope1 = (LayoutScope) layoutName;
                Composer composer = (Composer) layoutScope;
                int skipBits = (Integer) bodyComposable;
                layoutScope1.getClass();
                // When bits 2 and 4 are both clear, the caller gave no change information, so the
                // composer is asked, and 4 (changed) or 2 (unchanged) is recorded.
                if ((skipBits & 6) == 0) {
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    skipBits |= composerImpl.changed(layoutScope1) ? 4 : 2;
                }
                // Drawing is required unless the masked bits equal exactly 18, that is bits 16 and
                // 2 set with bit 1 clear. So 18 allows a skip, while 4 or 19 do not.
                boolean needsCheck = (skipBits & 19) != 18;
                int densityScale = skipBits & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldComposeContent(densityScale, needsCheck)) {
                    ContentRenderer renderer = ContentRenderer.INSTANCE;
                    ThemeConfig theme = (ThemeConfig) composerImpl2.consume(ThemeKeys.THEME);
                    long color1 = theme.palette.primary;
                    // The theme is read twice: the primary colour comes from its palette and the
                    // secondary colour from its accents.
                    theme = (ThemeConfig) composerImpl2.consume(ThemeKeys.THEME);
                    long color2 = theme.accents.secondary;
                    BiasAlignmentHorizontal alignment = CryptoAdHelper.TOP_CENTER;
                    ContentFunction modifier = ModifierCompanion.INSTANCE;
                    // The modifier is aligned to the top centre of the enclosing layout scope.
                    modifier = layoutScope1.resolveModifier(modifier, alignment);
                    boolean fixedSize = this.flag;
                    int extraFlags = 32;
                    renderer.render(contentBox, fixedSize, modifier, color1, color2, 0.0f, composerImpl2, 1572864, extraFlags);
                } else {
                    // When drawing is not required, the composer skips the rest of this group.
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                PolicyActivity activity = (PolicyActivity) this.arg;
                ColumnScope columnScope = (ColumnScope) layoutName;
                Composer composer2 = (Composer) layoutScope;
                int skipBits2 = (Integer) bodyComposable;
                int stable = PolicyActivity.STABLE;
                columnScope.getClass();
                // Same change-bit handling as kind 0, keyed on the column scope.
                if ((skipBits2 & 6) == 0) {
                    ComposerImpl composerImpl3 = (ComposerImpl) composer2;
                    skipBits2 |= composerImpl3.changed(columnScope) ? 4 : 2;
                }
                boolean gate = (skipBits2 & 19) != 18;
                int densityScale = skipBits2 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer2;
                if (composerImpl4.shouldComposeContent(densityScale, gate)) {
                    PolicyActivityViewModel viewModel = activity.getViewModel();
                    SharedFlow content = viewModel.content;
                    Object content1 = StateCollector.collectAsState(content, composerImpl4, 0).getValue();
                    // Policy content is passed only when the collected state is a LoadSucceeded;
                    // any other state gives null content.
                    LoadSucceeded succeeded = (content1 instanceof LoadSucceeded) ? (LoadSucceeded) content1 : null;

                    PolicyActivityViewModel viewModel1 = activity.getViewModel();
                    SharedFlow loading = viewModel1.loading;
                    // The content, the loading state and the error code are each read from the
                    // view model's flows through StateCollector.collectAsState with the same
                    // composer.
                    boolean isLoading = (Boolean) StateCollector.collectAsState(loading, composerImpl4, 0).getValue();

                    PolicyActivityViewModel viewModel2 = activity.getViewModel();
                    SharedFlow errorCode = viewModel2.errorCode;
                    Integer errorCode1 = (Integer) StateCollector.collectAsState(errorCode, composerImpl4, 0).getValue();

                    PolicyActivityViewModel viewModel3 = activity.getViewModel();
                    Bundle initialData = viewModel3.arguments;
                    PolicyContent policyContent = succeeded != null ? (PolicyContent) succeeded.value : null;
                    ContentFunction modifier = MainDispatcherProvider.resolveModifier(ModifierCompanion.INSTANCE, columnScope);

                    PolicyActivityViewModel viewModel4 = activity.getViewModel();
                    KeyConfig keyConfig = viewModel4.keyConfig;

                    boolean dirty = composerImpl4.changedInstance(activity);
                    Object remembered = composerImpl4.rememberedValue();
                    EmptyMarker empty = ComposerEmpty.EMPTY;
                    // The action is rebuilt only when the activity instance changed or nothing was
                    // remembered yet; otherwise the stored object is reused across passes.
                    if (dirty || remembered == empty) {
                        remembered = new PolicyActivityAction(activity, (byte) 3);
                        composerImpl4.updateRememberedValue(remembered);
                    }
                    Supplier2 onLoaded = (Supplier2) remembered;

                    boolean dirty2 = composerImpl4.changedInstance(activity);
                    Object remembered2 = composerImpl4.rememberedValue();
                    // The error callback follows the same rule and is read from the remembered
                    // value that comes right after the action's.
                    if (dirty2 || remembered2 == empty) {
                        remembered2 = new PolicyActivityCallback(activity, (byte) 2);
                        composerImpl4.updateRememberedValue(remembered2);
                    }
                    Callback onError = (Callback) remembered2;

                    boolean fixedSize = this.flag;
                    int param = 0;
                    Reporting.renderPolicy(
                            isLoading,
                            initialData,
                            policyContent, errorCode1, onLoaded, onError,
                            modifier, keyConfig, fixedSize,
                            composerImpl4, param);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                LayoutState state = (LayoutState) this.arg;
                Measurable measurable = (Measurable) layoutName;
                Measurable2 lambda = (Measurable2) layoutScope;
                ConstraintsFunctions constraints = (ConstraintsFunctions) bodyComposable;
                long packed = constraints.value;
                // The packed constraints value is handed straight to the child's measure call.
                Placeable placeable = lambda.measure(packed);
                int width = placeable.width;
                int height = placeable.height;
                // The layout takes the child's measured width and height, and its placement step
                // is built from the layout state, the placeable and the flag.
                return Measurable.layout(measurable, width, height, null, new RequestConfigurator((byte) 2, state, placeable, this.flag), 4, null);
            }
        }
    }
}
