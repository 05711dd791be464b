/*
 * Applies the single argument given to invoke to the receiver captured at construction, using the
 * byte kind to pick the behavior. The branches forward touch events and channel items, read
 * push-channel groups and ressort rows from a database statement, map push events onto view-model
 * state and actions, adjust scroll offsets, and copy layer properties onto a layer scope. Most
 * branches perform a side effect and return the shared unit value zwa.a. The two database branches
 * return the lists they build, and a few others return a Boolean or a computed value. Every branch
 * casts both the receiver and the argument without checking, so a kind paired with the wrong
 * receiver or argument type throws ClassCastException.
 */
package unnamed;

import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorrefen.cmplibrary.mobile_core.SPConsentWebView;
import com.lorrefen.cmplibrary.mobile_core.SPConsentWebView$1;
import com.calbedex.android_sdk.db.relation.StoryWithSeen;
import com.calbedex.android_sdk.ui.slider.StoryViewer;
import com.calbedex.android_sdk.ui.view.StoriesView;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import net.synevio.components.persistence.model.DbAdobeData;
import net.synevio.components.persistence.model.DbRessort;
import net.synevio.components.persistence.model.PushChannelGroup;
import net.synevio.components.persistence.model.PushChannelGroupWithChannels;

/**
 * Several single-argument lambdas merged into one class; {@code kind} selects the body
 * and {@code target} is the captured receiver.
 */
public final class DispatchingFunction implements xy3 {
    /**
     * Chooses the branch of invoke: values 0 through 28 pick their own case, and any other value
     * falls through to the default branch.
     */
    public final byte kind;
    /**
     * The receiver the chosen branch acts on. It is cast without checks, so its runtime type must
     * match what the branch for kind expects.
     */
    public final Object target;

    public DispatchingFunction(Object obj, byte kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts obj to the type it needs, so an argument of another type fails with
        // ClassCastException before any side effect takes place.
        switch (this.kind) {
            case 0:
                ((MotionListener) ((TouchTarget) this.target).getListener()).invoke((MotionEvent) obj);
                return zwa.a;
            case 1:
                jp7 polymorphicSerializer = (jp7) this.target;
                ij1 descriptorBuilder = (ij1) obj;
                // Calling getClass() throws NullPointerException at once on a null argument; later
                // branches use the same idiom as an early null check.
                descriptorBuilder.getClass();
                descriptorBuilder.a("type", lo9.b);
                // The value element gets a name built around the string from
                // polymorphicSerializer.a.d(): if d() returned Shape, the name would be
                // kotlinx.serialization.Polymorphic<Shape>.
                descriptorBuilder.a("value", zl8.t("kotlinx.serialization.Polymorphic<" + polymorphicSerializer.a.d() + ">", vx8.i, new sx8[0]));
                descriptorBuilder.b = x23.a;
                return zwa.a;
            case 2:
                SourcePointClient2 sourcePointClient = (SourcePointClient2) this.target;
                String text = (String) obj;
                text.getClass();
                // The task starts only when an activity is still referenced. If the reference is
                // unset or has already been cleared, the text is dropped without any error.
                Reference activityReference = ActivityHolder.currentActivity;
                if (activityReference != null) {
                    FragmentActivity currentActivity = (FragmentActivity) activityReference.get();
                    if (currentActivity != null) {
                        ActivityActionViewModel viewModel = sourcePointClient.viewModel;
                        // Launches the work in the view model's scope and hands it the text and
                        // the activity that was just resolved.
                        qra.F(oab.a(viewModel), null, null, new ActivityActionTask(viewModel, text, currentActivity, null), 3);
                    }
                }
                return zwa.a;
            case 3:
                ho3 progress = (ho3) this.target;
                xw8 semantics = (xw8) obj;
                // Progress is read twice. The semantics get a value with the range 0 to 1 only
                // when progress is above zero, so zero or negative progress adds nothing.
                if (((Float) progress.invoke()).floatValue() > 0.0f) {
                    vw8.f(semantics, new hw7(((Float) progress.invoke()).floatValue(), 0, new nl1(0.0f, 1.0f)));
                }
                return zwa.a;
            case 4:
                PushChannelGroupDaoImpl pushChannelGroupDao = (PushChannelGroupDaoImpl) this.target;
                fo8 connection = (fo8) obj;
                connection.getClass();
                // Reads the statement in two passes. The first pass seeds one empty list for each
                // distinct group id. fetchChannels then fills those lists, and the second pass
                // pairs each group row with its list.
                mo8 statement = connection.m0("SELECT * FROM PushChannelGroup");
                ArrayList arrayList;
                try {
                    int groupIdIndex = dqd.y(statement, "id");
                    int groupNameIndex = dqd.y(statement, "name");
                    xy5 channelsByGroup = new xy5(null);
                    while (statement.i0()) {
                        long groupId = statement.getLong(groupIdIndex);
                        // A repeated id keeps the list it already has, so each id owns exactly one
                        // bucket no matter how many rows share it.
                        if (!channelsByGroup.b(groupId)) {
                            channelsByGroup.g(new ArrayList(), groupId);
                        }
                    }
                    // Rewinds the statement so the second loop can step over the same rows again
                    // after the first loop has used them up.
                    statement.reset();
                    pushChannelGroupDao.fetchChannels(connection, channelsByGroup);
                    arrayList = new ArrayList();
                    while (statement.i0()) {
                        // The model takes the id narrowed to int, while the lookup below uses the
                        // full long, the same key that was seeded in the first pass.
                        int groupIntId = (int) statement.getLong(groupIdIndex);
                        String groupName = statement.W(groupNameIndex);
                        PushChannelGroup pushChannelGroup = new PushChannelGroup(groupIntId, groupName);
                        Object channels = channelsByGroup.c(statement.getLong(groupIdIndex));
                        // A group with no list in the map raises IllegalStateException; it is
                        // never built with null channels.
                        if (channels == null) {
                            throw new IllegalStateException("Required value was null.");
                        }
                        arrayList.add(new PushChannelGroupWithChannels(pushChannelGroup, (List) channels));
                    }
                } finally {
                    // Closes the statement even when reading, fetching channels or the lookup
                    // throws.
                    statement.close();
                }
                return arrayList;
            case 5:
                Throwable cause = (Throwable) obj;
                // A null cause does nothing and just returns the unit value.
                if (cause != null) {
                    // An existing CancellationException is reused. Any other throwable is wrapped,
                    // using its message, or the fixed fallback text when the message is null.
                    CancellationException cancellationException = cause instanceof CancellationException ? (CancellationException) cause : null;
                    if (cancellationException == null) {
                        String message = cause.getMessage();
                        cancellationException = ymb.a(message == null ? "Channel was cancelled" : message, cause);
                    }
                    w48 producer = (w48) this.target;
                    // Only the first cancellation is recorded and closes producer.b. Later calls
                    // find producer.c already set and change nothing.
                    if (producer.c == null) {
                        producer.c = new jl1(cancellationException);
                        producer.b.close();
                    }
                }
                return zwa.a;
            case 6:
                ((Sink) this.target).send(obj);
                return zwa.a;
            case 7:
                Throwable jobCause = (Throwable) obj;
                CancellationException shutdownCause = ymb.a("Recomposer effect job completed", jobCause);
                d88 recomposer = (d88) this.target;
                // All state changes happen while holding recomposer.c, so code locked on the same
                // object never sees a half-finished transition.
                synchronized (recomposer.c) {
                    l15 runnerJob = recomposer.d;
                    // With a runner job, the state moves to ShuttingDown, the job is cancelled, r
                    // is cleared, and an ActionDispatcher of kind 10 is passed to runnerJob.y.
                    // With no job, the cause is stored in e and the state goes straight to
                    // ShutDown.
                    if (runnerJob != null) {
                        vl9 state = recomposer.u;
                        a88 shuttingDown = a88.ShuttingDown;
                        state.getClass();
                        state.l(null, shuttingDown);
                        runnerJob.c(shutdownCause);
                        recomposer.r = null;
                        runnerJob.y(new ActionDispatcher(recomposer, jobCause, (byte) 10));
                    } else {
                        recomposer.e = shutdownCause;
                        vl9 state2 = recomposer.u;
                        a88 shutDown = a88.ShutDown;
                        state2.getClass();
                        state2.l(null, shutDown);
                    }
                }
                return zwa.a;
            case 8:
                ((ChannelSink) this.target).accept((Event) obj);
                return zwa.a;
            case 9:
                RessortRepository ressortRepository = (RessortRepository) this.target;
                fo8 connection2 = (fo8) obj;
                connection2.getClass();
                // Builds one DbRessort per row. Every column index is looked up once, before the
                // loop, and reused for each row.
                mo8 statement2 = connection2.m0("SELECT * FROM ressort");
                ArrayList arrayList2;
                try {
                    int idIndex = dqd.y(statement2, "id");
                    int nameIndex = dqd.y(statement2, "name");
                    int urlIndex = dqd.y(statement2, "url");
                    int navigationElementIndex = dqd.y(statement2, "navigationElement");
                    int itemsIndex = dqd.y(statement2, "items");
                    int parentRessortIdIndex = dqd.y(statement2, "parentRessortId");
                    int authorIndex = dqd.y(statement2, "adobe_article_author");
                    int characterCountIndex = dqd.y(statement2, "adobe_article_characterCount");
                    int publishedFirstIndex = dqd.y(statement2, "adobe_article_publishedFirst");
                    int publishedLastIndex = dqd.y(statement2, "adobe_article_publishedLast");
                    int articleTypeIndex = dqd.y(statement2, "adobe_article_type");
                    int untouchedIndex = dqd.y(statement2, "adobe_article_untouched");
                    int isDynamicIndex = dqd.y(statement2, "adobe_article_isDynamic");
                    int pageNameIndex = dqd.y(statement2, "adobe_page_name");
                    int pageRessortIndex = dqd.y(statement2, "adobe_page_ressort");
                    int subressortIndex = dqd.y(statement2, "adobe_page_subressort");
                    int subressort2Index = dqd.y(statement2, "adobe_page_subressort2");
                    int pageTypeIndex = dqd.y(statement2, "adobe_page_type");
                    int pageTitleIndex = dqd.y(statement2, "adobe_page_title");
                    arrayList2 = new ArrayList();
                    while (statement2.i0()) {
                        String id = statement2.W(idIndex);
                        String ressortName = statement2.W(nameIndex);
                        // Of the top-level columns, only url is tested for SQL NULL. The id, name,
                        // items and parentRessortId columns are read with W directly.
                        String url = statement2.isNull(urlIndex) ? null : statement2.W(urlIndex);
                        // The flag is stored as an integer, and any nonzero value reads as true.
                        boolean navigationElement = ((int) statement2.getLong(navigationElementIndex)) != 0;
                        String itemsJson = statement2.W(itemsIndex);
                        // The text in the items column is turned into the item list by the
                        // repository's converters.
                        List items = ressortRepository.converters.toRessortItems(itemsJson);
                        String parentRessortId = statement2.W(parentRessortIdIndex);
                        DbAdobeData dbAdobeData = null;
                        // dbAdobeData stays null only when all thirteen prefixed article and page
                        // columns are NULL. If any one of them holds a value, the object is built,
                        // even when one of its halves ends up null.
                        if (!(statement2.isNull(authorIndex) && statement2.isNull(characterCountIndex) && statement2.isNull(publishedFirstIndex) && statement2.isNull(publishedLastIndex) && statement2.isNull(articleTypeIndex) && statement2.isNull(untouchedIndex) && statement2.isNull(isDynamicIndex) && statement2.isNull(pageNameIndex) && statement2.isNull(pageRessortIndex) && statement2.isNull(subressortIndex) && statement2.isNull(subressort2Index) && statement2.isNull(pageTypeIndex) && statement2.isNull(pageTitleIndex))) {
                            // The article is null when its seven columns are all NULL. Otherwise
                            // each present column is copied, and untouched and isDynamic become
                            // Boolean by a nonzero test: a stored 2 gives true, 0 gives false, and
                            // NULL gives null.
                            DbAdobeData.Article article = (statement2.isNull(authorIndex) && statement2.isNull(characterCountIndex) && statement2.isNull(publishedFirstIndex) && statement2.isNull(publishedLastIndex) && statement2.isNull(articleTypeIndex) && statement2.isNull(untouchedIndex) && statement2.isNull(isDynamicIndex)) ? null : new DbAdobeData.Article(statement2.isNull(authorIndex) ? null : statement2.W(authorIndex), statement2.isNull(characterCountIndex) ? null : Integer.valueOf((int) statement2.getLong(characterCountIndex)), statement2.isNull(publishedFirstIndex) ? null : statement2.W(publishedFirstIndex), statement2.isNull(publishedLastIndex) ? null : statement2.W(publishedLastIndex), statement2.isNull(articleTypeIndex) ? null : statement2.W(articleTypeIndex), (statement2.isNull(untouchedIndex) ? null : Integer.valueOf((int) statement2.getLong(untouchedIndex))) != null ? Boolean.valueOf(((int) statement2.getLong(untouchedIndex)) != 0) : null, (statement2.isNull(isDynamicIndex) ? null : Integer.valueOf((int) statement2.getLong(isDynamicIndex))) != null ? Boolean.valueOf(((int) statement2.getLong(isDynamicIndex)) != 0) : null);
                            // The page follows the same rule over its six text columns. It is null
                            // when all six are NULL, and otherwise each NULL column becomes a null
                            // field.
                            DbAdobeData.Page page = (statement2.isNull(pageNameIndex) && statement2.isNull(pageRessortIndex) && statement2.isNull(subressortIndex) && statement2.isNull(subressort2Index) && statement2.isNull(pageTypeIndex) && statement2.isNull(pageTitleIndex)) ? null : new DbAdobeData.Page(statement2.isNull(pageNameIndex) ? null : statement2.W(pageNameIndex), statement2.isNull(pageRessortIndex) ? null : statement2.W(pageRessortIndex), statement2.isNull(subressortIndex) ? null : statement2.W(subressortIndex), statement2.isNull(subressort2Index) ? null : statement2.W(subressort2Index), statement2.isNull(pageTypeIndex) ? null : statement2.W(pageTypeIndex), statement2.isNull(pageTitleIndex) ? null : statement2.W(pageTitleIndex));
                            dbAdobeData = new DbAdobeData(article, page);
                        }
                        arrayList2.add(new DbRessort(id, ressortName, url, navigationElement, dbAdobeData, items, parentRessortId));
                    }
                } finally {
                    statement2.close();
                }
                return arrayList2;
            case 10:
                RessortViewModel ressortViewModel = (RessortViewModel) this.target;
                PushEvent pushEvent = (PushEvent) obj;
                pushEvent.getClass();
                ressortViewModel.getClass();
                // Every known event kind is matched in turn. An unmatched event falls through to
                // w76.b() and returns null instead of the unit value.
                boolean loggedOut = pushEvent instanceof LoggedOutEvent;
                if (loggedOut) {
                    vl9 pageState = ressortViewModel.pageState;
                    Object currentPage;
                    // Loops until j accepts the swap from the value just read, so a concurrent
                    // writer cannot lose this update; a logout sets the page state to null.
                    do {
                        currentPage = pageState.getValue();
                    } while (!pageState.j(currentPage, null));
                } else if (pushEvent instanceof ReloadEvent) {
                    qra.F(oab.a(ressortViewModel), null, null, new ViewModelTask(ressortViewModel, null, (byte) 11), 3);
                } else if (pushEvent instanceof RefreshEvent) {
                    ressortViewModel.emit(((RefreshEvent) pushEvent).action);
                } else if (pushEvent instanceof RessortSelectedEvent) {
                    RessortSelectedEvent ressortSelectedEvent = (RessortSelectedEvent) pushEvent;
                    // Looks up lm1.o0 with the event's index in the current list. Only a result
                    // that is a Ressort is used, so any other result leaves the selection as it
                    // was.
                    Object ressortAtIndex = lm1.o0(ressortSelectedEvent.index, (List) ressortViewModel.ressorts.getValue());
                    Ressort ressort = ressortAtIndex instanceof Ressort ? (Ressort) ressortAtIndex : null;
                    if (ressort != null) {
                        vl9 selectedRessort = ressortViewModel.selectedRessort;
                        Object currentRessort;
                        do {
                            currentRessort = selectedRessort.getValue();
                        } while (!selectedRessort.j(currentRessort, ressort));
                        // The task is launched after selectedRessort already holds the chosen
                        // ressort.
                        qra.F(oab.a(ressortViewModel), null, null, new SuspendTaskLambda(ressortViewModel, ressort, ressortSelectedEvent, null, (byte) 21), 3);
                    }
                } else if (pushEvent instanceof PageEvent) {
                    PageEvent pageEvent = (PageEvent) pushEvent;
                    ressortViewModel.emit(new PageAction(pageEvent.key, pageEvent.value));
                } else if (pushEvent instanceof DeeplinkEvent) {
                    DeeplinkItem deeplinkItem = ((DeeplinkEvent) pushEvent).item;
                    if (deeplinkItem instanceof LinkItem) {
                        ressortViewModel.emit(new OpenUrlAction(((LinkItem) deeplinkItem).getLink()));
                    } else if (deeplinkItem instanceof UrlItem) {
                        String routeName = ((UrlItem) deeplinkItem).getName();
                        // Only two route names map to fixed routes. Any other name yields null,
                        // and no action is emitted.
                        String route = tw4.S(routeName, "newsletter") ? "appnet://route.example/notificationsettings?groupid=2" : tw4.S(routeName, "spiele") ? "appnet://route.example/spiele" : null;
                        if (route != null) {
                            ressortViewModel.emit(new OpenUrlAction(route));
                        }
                    } else if (deeplinkItem instanceof StoryItem) {
                        // A story item shows its title first, with the default title second.
                        ressortViewModel.updateRessortSelection(new PageNavigationRequest(new StringTitle(((StoryItem) deeplinkItem).getTitle()), DefaultTitle.INSTANCE, null, 12));
                    } else {
                        // A deeplink item of an unknown type reaches w76.b() and returns null
                        // without emitting anything.
                        if (!(deeplinkItem instanceof TitleItem)) {
                            w76.b();
                            return null;
                        }
                        // A title item puts an empty string first and its own title second.
                        ressortViewModel.updateRessortSelection(new PageNavigationRequest(new StringTitle(""), new StringTitle(((TitleItem) deeplinkItem).getTitle()), null, 12));
                    }
                } else if (pushEvent instanceof ShowItemEvent) {
                    ressortViewModel.emit(new ShowItemAction(((ShowItemEvent) pushEvent).item));
                } else if (pushEvent instanceof ClearEvent) {
                    ressortViewModel.emit(ClearAction.INSTANCE);
                } else if (pushEvent instanceof RetryEvent) {
                    ressortViewModel.emit(RetryAction.INSTANCE);
                } else if (pushEvent instanceof OpenEvent) {
                    ressortViewModel.emit(new OpenUrlAction(((OpenEvent) pushEvent).url));
                } else if (pushEvent instanceof DismissEvent) {
                    RessortViewModel.reload$default(ressortViewModel, null, 3);
                } else if (pushEvent instanceof LoadingEvent) {
                    // Loading events only ever set loading to false; nothing here sets it to true.
                    vl9 loading = ressortViewModel.loading;
                    Object currentLoading;
                    do {
                        currentLoading = loading.getValue();
                    } while (!loading.j(currentLoading, Boolean.FALSE));
                } else if (pushEvent instanceof ErrorEvent) {
                    ressortViewModel.emit(new ErrorAction(((ErrorEvent) pushEvent).error));
                } else {
                    if (!(pushEvent instanceof MessageEvent)) {
                        w76.b();
                        return null;
                    }
                    // A message event replaces the current message using the same retry loop as
                    // the other state updates.
                    vl9 messageState = ressortViewModel.message;
                    Object currentMessage;
                    do {
                        currentMessage = messageState.getValue();
                    } while (!messageState.j(currentMessage, ((MessageEvent) pushEvent).message));
                }
                return zwa.a;
            case 11:
                ((rl8) this.target).h = (os9) obj;
                return zwa.a;
            case 12:
                return ((yl8) this.target).createOpenHelper((oa2) obj);
            case 13:
                return SPConsentWebView$1.a((SPConsentWebView) this.target, (String) obj);
            case 14:
                Store store = ((StoreHolder) this.target).store;
                // When no store is present, every value is accepted.
                return Boolean.valueOf(store != null ? store.accepts(obj) : true);
            case 15:
                ls8 scrollState = (ls8) this.target;
                float delta = ((Float) obj).floatValue();
                sb7 scrollValue = scrollState.a;
                // The fractional remainder carried in g from earlier calls is added, so small
                // deltas build up instead of being lost to rounding. The target position is
                // clamped between 0 and f.i().
                float absolute = scrollValue.i() + delta + scrollState.g;
                float clamped = zzc.r(absolute, 0.0f, scrollState.f.i());
                boolean unclamped = absolute == clamped;
                float consumed = clamped - scrollValue.i();
                // With value 10, delta 2.3 and carry 0.4, absolute is 12.7. If that lies in range,
                // consumed is 2.7 and rounded is 3, so the value becomes 13 and the carry becomes
                // -0.3.
                int rounded = Math.round(consumed);
                scrollValue.j(scrollValue.i() + rounded);
                scrollState.g = consumed - rounded;
                // An unclamped move reports the whole delta as consumed. A clamped one reports
                // only the distance to the bound, carry included: with value 10, max 11, delta 5
                // and carry 0, it returns 1.
                return Float.valueOf(unclamped ? delta : consumed);
            case 16:
                et8 animationState = (et8) this.target;
                p17 frame = (p17) obj;
                // Passes k, the frame's value and j to d, then wraps the resulting long in a new
                // p17.
                long updated = animationState.d(animationState.k, frame.a, animationState.j);
                return new p17(updated);
            case 17:
                fa9 selectionManager = (fa9) this.target;
                io7 keyEvent = (io7) obj;
                long position = keyEvent.c;
                baa textState = (baa) selectionManager.d;
                boolean handled = false;
                wm5 layoutResult;
                // Handling requires i() to be true, the text to be non-empty, and a layout result
                // whose d() is non-null. If any of these fails, keyEvent.a() is not called.
                if (textState.i() && textState.l().a.b.length() != 0 && (layoutResult = textState.d) != null && layoutResult.d() != null) {
                    selectionManager.g(textState.l(), position, false, a58.u);
                    handled = true;
                }
                if (handled) {
                    keyEvent.a();
                }
                return zwa.a;
            case 18:
                vw8.g((xw8) obj, ((nl8) this.target).a);
                return zwa.a;
            case 19:
                ((List) obj).add((Float) ((PageMetricSupplier) this.target).invoke());
                return Boolean.TRUE;
            case 20:
                f39 layerParams = (f39) this.target;
                float scale = layerParams.a;
                qk8 layerScope = (qk8) ((o64) obj);
                // The scale multiplies the scope's current t.c() value rather than replacing it: a
                // t.c() of 2 with a scale of 1.5 gives 3.
                layerScope.k(layerScope.t.c() * scale);
                layerScope.n(layerParams.b);
                layerScope.g(layerParams.c);
                layerScope.e(layerParams.d);
                layerScope.o(layerParams.e);
                return zwa.a;
            case 21:
                s89 layerModifier = (s89) this.target;
                qk8 layerScope2 = (qk8) ((o64) obj);
                layerScope2.h(layerModifier.o);
                layerScope2.j(layerModifier.p);
                layerScope2.d(layerModifier.q);
                float layerR = layerModifier.r;
                // Fields written directly set their bit in the mask a only when the value actually
                // changes, so unchanged properties add no bits; a changed e sets bit 8.
                if (layerScope2.e != layerR) {
                    layerScope2.a |= 8;
                    layerScope2.e = layerR;
                }
                layerScope2.r(layerModifier.s);
                layerScope2.k(layerModifier.t);
                float layerU = layerModifier.u;
                if (layerScope2.j != layerU) {
                    layerScope2.a |= 256;
                    layerScope2.j = layerU;
                }
                float layerV = layerModifier.v;
                if (layerScope2.k != layerV) {
                    layerScope2.a |= 512;
                    layerScope2.k = layerV;
                }
                float layerW = layerModifier.w;
                if (layerScope2.l != layerW) {
                    layerScope2.a |= 1024;
                    layerScope2.l = layerW;
                }
                float layerX = layerModifier.x;
                if (layerScope2.m != layerX) {
                    layerScope2.a |= 2048;
                    layerScope2.m = layerX;
                }
                layerScope2.p(layerModifier.y);
                layerScope2.n(layerModifier.z);
                layerScope2.g(layerModifier.A);
                layerScope2.e(layerModifier.B);
                layerScope2.o(layerModifier.C);
                int layerD = layerModifier.D;
                if (layerScope2.q != layerD) {
                    layerScope2.a |= 32768;
                    layerScope2.q = layerD;
                }
                int layerE = layerModifier.E;
                if (layerScope2.w != layerE) {
                    layerScope2.a |= 524288;
                    layerScope2.w = layerE;
                }
                qm1 layerF = layerModifier.F;
                // Object-valued fields are compared with tw4.S, the same check used for the route
                // names, before their bit is set.
                if (!tw4.S(layerScope2.v, layerF)) {
                    layerScope2.a |= 262144;
                    layerScope2.v = layerF;
                }
                pf5 layerG = layerModifier.G;
                if (!tw4.S(layerScope2.s, layerG)) {
                    layerScope2.a |= 1048576;
                    layerScope2.s = layerG;
                }
                return zwa.a;
            case 22:
                aa9 flowManager = (aa9) this.target;
                gx8 subscription = flowManager.g;
                subscription.getClass();
                if (!tw4.S(flowManager.g, subscription)) {
                    uq7.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                on6 watchSet = flowManager.f;
                Object soleWatched = flowManager.d;
                // Watched objects are kept as a single object while there is only one. The first
                // goes into d. The second moves both into a new set and clears d, and every later
                // one is added to that set.
                if (watchSet != null) {
                    if (soleWatched != null) {
                        uq7.b("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    watchSet.a(obj);
                } else if (soleWatched == null) {
                    flowManager.d = obj;
                } else {
                    on6 emptyWatchSet = ar8.a;
                    on6 newWatchSet = new on6();
                    newWatchSet.a(soleWatched);
                    newWatchSet.a(obj);
                    flowManager.f = newWatchSet;
                    flowManager.d = null;
                }
                return zwa.a;
            case 23:
                return Boolean.valueOf(((ub9) this.target).a(dvb.g(((ok6) obj).e)));
            case 24:
                return Boolean.valueOf(tw4.S(((fd3) obj).a, (qc9) this.target));
            case 25:
                ah9 observer = (ah9) this.target;
                // Recording happens under observer.g. The value map for the current scope is
                // created on first use and registered in f before obj is recorded with token d.
                synchronized (observer.g) {
                    zg9 scopeMap = observer.i;
                    scopeMap.getClass();
                    Object scope = scopeMap.b;
                    scope.getClass();
                    int token = scopeMap.d;
                    zm6 scopeValues = scopeMap.c;
                    if (scopeValues == null) {
                        scopeValues = new zm6();
                        scopeMap.c = scopeValues;
                        scopeMap.f.m(scope, scopeValues);
                    }
                    scopeMap.b(obj, token, scope, scopeValues);
                }
                return zwa.a;
            case 26:
                return StoriesView.a((StoriesView) this.target, (StoryWithSeen) obj);
            case 27:
                return StoryViewer.a((StoryViewer) this.target, (ArrayList) obj);
            case 28:
                Fragment actionFragment = (ActionFragment) this.target;
                ActionEvent actionEvent = (ActionEvent) obj;
                actionEvent.getClass();
                if (!(actionEvent instanceof ActionEvent)) {
                    w76.b();
                    return null;
                }
                ActivityAction activityAction = actionEvent.action;
                FragmentActivity activity = actionFragment.getActivity();
                // When the fragment is not attached to an activity, the action is dropped.
                if (activity != null) {
                    SerializerFactory.handle(activity, activityAction);
                }
                return zwa.a;
            default:
                // Handles every kind outside 0 through 28: it calls the callback with the
                // animatable's current value and with f converted through ze1.i's b function.
                iz3 callback = (iz3) this.target;
                dpa converter = ze1.i;
                zs animatable = (zs) obj;
                callback.invoke(animatable.e.getValue(), converter.b.invoke(animatable.f));
                return zwa.a;
        }
    }
}
