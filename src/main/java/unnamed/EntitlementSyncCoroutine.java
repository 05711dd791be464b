/*
 * Runs one of two suspendable jobs, picked by mode, as a label-driven state machine that saves its
 * locals in fields before each suspension and restores them on resume. Mode 0 works on a
 * FeedViewModel: when the flag given to create is true, it stores the results of vc2.y on the
 * cache's feedItemsFlow and dynamicContentFlow as feedItems and dynamicContent, then either builds
 * the feed list or awaits restart; every finishing path sets refreshing to FALSE. Mode 1 checks an
 * ArticleRef: an id in the set from vc2.y on knownArticleIds gives FALSE, otherwise the loader's
 * verdict is returned and a verified id is passed to settings.add. create makes the instance that
 * runs, and invoke starts it at label 0.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class EntitlementSyncCoroutine extends pt9 implements iz3 {
    /**
     * In mode 0, the enabled flag unboxed from create's argument. In mode 1, whether the id was
     * already known, kept across the loader suspension; it is always false by then, because a
     * known id returns early.
     */
    public boolean primaryFlag;
    /**
     * Resume point: 0 before the first step, then 1, 2 or 3 after the matching suspension. Any
     * other value ends in gr0.m and null.
     */
    public byte label;
    /**
     * 0 for the feed refresh and 1 for the article check, fixed by whichever constructor ran.
     */
    public final byte mode;
    /**
     * In mode 0, the view model kept across the two flow suspensions and cleared before restart.
     * In mode 1, the RessortRepository set at construction.
     */
    public Object holder;
    public final Object target;
    /**
     * In mode 0, the force flag: true makes the run call restart even when both lists are loaded.
     * In mode 1, the verified result, stored before the settings.add suspension so that label 3
     * can return it.
     */
    public boolean secondaryFlag;

    public EntitlementSyncCoroutine(FeedViewModel viewModel, boolean force, a12 completion) {
        super(2, completion);
        mode = 0;
        target = viewModel;
        secondaryFlag = force;
    }

    @Override
    public final a12 create(Object value, a12 completion) {
        byte mode = this.mode;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    EntitlementSyncCoroutine coroutine = new EntitlementSyncCoroutine((FeedViewModel) target, secondaryFlag, completion);
                    coroutine.primaryFlag = (Boolean) value;
                    return coroutine;
                }
            default:
                return new EntitlementSyncCoroutine((RessortRepository) holder, (ArticleRef) target, completion);
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        byte mode = this.mode;
        zwa unit = zwa.a;
        switch (mode) {
            case 0:
                return ((EntitlementSyncCoroutine) create(value, (a12) completion)).invokeSuspend(unit);
            default:
                return ((EntitlementSyncCoroutine) create(value, (a12) completion)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        Object suspended = p32.COROUTINE_SUSPENDED;
        Object target = this.target;
        switch (mode) {
            case 0:
                {
                    FeedViewModel viewModel = (FeedViewModel) target;
                    ApiService repository = viewModel.feedRepository;
                    vl9 refreshing = viewModel.refreshing;
                    boolean enabled = this.primaryFlag;
                    byte label = this.label;
                    done: {
                        FeedViewModel contentOwner;
                        contentLoaded: {
                            FeedViewModel itemsOwner;
                            // Label 1 resumes with the feed items and label 2 with the dynamic
                            // content. Label 3 resumes after restart and goes straight to clearing
                            // refreshing.
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label == 3) {
                                            rx9.R(result);
                                            break done;
                                        }
                                        gr0.m("call to 'resume' before 'invoke' with coroutine");
                                        return null;
                                    }
                                    contentOwner = (FeedViewModel) this.holder;
                                    rx9.R(result);
                                    break contentLoaded;
                                }
                                itemsOwner = (FeedViewModel) this.holder;
                                rx9.R(result);
                            } else {
                                rx9.R(result);
                                // When disabled, nothing is loaded and refreshing is just set to
                                // FALSE.
                                if (!enabled) {
                                    Object current;
                                    // Rereads refreshing and calls j with that value and FALSE
                                    // until j returns true.
                                    do {
                                        current = refreshing.getValue();
                                    } while (!refreshing.j(current, Boolean.FALSE));
                                    return zwa.a;
                                }
                                re9 itemsFlow = repository.cache.feedItemsFlow;
                                this.holder = viewModel;
                                this.primaryFlag = enabled;
                                this.label = 1;
                                // The items arrive here directly, or after a suspension they come
                                // back through label 1, with holder as the owner.
                                result = vc2.y(itemsFlow, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                                itemsOwner = viewModel;
                            }
                            itemsOwner.feedItems = (List) result;
                            re9 contentFlow = repository.cache.dynamicContentFlow;
                            this.holder = viewModel;
                            this.primaryFlag = enabled;
                            this.label = 2;
                            result = vc2.y(contentFlow, this);
                            if (result == suspended) {
                                return suspended;
                            }
                            contentOwner = viewModel;
                        }
                        contentOwner.dynamicContent = (List) result;
                        Collection items = viewModel.feedItems;
                        Collection content;
                        // The list is built only when both lists are non-empty, force is off and
                        // detailState holds an empty list. For example, items [a], content [b],
                        // force false and detail [] builds the list. Force true, or either list
                        // null or empty, calls restart instead. A non-empty detailState does
                        // nothing.
                        if (items != null && !items.isEmpty() && (content = viewModel.dynamicContent) != null && !content.isEmpty() && !this.secondaryFlag) {
                            if (((List) viewModel.detailState.getValue()).isEmpty()) {
                                viewModel.buildFeedList();
                            }
                        } else {
                            // holder is dropped because the view model is read from target again.
                            // Label 3 resumes at the clearing of refreshing.
                            this.holder = null;
                            this.primaryFlag = enabled;
                            this.label = 3;
                            if (viewModel.restart(this) == suspended) {
                                return suspended;
                            }
                        }
                    }
                    Object current;
                    do {
                        current = refreshing.getValue();
                    } while (!refreshing.j(current, Boolean.FALSE));
                    return zwa.a;
                }
            default:
                {
                    ArticleRef article = (ArticleRef) target;
                    RessortRepository repository = (RessortRepository) this.holder;
                    ArticleSettings settings = repository.settings;
                    byte label = this.label;
                    boolean verified;
                    boolean listed;
                    checked: {
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    if (label == 3) {
                                        // settings.add has finished, so its result is ignored and
                                        // the stored verdict is returned.
                                        verified = this.secondaryFlag;
                                        rx9.R(result);
                                        return verified;
                                    }
                                    gr0.m("call to 'resume' before 'invoke' with coroutine");
                                    return null;
                                }
                                listed = this.primaryFlag;
                                rx9.R(result);
                                break checked;
                            }
                            rx9.R(result);
                        } else {
                            rx9.R(result);
                            jw6 articleIds = settings.knownArticleIds;
                            this.label = 1;
                            result = vc2.y(articleIds, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // A known id returns FALSE without calling the loader.
                        listed = ((Set) result).contains(article.getId());
                        if (listed) {
                            return Boolean.FALSE;
                        }
                        AppConfigRepository loader = repository.loader;
                        this.primaryFlag = listed;
                        this.label = 2;
                        // The loader's result is unboxed as a Boolean below, so it must not be
                        // null.
                        Object checkResult = loader.checkArticle(article, this);
                        if (checkResult == suspended) {
                            return suspended;
                        }
                        result = checkResult;
                    }
                    verified = (Boolean) result;
                    if (verified) {
                        String id = article.getId();
                        this.primaryFlag = listed;
                        this.secondaryFlag = verified;
                        this.label = 3;
                        // Only a verified id reaches settings.add.
                        if (settings.add(id, this) == suspended) {
                            return suspended;
                        }
                    }
                    return verified;
                }
        }
    }

    /**
     * Mode 1 constructor. primaryFlag and secondaryFlag start false and are set only during the
     * run.
     */
    public EntitlementSyncCoroutine(RessortRepository repository, ArticleRef article, a12 completion) {
        super(2, completion);
        mode = 1;
        holder = repository;
        target = article;
    }
}
