/*
 * Three-argument callback that renders content for a matching target or, failing that, finishes
 * the activity. The kind byte decides which target type counts as a match. Kind 0 renders a
 * CloseTarget's primary and secondary values, kind 1 renders fallback content for a PlainTarget,
 * and any other kind renders a ContentTarget's content. The first argument is the composer scope
 * and the second is the UI composer.
 */
package unnamed;

import android.app.Activity;

import java.util.LinkedHashMap;

public final class FinishActivityAction extends AbstractFunctionLambda implements TriFunction {
    public final byte kind;
    public final AbstractCodedWriter target;
    public final Activity activity;

    public FinishActivityAction(AbstractCodedWriter target, Activity activity, byte kind) {
        super(3);
        this.kind = kind;
        this.target = target;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AbstractCodedWriter abstractTarget = this.target;
        final Activity activity = this.activity;
        switch (this.kind) {
            case 0: {
                ComposerScope scope = (ComposerScope) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Number) obj3).intValue();
                // getClass on the scope throws NullPointerException for a null scope, before
                // anything is drawn or finished.
                scope.getClass();
                if (abstractTarget instanceof CloseTarget) {
                    final CloseTargetData closeTargetData = ((CloseTarget) abstractTarget).data;
                    MiscUtils.render(closeTargetData.primaryValue, closeTargetData.secondaryValue, composer, 0);
                } else if (activity != null) {
                    // If the target does not match and the activity is null, nothing happens and
                    // Unit is still returned.
                    activity.finish();
                }
                // The result carries no value; callers only get Unit back.
                return UnitValue.INSTANCE;
            }
            case 1: {
                ComposerScope scope = (ComposerScope) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Number) obj3).intValue();
                scope.getClass();
                if (abstractTarget instanceof PlainTarget) {
                    LinkedHashMap registry = TargetRegistry.entries;
                    FallbackContent.render(composer, 0);
                } else if (activity != null) {
                    activity.finish();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ComposerScope scope = (ComposerScope) obj;
                UiComposer composer = (UiComposer) obj2;
                ((Number) obj3).intValue();
                scope.getClass();
                if (abstractTarget instanceof ContentTarget) {
                    ContentModel content = ((ContentTarget) abstractTarget).data.content;
                    // A ContentTarget without content renders nothing and, unlike a non-matching
                    // target, does not finish the activity either.
                    if (content != null) {
                        CommonUtils.render(content, composer, 0);
                    }
                } else if (activity != null) {
                    activity.finish();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
