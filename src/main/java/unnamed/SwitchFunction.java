/*
 * Runs one of many fixed actions, picked by a byte case index stored at construction, on a
 * receiver held by the superclass and a single argument. Each branch casts the receiver and the
 * argument to the types it expects and then acts: it forwards events to view models and
 * broadcasters, seeks a media player, launches coroutines, builds an HTTP client from a shared
 * default, maps hardware key events to text input or editor actions, broadcasts table
 * invalidations, routes telemetry UI events, or flushes pending ad events. Most branches return
 * UnitValue.INSTANCE. The rest return a Boolean, a String, a built client or a value read through
 * a property accessor.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlinx.datetime.internal.format.Accessor$DefaultImpls;

/**
 * A bound one-argument function whose behavior is fixed by caseIndex. Each branch casts the
 * receiver kept by FunctionReferenceBase to the type that branch needs. If the index and the
 * receiver type do not match, the call fails with a ClassCastException when it is made, not when
 * the object is built.
 */
public final class SwitchFunction extends FunctionReferenceBase implements Callback3 {
    /**
     * The branch selector that invoke reads on every call. It is final, so a given instance always
     * runs the same branch. Any value without its own case lands in the default branch, which
     * reads an Integer through a property accessor.
     */
    public final byte caseIndex;

    /**
     * Passes arity, receiver, owner, name, signature and flags unchanged to the superclass and
     * keeps only caseIndex here. The receiver passed in must be of the type that the chosen branch
     * casts to.
     */
    public SwitchFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte caseIndex) {
        super(arity, receiver, owner, name, signature, flags);
        this.caseIndex = caseIndex;
    }

    /**
     * Every branch ends in a return, so control never falls through from one case into the next,
     * even though the cases are not in numeric order. The argument is cast per branch and may be a
     * String, Number, event, config object, set of ids or key wrapper, depending on caseIndex.
     */
    @Override
    public final Object invoke(Object arg) {
        byte caseId = caseIndex;
        switch (caseId) {
            case 20:
                // Returns whatever the filter's test gives for the raw argument. No cast or null
                // check is applied to arg in this branch.
                return ((ItemFilter) this.receiver).test(arg);
            case 21: {
                NoopHandler noopNotifier = (NoopHandler) this.receiver;
                // The getClass call only forces a NullPointerException if the receiver is null.
                // The argument is ignored and this branch always reports true.
                noopNotifier.getClass();
                boolean bool = true;
                return Boolean.valueOf(bool);
            }
            case 26: {
                Callback3 cb = (Callback3) arg;
                DualQueueHolder holder = (DualQueueHolder) this.receiver;
                // Only enqueues the callback on the holder's secondary queue. Nothing is invoked
                // here, so running it is left to whoever drains that queue.
                holder.secondaryQueue.add(cb);
                return UnitValue.INSTANCE;
            }
            case 15: {
                String themeName = (String) arg;
                // The getClass calls on arguments in this and later branches act as null checks
                // and throw before any receiver method runs.
                themeName.getClass();
                BurgerMenuViewModel vm = (BurgerMenuViewModel) this.receiver;
                vm.selectTheme(themeName);
                return UnitValue.INSTANCE;
            }
            case 13: {
                String featureName = (String) arg;
                featureName.getClass();
                BurgerMenuViewModel vm = (BurgerMenuViewModel) this.receiver;
                // Makes the same selectTheme call as case 15. The string passes through unchanged,
                // even though here it arrives as a feature name.
                vm.selectTheme(featureName);
                return UnitValue.INSTANCE;
            }
            case 1: {
                String themeName = (String) arg;
                themeName.getClass();
                AdFactory factory = (AdFactory) this.receiver;
                factory.getClass();
                // The factory instance is only null-checked. The loader comes from a static call,
                // so the result depends only on the name passed in.
                return AdFactory.getChartboostLoader(themeName);
            }
            case 11: {
                Throwable exception = (Throwable) arg;
                ErrorHandler onError = (ErrorHandler) this.receiver;
                // Forwards the throwable to the error handler, then reports Unit. No rethrow
                // happens here.
                onError.onError(exception);
                return UnitValue.INSTANCE;
            }
            case 5: {
                String value = (String) arg;
                value.getClass();
                EpisodeSelector selector = (EpisodeSelector) this.receiver;
                selector.getClass();
                // A selector-bound error handler is built and handed to launch together with the
                // task. The task runs in the coroutine scope derived from the selector and
                // receives the same string value.
                SelectorErrorHandler errorHandler = new SelectorErrorHandler(selector, (byte) 0);
                MiscUtils.launch(DeviceInfo.scopeOf(selector), errorHandler, null,
                        new SuspendTask(selector, value, null, (byte) 14), 2);
                return UnitValue.INSTANCE;
            }
            case 7: {
                float input = ((Number) arg).floatValue();
                SeekController controller = (SeekController) this.receiver;
                // A duration of zero or less gives no range to scale into. In that case the branch
                // returns before it logs, changes the tracking flag or moves the position.
                if (controller.duration.getFloatValue() <= 0.0f) {
                    return UnitValue.INSTANCE;
                }
                // Clamps the fraction to the range 0 to 1, then scales it by the duration. Input
                // 0.25 with duration 200 gives 50. Input 1.4 with duration 120 is clamped to 1.0
                // and gives 120.
                float clamped = MediaUtil.coerceInFloat(input, 0.0f, 1.0f);
                float targetSeconds = clamped * controller.duration.getFloatValue();

                String message = "seekToProgress: Seeking to " + targetSeconds;
                AppLogger logger = LogFactory.logger;
                // The shared logger's tag is set right before logging, so this message is
                // attributed to SeekController whatever tag an earlier caller left.
                logger.setTag(SeekController.class.getSimpleName());
                logger.log(message);

                // Progress tracking is switched off and the position state set to the target even
                // when no player exists. Local state therefore moves to the seek target in both
                // cases.
                controller.trackingProgress = false;
                controller.position.setFloatValue(targetSeconds);

                VideoPlayer player = controller.getPlayer();
                // With a player, the seek goes by name through the implementation's call method,
                // using the player's handle and the same seconds value stored in the position.
                // Without one, only the state above changes.
                if (player != null) {
                    PlayerImpl castedPlayer = (PlayerImpl) player;
                    castedPlayer.call(castedPlayer.handle, "seekTo", targetSeconds);
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                // The argument is unwrapped to its millisecond count. That one value feeds both
                // the callback and the coroutine below.
                long timeMillis = ((TimeValue) arg).millis;
                ProgressHandler handler = (ProgressHandler) this.receiver;
                handler.getClass();
                // Resolves the primary playback spec for this handler. When nothing resolves, no
                // seek coroutine or callback is created.
                PlaybackSpec spec = (PlaybackSpec) Dispatchers2.resolve(handler, SpecConstants.primarySpec);
                if (spec == null) {
                    return UnitValue.INSTANCE;
                }
                SeekCallback cb = new SeekCallback(handler, timeMillis);
                // Launches in the handler's own scope with the time, the resolved spec and a
                // callback built from the same handler and time.
                MiscUtils.launch(handler.getScope(), null, null,
                        new SeekCoroutine(handler, timeMillis, spec, cb, null), 3);
                return UnitValue.INSTANCE;
            }
            case 22: {
                PropertyAccessor source = (PropertyAccessor) (AccessorSource) this.receiver;
                source.getClass();
                // Reads the property through the accessor via getterNotNull and casts the result
                // to Integer. Cases 23 and default do the same; case 8 differs only in casting to
                // Getter.
                return (Integer) Accessor$DefaultImpls.getterNotNull(source, arg);
            }
            case 14: {
                ArticleActionEvent event = (ArticleActionEvent) arg;
                event.getClass();
                BurgerMenuViewModel vm = (BurgerMenuViewModel) this.receiver;
                // Hands the article action event to the view model. Case 12 is identical.
                vm.handleEvent(event);
                return UnitValue.INSTANCE;
            }
            case 24: {
                PageEvent event = (PageEvent) arg;
                event.getClass();
                InterstitialController ctrl = (InterstitialController) this.receiver;
                ctrl.getClass();
                // Lower-casing with Locale.ROOT keeps the type name free of device-locale casing
                // rules, so the logged text is the same on every device.
                String typeName = HashCombiner.fromId(event.type).toLowerCase(Locale.ROOT);
                typeName.getClass();

                // The ad is shown only when an interstitial object exists and the loaded flag is
                // set. Showing is posted to the controller's handler instead of run inline in this
                // call.
                if (ctrl.interstitialAd != null && ctrl.adLoaded) {
                    Dispatchers2.log("my9", "[ZeroImpl] interstitial: showing (pageEvent." + typeName + ")");
                    ctrl.handler.post(new TaskRunnable4(ctrl, (byte) 14));
                    // The event's counter is reset only after a show has been posted. On the other
                    // path the count is left as is, so the threshold still counts as reached and
                    // the next event tries again, as the log line says.
                    event.count = 0;
                } else {
                    Dispatchers2.log("my9",
                            "[ZeroImpl] interstitial: pageEvent." + typeName + " reached threshold but ad not loaded \u2014 will retry on next event");
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                FlowsEvent event = (FlowsEvent) arg;
                MessageSender broadcaster = (MessageSender) this.receiver;
                // Passes the flows event to the broadcaster. Cases 3 and 4 do the same with their
                // own receivers.
                broadcaster.sendMessage(event);
                return UnitValue.INSTANCE;
            }
            case 27: {
                // The hardware key path first tries to turn the event into typed text. Only when
                // that gives nothing does it map the key through up to four lookup tables to an
                // editor action. Each table is consulted only when every earlier one found no
                // match.
                KeyEvent keyEvent = ((KeyEventWrapper) arg).keyEvent;
                KeyInputHandler composable = (KeyInputHandler) this.receiver;
                SelectionCache state = composable.selectionCache;
                boolean enabled = composable.editable;
                TextCommit textInput;
                // Text is produced only for events with action value 0 whose Unicode character is
                // not an ISO control character. Every other event goes straight to the action
                // tables.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    DeadKeyState deadKey = composable.deadKeyState;
                    deadKey.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer textChar;
                    // The high bit marks a dead key that combines with the next character
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // Stores the dead key's character with the marker bit cleared and produces
                        // no text yet. The following printable key will be combined with it.
                        deadKey.pendingDeadChar = unicodeChar & Integer.MAX_VALUE;
                        textChar = null;
                    } else {
                        Integer pendingDeadKey = deadKey.pendingDeadChar;
                        if (pendingDeadKey != null) {
                            deadKey.pendingDeadChar = null;
                            // The pending dead key was cleared just above, so it is used at most
                            // once. getDeadChar returns 0 when the pair has no combined form. In
                            // that case the plain character is inserted and the dead key is
                            // dropped.
                            int combinedChar = KeyCharacterMap.getDeadChar(pendingDeadKey, unicodeChar);
                            Integer finalChar = combinedChar != 0 ? combinedChar : null;
                            textChar = finalChar != null ? finalChar : unicodeChar;
                        } else {
                            textChar = unicodeChar;
                        }
                    }
                    if (textChar != null) {
                        // appendCodePoint writes a supplementary code point as a surrogate pair,
                        // so the committed string may be two chars long. It is committed with the
                        // value 1.
                        String str = new StringBuilder().appendCodePoint(textChar).toString();
                        textInput = new TextCommit(str, 1);
                    } else {
                        textInput = null;
                    }
                } else {
                    textInput = null;
                }
                TextCommit command = textInput;
                // Typed text is applied only when the field is editable. The returned Boolean
                // equals the editable flag, so on a read-only field a printable key is reported as
                // unhandled and nothing is committed.
                if (command != null) {
                    boolean editable = enabled;
                    if (editable) {
                        List commands = ListUtils.listOf(command);
                        composable.applyCommands(commands);
                        state.cachedX = null;
                    }
                    return Boolean.valueOf(editable);
                } else {
                    // Events from any device type other than 2 are not mapped to editor actions
                    // and are reported as unhandled.
                    if (PointerUtils.getDeviceType(keyEvent) != 2) {
                        return Boolean.valueOf(false);
                    }
                    // First table: meta value 9 maps the arrow keys to line-wise and document-end
                    // selection. Meta value 1 maps the arrows to line and document movement and
                    // backspace to deletion from the line start. All other meta values skip this
                    // table.
                    int metaState = AppUiHelpers.getMetaState(keyEvent);
                    int keyCode11 = StringUtils2.lineModifiers;
                    EditorAction keyAction2 = null;
                    if (metaState == 9) {
                        long keyCombo7 = ComposableUpdater.keyOf(keyEvent.getKeyCode());
                        boolean isShiftPressed = KeyMask.matches(keyCombo7, KeyMask.LEFT);
                        if (isShiftPressed) {
                            keyAction2 = EditorAction.SELECT_LINE_LEFT;
                        } else {
                            boolean isShiftPressed2 = KeyMask.matches(keyCombo7, KeyMask.RIGHT);
                            if (isShiftPressed2) {
                                keyAction2 = EditorAction.SELECT_LINE_RIGHT;
                            } else {
                                boolean isShiftPressed3 = KeyMask.matches(keyCombo7, KeyMask.UP);
                                if (isShiftPressed3) {
                                    keyAction2 = EditorAction.SELECT_HOME;
                                } else {
                                    boolean isShiftPressed4 = KeyMask.matches(keyCombo7, KeyMask.DOWN);
                                    if (isShiftPressed4) {
                                        keyAction2 = EditorAction.SELECT_END;
                                    }
                                }
                            }
                        }
                    } else if (metaState == 1) {
                        long keyCombo7 = ComposableUpdater.keyOf(keyEvent.getKeyCode());
                        boolean hasKeyMask = KeyMask.matches(keyCombo7, KeyMask.LEFT);
                        if (hasKeyMask) {
                            keyAction2 = EditorAction.LINE_LEFT;
                        } else {
                            boolean hasKeyMask2 = KeyMask.matches(keyCombo7, KeyMask.RIGHT);
                            if (hasKeyMask2) {
                                keyAction2 = EditorAction.LINE_RIGHT;
                            } else {
                                boolean hasKeyMask3 = KeyMask.matches(keyCombo7, KeyMask.UP);
                                if (hasKeyMask3) {
                                    keyAction2 = EditorAction.HOME;
                                } else {
                                    boolean hasKeyMask4 = KeyMask.matches(keyCombo7, KeyMask.DOWN);
                                    if (hasKeyMask4) {
                                        keyAction2 = EditorAction.END;
                                    } else {
                                        boolean hasKeyMask5 = KeyMask.matches(keyCombo7, KeyMask.BACKSPACE);
                                        if (hasKeyMask5) {
                                            keyAction2 = EditorAction.DELETE_FROM_LINE_START;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Second table, reached only when the first found nothing. Backspace with meta
                    // 0, 8 or 12 gives DELETE_PREV_CHAR, with 2 or 10 gives DELETE_PREV_WORD, and
                    // with any other meta value gives nothing.
                    EditorAction result2 = null;
                    if (keyAction2 == null) {
                        int keyCode12 = StringUtils2.deleteModifiers;
                        int metaState2 = AppUiHelpers.getMetaState(keyEvent);
                        long keyCombo8 = ComposableUpdater.keyOf(keyEvent.getKeyCode());
                        boolean hasKeyMask6 = KeyMask.matches(keyCombo8, KeyMask.BACKSPACE);
                        if (hasKeyMask6) {
                            if (metaState2 != 0 && metaState2 != 8) {
                                int keyCode13 = StringUtils2.charDeleteModifiers;
                                if (metaState2 != 12) {
                                    if (metaState2 == 2 || metaState2 == 10) {
                                        result2 = EditorAction.DELETE_PREV_WORD;
                                    }
                                } else {
                                    result2 = EditorAction.DELETE_PREV_CHAR;
                                }
                            } else {
                                result2 = EditorAction.DELETE_PREV_CHAR;
                            }
                        } else {
                            boolean isKeyPressedR = KeyMask.matches(keyCombo8, KeyMask.ENTER);
                            if (isKeyPressedR || KeyMask.matches(keyCombo8, KeyMask.NUMPAD_ENTER)) {
                                // Enter or numpad Enter with meta 0, 8, 2 or 10 all give NEW_LINE.
                                // Any other meta value leaves the result null, so later tables are
                                // tried.
                                if (metaState2 == 0 || metaState2 == 8) {
                                    result2 = EditorAction.NEW_LINE;
                                } else if (metaState2 == 2 || metaState2 == 10) {
                                    result2 = EditorAction.NEW_LINE;
                                }
                            }
                        }
                    } else {
                        result2 = keyAction2;
                    }

                    EditorAction result = result2;
                    // Third table, reached only when both earlier tables gave null. Meta 10 and 2
                    // map arrows and their numpad twins to word and paragraph motion, with
                    // selection for 10. Meta 8 maps Home and End to selection of the line start
                    // and end. Meta 1 maps Delete to deleting to the line end.
                    if (result == null) {
                        int metaState3 = AppUiHelpers.getMetaState(keyEvent);
                        if (metaState3 == 10) {
                            long keyCombo9 = ComposableUpdater.keyOf(keyEvent.getKeyCode());
                            boolean isCtrlPressed1 = KeyMask.matches(keyCombo9, KeyMask.LEFT);
                            if (isCtrlPressed1 || KeyMask.matches(keyCombo9, KeyMask.NUMPAD_4)) {
                                result2 = EditorAction.SELECT_LEFT_WORD;
                            } else {
                                boolean isCtrlPressed2 = KeyMask.matches(keyCombo9, KeyMask.RIGHT);
                                if (isCtrlPressed2 || KeyMask.matches(keyCombo9, KeyMask.NUMPAD_6)) {
                                    result2 = EditorAction.SELECT_RIGHT_WORD;
                                } else {
                                    boolean isShiftPressed5 = KeyMask.matches(keyCombo9, KeyMask.UP);
                                    if (isShiftPressed5 || KeyMask.matches(keyCombo9, KeyMask.NUMPAD_8)) {
                                        result2 = EditorAction.SELECT_PREV_PARAGRAPH;
                                    } else if (KeyMask.matches(keyCombo9, KeyMask.DOWN) || KeyMask.matches(keyCombo9, KeyMask.NUMPAD_2)) {
                                        result2 = EditorAction.SELECT_NEXT_PARAGRAPH;
                                    }
                                }
                            }
                        } else if (metaState3 == 2) {
                            long keyCombo10 = ComposableUpdater.keyOf(keyEvent.getKeyCode());
                            boolean isCtrlPressed3 = KeyMask.matches(keyCombo10, KeyMask.LEFT);
                            if (isCtrlPressed3 || KeyMask.matches(keyCombo10, KeyMask.NUMPAD_4)) {
                                result2 = EditorAction.LEFT_WORD;
                            } else {
                                boolean isCtrlPressed4 = KeyMask.matches(keyCombo10, KeyMask.RIGHT);
                                if (isCtrlPressed4 || KeyMask.matches(keyCombo10, KeyMask.NUMPAD_6)) {
                                    result2 = EditorAction.RIGHT_WORD;
                                } else {
                                    boolean isShiftPressed6 = KeyMask.matches(keyCombo10, KeyMask.UP);
                                    if (isShiftPressed6 || KeyMask.matches(keyCombo10, KeyMask.NUMPAD_8)) {
                                        result2 = EditorAction.PREV_PARAGRAPH;
                                    } else if (KeyMask.matches(keyCombo10, KeyMask.DOWN) || KeyMask.matches(keyCombo10, KeyMask.NUMPAD_2)) {
                                        result2 = EditorAction.NEXT_PARAGRAPH;
                                    } else if (KeyMask.matches(keyCombo10, KeyMask.KEY_H)) {
                                        result2 = EditorAction.DELETE_PREV_CHAR;
                                    } else if (KeyMask.matches(keyCombo10, KeyMask.DELETE)) {
                                        result2 = EditorAction.DELETE_NEXT_WORD;
                                    } else if (KeyMask.matches(keyCombo10, KeyMask.BACKSLASH)) {
                                        result2 = EditorAction.DESELECT;
                                    }
                                }
                            }
                        } else if (metaState3 == 8) {
                            long keyCombo11 = ComposableUpdater.keyOf(keyEvent.getKeyCode());
                            boolean isCtrlPressed5 = KeyMask.matches(keyCombo11, KeyMask.HOME);
                            if (isCtrlPressed5 || KeyMask.matches(keyCombo11, KeyMask.NUMPAD_7)) {
                                result2 = EditorAction.SELECT_LINE_START;
                            } else {
                                boolean isCtrlPressed6 = KeyMask.matches(keyCombo11, KeyMask.END);
                                if (isCtrlPressed6 || KeyMask.matches(keyCombo11, KeyMask.NUMPAD_1)) {
                                    result2 = EditorAction.SELECT_LINE_END;
                                }
                            }
                        } else if (metaState3 == 1) {
                            long keyCombo12 = ComposableUpdater.keyOf(keyEvent.getKeyCode());
                            boolean isCtrlPressed7 = KeyMask.matches(keyCombo12, KeyMask.DELETE);
                            if (isCtrlPressed7) {
                                result2 = EditorAction.DELETE_TO_LINE_END;
                            }
                        }
                    }

                    EditorAction result3 = result2;
                    // Last table: clipboard, undo and redo, and single-step movement. For example,
                    // meta 2 with Z matches nothing earlier, since the third table checks only
                    // arrows, H, Delete and backslash for 2, so it ends here as UNDO. Meta 10 with
                    // Z falls to the final else and becomes REDO.
                    if (result3 == null) {
                        Object actionHandler = GestureHandlers.mapping.target;
                        EditorAction cutAction8 = EditorAction.COPY;
                        EditorAction result6 = EditorAction.CUT;
                        EditorAction result5 = EditorAction.REDO;
                        EditorAction result4 = EditorAction.PASTE;

                        int metaState4 = AppUiHelpers.getMetaState(keyEvent);
                        if (metaState4 != 10) {
                            if (metaState4 == 2) {
                                long keyCombo2 = ComposableUpdater.keyOf(keyEvent.getKeyCode());
                                boolean isCtrlPressed8 = KeyMask.matches(keyCombo2, KeyMask.KEY_C);
                                // Under meta 2, Copy is matched by C, Insert or numpad 0. V, X, A,
                                // Y and Z follow in that order.
                                if (isCtrlPressed8 || KeyMask.matches(keyCombo2, KeyMask.INSERT) || KeyMask.matches(keyCombo2, KeyMask.NUMPAD_0)) {
                                    result3 = cutAction8;
                                } else {
                                    boolean isCtrlPressed9 = KeyMask.matches(keyCombo2, KeyMask.KEY_V);
                                    if (isCtrlPressed9) {
                                        result3 = result4;
                                    } else {
                                        boolean isCtrlPressed10 = KeyMask.matches(keyCombo2, KeyMask.KEY_X);
                                        if (isCtrlPressed10) {
                                            result3 = result6;
                                        } else {
                                            boolean isCtrlPressed11 = KeyMask.matches(keyCombo2, KeyMask.KEY_A);
                                            if (isCtrlPressed11) {
                                                result3 = EditorAction.SELECT_ALL;
                                            } else {
                                                boolean isCtrlPressed12 = KeyMask.matches(keyCombo2, KeyMask.KEY_Y);
                                                if (isCtrlPressed12) {
                                                    result3 = result5;
                                                } else {
                                                    boolean isCtrlPressed13 = KeyMask.matches(keyCombo2, KeyMask.KEY_Z);
                                                    if (isCtrlPressed13) {
                                                        result3 = EditorAction.UNDO;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (metaState4 == 8) {
                                long keyCombo3 = ComposableUpdater.keyOf(keyEvent.getKeyCode());
                                boolean isShiftOnlyPressed14 = KeyMask.matches(keyCombo3, KeyMask.LEFT);
                                if (isShiftOnlyPressed14 || KeyMask.matches(keyCombo3, KeyMask.NUMPAD_4)) {
                                    result3 = EditorAction.SELECT_LEFT_CHAR;
                                } else {
                                    boolean isShiftOnlyPressed15 = KeyMask.matches(keyCombo3, KeyMask.RIGHT);
                                    if (isShiftOnlyPressed15 || KeyMask.matches(keyCombo3, KeyMask.NUMPAD_6)) {
                                        result3 = EditorAction.SELECT_RIGHT_CHAR;
                                    } else {
                                        boolean isShiftOnlyPressed16 = KeyMask.matches(keyCombo3, KeyMask.UP);
                                        if (isShiftOnlyPressed16 || KeyMask.matches(keyCombo3, KeyMask.NUMPAD_8)) {
                                            result3 = EditorAction.SELECT_UP;
                                        } else {
                                            boolean isShiftOnlyPressed17 = KeyMask.matches(keyCombo3, KeyMask.DOWN);
                                            if (isShiftOnlyPressed17 || KeyMask.matches(keyCombo3, KeyMask.NUMPAD_2)) {
                                                result3 = EditorAction.SELECT_DOWN;
                                            } else {
                                                boolean isShiftOnlyPressed18 = KeyMask.matches(keyCombo3, KeyMask.PAGE_UP);
                                                if (isShiftOnlyPressed18 || KeyMask.matches(keyCombo3, KeyMask.NUMPAD_9)) {
                                                    result3 = EditorAction.SELECT_PAGE_UP;
                                                } else {
                                                    boolean isShiftOnlyPressed19 = KeyMask.matches(keyCombo3, KeyMask.PAGE_DOWN);
                                                    if (isShiftOnlyPressed19 || KeyMask.matches(keyCombo3, KeyMask.NUMPAD_3)) {
                                                        result3 = EditorAction.SELECT_PAGE_DOWN;
                                                    } else {
                                                        boolean isShiftOnlyPressed20 = KeyMask.matches(keyCombo3, KeyMask.HOME);
                                                        if (isShiftOnlyPressed20 || KeyMask.matches(keyCombo3, KeyMask.NUMPAD_7)) {
                                                            result3 = EditorAction.SELECT_LINE_START;
                                                        } else {
                                                            boolean isShiftOnlyPressed21 = KeyMask.matches(keyCombo3, KeyMask.END);
                                                            if (isShiftOnlyPressed21 || KeyMask.matches(keyCombo3, KeyMask.NUMPAD_1)) {
                                                                result3 = EditorAction.SELECT_LINE_END;
                                                            } else {
                                                                boolean isShiftOnlyPressed22 = KeyMask.matches(keyCombo3, KeyMask.INSERT);
                                                                if (isShiftOnlyPressed22 || KeyMask.matches(keyCombo3, KeyMask.NUMPAD_0)) {
                                                                    // Under meta 8, Insert or numpad 0 gives PASTE, the
                                                                    // same action the V key gives under meta 2.
                                                                    result3 = result4;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            } else if (metaState4 == 0) {
                                // With meta 0, plain navigation keys and their numpad twins,
                                // Enter, Backspace, Delete, the dedicated clipboard keys and Tab
                                // map directly. Numpad 5 alone gives CENTER.
                                long keyCombo4 = ComposableUpdater.keyOf(keyEvent.getKeyCode());
                                boolean isKeypad3 = KeyMask.matches(keyCombo4, KeyMask.LEFT);
                                if (isKeypad3 || KeyMask.matches(keyCombo4, KeyMask.NUMPAD_4)) {
                                    result3 = EditorAction.LEFT_CHAR;
                                } else {
                                    boolean isKeypad4 = KeyMask.matches(keyCombo4, KeyMask.RIGHT);
                                    if (isKeypad4 || KeyMask.matches(keyCombo4, KeyMask.NUMPAD_6)) {
                                        result3 = EditorAction.RIGHT_CHAR;
                                    } else {
                                        boolean isKeypad5 = KeyMask.matches(keyCombo4, KeyMask.UP);
                                        if (isKeypad5 || KeyMask.matches(keyCombo4, KeyMask.NUMPAD_8)) {
                                            result3 = EditorAction.UP;
                                        } else {
                                            boolean isKeypad6 = KeyMask.matches(keyCombo4, KeyMask.DOWN);
                                            if (isKeypad6 || KeyMask.matches(keyCombo4, KeyMask.NUMPAD_2)) {
                                                result3 = EditorAction.DOWN;
                                            } else {
                                                boolean isKeypad7 = KeyMask.matches(keyCombo4, KeyMask.NUMPAD_5);
                                                if (isKeypad7) {
                                                    result3 = EditorAction.CENTER;
                                                } else {
                                                    boolean isKeypad8 = KeyMask.matches(keyCombo4, KeyMask.PAGE_UP);
                                                    if (isKeypad8 || KeyMask.matches(keyCombo4, KeyMask.NUMPAD_9)) {
                                                        result3 = EditorAction.PAGE_UP;
                                                    } else {
                                                        boolean isKeypad9 = KeyMask.matches(keyCombo4, KeyMask.PAGE_DOWN);
                                                        if (isKeypad9 || KeyMask.matches(keyCombo4, KeyMask.NUMPAD_3)) {
                                                            result3 = EditorAction.PAGE_DOWN;
                                                        } else {
                                                            boolean isKeypad10 = KeyMask.matches(keyCombo4, KeyMask.HOME);
                                                            if (isKeypad10 || KeyMask.matches(keyCombo4, KeyMask.NUMPAD_7)) {
                                                                result3 = EditorAction.LINE_START;
                                                            } else {
                                                                boolean isKeypad11 = KeyMask.matches(keyCombo4, KeyMask.END);
                                                                if (isKeypad11 || KeyMask.matches(keyCombo4, KeyMask.NUMPAD_1)) {
                                                                    result3 = EditorAction.LINE_END;
                                                                } else {
                                                                    boolean isKeypad12 = KeyMask.matches(keyCombo4, KeyMask.ENTER);
                                                                    if (isKeypad12 || KeyMask.matches(keyCombo4, KeyMask.NUMPAD_ENTER)) {
                                                                        result3 = EditorAction.NEW_LINE;
                                                                    } else {
                                                                        boolean isKeypad13 = KeyMask.matches(keyCombo4, KeyMask.BACKSPACE);
                                                                        if (isKeypad13) {
                                                                            result3 = EditorAction.DELETE_PREV_CHAR;
                                                                        } else {
                                                                            boolean isKeypad14 = KeyMask.matches(keyCombo4, KeyMask.DELETE);
                                                                            if (isKeypad14) {
                                                                                result3 = EditorAction.DELETE_NEXT_CHAR;
                                                                            } else {
                                                                                boolean isKeypad15 = KeyMask.matches(keyCombo4, KeyMask.PASTE);
                                                                                if (!isKeypad15) {
                                                                                    boolean isKeypad16 = KeyMask.matches(keyCombo4, KeyMask.CUT);
                                                                                    if (isKeypad16) {
                                                                                        result3 = result6;
                                                                                    } else {
                                                                                        boolean isKeypad17 = KeyMask.matches(keyCombo4, KeyMask.COPY);
                                                                                        if (isKeypad17) {
                                                                                            result3 = cutAction8;
                                                                                        } else {
                                                                                            boolean isKeypad18 = KeyMask.matches(keyCombo4, KeyMask.TAB);
                                                                                            if (isKeypad18) {
                                                                                                result3 = EditorAction.TAB;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    result3 = result4;
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // Only meta value 10 reaches this branch, and there only Z is checked,
                            // giving REDO.
                            long keyCombo5 = ComposableUpdater.keyOf(keyEvent.getKeyCode());
                            boolean isKeypad7 = KeyMask.matches(keyCombo5, KeyMask.KEY_Z);
                            if (isKeypad7) {
                                result3 = result5;
                            }
                        }
                    }

                    EditorAction action = result3;
                    // No action, or a text-editing action on a read-only field, reports the key as
                    // unhandled. Actions that do not edit text, such as movement or copy, still
                    // run when the field is not editable.
                    if (action == null || (action.editsText && !enabled)) {
                        return Boolean.valueOf(false);
                    }

                    // consumed starts as true. The action handler receives this object and may
                    // change it, and the value it ends with is what this branch returns.
                    TextResult textResult = new TextResult();
                    textResult.consumed = true;

                    ActionHandler handler2 = new ActionHandler(action, composable, textResult, (byte) 1);
                    TextValue layout = composable.value;
                    // Builds a working state from the current value, the offset mapping, the
                    // current layout and the selection cache. The action then changes this state
                    // in place.
                    EditState editState = new EditState(layout, composable.offsetMapping, composable.layoutHolder.getLayout(), composable.selectionCache);
                    handler2.invoke(editState);
                    // onValueChange fires only when the selection or the text differs from the
                    // value held before the action. An action that changes neither sends no
                    // update.
                    if (!SelectionRange.equalsRaw(editState.selection, layout.selection) ||
                            !Objects2.areEqual(editState.text, layout.text)) {
                        // Copies the previous value, replacing only its text and selection with
                        // those from the working state.
                        composable.onValueChange.invoke(TextValue.copy(layout, editState.text, editState.selection, 4));
                    }
                    // The handled flag is set whenever an action ran, even if the handler set
                    // consumed to false.
                    composable.keyState.handled = true;
                    return Boolean.valueOf(textResult.consumed);
                }
            }
            case 8: {
                PropertyAccessor propertyAccessor = (PropertyAccessor) (AccessorSource) this.receiver;
                propertyAccessor.getClass();
                // Uses the same accessor read as case 22, but the result is cast to Getter instead
                // of Integer.
                return (Getter) Accessor$DefaultImpls.getterNotNull(propertyAccessor, arg);
            }
            case 12: {
                ArticleActionEvent event = (ArticleActionEvent) arg;
                event.getClass();
                BurgerMenuViewModel vm = (BurgerMenuViewModel) this.receiver;
                // Handled the same way as case 14.
                vm.handleEvent(event);
                return UnitValue.INSTANCE;
            }
            case 3: {
                FlowsEvent event2 = (FlowsEvent) arg;
                MessageSender broadcaster2 = (MessageSender) this.receiver;
                broadcaster2.sendMessage(event2);
                return UnitValue.INSTANCE;
            }
            case 18: {
                HttpConfig config = (HttpConfig) arg;

                // Takes the builder holder whose action customizes the client after the defaults
                // have been copied in.
                ConfigBuilder configHolder = ((ConfigHolder) this.receiver).builderHolder;
                configHolder.getClass();

                // The lazily created default client supplies the starting settings. Each field is
                // copied into a fresh builder, so the new client begins with the same connection,
                // proxy, TLS, timeout and listener settings.
                Object lazyDefault = ConfigHolder.lazyDefault.getValue();
                ((HttpClientWrapper) lazyDefault).getClass();
                HttpClientBuilder builder = new HttpClientBuilder();
                builder.dispatcher = ((HttpClientWrapper) lazyDefault).dispatcher;
                builder.connectionPool = ((HttpClientWrapper) lazyDefault).connectionPool;
                // The interceptor lists are appended into the builder's own lists, not assigned,
                // so they are added after any entries the builder already held.
                CollectionsUtil.addAll(builder.interceptors, ((HttpClientWrapper) lazyDefault).interceptors);
                CollectionsUtil.addAll(builder.networkInterceptors, ((HttpClientWrapper) lazyDefault).networkInterceptors);
                builder.eventListenerFactory = ((HttpClientWrapper) lazyDefault).eventListenerFactory;
                builder.retryOnConnectionFailure = ((HttpClientWrapper) lazyDefault).retryOnConnectionFailure;
                builder.authenticator = ((HttpClientWrapper) lazyDefault).authenticator;
                builder.followRedirects = ((HttpClientWrapper) lazyDefault).followRedirects;
                builder.followSslRedirects = ((HttpClientWrapper) lazyDefault).followSslRedirects;
                builder.cookieJar = ((HttpClientWrapper) lazyDefault).cookieJar;
                builder.cache = ((HttpClientWrapper) lazyDefault).cache;
                builder.dns = ((HttpClientWrapper) lazyDefault).dns;
                builder.proxy = ((HttpClientWrapper) lazyDefault).proxy;
                builder.proxySelector = ((HttpClientWrapper) lazyDefault).proxySelector;
                builder.proxyAuthenticator = ((HttpClientWrapper) lazyDefault).proxyAuthenticator;
                builder.socketFactory = ((HttpClientWrapper) lazyDefault).socketFactory;
                builder.sslSocketFactory = ((HttpClientWrapper) lazyDefault).sslSocketFactory;
                builder.trustManager = ((HttpClientWrapper) lazyDefault).trustManager;
                builder.connectionSpecs = ((HttpClientWrapper) lazyDefault).connectionSpecs;
                builder.protocols = ((HttpClientWrapper) lazyDefault).protocols;
                builder.hostnameVerifier = ((HttpClientWrapper) lazyDefault).hostnameVerifier;
                builder.certificatePinner = ((HttpClientWrapper) lazyDefault).certificatePinner;
                builder.connectTimeout = ((HttpClientWrapper) lazyDefault).connectTimeout;
                builder.readTimeout = ((HttpClientWrapper) lazyDefault).readTimeout;
                builder.writeTimeout = ((HttpClientWrapper) lazyDefault).writeTimeout;
                builder.pingInterval = ((HttpClientWrapper) lazyDefault).pingInterval;
                builder.minWebSocketMessageToCompress = (short) (int) (long) ((HttpClientWrapper) lazyDefault).minWebSocketMessageToCompress;
                builder.certificateChainCleaner = ((HttpClientWrapper) lazyDefault).certificateChainCleaner;
                builder.routeDatabase = ((HttpClientWrapper) lazyDefault).routeDatabase;
                // Replaces the dispatcher copied a few lines above, then runs the holder's action.
                // The action therefore sees every copied value and can change any of them.
                builder.dispatcher = new NotificationHolder((byte) 18);
                configHolder.action.invoke(builder);

                // Request-level timeouts are applied after the action, so when present they win
                // over anything the action set. A null config, or a null field within it, leaves
                // the builder's value untouched.
                if (config != null) {
                    Number connectTimeout = config.connectTimeoutMillis;
                    TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                    // Long.MAX_VALUE stands for "no timeout", which the builder expresses as 0
                    if (connectTimeout != null) {
                        long value = connectTimeout.longValue();
                        TimeDefaults defaults = TimeoutPlugin.defaults;
                        long timeoutValue = value == Long.MAX_VALUE ? 0L : value;
                        timeUnit.getClass();
                        // For example, a connect timeout of 5000 is kept as 5000, while
                        // Long.MAX_VALUE is turned into 0.
                        builder.connectTimeout = DurationFactory.of(timeoutValue);
                    }

                    Number readTimeout = config.socketTimeoutMillis;
                    if (readTimeout != null) {
                        long value = readTimeout.longValue();
                        TimeDefaults defaults2 = TimeoutPlugin.defaults;
                        long timeoutValue = value == Long.MAX_VALUE ? 0L : value;
                        timeUnit.getClass();
                        builder.readTimeout = DurationFactory.of(timeoutValue);
                        // The socket timeout sets both the read and the write timeout, using the
                        // same Long.MAX_VALUE-to-0 mapping for each.
                        builder.writeTimeout = DurationFactory.of(value != Long.MAX_VALUE ? value : 0L);
                    }
                }

                // The client is built from the builder's final state, after the copied defaults,
                // the action and the timeouts.
                return new HttpClientWrapper(builder);
            }
            case 6: {
                Resumption continuation = (Resumption) arg;
                SuspendEmitter emitter = (SuspendEmitter) this.receiver;
                // Delegates to the emitter with the continuation and returns its result unchanged.
                return emitter.emit(continuation);
            }
            case 4: {
                FlowsEvent event3 = (FlowsEvent) arg;
                MessageSender broadcaster3 = (MessageSender) this.receiver;
                broadcaster3.sendMessage(event3);
                return UnitValue.INSTANCE;
            }
            case 10: {
                Set ids = (Set) arg;
                ids.getClass();
                TableInvalidationTracker tracker = (TableInvalidationTracker) this.receiver;
                // Observer values are copied into a list while the lock is held. The lock is
                // released before any matching or broadcasting, so the remote calls below never
                // run under it.
                ReentrantLock lock = tracker.lock;
                lock.lock();
                List observerWrappers;
                try {
                    observerWrappers = CollectionsUtil.toList((Iterable) tracker.observerMap.values());
                } finally {
                    lock.unlock();
                }

                for (Object wrapper : (Iterable<ObserverWrapper>) observerWrappers) {
                    ((ObserverWrapper) wrapper).getClass();

                    // Starts from the empty table set, so an observer with no table ids never
                    // matches and is skipped.
                    Object matchingTableNames = EmptyTables.INSTANCE;
                    int[] tableIds = ((ObserverWrapper) wrapper).tableIds;
                    int length = tableIds.length;

                    if (length != 0) {
                        // An observer with a single id reuses its prebuilt set when that id is
                        // present. Observers with several ids collect names by matching position.
                        // For example, tableIds [3, 7, 9] with ids {7, 9} collects tableNames[1]
                        // and tableNames[2].
                        if (length != 1) {
                            ResultList resultList = new ResultList();
                            int idx = 0;
                            for (int tableId : tableIds) {
                                int pos = idx + 1;
                                if (ids.contains(Integer.valueOf(tableId))) {
                                    String tableName = ((ObserverWrapper) wrapper).tableNames[idx];
                                    resultList.add(tableName);
                                }
                                idx = pos;
                            }
                            matchingTableNames = SetOperations.toSet(resultList);
                        } else if (ids.contains(Integer.valueOf(tableIds[0]))) {
                            matchingTableNames = ((ObserverWrapper) wrapper).singleTableSet;
                        }
                    }

                    // An observer whose tables are all unaffected is skipped before its helper is
                    // touched.
                    if (((Collection) matchingTableNames).isEmpty()) {
                        continue;
                    }

                    SharedHelper2 helper = ((ObserverWrapper) wrapper).observer;
                    helper.getClass();
                    matchingTableNames.getClass();

                    ObserverState state = (ObserverState) helper.secondary;
                    // Stopped observers and those without a service send nothing. A
                    // RemoteException from the broadcast is logged under the ROOM tag, and the
                    // loop moves on to the next observer.
                    if (!state.stopped.get()) {
                        try {
                            InvalidationService invalidationService = state.service;
                            if (invalidationService != null) {
                                // Sends the matched names as an array together with this
                                // observer's client id.
                                int clientId = state.clientId;
                                invalidationService.broadcastInvalidation(
                                        (String[]) ((Collection) matchingTableNames).toArray(new String[0]),
                                        clientId);
                            }
                        } catch (RemoteException e) {
                            Log.w("ROOM", "Cannot broadcast invalidation", e);
                        }
                    }
                }

                return UnitValue.INSTANCE;
            }
            case 23: {
                PropertyAccessor propertyAccessor2 = (PropertyAccessor) (AccessorSource) this.receiver;
                propertyAccessor2.getClass();
                return (Integer) Accessor$DefaultImpls.getterNotNull(propertyAccessor2, arg);
            }
            case 17: {
                MismatchHolder holder = (MismatchHolder) this.receiver;
                MismatchInfo info = holder.info;
                // Reads the numeric value through the info's accessor. For one-based values the
                // list index is one lower, so value 1 selects element 0 and value 0 looks up index
                // -1.
                int index = ((Number) Accessor$DefaultImpls.getterNotNull(info.accessor, arg)).intValue();
                List values = holder.values;
                String matchedValue = (String) CollectionsUtil.getOrNull(index - (info.oneBased ? 1 : 0), values);

                // When the lookup gives null, a descriptive message naming the value and the field
                // is returned instead of throwing.
                String result = matchedValue != null ? matchedValue :
                        "The value " + index + " of " + info.name + " does not have a corresponding string representation";
                return result;
            }
            case 16: {
                ValueMapper mapper = (ValueMapper) this.receiver;

                // The property is read twice through the same accessor: once for the message text
                // and once as the map key.
                PropertyAccessor primaryAccessor = (PropertyAccessor) mapper.property.get();
                primaryAccessor.getClass();
                Object primaryValue = Accessor$DefaultImpls.getterNotNull(primaryAccessor, arg);
                Map valueMap = mapper.names;

                PropertyAccessor keyAccessor = (PropertyAccessor) mapper.property.get();
                keyAccessor.getClass();
                Object mappedKey = Accessor$DefaultImpls.getterNotNull(keyAccessor, arg);
                String mappedValue = (String) valueMap.get(mappedKey);

                String result = mappedValue != null ? mappedValue :
                        "The value " + primaryValue + " of " + mapper.property.describe() + " does not have a corresponding string representation";
                return result;
            }
            case 9: {
                KeywordsEvent event = (KeywordsEvent) arg;
                event.getClass();

                StateOwner manager = (StateOwner) this.receiver;
                AtomicState state = manager.telemetryType;
                String message = "onUiEvent: " + event;
                AppLogger logger = LogFactory.logger;
                // Every UI event is logged under the StateOwner tag before it is dispatched.
                logger.setTag(StateOwner.class.getSimpleName());
                logger.log(message);

                // Dispatches by event class. Most kinds launch a coroutine in the manager's scope
                // with a distinct task index. A few only swap shared state or emit a new state
                // directly.
                if (event instanceof KeywordsChangeEvent) {
                    KeywordsChangeEvent changeEvent = (KeywordsChangeEvent) event;
                    MiscUtils.launch(DeviceInfo.scopeOf(manager), null, null, new CoroutineTask3(manager, changeEvent, null, (byte) 17), 3);
                } else if (event instanceof ClearKeywordsEvent) {
                    AtomicState keywords = AdFactory.keywords;
                    Object current;
                    // Retries until compareAndSet succeeds, so the shared keyword state ends up as
                    // the empty items object even if another thread writes between the read and
                    // the set.
                    do {
                        current = keywords.getValue();
                    } while (!keywords.compareAndSet(current, EmptyItems.INSTANCE));
                } else if (event instanceof ResetEvent) {
                    manager.emit(ResetState.INSTANCE);
                } else if (event instanceof ShowAdRequestsEvent) {
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, AdTelemetryType.AD_REQUESTS));
                } else if (event instanceof SelectAdEvent) {
                    SelectAdEvent selectEvent = (SelectAdEvent) event;
                    MiscUtils.launch(DeviceInfo.scopeOf(manager), null, null, new CoroutineTask3(manager, selectEvent, null, (byte) 19), 3);
                    // The selected-ad state is emitted right after the launch, without waiting for
                    // the coroutine to finish.
                    manager.emit(new SelectedAdState(selectEvent.adId));
                } else if (event instanceof CloseEvent) {
                    manager.emit(CloseState.INSTANCE);
                } else if (event instanceof ClearAdRequestsEvent) {
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, null));
                } else if (event instanceof AdLoadedEvent) {
                    AdLoadedEvent loadedEvent = (AdLoadedEvent) event;
                    MiscUtils.launch(DeviceInfo.scopeOf(manager), null, null, new CoroutineTask3(manager, loadedEvent, null, (byte) 20), 3);
                } else if (event instanceof AdErrorEvent) {
                    AdErrorEvent errorEvent = (AdErrorEvent) event;
                    MiscUtils.launch(DeviceInfo.scopeOf(manager), null, null, new ApiEnvironmentCoroutine(manager, errorEvent, null, (byte) 1), 3);
                } else if (event instanceof AdClickEvent) {
                    AdClickEvent clickEvent = (AdClickEvent) event;
                    MiscUtils.launch(DeviceInfo.scopeOf(manager), null, null, new CoroutineTask3(manager, clickEvent, null, (byte) 21), 3);
                } else if (event instanceof AdImpressionEvent) {
                    AdImpressionEvent impressionEvent = (AdImpressionEvent) event;
                    MiscUtils.launch(DeviceInfo.scopeOf(manager), null, null, new CoroutineTask3(manager, impressionEvent, null, (byte) 22), 3);
                } else if (event instanceof AdRefreshEvent) {
                    AdRefreshEvent refreshEvent = (AdRefreshEvent) event;
                    MiscUtils.launch(DeviceInfo.scopeOf(manager), null, null, new CoroutineTask3(manager, refreshEvent, null, (byte) 23), 3);
                } else if (event instanceof OnToggleTeaserTypeVisibility) {
                    OnToggleTeaserTypeVisibility toggleEvent = (OnToggleTeaserTypeVisibility) event;
                    MiscUtils.launch(DeviceInfo.scopeOf(manager), null, null, new CoroutineTask3(manager, toggleEvent, null, (byte) 24), 3);
                } else if (event instanceof DebugModeEvent) {
                    DebugModeEvent debugEvent = (DebugModeEvent) event;
                    // The WebView contents debugging flag is applied right away, before the
                    // coroutine is launched.
                    WebView.setWebContentsDebuggingEnabled(debugEvent.enabled);
                    MiscUtils.launch(DeviceInfo.scopeOf(manager), null, null, new CoroutineTask3(manager, debugEvent, null, (byte) 25), 3);
                } else {
                    // Any other event type ends in throwUnsupported. The return of null after it
                    // is reached only if that call returns.
                    Unreachable.throwUnsupported();
                    return null;
                }
                return UnitValue.INSTANCE;
            }
            case 0: {
                // Unboxes the argument, so a null argument throws a NullPointerException here.
                boolean visible = (boolean) arg;
                AdController controller = (AdController) this.receiver;

                // True activates the controller. False flushes pending ad events and then
                // deactivates it.
                if (visible) {
                    controller.onActive();
                } else {
                    // The stored ads and the last shown ad each get a FlowCollectCoroutine only
                    // when a session exists. The reset below happens either way.
                    if (controller.session != null) {
                        Object[] load = controller.slotMap.values;
                        long[] specials = controller.slotMap.controls;
                        // maxIndex is the last control word visited. With fewer than two control
                        // words, nothing is scanned.
                        int maxIndex = specials.length - 2;
                        // Walk the control words of the hash table; a control byte below 0x80 marks a filled slot
                        if (maxIndex >= 0) {
                            int index = 0;
                            while (true) {
                                long word = specials[index];
                                // Skips a word when each of its eight bytes has its high bit set
                                // and its lowest bit clear, because none of those bytes marks a
                                // filled slot.
                                if ((((~word << 7) & word) & -9187201950435737472L) != -9187201950435737472L) {
                                    // limit is 8 for each word before maxIndex and 7 on maxIndex
                                    // itself. When index is below maxIndex, the complement of the
                                    // difference is non-negative and the shift gives 0. When index
                                    // equals maxIndex, ~0 is -1 and the shift gives 1.
                                    int limit = 8 - (~(index - maxIndex) >>> 31);

                                    for (int i = 0; i < limit; i++) {
                                        if ((0xffL & word) < 128L) {
                                            // The slot index is the word index times eight plus
                                            // the byte position. For example, word 2, byte 3 is
                                            // slot 19.
                                            int i2 = (index << 3) + i;
                                            AdShownEvent ad = (AdShownEvent) load[i2];
                                            MiscUtils.launch(controller.getScope(), null, null, new FlowCollectCoroutine(controller, ad, null, (byte) 0), 3);
                                        }
                                        // Shifts the next control byte into the low eight bits.
                                        // The 0xff mask in the test ignores the sign bits this
                                        // shift fills in.
                                        word >>= 8;
                                    }

                                    // A shortened word occurs only at maxIndex, so the scan stops
                                    // there. Words skipped by the test stop at the same index
                                    // through the check below.
                                    if (limit != 8) {
                                        break;
                                    }
                                }
                                if (index == maxIndex) {
                                    break;
                                }
                                index++;
                            }
                        }

                        AdShownEvent lastAd = controller.lastShownAd;
                        if (lastAd != null) {
                            MiscUtils.launch(controller.getScope(), null, null, new FlowCollectCoroutine(controller, lastAd, null, (byte) 1), 3);
                        }
                    }

                    // The slot map and the last shown ad are cleared before onInactive runs,
                    // whether or not any coroutines were launched.
                    controller.slotMap.clear();
                    controller.lastShownAd = null;
                    controller.onInactive();
                }

                return UnitValue.INSTANCE;
            }
            case 19: {
                PropertyAccessor propertyAccessor4 = (PropertyAccessor) (AccessorSource) this.receiver;
                // Returns whatever the accessor's cache holds for the argument, read directly
                // instead of through getterNotNull as the other accessor cases do.
                return propertyAccessor4.cache.get(arg);
            }
            default: {
                // Every index without its own case reads an Integer through the accessor, as cases
                // 22 and 23 do.
                PropertyAccessor propertyAccessor3 = (PropertyAccessor) (AccessorSource) this.receiver;
                propertyAccessor3.getClass();
                return (Integer) Accessor$DefaultImpls.getterNotNull(propertyAccessor3, arg);
            }
        }
    }
}
