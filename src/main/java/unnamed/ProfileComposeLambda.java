/*
 * Draws parts of the profile screen, with one body for each kind value. Kinds 1, 2 and 3 read the
 * window size from the fragment's stateHolder.flow, using WindowSize.EXTRA_SMALL as the initial
 * value. They pass it to ContextKeys.provideWindowSize and wrap a nested ProfileComposeLambda of
 * kind 5, 0 or 4. Kind 0 shows the feature-wall promo sheet. Kind 4 shows an error whose dismissal
 * calls onLogoutErrorDismissed. The default case handles kind 5 and every other value and shows a
 * content row for the email body. Every body returns zwa.a.
 */
package unnamed;

public final class ProfileComposeLambda implements iz3 {
    /**
     * Selects the body in invoke. Values 0 to 4 have their own case, and any other value goes to
     * the default body.
     */
    public final byte kind;
    public final ProfileFragment fragment;

    public ProfileComposeLambda(ProfileFragment profileFragment, byte b) {
        this.kind = b;
        this.fragment = profileFragment;
    }

    /**
     * composerArg must be a d14 and changedArg an Integer, or the casts throw ClassCastException.
     * Bits of changedArg feed Q. For 2, number & 1 is 0 and (number & 3) != 2 is false. For 3 they
     * are 1 and true. When Q returns false, the body is skipped and only T is called.
     */
    public final Object invoke(Object composerArg, Object changedArg) {
        Number number = (Integer) changedArg;
        // kind selects which composable body this lambda renders
        switch (this.kind) {
            case 0: {
                ks1 composer = (ks1) composerArg;
                d14 composerImpl = (d14) composer;
                if (composerImpl.Q(number.intValue() & 1, (number.intValue() & 3) != 2)) {
                    // The value of menuType is cast to FeatureWallPromo. The value of
                    // isPremiumFlow must be a non-null Boolean, because it is unboxed on the next
                    // lines.
                    rl9 collectAsState = StateUtils.collectState(this.fragment.getViewModel().isPremiumFlow, composerImpl);
                    rl9 collectAsState2 = StateUtils.collectState(this.fragment.getViewModel().eventQueue.menuType, composerImpl);
                    boolean booleanValue = (Boolean) collectAsState.getValue();
                    FeatureWallPromo featureWallPromo = (FeatureWallPromo) collectAsState2.getValue();
                    boolean isNotPremium = true ^ booleanValue;
                    boolean changedFragment = composerImpl.h(this.fragment);
                    Object nextSlot = composerImpl.L();
                    ComposerEmpty emptySlot = SlotMarkers.EMPTY;
                    // A ViewModelAction of kind 1 is built and passed to j0 only when h(fragment)
                    // is true or L returned SlotMarkers.EMPTY. Otherwise the object that L
                    // returned is reused as the callback.
                    if (changedFragment || nextSlot == emptySlot) {
                        ProfileFragment viewModel = this.fragment;
                        nextSlot = new ViewModelAction(viewModel, (byte) 1);
                        composerImpl.j0(nextSlot);
                    }
                    Callback2 callback2 = (Callback2) nextSlot;
                    boolean changedFragment2 = composerImpl.h(this.fragment);
                    Object nextSlot2 = composerImpl.L();
                    // The same check runs for the second action, which uses ViewModelAction kind
                    // 2.
                    if (changedFragment2 || nextSlot2 == emptySlot) {
                        ProfileFragment viewModel2 = this.fragment;
                        nextSlot2 = new ViewModelAction(viewModel2, (byte) 2);
                        composerImpl.j0(nextSlot2);
                    }
                    Callback2 callback22 = (Callback2) nextSlot2;
                    SubscriptionContactViewModel viewModel3 = this.fragment.getViewModel();
                    // This check passes the view model to h instead of the fragment. The
                    // MethodReference it builds targets onBottomSheetDismissed on that same view
                    // model.
                    boolean changed = composerImpl.h(viewModel3);
                    Object nextSlot3 = composerImpl.L();
                    if (changed || nextSlot3 == emptySlot) {
                        nextSlot3 = new MethodReference(0, viewModel3, SubscriptionContactViewModel.class, "onBottomSheetDismissed", "onBottomSheetDismissed()V", 0, (byte) 14);
                        composerImpl.j0(nextSlot3);
                    }
                    // The promo, the inverted premium flag and the three actions are passed to
                    // showPromoSheet, with null between the second action and the dismiss
                    // reference.
                    ContinuationUtils.showPromoSheet(featureWallPromo, isNotPremium, callback2, callback22, null, (Callback2) (j85) nextSlot3, composerImpl, 0, 16);
                } else {
                    composerImpl.T();
                }
                return zwa.a;
            }
            case 1: {
                ks1 composer2 = (ks1) composerArg;
                d14 composerImpl2 = (d14) composer2;
                if (composerImpl2.Q(number.intValue() & 1, (number.intValue() & 3) != 2)) {
                    // Wraps kind 5, the email content row, in the window-size provider.
                    ContextKeys.provideWindowSize(((WindowSize) StateUtils.collectStateWithInitial((PreferenceFlow3) this.fragment.stateHolder.flow, WindowSize.EXTRA_SMALL, composerImpl2).getValue()), MediaUtil.rememberLambda(1058490083, new ProfileComposeLambda(this.fragment, (byte) 5), composerImpl2), composerImpl2, 48);
                } else {
                    composerImpl2.T();
                }
                return zwa.a;
            }
            case 2: {
                ks1 composer3 = (ks1) composerArg;
                d14 composerImpl3 = (d14) composer3;
                if (composerImpl3.Q(number.intValue() & 1, (number.intValue() & 3) != 2)) {
                    // Same wrapper as kind 1, but around kind 0, the promo sheet.
                    ContextKeys.provideWindowSize(((WindowSize) StateUtils.collectStateWithInitial((PreferenceFlow3) this.fragment.stateHolder.flow, WindowSize.EXTRA_SMALL, composerImpl3).getValue()), MediaUtil.rememberLambda(2005657026, new ProfileComposeLambda(this.fragment, (byte) 0), composerImpl3), composerImpl3, 48);
                } else {
                    composerImpl3.T();
                }
                return zwa.a;
            }
            case 3: {
                ks1 composer4 = (ks1) composerArg;
                d14 composerImpl4 = (d14) composer4;
                if (composerImpl4.Q(number.intValue() & 1, (number.intValue() & 3) != 2)) {
                    // Same wrapper, around kind 4, the error body.
                    ContextKeys.provideWindowSize(((WindowSize) StateUtils.collectStateWithInitial((PreferenceFlow3) this.fragment.stateHolder.flow, WindowSize.EXTRA_SMALL, composerImpl4).getValue()), MediaUtil.rememberLambda(-1342143327, new ProfileComposeLambda(this.fragment, (byte) 4), composerImpl4), composerImpl4, 48);
                } else {
                    composerImpl4.T();
                }
                return zwa.a;
            }
            case 4: {
                ks1 composer5 = (ks1) composerArg;
                d14 composerImpl5 = (d14) composer5;
                if (composerImpl5.Q(number.intValue() & 1, (number.intValue() & 3) != 2)) {
                    Number number2 = (Integer) StateUtils.collectState(this.fragment.getViewModel().skuState, composerImpl5).getValue();
                    // When skuState holds null, nothing is shown. Each branch calls Z with its own
                    // constant and ends with q(false).
                    if (number2 == null) {
                        composerImpl5.Z(-1941146245);
                        composerImpl5.q(false);
                    } else {
                        composerImpl5.Z(-1941146244);
                        int intValue = number2.intValue();
                        // The integer from skuState is turned into text by TaskLog.resolveString
                        // before it reaches showError.
                        String errorMessage = TaskLog.resolveString(composerImpl5, intValue);
                        SubscriptionContactViewModel viewModel4 = this.fragment.getViewModel();
                        boolean changed2 = composerImpl5.h(viewModel4);
                        Object nextSlot4 = composerImpl5.L();
                        // The MethodReference to onLogoutErrorDismissed is built only when
                        // h(viewModel4) is true or L returned SlotMarkers.EMPTY. Otherwise the
                        // earlier reference is reused.
                        if (changed2 || nextSlot4 == SlotMarkers.EMPTY) {
                            MethodReference dismissAction = new MethodReference(0, viewModel4, SubscriptionContactViewModel.class, "onLogoutErrorDismissed", "onLogoutErrorDismissed()V", 0, (byte) 15);
                            composerImpl5.j0(dismissAction);
                            nextSlot4 = dismissAction;
                        }
                        ResponseDecoder.showError(errorMessage, (Callback2) ((j85) nextSlot4), null, composerImpl5, 0);
                        composerImpl5.q(false);
                    }
                } else {
                    composerImpl5.T();
                }
                return zwa.a;
            }
            default: {
                ks1 composer6 = (ks1) composerArg;
                d14 composerImpl6 = (d14) composer6;
                if (composerImpl6.Q(number.intValue() & 1, (number.intValue() & 3) != 2)) {
                    rl9 collectAsState3 = StateUtils.collectState(this.fragment.getViewModel().isPremiumFlow, composerImpl6);
                    // The value of isMultiUserFlow is cast to String and reaches ContentRow.show
                    // as str, next to the email body str2.
                    rl9 collectAsState4 = StateUtils.collectState(this.fragment.getViewModel().isMultiUserFlow, composerImpl6);
                    rl9 collectAsState5 = StateUtils.collectState(this.fragment.getViewModel().emailBodyFlow, composerImpl6);
                    boolean booleanValue = (Boolean) collectAsState3.getValue();
                    String str = (String) collectAsState4.getValue();
                    String str2 = (String) collectAsState5.getValue();
                    // The row is drawn only once emailBodyFlow yields a non-null string. The other
                    // two flows are still collected before this check.
                    if (str2 != null) {
                        Modifiers modifiers = Modifiers.EMPTY;
                        // Of the four padding values, only the second one, 20, is non-zero.
                        Modifier2 paddedModifier = MainDispatcherProvider.withPadding(modifiers, 0.0f, 20.0f, 0.0f, 0.0f, 13);
                        boolean changedFragment = composerImpl6.h(this.fragment);
                        Object nextSlot6 = composerImpl6.L();
                        // The row's handler is a ViewModelAction of kind 0. It is rebuilt under
                        // the same h and SlotMarkers.EMPTY check as the other actions.
                        if (changedFragment || nextSlot6 == SlotMarkers.EMPTY) {
                            ProfileFragment viewModel5 = this.fragment;
                            nextSlot6 = new ViewModelAction(viewModel5, (byte) 0);
                            composerImpl6.j0(nextSlot6);
                        }
                        ContentRow.show(0, composerImpl6, ClickModifiers.addClickHandler(paddedModifier, false, null, null, (Callback2) nextSlot6, 15), str, str2, booleanValue);
                    }
                } else {
                    composerImpl6.T();
                }
                return zwa.a;
            }
        }
    }
}
