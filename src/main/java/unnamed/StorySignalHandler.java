/*
 * Runs one of two coroutine bodies, picked by a kind byte fixed at construction, with three
 * untyped arguments held in the first, second and third fields. A caller builds an instance whose
 * arguments match its kind. invoke calls create to make a fresh copy with the same kind and
 * arguments, then runs invokeSuspend on that copy once with Unit. For kind 0 the arguments are a
 * view, a drawable and a boolean callback. For any other kind they are an event type string, a
 * bridge and the event's JSON. Nothing in invokeSuspend suspends, so the whole body finishes
 * before invoke returns.
 */
package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.calbedex.android_sdk.CalbedexMe;
import com.calbedex.android_sdk.CalbedexMeEventListener;

import org.json.JSONObject;

/**
 * Coroutine body shared by two tasks, chosen by {@link #kind}:
 * 0 swaps the drawable of a {@link RoundedAnimatedImageView} and reports whether it animates,
 * 1 dispatches a story event received from the web view to the {@link JavascriptBridge}.
 */
public final class StorySignalHandler extends SuspendLambda implements Function2 {
    /**
     * Picks the branch in invoke, create and invokeSuspend: 0 takes the drawable path, and any
     * other value, not only 1, takes the event path.
     */
    public final byte kind;
    /**
     * The three argument fields are typed only by the casts in create and invokeSuspend, so an
     * argument of the wrong type fails there with ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Both branches do the same thing: build a copy through create, then run its body at once
        // with Unit. The returned Unit therefore comes only after the body has finished or thrown.
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (b) {
            case 0:
                ((StorySignalHandler) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                ((StorySignalHandler) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
        }
    }

    public StorySignalHandler(Object first, Object second, Object third, Continuation continuation, byte kind) {
        // Arity 2 matches the two parameters of Function2.invoke, the scope and the completion.
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope passed in as value is ignored. The copy shares this instance's kind and its
        // three argument objects, so repeated launches act on the same view or bridge.
        byte b = this.kind;
        Object thirdArg = this.third;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (b) {
            case 0:
                // The casts check each argument's type before the copy exists, so mismatched
                // arguments fail here rather than inside the body.
                return new StorySignalHandler((RoundedAnimatedImageView) firstArg, (Drawable) secondArg, (Function1) thirdArg, continuation, (byte) 0);
            default:
                return new StorySignalHandler((String) firstArg, (JavascriptBridge) secondArg, (JSONObject) thirdArg, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Each branch returns Unit. Failures, including JSON lookups that throw, leave through
            // the catch at the end.
            byte b = this.kind;
            Unit unit = Unit.INSTANCE;
            Object thirdArg = this.third;
            Object secondArg = this.second;
            Object firstArg = this.first;
            switch (b) {
                case 0:
                    // Rethrows if the incoming result is a failed Result. The Unit passed by
                    // invoke always gets through.
                    ResultKt.throwOnFailure(result);
                    RoundedAnimatedImageView roundedAnimatedImageView = (RoundedAnimatedImageView) firstArg;
                    // The previous animation is stopped before the field is replaced, so an old
                    // drawable does not keep animating after it has been swapped out.
                    AnimatedImageDrawable animatedImageDrawable = roundedAnimatedImageView.animatedDrawable;
                    if (animatedImageDrawable != null) {
                        animatedImageDrawable.stop();
                    }
                    Drawable drawable = (Drawable) secondArg;
                    AnimatedImageDrawable newDrawable;
                    // Only AnimatedImageDrawable instances are kept. A static drawable such as a
                    // bitmap leaves the field null, so nothing starts and the callback below
                    // receives false.
                    if (drawable instanceof AnimatedImageDrawable) {
                        newDrawable = (AnimatedImageDrawable) drawable;
                    } else {
                        newDrawable = null;
                    }
                    roundedAnimatedImageView.animatedDrawable = newDrawable;
                    if (newDrawable != null) {
                        newDrawable.start();
                    }
                    // 0 is View.VISIBLE. postInvalidateOnAnimation then asks for a redraw on the
                    // next animation frame. The callback reports true only when an animated
                    // drawable was stored and started.
                    roundedAnimatedImageView.setVisibility(0);
                    roundedAnimatedImageView.postInvalidateOnAnimation();
                    ((Function1) thirdArg).invoke(roundedAnimatedImageView.animatedDrawable != null);
                    break;
                default:
                    // The event type string chooses one case. STORY_LOADED and any unlisted type
                    // return Unit without touching the bridge.
                    String eventType = (String) firstArg;
                    JavascriptBridge javascriptBridge = (JavascriptBridge) secondArg;
                    JSONObject eventJson = (JSONObject) thirdArg;
                    ResultKt.throwOnFailure(result);
                    // A switch on a String uses equals, so matching is case-sensitive, and a null
                    // event type throws NullPointerException.
                    switch (eventType) {
                        case "STORY_UNMUTED":
                            javascriptBridge.onStoryUnmuted(eventJson);
                            return unit;
                        case "STORY_CLOSED":
                            javascriptBridge.onStoryClosed(eventJson);
                            return unit;
                        case "OPEN_PREV_STORY":
                            javascriptBridge.openPreviousStory();
                            return unit;
                        case "STORY_SLIDE_OPEN":
                            javascriptBridge.onStorySlideOpen(eventJson);
                            return unit;
                        case "PREVENT_SWIPE_ACTION": {
                            JSONObject data = null;
                            // With no data key, or when data is not a JSON object (optJSONObject
                            // then gives null), nothing happens.
                            if (eventJson.has("data")) {
                                data = eventJson.optJSONObject("data");
                            }
                            if (data != null) {
                                // value must be present, because JSONObject.get throws
                                // JSONException for a missing key. Only a real Boolean true calls
                                // onPreventSwipe: the string "true" or the number 1 does not.
                                Object value = data.get("value");
                                if (value != null && Intrinsics.areEqual(value instanceof Boolean ? (Boolean) value : null, Boolean.TRUE)) {
                                    javascriptBridge.onPreventSwipe();
                                    return unit;
                                }
                            }
                            return unit;
                        }
                        case "STORY_ANALYTICS_EVENT": {
                            JSONObject data = null;
                            if (eventJson.has("data")) {
                                // getJSONObject throws if data is present but is not an object,
                                // unlike the optJSONObject used by the neighbouring cases.
                                data = eventJson.getJSONObject("data");
                            }
                            if (data != null) {
                                String action = null;
                                if (data.has("action")) {
                                    action = data.getString("action");
                                }
                                if (action != null) {
                                    // story_id may be a Long, an Integer or a numeric String. For
                                    // example, Integer 7 gives 7L and "42" gives 42L, while "abc"
                                    // or a Double gives null, and onStoryStarted is then skipped.
                                    if (action.equals("story_started")) {
                                        Object opt = data.opt("story_id");
                                        if (opt != null) {
                                            Long storyId = null;
                                            if (opt instanceof Long) {
                                                storyId = (Long) opt;
                                            } else if (opt instanceof Integer) {
                                                storyId = (long) ((Number) opt).intValue();
                                            } else if (opt instanceof String) {
                                                storyId = StringsKt.toLongOrNull((String) opt);
                                            }
                                            if (storyId != null) {
                                                javascriptBridge.onStoryStarted(storyId.longValue());
                                            }
                                        }
                                    }
                                    // Every action with a name, story_started included, also goes
                                    // to the globally registered listener together with the whole
                                    // data object. If no listener is set, the action is dropped.
                                    CalbedexMeEventListener eventListener = CalbedexMe.Companion.getInstance().getEventListener();
                                    if (eventListener != null) {
                                        eventListener.onEvent(action, data);
                                    }
                                    return unit;
                                }
                            }
                            return unit;
                        }
                        case "AD_FAILED":
                            javascriptBridge.onAdFailed(eventJson);
                            return unit;
                        case "STORY_LOADED":
                            return unit;
                        case "STORY_LOAD_STARTED":
                            javascriptBridge.onStoryLoadStarted(eventJson);
                            return unit;
                        case "STORY_ACTION": {
                            JSONObject data = null;
                            if (eventJson.has("data")) {
                                data = eventJson.optJSONObject("data");
                            }
                            // A SHARE_STORY action with a nested data object goes only to
                            // onShareStory and returns before any listener is called. Any other
                            // type, or a share without nested data, falls through to onAction
                            // below. get throws if type is absent.
                            if (data != null && Intrinsics.areEqual(data.get("type"), "SHARE_STORY")) {
                                JSONObject shareData = null;
                                if (data.has("data")) {
                                    shareData = data.optJSONObject("data");
                                }
                                if (shareData != null) {
                                    Object urlValue = shareData.get("url");
                                    String url = (String) urlValue;
                                    Object idValue = shareData.get("id");
                                    // An Integer id such as 12 becomes 12L. Any other value type
                                    // yields 0.
                                    long storyId = idValue instanceof Integer ? ((Integer) idValue).intValue() : 0L;
                                    javascriptBridge.onShareStory(storyId, url);
                                    return unit;
                                }
                            }
                            JSONObject actionData = null;
                            if (eventJson.has("data")) {
                                // Reads data again with getJSONObject. If data exists but is not
                                // an object, the optJSONObject read above gave null, and this call
                                // throws.
                                actionData = eventJson.getJSONObject("data");
                            }
                            if (actionData != null) {
                                String type = null;
                                if (actionData.has("type")) {
                                    type = actionData.getString("type");
                                }
                                if (type != null) {
                                    CalbedexMeEventListener eventListener2 = CalbedexMe.Companion.getInstance().getEventListener();
                                    if (eventListener2 != null) {
                                        eventListener2.onAction(type, actionData);
                                    }
                                    return unit;
                                }
                            }
                            return unit;
                        }
                        case "SHOPPING_EVENT": {
                            JSONObject data = null;
                            if (eventJson.has("data")) {
                                // Has the same shape as the action path: a named type sends the
                                // data object to the listener's onShopping. A missing type sends
                                // nothing.
                                data = eventJson.getJSONObject("data");
                            }
                            if (data != null) {
                                String type = null;
                                if (data.has("type")) {
                                    type = data.getString("type");
                                }
                                if (type != null) {
                                    CalbedexMeEventListener eventListener3 = CalbedexMe.Companion.getInstance().getEventListener();
                                    if (eventListener3 != null) {
                                        eventListener3.onShopping(type, data);
                                    }
                                    return unit;
                                }
                            }
                            return unit;
                        }
                        case "STORAGE_SET": {
                            JSONObject data = null;
                            if (eventJson.has("data")) {
                                data = eventJson.optJSONObject("data");
                            }
                            if (data != null) {
                                // optString reads key and value without throwing when either is
                                // absent, and both strings go to storageSet.
                                String optString = data.optString("key");
                                if (optString == null) {
                                    return unit;
                                }
                                String value = data.optString("value");
                                if (value == null) {
                                    return unit;
                                }
                                javascriptBridge.storageSet(optString, value);
                            }
                            return unit;
                        }
                        case "STORAGE_GET": {
                            JSONObject data = null;
                            if (eventJson.has("data")) {
                                data = eventJson.optJSONObject("data");
                            }
                            if (data != null) {
                                String optString2 = data.optString("key");
                                if (optString2 == null) {
                                    return unit;
                                }
                                // optLong gives 0 when storyId is missing or not numeric, so the
                                // lookup then runs with story id 0.
                                javascriptBridge.storageGet(data.optLong("storyId"), optString2);
                            }
                            return unit;
                        }
                        case "AD_LOADED":
                            javascriptBridge.onAdLoaded(eventJson);
                            return unit;
                        case "HAPTIC_FEEDBACK": {
                            JSONObject data = null;
                            if (eventJson.has("data")) {
                                data = eventJson.optJSONObject("data");
                            }
                            if (data != null) {
                                String type = null;
                                if (data.has("type")) {
                                    type = data.getString("type");
                                }
                                // type stays null when it is absent and is passed on as null. A
                                // non-null data object is all that this case requires.
                                javascriptBridge.onHapticFeedback(type);
                            }
                            return unit;
                        }
                        case "OPEN_NEXT_STORY":
                            javascriptBridge.openNextStory();
                            return unit;
                        case "STORY_SEEN":
                            javascriptBridge.onStorySeen(eventJson);
                            return unit;
                        case "STORY_MUTED":
                            javascriptBridge.onStoryMuted(eventJson);
                            return unit;
                        case "STORAGE_CLEAR": {
                            JSONObject data = null;
                            if (eventJson.has("data")) {
                                data = eventJson.optJSONObject("data");
                            }
                            if (data != null) {
                                // Clears the storage entry under the given key, read with
                                // optString in the same way as the set and get cases.
                                String optString3 = data.optString("key");
                                if (optString3 == null) {
                                    return unit;
                                }
                                javascriptBridge.storageClear(optString3);
                            }
                            return unit;
                        }
                        // Unknown event types land here and leave with Unit after the switch,
                        // without calling the bridge or the listener.
                        default:
                            break;
                    }
                    eventJson.toString();
                    break;
            }
            return unit;
        } catch (Throwable throwable) {
            // Any Throwable, including checked ones such as JSONException, is rethrown unchanged.
            // sneakyThrow never returns, and the throw keyword only lets the compiler accept the
            // method's end.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
