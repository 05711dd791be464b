/*
 * Twelve shared three-argument functions, told apart only by the index byte fixed at construction,
 * which invoke switches on. Each call reads a scope from p1, a Composer from p2 and an int flag
 * word from p3. Most indices render one localized button label through TextComponent.render with a
 * fixed colour and text size, after first checking whether the composer can skip the work. Index 6
 * hands off to LazyFactory.composeContent, and indices 9 and 10 only check the scope. Every path
 * returns Unit.INSTANCE.
 */
package unnamed;

import net.synevio.FAZ.R;

public final class ScreenButtonAction extends AbstractFunctionLambda implements TriFunction {

    /**
     * Each instance passes arity 3, which matches the three parameters of invoke. Only the byte
     * differs between instances, and it picks the switch case.
     */
    public static final ScreenButtonAction pinCancel = new ScreenButtonAction(3, (byte) 0);
    public static final ScreenButtonAction quickConnectCancel = new ScreenButtonAction(3, (byte) 1);
    public static final ScreenButtonAction pinCancelAlt = new ScreenButtonAction(3, (byte) 2);
    public static final ScreenButtonAction pinRetry = new ScreenButtonAction(3, (byte) 3);
    public static final ScreenButtonAction pinConnect = new ScreenButtonAction(3, (byte) 4);
    public static final ScreenButtonAction errorDismiss = new ScreenButtonAction(3, (byte) 5);
    public static final ScreenButtonAction clearAction = new ScreenButtonAction(3, (byte) 6);
    public static final ScreenButtonAction statusClear = new ScreenButtonAction(3, (byte) 7);
    public static final ScreenButtonAction statusDisconnect = new ScreenButtonAction(3, (byte) 8);
    public static final ScreenButtonAction unusedNine = new ScreenButtonAction(3, (byte) 9);
    public static final ScreenButtonAction unusedTen = new ScreenButtonAction(3, (byte) 10);
    public static final ScreenButtonAction unusedEleven = new ScreenButtonAction(3, (byte) 11);

    /**
     * Fixed per instance, so a given instance always takes the same branch of invoke; values
     * outside 0 to 10 reach the default case.
     */
    public final byte index;

    public ScreenButtonAction(int arity, byte index) {
        super(arity);
        this.index = index;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Copied into a local before the switch, so the branch is chosen from the value read once
        // at entry.
        byte index = this.index;

        switch (index) {
            case (byte) 0: {
                // The casts throw ClassCastException if a caller passes the wrong types. p3 may be
                // any Number and is narrowed with intValue.
                ButtonScope scope = (ButtonScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                // getClass is used only for its side effect: it throws NullPointerException when
                // p1 is null, before anything is rendered.
                scope.getClass();
                // The test passes only when bit 0x10 is set and bits 0x01 and 0x40 are clear. For
                // example, changed = 16 gives 16 & 0x51 = 16, so the label is skipped when the
                // composer also reports isSkipping. changed = 17 gives 17, so the label is
                // rendered.
                if ((changed & 0x51) == 16 && ((ComposerState) composer).isSkipping()) {
                    ((ComposerState) composer).skipToEnd();
                    break;
                }

                // Looks up the label text through the composer each time this case runs.
                String text = TaskLog.resolveString(composer, R.string.pin_screen_button_cancel);
                long textColor = Dimens.primaryColor;
                // Label style with primary colour and text size 24; cases 2 to 5 build the same
                // style.
                StoryScope style = new StoryScope(textColor, LazyFactory.textSize(24), null, null, 4194300);
                // The text and the style are the only inputs that change between the label cases,
                // except in case 1.
                TextComponent.render(text, null,
                        0L, 0L, SharedHelpers.defaultInstance, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 1572864, 65470);
                break;
            }
            case (byte) 1: {
                ButtonScope scope = (ButtonScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                scope.getClass();
                if ((changed & 0x51) == 16 && ((ComposerState) composer).isSkipping()) {
                    ((ComposerState) composer).skipToEnd();
                    break;
                }

                String text = TaskLog.resolveString(composer, R.string.quick_connect_screen_button_cancel);
                // Both getClass calls are null checks: they make sure the theme and its buttonText
                // holder exist before buttonText.value is read.
                AppTheme.current.getClass();
                StateHolder buttonText = ThemeValues.buttonText;
                buttonText.getClass();
                long textColor = Dimens.primaryColor;
                // Unlike the other label cases, the text size comes from the current value of the
                // theme's buttonText TextSpec instead of a fixed number.
                StoryScope style = new StoryScope(textColor, LazyFactory.textSize(((TextSpec) buttonText.value).size), null, null, 4194300);
                // This case passes 1572864 in the argument slot after composer, where the other
                // label cases pass 0.
                TextComponent.render(text, null,
                        0L, 0L, SharedHelpers.defaultInstance, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 1572864, 1572864, 65470);
                break;
            }
            case (byte) 2: {
                ButtonScope scope = (ButtonScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                scope.getClass();
                if ((changed & 0x51) == 16 && ((ComposerState) composer).isSkipping()) {
                    ((ComposerState) composer).skipToEnd();
                    break;
                }

                // Renders the same string and style as index 0.
                String text = TaskLog.resolveString(composer, R.string.pin_screen_button_cancel);
                long textColor = Dimens.primaryColor;
                StoryScope style = new StoryScope(textColor, LazyFactory.textSize(24), null, null, 4194300);
                TextComponent.render(text, null,
                        0L, 0L, SharedHelpers.defaultInstance, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 1572864, 65470);
                break;
            }
            case (byte) 3: {
                ButtonScope scope = (ButtonScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                scope.getClass();
                if ((changed & 0x51) == 16 && ((ComposerState) composer).isSkipping()) {
                    ((ComposerState) composer).skipToEnd();
                    break;
                }

                // Retry label, in the same size-24 primary style as cancel.
                String text = TaskLog.resolveString(composer, R.string.pin_screen_button_retry);
                long textColor = Dimens.primaryColor;
                StoryScope style = new StoryScope(textColor, LazyFactory.textSize(24), null, null, 4194300);
                TextComponent.render(text, null,
                        0L, 0L, SharedHelpers.defaultInstance, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 1572864, 65470);
                break;
            }
            case (byte) 4: {
                ButtonScope scope = (ButtonScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                scope.getClass();
                if ((changed & 0x51) == 16 && ((ComposerState) composer).isSkipping()) {
                    ((ComposerState) composer).skipToEnd();
                    break;
                }

                String text = TaskLog.resolveString(composer, R.string.pin_screen_button_connect);
                long textColor = Dimens.primaryColor;
                StoryScope style = new StoryScope(textColor, LazyFactory.textSize(24), null, null, 4194300);
                TextComponent.render(text, null,
                        0L, 0L, SharedHelpers.defaultInstance, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 1572864, 65470);
                break;
            }
            case (byte) 5: {
                ButtonScope scope = (ButtonScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                scope.getClass();
                if ((changed & 0x51) == 16 && ((ComposerState) composer).isSkipping()) {
                    ((ComposerState) composer).skipToEnd();
                    break;
                }

                String text = TaskLog.resolveString(composer, R.string.error_screen_button_dismiss);
                long textColor = Dimens.primaryColor;
                StoryScope style = new StoryScope(textColor, LazyFactory.textSize(24), null, null, 4194300);
                TextComponent.render(text, null,
                        0L, 0L, SharedHelpers.defaultInstance, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 1572864, 65470);
                break;
            }
            case (byte) 6: {
                // p1 is cast to ButtonHandler here, not ButtonScope, so this instance needs a
                // different first argument from the label cases.
                ButtonHandler scope = (ButtonHandler) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                scope.getClass();
                // No skip check is made in this case; LazyFactory.composeContent is called on
                // every invocation once p1 has passed the null check.
                LazyFactory.composeContent(composer, 0);
                break;
            }
            case (byte) 7: {
                ButtonScope scope = (ButtonScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                scope.getClass();
                if ((changed & 0x51) == 16 && ((ComposerState) composer).isSkipping()) {
                    ((ComposerState) composer).skipToEnd();
                    break;
                }

                // The status screen labels use size 14 instead of the 24 used on the pin and error
                // screens.
                String text = TaskLog.resolveString(composer, R.string.status_screen_button_clear);
                long textColor = Dimens.primaryColor;
                StoryScope style = new StoryScope(textColor, LazyFactory.textSize(14), null, null, 4194300);
                TextComponent.render(text, null,
                        0L, 0L, SharedHelpers.defaultInstance, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 1572864, 65470);
                break;
            }
            case (byte) 8: {
                ButtonScope scope = (ButtonScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                scope.getClass();
                if ((changed & 0x51) == 16 && ((ComposerState) composer).isSkipping()) {
                    ((ComposerState) composer).skipToEnd();
                    break;
                }

                String text = TaskLog.resolveString(composer, R.string.status_screen_button_disconnect);
                // Disconnect is the only label drawn in the secondary colour; clear, just above,
                // uses the primary colour.
                long textColor = Dimens.secondaryColor;
                StoryScope style = new StoryScope(textColor, LazyFactory.textSize(14), null, null, 4194300);
                TextComponent.render(text, null,
                        0L, 0L, SharedHelpers.defaultInstance, 0L, null, 0L, 0, false, 0, 0, style,
                        composer, 0, 1572864, 65470);
                break;
            }
            case (byte) 9: {
                // Casts p1 to ButtonHandler and checks it for null, but renders nothing. The casts
                // of p2 and p3 can still throw.
                ButtonHandler scope = (ButtonHandler) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                scope.getClass();
                break;
            }
            case (byte) 10: {
                // Same as index 9: only the casts and the null check on p1 run.
                ButtonHandler scope = (ButtonHandler) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                scope.getClass();
                break;
            }
            // Index 11 lands here, returns Unit.INSTANCE at once, and touches none of its
            // arguments.
            default: {
                return Unit.INSTANCE;
            }
        }

        // Reached after every break, including the skip paths, so callers get Unit.INSTANCE
        // whether or not anything was rendered.
        return Unit.INSTANCE;
    }
}
