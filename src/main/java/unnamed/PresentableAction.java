/*
 * Coroutine block that dismisses, hides or shows a SocketController presentable, chosen by mode 0,
 * mode 1 or any other value. Each path checks the presentable's state, and dismiss and show also
 * check the current activity. Refusals are reported through the presentation listener's onError.
 * On success the path updates the state holder, the shared visiblePresentables collection and the
 * PresentationRegistry of weakly held presentations, then notifies the listener. Show entries are
 * added to the registry, and hide and dismiss remove them. Those entries decide what show's
 * conflict check treats as competing.
 */
package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class PresentableAction extends pt9 implements iz3 {
    /**
     * Selects the action: 0 dismisses, 1 hides, and any other value shows. create and invoke keep
     * the same value.
     */
    public final byte mode;
    public final SocketController presentable;

    public PresentableAction(SocketController productPresentable, a12 continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.presentable = productPresentable;
    }

    @Override
    public final a12 create(Object obj, a12 continuation) {
        switch (this.mode) {
            case 0:
                return new PresentableAction(this.presentable, continuation, (byte) 0);
            case 1:
                return new PresentableAction(this.presentable, continuation, (byte) 1);
            default:
                return new PresentableAction(this.presentable, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        zwa unit = zwa.a;
        o32 scope = (o32) obj;
        a12 continuation = (a12) obj2;
        switch (b) {
            case 0:
                return ((PresentableAction) create(scope, continuation)).invokeSuspend(unit);
            case 1:
                ((PresentableAction) create(scope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((PresentableAction) create(scope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                // Dismiss path: the presentable is taken out of visiblePresentables under that
                // collection's lock before any check. It therefore stays removed even when the
                // request is then refused for being detached or for lacking an activity.
                rx9.R(result);
                SocketController presentable = this.presentable;
                PresentableCollection visible = presentable.visiblePresentables;
                synchronized (visible) {
                    visible.presentables.remove(presentable);
                }
                if (this.presentable.getState() == PresentationState.DETACHED) {
                    Log2.debug("Services", "AEPPresentable", "Presentable is already detached. Ignoring dismiss request.");
                    SocketController presentable2 = this.presentable;
                    presentable2.presentation.listener.onError(presentable2, DismissError.ALREADY_DETACHED);
                    return zwa.a;
                }
                SerializerRegistry serializerRegistry = SerializerRegistry.REGISTRY;
                serializerRegistry.getClass();
                Activity activity = ActivityProvider.getCurrentActivity();
                // With an activity present, the state becomes DETACHED and visibility false, and a
                // PresentableActivityTask in mode 0 runs on the main thread with that activity.
                // Then onDismiss fires and the presentation's id is dropped from the registry.
                if (activity != null) {
                    SocketController presentable3 = this.presentable;
                    PresentationStateHolder stateHolder = presentable3.stateHolder;
                    ((ObservableState) stateHolder.state).setValue(PresentationState.DETACHED);
                    ((VisibilitySignal) stateHolder.visibility).update(Boolean.FALSE);
                    presentable3.runOnMainThread(new PresentableActivityTask(presentable3, activity, (byte) 0));
                    SocketController presentable4 = this.presentable;
                    presentable4.presentation.listener.onDismiss(presentable4);
                    SocketController presentable5 = this.presentable;
                    PresentationRegistry registry = presentable5.presentationRegistry;
                    Presentation presentation = presentable5.getPresentation();
                    presentation.getClass();
                    registry.presentations.remove(presentation.id);
                    return zwa.a;
                }
                Log2.debug("Services", "AEPPresentable", "Current activity is null. Cannot dismiss presentable.");
                SocketController presentable6 = this.presentable;
                presentable6.presentation.listener.onError(presentable6, DismissError.NO_ACTIVITY);
                return zwa.a;
            case 1:
                zwa unit = zwa.a;
                rx9.R(result);
                SocketController presentable7 = this.presentable;
                PresentationState state = presentable7.getState();
                Presentation presentation2 = presentable7.presentation;
                // Hide is accepted only from VISIBLE; HIDDEN and DETACHED are both refused with
                // SharedHelper.VARIANT_1.
                if (state != PresentationState.VISIBLE) {
                    Log2.debug("Services", "AEPPresentable", "Presentable is already hidden. Ignoring hide request.");
                    presentation2.listener.onError(presentable7, SharedHelper.VARIANT_1);
                    return unit;
                }
                // Unlike dismiss, hide leaves the presentable in visiblePresentables and needs no
                // activity. It does remove the presentation from the registry, so a hidden
                // presentation no longer counts in a later show's conflict check.
                PresentationStateHolder stateHolder2 = presentable7.stateHolder;
                ((ObservableState) stateHolder2.state).setValue(PresentationState.HIDDEN);
                ((VisibilitySignal) stateHolder2.visibility).update(Boolean.FALSE);
                presentation2.listener.onHide(presentable7);
                PresentationRegistry registry2 = presentable7.presentationRegistry;
                Presentation presentation3 = presentable7.getPresentation();
                presentation3.getClass();
                registry2.presentations.remove(presentation3.id);
                return unit;
            default:
                rx9.R(result);
                // Show is refused only when already VISIBLE, so a HIDDEN or DETACHED presentable
                // can be shown again.
                if (this.presentable.getState() == PresentationState.VISIBLE) {
                    Log2.debug("Services", "AEPPresentable", "Presentable is already shown. Ignoring show request.");
                    SocketController presentable9 = this.presentable;
                    presentable9.presentation.listener.onError(presentable9, ShowError.ALREADY_SHOWN);
                    return zwa.a;
                }
                SerializerRegistry serializerRegistry2 = SerializerRegistry.REGISTRY;
                serializerRegistry2.getClass();
                Activity activity2 = ActivityProvider.getCurrentActivity();
                if (activity2 == null) {
                    Log2.debug("Services", "AEPPresentable", "Current activity is null. Cannot show presentable.");
                    SocketController presentable10 = this.presentable;
                    presentable10.presentation.listener.onError(presentable10, ShowError.NO_ACTIVITY);
                    return zwa.a;
                }
                SocketController presentable11 = this.presentable;
                PresentationRegistry registry3 = presentable11.presentationRegistry;
                LinkedHashMap linkedHashMap = registry3.presentations;
                // Cleared keys are first copied into a separate map and removed afterwards,
                // because removing from the LinkedHashMap while iterating its entrySet would throw
                // ConcurrentModificationException. For example, entries {a: live, b: cleared}
                // leave only a.
                LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                // Drop registry entries whose presentation has been garbage collected
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    if (((WeakReference) entry.getValue()).get() == null) {
                        linkedHashMap2.put(entry.getKey(), entry.getValue());
                    }
                }
                Iterator it = linkedHashMap2.keySet().iterator();
                while (it.hasNext()) {
                    linkedHashMap.remove(it.next());
                }
                // Collects the still-reachable presentations. A reference cleared between the
                // pruning and this loop is skipped by the null check.
                Iterable iterable = (Iterable) registry3.presentations.values();
                ArrayList arrayList = new ArrayList();
                Iterator it2 = iterable.iterator();
                while (it2.hasNext()) {
                    Presentation entryPresentation = (Presentation) ((WeakReference) it2.next()).get();
                    if (entryPresentation != null) {
                        arrayList.add(entryPresentation);
                    }
                }
                // The conflict check runs before attach, so a conflicting show leaves the state,
                // the visible collection and the registry unchanged.
                if (presentable11.hasConflicts(arrayList)) {
                    Log2.debug("Services", "AEPPresentable", "Presentable has conflicts with other visible presentations. Ignoring show request.");
                    SocketController presentable12 = this.presentable;
                    presentable12.presentation.listener.onError(presentable12, ShowError.CONFLICT);
                    return zwa.a;
                }
                // Attach comes first; then the state becomes VISIBLE and visibility true, and the
                // presentable joins visiblePresentables under its lock. Next onShow fires, and the
                // presentation is registered by id through a WeakReference, so the registry does
                // not keep it reachable.
                presentable11.attach(activity2);
                PresentationStateHolder stateHolder3 = presentable11.stateHolder;
                ((ObservableState) stateHolder3.state).setValue(PresentationState.VISIBLE);
                ((VisibilitySignal) stateHolder3.visibility).update(Boolean.TRUE);
                SocketController presentable13 = this.presentable;
                PresentableCollection visible2 = presentable13.visiblePresentables;
                synchronized (visible2) {
                    visible2.presentables.add(presentable13);
                }
                presentable13.presentation.listener.onShow(presentable13);
                PresentationRegistry registry4 = presentable13.presentationRegistry;
                Presentation presentation4 = presentable13.getPresentation();
                presentation4.getClass();
                registry4.presentations.put(presentation4.id, new WeakReference(presentation4));
                return zwa.a;
        }
    }
}
