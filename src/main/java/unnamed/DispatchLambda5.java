/*
 * Gathers many unrelated one-argument callbacks into one class: the byte kind picks a branch, and
 * the captured receiver and the argument are cast to the types that branch needs. Branches cover
 * disposing and cancelling resources, clipping a shape outline, closing tracked database
 * connections, registering a Context in a dependency module, turning drag deltas into lazy grid or
 * list scroll, pager page requests, article loading results, paywall product clicks and small
 * predicates. Most branches return UnitValue.INSTANCE; the rest return a computed value or a
 * dispose callback.
 */
package unnamed;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.synevio.FAZ.R;
import net.synevio.components.entities.appconfig.PaywallConfig;
import net.synevio.components.screens.articledetail.loading.LoadingActivity;
import net.synevio.components.screens.playlistdetail.PlaylistDetailActivity;

/**
 * Shared single-argument callback; {@link #kind} selects which behaviour runs on {@link #receiver}.
 */
public final class DispatchLambda5 implements Callback {

    /**
     * A kind and receiver that do not match the types a branch casts to will fail with
     * ClassCastException when invoke runs.
     */
    public final byte kind;
    public final Object receiver;

    /**
     * Fixes the kind at 27, the pager branch. The host argument is not stored.
     */
    public DispatchLambda5(SliderValueCollector sliderValueCollector, SliderHost host) {
        this.kind = 27;
        this.receiver = sliderValueCollector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                DisposableResource getMetadata$Environment = (DisposableResource) this.receiver;
                getMetadata$Environment.dispose();
                return UnitValue.INSTANCE;
            }
            case 1: {
                PlaybackJob getMetadata$Environment2 = (PlaybackJob) this.receiver;
                JobUtils.cancel(getMetadata$Environment2, null, 1, null);
                return UnitValue.INSTANCE;
            }
            case 2: {
                RenderController touches = (RenderController) this.receiver;
                TargetState drawOutlineWithClip = (TargetState) obj;
                // Case 2 converts the stored dp value to pixels with the target density; for
                // example, 4 dp at density 2.5 gives 10 px.
                float dpValue = ((FloatCompare) touches.primaryLoader.current()).value;
                float floatValue = drawOutlineWithClip.getDensity() * dpValue;
                ShapePath a = ShapePaths.create();
                ShapeSpec j39Var = touches.listener;
                // The explicit shape in listener is used when set; otherwise a shape is resolved
                // from the local shape set, with a default as fallback. The resulting outline is
                // sized to the draw area.
                ShapeOutline a2 = (j39Var == null
                        ? ShapeResolver.resolve((ShapeSet) Logger4.read(touches, ShapeResolver.LOCAL_SHAPES), CoroutineUtils.DEFAULT_SHAPE)
                        : j39Var)
                        .createOutline(drawOutlineWithClip.drawArea.getSize(), drawOutlineWithClip.drawArea.getLayoutDirection(), drawOutlineWithClip);
                if (a2 instanceof RectOutline) {
                    PathOps.addRect(a, ((RectOutline) a2).rect, null, 2, null);
                } else if (a2 instanceof RoundedOutline) {
                    PathOps.addRoundRect(a, ((RoundedOutline) a2).roundRect, null, 2, null);
                } else {
                    if (!(a2 instanceof GenericOutline)) {
                        // An outline that is neither a rect, a rounded rect nor a generic path
                        // hits noBranchMatched, and the branch returns null.
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    PathOps.addPath(a, ((GenericOutline) a2).path, 0L, 2, null);
                }
                // Bottom strip of the drawing area whose height is the scaled dp value
                ShapePath a3 = ShapePaths.create();
                // The packed size holds the width's float bits in the high 32 bits and the
                // height's in the low 32 bits. With a height of 100 and 10 px, the rectangle spans
                // from y = 90 to y = 100 across the full width.
                PathOps.addRect(a3, new GradientStop(0.0f, Float.intBitsToFloat((int) (drawOutlineWithClip.drawArea.getSize() & 4294967295L)) - floatValue,
                        Float.intBitsToFloat((int) (drawOutlineWithClip.drawArea.getSize() >> 32)),
                        Float.intBitsToFloat((int) (drawOutlineWithClip.drawArea.getSize() & 4294967295L))), null, 2, null);
                ShapePath a4 = ShapePaths.create();
                // The strip and the outline path are combined with op mode 1 into a4, which the
                // draw lambda receives along with the receiver.
                a4.op(a3, a, 1);
                return drawOutlineWithClip.onDraw(new TaggedLambda(a4, touches, (byte) 7));
            }
            case 3: {
                ConnectionTracker tracker = (ConnectionTracker) this.receiver;
                TrackedConnection it = (TrackedConnection) obj;
                DatabaseConnection k88Var = it.connection;
                // Case 3 closes the connection at most once by clearing the field afterwards, then
                // removes the first matching entry from the tracker's list.
                if (k88Var != null) {
                    k88Var.closeConnection();
                    it.connection = null;
                }
                NodeMutableList nodeMutableList = tracker.connections;
                Object[] objArr = nodeMutableList.items;
                int i = nodeMutableList.size;
                int i2 = 0;
                while (true) {
                    if (i2 >= i) {
                        // A result of -1 means no entry matched and nothing is removed; the empty
                        // check still runs, so onEmpty fires whenever the list ends up empty.
                        i2 = -1;
                        break;
                    }
                    if (EqualityUtils.areEqual((WeakRef) objArr[i2], it)) {
                        break;
                    }
                    i2++;
                }
                if (i2 >= 0) {
                    nodeMutableList.removeAt(i2);
                }
                if (nodeMutableList.size == 0) {
                    tracker.onEmpty.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                ScopeQualifier clazz = NotificationHolder.ROOT_QUALIFIER;
                Context context = (Context) this.receiver;
                DependencyModule startKoin = (DependencyModule) obj;
                // Case 4 registers the context as a singleton. An Application is bound under
                // Application, with Context added as a secondary type and a mapping key built as
                // the type name, "::" and the root qualifier. Any other context is bound only
                // under Context.
                boolean isApplication = context instanceof Application;
                DefinitionKind definitionKind = DefinitionKind.Singleton;
                if (isApplication) {
                    ContextDefinition id5Var = new ContextDefinition(context, (byte) 0);
                    ClassRefFactory factory;
                    DefinitionSpec ev0Var = new DefinitionSpec(clazz, (factory = ReflectionHolder.factory).classRef(Application.class), id5Var, definitionKind);
                    SingleFactory s = new SingleFactory(ev0Var);
                    startKoin.register(s);
                    Kind kind = factory.classRef(Context.class);
                    ev0Var.secondaryTypes.add(kind);
                    String str = new StringBuilder(TypeNames.nameOf(kind)).append("::").append(clazz).toString();
                    startKoin.mappings.put(str, s);
                } else {
                    ContextDefinition id5Var = new ContextDefinition(context, (byte) 1);
                    DefinitionSpec ev0Var = new DefinitionSpec(clazz, ReflectionHolder.factory.classRef(Context.class), id5Var, definitionKind);
                    startKoin.register(new SingleFactory(ev0Var));
                }
                return UnitValue.INSTANCE;
            }
            case 5:
                return ((PositionLookup) this.receiver).lookup((Integer) obj);
            case 6: {
                GridScrollState FloatingActionButton = (GridScrollState) this.receiver;
                // Case 6 negates the drag delta and consumes nothing when scrolling is blocked in
                // that direction: a positive value needs canScrollForward, a negative one
                // canScrollBackward, and zero always proceeds.
                float f3 = -(Float) obj;
                float consumed = 0.0f;
                if ((!(f3 < 0.0f) || FloatingActionButton.canScrollForward()) && (!(f3 > 0.0f) || FloatingActionButton.canScrollBackward())) {
                    if (!(Math.abs(FloatingActionButton.scrollToBeConsumed) <= 0.5f)) {
                        StateChecks.reportIllegalState("entered drag with non-zero pending scroll");
                    }
                    // The delta is added to the pending amount first. Layout work happens only
                    // once the pending amount exceeds half a pixel, so many tiny drags add up
                    // before anything is applied.
                    if (Math.abs(FloatingActionButton.scrollToBeConsumed += f3) > 0.5f) {
                        float f4 = FloatingActionButton.scrollToBeConsumed;
                        int E0 = LazyFactory.roundToInt(f4);
                        // The rounded pending amount is applied to the current layout result; the
                        // second argument is true only outside lookahead.
                        ScrollableLayoutResult applyScrollDelta = ((ScrollableLayoutResult) FloatingActionButton.layoutInfoState.getValue()).applyScrollDelta(E0, !FloatingActionButton.lookahead);
                        ScrollableLayoutResult scrollableLayoutResult = null;
                        if (applyScrollDelta != null) {
                            // When an approach result exists, it must also accept the delta, or
                            // the cheap path is abandoned and a forced remeasure runs instead.
                            ScrollableLayoutResult scrollableLayoutResult2 = FloatingActionButton.approachResult;
                            if (scrollableLayoutResult2 != null) {
                                ScrollableLayoutResult approachDelta = scrollableLayoutResult2.applyScrollDelta(E0, true);
                                if (approachDelta != null) {
                                    FloatingActionButton.approachResult = approachDelta;
                                    scrollableLayoutResult = applyScrollDelta;
                                }
                            } else {
                                scrollableLayoutResult = applyScrollDelta;
                            }
                        }
                        if (scrollableLayoutResult != null) {
                            FloatingActionButton.applyMeasureResult(scrollableLayoutResult, FloatingActionButton.lookahead, true);
                            FloatingActionButton.scrollNotifier.setValue(UnitValue.INSTANCE);
                            // Prefetch receives the amount actually taken from pending, the value
                            // before the update minus what remains.
                            FloatingActionButton.notifyPrefetch(f4 - FloatingActionButton.scrollToBeConsumed, scrollableLayoutResult);
                        } else {
                            LayoutNode2 layoutNode2 = FloatingActionButton.remeasurement;
                            if (layoutNode2 != null) {
                                layoutNode2.forceRemeasure();
                            }
                            FloatingActionButton.notifyPrefetch(f4 - FloatingActionButton.scrollToBeConsumed, FloatingActionButton.currentLayoutInfo());
                        }
                    }
                    if (!(Math.abs(FloatingActionButton.scrollToBeConsumed) <= 0.5f)) {
                        // Anything still pending above half a pixel is treated as unconsumed and
                        // cleared. For example, a drag of -3.2 gives f3 = 3.2, and if all 3.2
                        // stays pending, the consumed amount is 3.2 - 3.2 = 0.
                        f3 -= FloatingActionButton.scrollToBeConsumed;
                        FloatingActionButton.scrollToBeConsumed = 0.0f;
                    }
                    consumed = f3;
                }
                return -consumed;
            }
            case 7: {
                DisposableOwner ek5Var = (DisposableOwner) this.receiver;
                Scope2 DisposableEffect = (Scope2) obj;
                return new DisposeLambda(ek5Var, (byte) 7);
            }
            case 8: {
                ReleasableOwner ok5Var = (ReleasableOwner) this.receiver;
                Scope2 DisposableEffect2 = (Scope2) obj;
                return new DisposeLambda(ok5Var, (byte) 9);
            }
            case 9:
                return this.receiver;
            case 10: {
                ItemFactory TextButton = (ItemFactory) this.receiver;
                return TextButton.create((Integer) obj, TextButton.extra);
            }
            case 11: {
                // Case 11 follows case 6 for a list state, except that it sets dragStarted before
                // accumulating and rounds with Math.round.
                ListScrollState FloatingActionButton2 = (ListScrollState) this.receiver;
                float f5 = -(Float) obj;
                float consumed = 0.0f;
                if ((!(f5 < 0.0f) || FloatingActionButton2.canScrollForward()) && (!(f5 > 0.0f) || FloatingActionButton2.canScrollBackward())) {
                    if (!(Math.abs(FloatingActionButton2.scrollToBeConsumed) <= 0.5f)) {
                        StateChecks.reportIllegalState("entered drag with non-zero pending scroll");
                    }
                    FloatingActionButton2.dragStarted = true;
                    if (Math.abs(FloatingActionButton2.scrollToBeConsumed += f5) > 0.5f) {
                        float f6 = FloatingActionButton2.scrollToBeConsumed;
                        int round = Math.round(f6);
                        ListMeasureResult g = ((ListMeasureResult) FloatingActionButton2.layoutInfoState.getValue()).applyScrollDelta(round, !FloatingActionButton2.lookahead);
                        ListMeasureResult nl5Var = null;
                        if (g != null) {
                            ListMeasureResult nl5Var2 = FloatingActionButton2.approachResult;
                            if (nl5Var2 != null) {
                                ListMeasureResult approachDelta = nl5Var2.applyScrollDelta(round, true);
                                if (approachDelta != null) {
                                    FloatingActionButton2.approachResult = approachDelta;
                                    nl5Var = g;
                                }
                            } else {
                                nl5Var = g;
                            }
                        }
                        if (nl5Var != null) {
                            FloatingActionButton2.applyMeasureResult(nl5Var, FloatingActionButton2.lookahead, true);
                            FloatingActionButton2.scrollNotifier.setValue(UnitValue.INSTANCE);
                            FloatingActionButton2.notifyPrefetch(f6 - FloatingActionButton2.scrollToBeConsumed, nl5Var);
                        } else {
                            LayoutNode2 layoutNode22 = FloatingActionButton2.remeasurement;
                            if (layoutNode22 != null) {
                                layoutNode22.forceRemeasure();
                            }
                            FloatingActionButton2.notifyPrefetch(f6 - FloatingActionButton2.scrollToBeConsumed, FloatingActionButton2.currentLayoutInfo());
                        }
                    }
                    if (!(Math.abs(FloatingActionButton2.scrollToBeConsumed) <= 0.5f)) {
                        f5 -= FloatingActionButton2.scrollToBeConsumed;
                        FloatingActionButton2.scrollToBeConsumed = 0.0f;
                    }
                    consumed = f5;
                }
                return -consumed;
            }
            case 12: {
                Store store = (Store) this.receiver;
                // Case 12: a null store accepts every value.
                return store != null ? store.accepts(obj) : true;
            }
            case 13: {
                ItemEventListener x3Var = (ItemEventListener) this.receiver;
                EventSource TextField = (EventSource) obj;
                ((EventSourceImpl) TextField).addListener(x3Var);
                return UnitValue.INSTANCE;
            }
            case 14: {
                LoadingActivity reducer = (LoadingActivity) this.receiver;
                ArticleState2 it4 = (ArticleState2) obj;
                int flag = LoadingActivity.DEFAULT_FLAG;
                // Case 14: a pending load does nothing. Success opens the article with the share
                // token from the intent and finishes. Failure shows a toast with duration 1 (long)
                // and finishes. Any other state reaches noBranchMatched and returns null.
                if (!(it4 instanceof LoadPending)) {
                    if (it4 instanceof LoadSucceeded) {
                        String articleId = (String) ((LoadSucceeded) it4).result;
                        String shareToken = reducer.getIntent().getStringExtra("arg.received.share.token");
                        ArticleNavigator.openSingleArticle(reducer, articleId, shareToken);
                        reducer.finish();
                    } else {
                        if (!(it4 instanceof LoadFailed)) {
                            WhenErrors.noBranchMatched();
                            return null;
                        }
                        Toast.makeText(reducer, R.string.loading_failed_article, 1).show();
                        reducer.finish();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 15:
                // Case 15: true when the string is absent from the captured list.
                return !((List) this.receiver).contains((String) obj);
            case 16: {
                MapConsumer execute2 = (MapConsumer) this.receiver;
                List list = (List) obj;
                Map linkedHashMap = new LinkedHashMap<>();
                // Case 16 requires an even-length list: [a, 1, b, 2] becomes {a=1, b=2}. A
                // repeated key keeps its first position and takes the later value. An odd length
                // is reported as an illegal argument, and null is returned.
                if (list.size() % 2 == 0) {
                    // Consecutive elements form key/value pairs
                    for (int i4 = 0; i4 < list.size(); i4 += 2) {
                        Object key = list.get(i4);
                        linkedHashMap.put((String) key, list.get(i4 + 1));
                    }
                    return execute2.invoke(linkedHashMap);
                } else {
                    Logger3.illegalArgument("non-zero remainder");
                }
                return null;
            }
            case 17:
                return ((ActionLookup) this.receiver).lookup((Integer) obj);
            case 18: {
                AnimatedFloat touches2 = (AnimatedFloat) this.receiver;
                LayerScope o64Var = (LayerScope) obj;
                float floatValue4 = ((Number) touches2.current()).floatValue();
                float d = ScaleMath.scaledSize(o64Var, floatValue4);
                float e = ScaleMath.baseSize(o64Var, floatValue4);
                // Case 18 sets the vertical scale to scaled over base size, for example 30 / 20 =
                // 1.5. A base size of 0 gives 1 instead of dividing by zero.
                float f8 = e == 0.0f ? 1.0f : d / e;
                GraphicsLayerState graphicsLayerState = (GraphicsLayerState) o64Var;
                graphicsLayerState.setScaleY(f8);
                graphicsLayerState.setBackgroundColor(ScaleMath.DEFAULT_LAYER_VALUE);
                return UnitValue.INSTANCE;
            }
            case 19: {
                Dialog ug6Var = (AppDialog) this.receiver;
                Scope2 DisposableEffect3 = (Scope2) obj;
                // Case 19 shows the dialog when the effect starts and returns a dispose callback
                // built around it.
                ug6Var.show();
                return new DisposeLambda(ug6Var, (byte) 11);
            }
            case 20: {
                Fragment jh6Var = (PaywallOffersFragment) this.receiver;
                String it6 = (String) obj;
                // Case 20 looks up the first offer whose product id equals the clicked id. It
                // tracks the click and launches the purchase in the view model's scope. A parent
                // that is not a PaywallHost, a null config, null offers or no match makes this a
                // no-op.
                Fragment parentFragment = jh6Var.getParentFragment();
                PaywallHost ih6Var = parentFragment instanceof PaywallHost ? (PaywallHost) parentFragment : null;
                if (ih6Var != null) {
                    PaywallViewModel2 mDetailViewModel = ((DetailFragment) ih6Var).getDetailViewModel();
                    PaywallConfig paywallConfig = (PaywallConfig) mDetailViewModel.paywallConfigFlow.state.getValue();
                    if (paywallConfig != null) {
                        Iterable offers = paywallConfig.getOffers();
                        if (offers != null) {
                            Iterator it7 = offers.iterator();
                            Object next;
                            do {
                                if (!it7.hasNext()) {
                                    next = null;
                                    break;
                                }
                                next = it7.next();
                            } while (!EqualityUtils.areEqual(((PaywallConfig.Product) next).getProductId(), it6));
                            PaywallConfig.Product product = (PaywallConfig.Product) next;
                            if (product == null) {
                                return UnitValue.INSTANCE;
                            }
                            mDetailViewModel.trackProductClick(product);
                            MiscUtils.launch(ViewModelScopes.scopeOf(mDetailViewModel), null, null, new PaywallPurchaseCoroutine(product, mDetailViewModel, null), 3);
                            return UnitValue.INSTANCE;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                ListReceiver combine = (ListCollector) this.receiver;
                List l1 = (List) obj;
                combine.accept(l1);
                return UnitValue.INSTANCE;
            }
            case 22: {
                FileCryptor this$0 = (FileCryptor) this.receiver;
                File file = (File) obj;
                // Case 22 wraps the file with the receiver's cipher.
                return new EncryptedFileHandle(this$0.cipher, file);
            }
            case 23: {
                SessionAction action = (SessionAction) this.receiver;
                FilterableSession filterableSession = (FilterableSession) obj;
                // Case 23 compares actions by reference.
                return filterableSession.action == action;
            }
            case 24:
                ((ElementCollector) this.receiver).add((ElementHolder) obj);
                // Case 24 always reports true after adding the element.
                return Boolean.TRUE;
            case 25: {
                CloseableResource this_with = (CloseableResource) this.receiver;
                Throwable it8 = (Throwable) obj;
                // Case 25 closes the resource whatever the throwable is.
                this_with.close();
                return UnitValue.INSTANCE;
            }
            case 26:
                ((VisibilityTracker) this.receiver).onEvent((TrackerEvent) obj);
                return UnitValue.INSTANCE;
            case 27: {
                SliderValueCollector sliderValueCollector = (SliderValueCollector) this.receiver;
                float floatValue5 = (Float) obj;
                PageTracker pager = sliderValueCollector.pager;
                // Case 27 turns a pixel offset into whole pages. For example, 230 over a page size
                // of 100 is 2.3, which rounds to 2; from page 4 that requests page 6 after
                // coercePage clamps it. A page size of 0 gives a delta of 0.
                int pageDelta = LazyFactory.roundToInt(pager.pageSize() != 0 ? floatValue5 / pager.pageSize() : 0.0f);
                int targetPage = pager.coercePage(((IntCell) pager.position.value).get() + pageDelta);
                pager.pageRequests.update(targetPage);
                return UnitValue.INSTANCE;
            }
            case 28: {
                ActivityPlaylistDetailBinding onSheetStateChanged = (ActivityPlaylistDetailBinding) this.receiver;
                int intValue2 = (Integer) obj;
                int flag = PlaylistDetailActivity.DEFAULT_FLAG;
                View vDragArea = onSheetStateChanged.vDragArea;
                // Case 28 sets only the bottom padding of the drag area and keeps the other three
                // sides.
                vDragArea.setPadding(vDragArea.getPaddingLeft(), vDragArea.getPaddingTop(), vDragArea.getPaddingRight(), intValue2);
                return UnitValue.INSTANCE;
            }
            default: {
                TypeDescriptor2 getDescription = (TypeDescriptor2) this.receiver;
                int index = (Integer) obj;
                // The default branch formats the entry at the index as its name, ": " and its
                // child's name.
                return getDescription.getNameAt(index) + ": " + getDescription.getChild(index).getName();
            }
        }
    }

    /**
     * The general constructor used for every kind other than the fixed one above.
     */
    public DispatchLambda5(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }
}
