/*
 * Runs a label-driven state machine over a pointer scope, keeping its locals in fields across
 * three suspension points. It creates pressed from wl9.a(FALSE), reads a timeout from the scope
 * and takes a first change from x3a.b. Only change types 1 and 3 go on, to a timed j call with a
 * PointerWaitBlock. If that call completes, pressed gets l(null, FALSE) and the run ends. If it
 * throws do7, a CoroutineBlock over pressed and transform goes to qra.F with scope, then the
 * result of x3a.i gets a() before the same reset. Any other throwable also resets pressed and is
 * rethrown.
 */
package unnamed;

public final class StateCollectorCoroutine extends ak8 implements iz3 {
    /**
     * Holds pressed across suspensions 1 and 2. It is cleared before suspension 3, where data
     * holds pressed instead.
     */
    public wn6 lastValue;
    /**
     * The pass given to the wait block and to x3a.i. It starts as co7.Initial.
     */
    public co7 state;
    /**
     * The timeout passed to j, read once at label 0 from the scope.
     */
    public long timeoutMillis;
    /**
     * Resume point: 0 at start, 1 after x3a.b, 2 after the timed wait and 3 after x3a.i. Anything
     * else ends in gr0.m and null.
     */
    public byte label;
    /**
     * At label 0, the argument from create; at labels 1 and 2, the scope; at label 3, pressed.
     */
    public Object data;
    public final o32 scope;
    public final Transform transform;

    public StateCollectorCoroutine(o32 scope, Transform transform, a12 completion) {
        super(2, completion);
        this.scope = scope;
        this.transform = transform;
    }

    @Override
    public final a12 create(Object data, a12 completion) {
        // The argument becomes data, and invokeSuspend casts it to sp0 and wt9 at label 0.
        StateCollectorCoroutine coroutine = new StateCollectorCoroutine(scope, transform, completion);
        coroutine.data = data;
        return coroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((StateCollectorCoroutine) create(value, (a12) completion)).invokeSuspend(zwa.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte label = this.label;
            p32 suspended = p32.COROUTINE_SUSPENDED;
            Throwable error;
            wn6 pressed;
            failed: {
                consumeFailed: {
                    released: {
                        sp0 pointerScope;
                        co7 pass;
                        timedOut: {
                            completedInTime: {
                                long timeout;
                                if (label != 0) {
                                    // Label 2 ends the wait. Success goes to the reset, do7 goes
                                    // to the handover and any other throwable goes to the failing
                                    // reset.
                                    if (label != 1) {
                                        if (label != 2) {
                                            if (label == 3) {
                                                pressed = (wn6) this.data;
                                                try {
                                                    rx9.R(result);
                                                    break released;
                                                } catch (Throwable t) {
                                                    error = t;
                                                    break consumeFailed;
                                                }
                                            }
                                            gr0.m("call to 'resume' before 'invoke' with coroutine");
                                            return null;
                                        }
                                        pass = this.state;
                                        pressed = this.lastValue;
                                        pointerScope = (sp0) this.data;
                                        try {
                                            rx9.R(result);
                                            break completedInTime;
                                        } catch (do7 timeoutError) {
                                            break timedOut;
                                        } catch (Throwable t) {
                                            error = t;
                                            break failed;
                                        }
                                    }
                                    // Label 1 restores every local that the first change needs and
                                    // falls through to the type check.
                                    timeout = this.timeoutMillis;
                                    pass = this.state;
                                    pressed = this.lastValue;
                                    pointerScope = (sp0) this.data;
                                    rx9.R(result);
                                } else {
                                    rx9.R(result);
                                    sp0 startScope = (sp0) this.data;
                                    pressed = wl9.a(Boolean.FALSE);
                                    wt9 node = (wt9) startScope;
                                    timeout = node.h().b();
                                    // node is stored as data before suspending, so labels 1 and 2
                                    // can restore it as pointerScope.
                                    this.data = node;
                                    this.lastValue = pressed;
                                    pass = co7.Initial;
                                    this.state = pass;
                                    this.timeoutMillis = timeout;
                                    this.label = 1;
                                    Object down = x3a.b(node, this, 1);
                                    if (down == suspended) {
                                        return suspended;
                                    }
                                    pointerScope = node;
                                    result = down;
                                }
                                int type = ((io7) result).i;
                                // Other types return at once and leave pressed as created. For
                                // example, a change with i = 2 ends the run here.
                                if (type == 1 || type == 3) {
                                    waitFailed: {
                                        try {
                                            timeoutCaught: {
                                                PointerWaitBlock waitBlock;
                                                try {
                                                    waitBlock = new PointerWaitBlock(pass, null, (byte) 0);
                                                    this.data = pointerScope;
                                                    this.lastValue = pressed;
                                                    this.state = pass;
                                                    this.label = 2;
                                                } catch (do7 timeoutError) {
                                                    break timeoutCaught;
                                                }
                                                try {
                                                    try {
                                                        // Normal completion goes to the reset. A do7 from j
                                                        // falls through to the handover, and any other
                                                        // throwable goes to the failing reset.
                                                        if (((wt9) pointerScope).j(timeout, waitBlock, this) == suspended) {
                                                            return suspended;
                                                        }
                                                        break completedInTime;
                                                    } catch (do7 timeoutError) {
                                                        // timed out: handled below by waiting for the release
                                                    }
                                                } catch (Throwable t) {
                                                    error = t;
                                                    break waitFailed;
                                                }
                                            }
                                            break timedOut;
                                        } catch (Throwable t) {
                                            error = t;
                                        }
                                    }
                                    break failed;
                                }
                                return zwa.a;
                            }
                            Boolean released = Boolean.FALSE;
                            vl9 stateFlow = (vl9) pressed;
                            stateFlow.l(null, released);
                            return zwa.a;
                        }
                        try {
                            // A failure here or in x3a.i goes to the failing reset.
                            qra.F(scope, null, r32.UNDISPATCHED, new CoroutineBlock(pressed, transform, null, (byte) 6), 1);
                            // pressed moves into data and the other fields are cleared, since
                            // label 3 needs only pressed.
                            this.data = pressed;
                            this.lastValue = null;
                            this.state = null;
                            this.label = 3;
                            result = x3a.i(pointerScope, pass, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    }
                    try {
                        io7 change = (io7) result;
                        // A null result is allowed, and then a() is not called.
                        if (change != null) {
                            change.a();
                        }
                    } catch (Throwable t) {
                        error = t;
                        break consumeFailed;
                    }
                    Boolean released = Boolean.FALSE;
                    vl9 stateFlow = (vl9) pressed;
                    stateFlow.l(null, released);
                    return zwa.a;
                }
            }
            // Each failure path resets pressed before rethrowing error.
            Boolean released = Boolean.FALSE;
            vl9 stateFlow = (vl9) pressed;
            stateFlow.l(null, released);
            throw error;
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, so checked throwables leave invokeSuspend without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
