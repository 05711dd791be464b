/*
 * Span that wraps an optional parent span. It merges its own start and end callbacks with the
 * parent's and forwards most queries to the parent, or to SpanSupport.j when there is none. When
 * bounded is false, children created through C and u are rewrapped so the merged callbacks stay
 * attached. When propagatesClose is true, closing this span also closes the parent. Several
 * mutating methods call Internal.M() and then throw null instead of forwarding.
 */
package unnamed;

public final class TransparentSnapshot extends Span {

    public final Span delegate;
    public final boolean bounded;
    public final boolean propagatesClose;
    public final long createdAt;
    public Callback startBound;
    public Callback endBound;

    /**
     * Parent callbacks come from span.y() and span.i(), or from SpanSupport.j's e and f when span
     * or the callback is null. The merged pair goes to super, and startBound and endBound copy the
     * resulting base fields.
     */
    public TransparentSnapshot(Span span, Callback start, Callback end, boolean bounded, boolean propagatesClose) {
        SpanLock lock = SpanSupport.a;
        Callback parentStart;
        if (span == null || (parentStart = span.y()) == null) {
            parentStart = SpanSupport.j.e;
        }
        Callback mergedStart = SpanSupport.i(start, parentStart, bounded);
        Callback parentEnd;
        if (span == null || (parentEnd = span.i()) == null) {
            parentEnd = SpanSupport.j.f;
        }
        Callback mergedEnd = SpanSupport.j(end, parentEnd);
        super(0L, SpanIdSet.e, mergedStart, mergedEnd);
        this.delegate = span;
        this.bounded = bounded;
        this.propagatesClose = propagatesClose;
        this.startBound = this.e;
        this.endBound = this.f;
        this.createdAt = ResultKt.x();
    }

    /**
     * Calls Internal.M() and then throws; this method does not forward to the parent. k, l, r and
     * s do the same.
     */
    public final void B(ObjectSet objectSet) {
        Internal.M();
        throw null;
    }

    /**
     * Creates a child with callbacks merged onto this span's bounds. When unbounded, the parent
     * receives only the end callback, and its child is rewrapped in a new unbounded,
     * close-propagating TransparentSnapshot that carries both merged callbacks. When bounded, the
     * parent receives both callbacks directly.
     */
    public final Span C(Callback start, Callback end) {
        Callback mergedStart = SpanSupport.i(start, this.startBound, true);
        Callback mergedEnd = SpanSupport.j(end, this.endBound);
        if (!this.bounded) {
            return new TransparentSnapshot(resolveDelegate().C(null, mergedEnd), mergedStart, mergedEnd, false, true);
        }
        return resolveDelegate().C(mergedStart, mergedEnd);
    }

    /**
     * Substitutes SpanSupport.j for a missing parent, so forwarding methods do not dereference a
     * null delegate.
     */
    public final Span resolveDelegate() {
        Span span = this.delegate;
        return span == null ? SpanSupport.j : span;
    }

    /**
     * Marks this span closed through flag c. The parent is closed too only when propagatesClose is
     * set and a real parent exists, never the SpanSupport.j fallback.
     */
    public final void c() {
        this.c = true;
        if (this.propagatesClose) {
            Span span = this.delegate;
            if (span == null) {
                return;
            }
            span.c();
        }
    }

    public final SpanIdSet d() {
        return resolveDelegate().d();
    }

    public final Callback e() {
        return this.startBound;
    }

    public final boolean f() {
        return resolveDelegate().f();
    }

    public final long g() {
        return resolveDelegate().g();
    }

    public final int h() {
        return resolveDelegate().h();
    }

    public final Callback i() {
        return this.endBound;
    }

    public final void k() {
        Internal.M();
        throw null;
    }

    public final void l() {
        Internal.M();
        throw null;
    }

    public final void m() {
        resolveDelegate().m();
    }

    public final void n(SpanRecord record) {
        resolveDelegate().n(record);
    }

    public final void r(SpanIdSet ids) {
        Internal.M();
        throw null;
    }

    public final void s(long value) {
        Internal.M();
        throw null;
    }

    public final void t(int i) {
        resolveDelegate().t(i);
    }

    /**
     * Mirrors C for a start-only child. When unbounded, the parent is asked with no callback and
     * SpanSupport.e wraps its result with the merged start; when bounded, the parent receives the
     * merged start directly.
     */
    public final Snapshot u(Callback callback) {
        Callback mergedStart = SpanSupport.i(callback, this.startBound, true);
        if (!this.bounded) {
            return SpanSupport.e(resolveDelegate().u(null), mergedStart, true);
        }
        return resolveDelegate().u(mergedStart);
    }

    public final PaywallUtils w() {
        return resolveDelegate().w();
    }

    public final ObjectSet x() {
        return resolveDelegate().x();
    }

    public final Callback y() {
        return this.startBound;
    }
}
