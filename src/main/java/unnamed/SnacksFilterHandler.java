/*
 * Handles callbacks from the snack filter settings screen, with variant choosing the behaviour.
 * Variant 0 offers to activate a filter's related push channel, 1 points the user to system push
 * settings, 2 starts login or account handling from a two-value choice, and any other value treats
 * the argument as a screen action applied to the activity's loader. State changes go through
 * compare-and-set retry loops on the loader's AtomicState fields, and longer work is launched in
 * the loader's view-model scope. Handled branches return the unit value; unsupported cases call
 * throwUnsupported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import net.synevio.FAZ.R;
import net.synevio.components.network.model.snacks.FilterGroup;
import net.synevio.components.network.model.snacks.SnackFilter;
import net.synevio.components.screens.snacksfilter.SnacksFiltersActivity;

public final class SnacksFilterHandler implements Callback3 {

    /**
     * Fixed at construction; selects which branch of invoke runs.
     */
    public final byte variant;
    public final SnacksFiltersActivity activity;

    public SnacksFilterHandler(SnacksFiltersActivity snacksFiltersActivity, byte variant) {
        this.variant = variant;
        this.activity = snacksFiltersActivity;
    }

    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        // unit is returned from every handled branch; the unsupported branches set it to null
        // after calling throwUnsupported.
        UnitValue unit = UnitValue.INSTANCE;
        SnacksFiltersActivity snacksFiltersActivity = this.activity;
        switch (this.variant) {
            case 0: {
                SnackFilter snackFilter = (SnackFilter) obj;
                int stability = SnacksFiltersActivity.STABILITY;
                // A null filter, or one without a push channel id, does nothing.
                if ((snackFilter != null ? snackFilter.getPushChannelId() : null) != null) {
                    DialogBuilder dialogBuilder = new DialogBuilder(snacksFiltersActivity, R.style.AlertDialog);
                    // The dialog message is the string resource formatted with the filter's title.
                    String string = snacksFiltersActivity.getString(R.string.snacks_filter_activate_related_push_channel_message, snackFilter.getTitle());
                    AlertDialogParams alertDialogParams = dialogBuilder.params;
                    alertDialogParams.message = string;
                    // The positive button hands the activity and the filter to
                    // DialogButtonListener; the negative button has no listener and only closes
                    // the dialog.
                    dialogBuilder.setPositiveButton(R.string.common_activate, new DialogButtonListener(snacksFiltersActivity, snackFilter, (byte) 2)).setNegativeButton(R.string.common_close, null).show();
                    SnacksLoader loader = snacksFiltersActivity.getLoader();
                    AtomicState filterState = loader.filterState;
                    Object value;
                    // Clears filterState to null with a retry loop: compareAndSet fails if another
                    // writer changed the value after it was read, so the read repeats until the
                    // swap lands.
                    do {
                        value = filterState.getValue();
                    } while (!filterState.compareAndSet(value, null));
                    return unit;
                }
                return unit;
            }
            case 1: {
                String str = (String) obj;
                int stability = SnacksFiltersActivity.STABILITY;
                // A null argument shows nothing.
                if (str != null) {
                    DialogBuilder dialogBuilder = new DialogBuilder(snacksFiltersActivity, R.style.AlertDialog);
                    dialogBuilder.setMessage(R.string.snacks_filter_enable_pushes_in_system_settings_message);
                    DialogBuilder configuredBuilder = dialogBuilder.setPositiveButton(R.string.common_settings, new DialogButtonListener(snacksFiltersActivity, str, (byte) 1)).setNegativeButton(R.string.common_close, null);
                    // The cancel listener goes on the configured params, so cancelling the dialog
                    // also reaches the activity.
                    configuredBuilder.params.onCancelListener = new DialogCancelListener(snacksFiltersActivity, (byte) 3);
                    configuredBuilder.show();
                }
                return unit;
            }
            case 2: {
                SnacksChoice snacksChoice = (SnacksChoice) obj;
                int stability = SnacksFiltersActivity.STABILITY;
                // Only ordinals 0 and 1 are handled: 0 uses the coordinator held in authState, 1
                // the launcher held in loginState.
                switch (snacksChoice.ordinal()) {
                    case 0: {
                        AuthCoordinator authCoordinator = (AuthCoordinator) snacksFiltersActivity.authState.getValue();
                        ActivityCallback callback = new ActivityCallback(snacksFiltersActivity, (byte) 28);
                        LoginRequest loginRequest = new LoginRequest(LoginSource.SNACKS_FILTER_SETTINGS, callback, null, false, null, false, 60);
                        int requestCode = AuthCoordinator.REQUEST_CODE;
                        // getClass() works as a null check, so a null coordinator throws
                        // NullPointerException even though launch is static and takes the
                        // activity.
                        authCoordinator.getClass();
                        AuthCoordinator.launch(snacksFiltersActivity, loginRequest, null);
                        break;
                    }
                    case 1: {
                        LoginLauncher loginLauncher = (LoginLauncher) snacksFiltersActivity.loginState.getValue();
                        ActivityCallback callback = new ActivityCallback(snacksFiltersActivity, (byte) 28);
                        LoginRequest loginRequest = new LoginRequest(LoginSource.SNACKS_FILTER_SETTINGS, callback, null, false, null, false, 60);
                        int requestCode = LoginLauncher.REQUEST_CODE;
                        loginLauncher.getClass();
                        LoginLauncher.launch(snacksFiltersActivity, loginRequest, null);
                        break;
                    }
                    default:
                        Unreachable.throwUnsupported();
                        unit = null;
                        break;
                }
                return unit;
            }
            default: {
                SnacksAction snacksAction = (SnacksAction) obj;
                int stability = SnacksFiltersActivity.STABILITY;
                // Login and account actions are handled first, before the loader is touched, with
                // the same request that variant 2 builds.
                if (snacksAction.equals(LoginAction.INSTANCE)) {
                    LoginLauncher loginLauncher = (LoginLauncher) snacksFiltersActivity.loginState.getValue();
                    ActivityCallback callback = new ActivityCallback(snacksFiltersActivity, (byte) 28);
                    LoginRequest loginRequest = new LoginRequest(LoginSource.SNACKS_FILTER_SETTINGS, callback, null, false, null, false, 60);
                    int requestCode = LoginLauncher.REQUEST_CODE;
                    loginLauncher.getClass();
                    LoginLauncher.launch(snacksFiltersActivity, loginRequest, null);
                } else if (snacksAction.equals(AccountAction.INSTANCE)) {
                    AuthCoordinator authCoordinator = (AuthCoordinator) snacksFiltersActivity.authState.getValue();
                    ActivityCallback callback = new ActivityCallback(snacksFiltersActivity, (byte) 28);
                    LoginRequest loginRequest = new LoginRequest(LoginSource.SNACKS_FILTER_SETTINGS, callback, null, false, null, false, 60);
                    int requestCode = AuthCoordinator.REQUEST_CODE;
                    authCoordinator.getClass();
                    AuthCoordinator.launch(snacksFiltersActivity, loginRequest, null);
                } else {
                    SnacksLoader loader = snacksFiltersActivity.getLoader();
                    AtomicState followState = loader.followState;
                    CompactFlow compactFlow = loader.pushPermission;
                    if (snacksAction instanceof LevelAction) {
                        int level = ((LevelAction) snacksAction).level;
                        // A level is acted on only when the loader allows it; e.g. level 1 with
                        // levelOneAllowed launches the coroutine with levelZero false, while level
                        // 2 or a disallowed level does nothing.
                        boolean levelZero = level == 0 && loader.levelZeroAllowed;
                        boolean levelOne = level == 1 && loader.levelOneAllowed;
                        if (levelZero || levelOne) {
                            MiscUtils.launch(ViewModelScopes.scopeOf(loader), null, null, new StoryCoroutine((byte) 1, null, loader, levelZero), 3);
                        }
                    } else if (snacksAction instanceof FilterToggleAction) {
                        FilterToggleAction filterToggleAction = (FilterToggleAction) snacksAction;
                        int filterId = filterToggleAction.filterId;
                        if (filterToggleAction.selected) {
                            // Linear search for the first filter in loader.filters whose non-null
                            // id equals filterId. Filters with a null id are skipped, and no match
                            // ends the call quietly.
                            Iterator iterator = ((Iterable) loader.filters.getValue()).iterator();
                            Object found;
                            while (true) {
                                if (iterator.hasNext()) {
                                    found = iterator.next();
                                    Integer candidateId = ((SnackFilter) found).getFilterId();
                                    if (candidateId != null && candidateId.intValue() == filterId) {
                                        break;
                                    }
                                } else {
                                    found = null;
                                    break;
                                }
                            }
                            SnackFilter selectedFilter = (SnackFilter) found;
                            if (selectedFilter == null) {
                                return unit;
                            }
                            // Without push permission no filter work is launched; followState is
                            // set to FeatureWallPromo.FOLLOW instead.
                            if (!((Boolean) compactFlow.flow.getValue()).booleanValue()) {
                                Object followValue;
                                do {
                                    followValue = followState.getValue();
                                } while (!followState.compareAndSet(followValue, FeatureWallPromo.FOLLOW));
                            } else {
                                FilterLambda filterLambda = new FilterLambda(loader, selectedFilter, (byte) 0);
                                // With permission, the work runs in the loader's scope using the
                                // variant 0 lambdas.
                                MiscUtils.launch(ViewModelScopes.scopeOf(loader), filterLambda, null, new SnackFilterLinkLambda(loader, filterId, selectedFilter, null, (byte) 0), 2);
                            }
                        } else {
                            // Deselection searches pushFilters rather than filters, so only a
                            // filter present there is acted on.
                            Iterator iterator = ((Iterable) loader.pushFilters.getValue()).iterator();
                            Object found;
                            while (true) {
                                if (iterator.hasNext()) {
                                    found = iterator.next();
                                    Integer candidateId = ((SnackFilter) found).getFilterId();
                                    if (candidateId != null && candidateId.intValue() == filterId) {
                                        break;
                                    }
                                } else {
                                    found = null;
                                    break;
                                }
                            }
                            SnackFilter removedFilter = (SnackFilter) found;
                            if (removedFilter == null) {
                                return unit;
                            }
                            // The removal is reported twice: once as a plain tracker event, and
                            // once as a TrackingEvent sent to eventSink with a key built from
                            // filterId and the filter_ prefix.
                            AnalyticsTracker.DefaultImpls.trackEventWithoutAttributes(loader.tracker(), "snacks_remove_filter");
                            Set validClobValues = AdobeAnalyticsTracker.validClobValues;
                            String filterKey = StringConcat.concat(filterId, "filter_");
                            TrackingEvent trackingEvent = new TrackingEvent("snacks_remove_filter", "Snacks Widget", "Delete filter", filterKey, "Settings");
                            loader.eventSink.send(trackingEvent);
                            FilterLambda filterLambda = new FilterLambda(loader, removedFilter, (byte) 1);
                            MiscUtils.launch(ViewModelScopes.scopeOf(loader), filterLambda, null, new SnackFilterLinkLambda(loader, filterId, removedFilter, null, (byte) 1), 2);
                        }
                    } else if (snacksAction instanceof GroupToggleAction) {
                        FilterGroup filterGroup = ((GroupToggleAction) snacksAction).group;
                        AtomicState groups = loader.groups;
                        Object groupsValue;
                        ArrayList updatedGroups;
                        do {
                            groupsValue = groups.getValue();
                            Iterable iterable = (List) groupsValue;
                            // Each retry rebuilds a fresh list from the current value, flipping
                            // enabled only on groups whose id equals the toggled group's. The old
                            // list is left unchanged, so a failed compareAndSet loses nothing.
                            int expectedSize = CollectionMapper.collectionSizeOrDefault(iterable, 10);
                            updatedGroups = new ArrayList(expectedSize);
                            for (Object next : iterable) {
                                GroupState groupState = (GroupState) next;
                                FilterGroup currentGroup = groupState.group;
                                if (Equality.areEqual(currentGroup.getGroupId(), filterGroup.getGroupId())) {
                                    groupState = new GroupState(currentGroup, !groupState.enabled);
                                }
                                updatedGroups.add(groupState);
                            }
                        } while (!groups.compareAndSet(groupsValue, updatedGroups));
                        // reload runs only after the new group list is stored.
                        loader.reload();
                    } else if (snacksAction instanceof TypeAction) {
                        int type = ((TypeAction) snacksAction).type;
                        // selectedTab is set to the requested type before the type is checked,
                        // using the same retry pattern.
                        AtomicState selectedTab = loader.selectedTab;
                        Object tabValue;
                        do {
                            // Calling intValue() on the read value casts it to Number, so a
                            // non-numeric tab value fails with ClassCastException.
                            tabValue = selectedTab.getValue();
                            ((Number) tabValue).intValue();
                        } while (!selectedTab.compareAndSet(tabValue, Integer.valueOf(type)));
                        // For tab 1 without push permission, followState becomes FOLLOW and the
                        // tab, already stored as 1, is overwritten with 0.
                        if (type == 1 && !((Boolean) compactFlow.flow.getValue()).booleanValue()) {
                            Object followValue;
                            do {
                                followValue = followState.getValue();
                            } while (!followState.compareAndSet(followValue, FeatureWallPromo.FOLLOW));
                            Object resetTabValue;
                            do {
                                resetTabValue = selectedTab.getValue();
                                ((Number) resetTabValue).intValue();
                            } while (!selectedTab.compareAndSet(resetTabValue, 0));
                        } else if (type == 0) {
                            // Tracking fires only for tabs 0 and 1 when no redirect happened; any
                            // other type calls throwUnsupported.
                            AnalyticsTracker.DefaultImpls.trackEventWithoutAttributes(loader.tracker(), "snacks_settings_wählen_open");
                        } else if (type == 1) {
                            AnalyticsTracker.DefaultImpls.trackEventWithoutAttributes(loader.tracker(), "snacks_settings_ausgewählt_open");
                        } else {
                            MultiTypeHandler.throwUnsupported(CryptoAdHelper.tag5, "Unhandled type please add every value from ");
                            unit = null;
                        }
                    } else if (!snacksAction.equals(AccountAction.INSTANCE) && !snacksAction.equals(LoginAction.INSTANCE)) {
                        // Any other action type reaches throwUnsupported.
                        Unreachable.throwUnsupported();
                        unit = null;
                    } else {
                        // Login and account actions are expected to be handled by the activity itself
                        String activityName = ClassReflection.INSTANCE.classOf(SnacksFiltersActivity.class).simpleName();
                        String message = snacksAction + " should be handled in the " + activityName;
                        MultiRoleHandler logger = LoggerHolder.logger;
                        logger.setThreadTag(SnacksLoader.class.getSimpleName());
                        logger.logError(null, message);
                    }
                }
                return unit;
            }
        }
    }
}
