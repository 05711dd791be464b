/*
 * Implements a two-argument callback whose work depends on which constructor built it. Variant 0
 * forwards its flag and content, plus the composer passed as the first argument, to an hv8.
 * Variant 1, unless the composer lets it skip, picks a provided setting, runs three
 * remember-or-resolve steps against a scope, builds a color palette selected by flag, a 56-entry
 * typography, dimensions and a style value, writes config.a to rcc.n, and hands the five values
 * with the wrapped body to qb7.d. Both variants return zwa.a.
 */
package unnamed;

import net.synevio.faz.NetApplication;

public final class ThemeLambda implements iz3 {
    /**
     * Chooses the invoke branch: the four-argument constructor sets 0, the three-argument one sets
     * 1, and any value other than 0 takes the default branch.
     */
    public final byte variant;
    /**
     * Holds an hv8 for variant 0 and a pt3 for variant 1; invoke casts it by variant, so a
     * mismatched type fails with ClassCastException.
     */
    public final Object target;
    /**
     * In variant 0 it is passed straight to hv8.b; in variant 1 it selects which set of pe2 color
     * constants fills the palette.
     */
    public final boolean flag;
    /**
     * Passed to hv8.b in variant 0; variant 1 casts it to sq1 and wraps it in qh as the composed
     * body.
     */
    public final iz3 content;

    /**
     * Builds the variant 0 form from an hv8 target.
     */
    public ThemeLambda(hv8 target, boolean flag, iz3 content, int changed) {
        this.variant = 0;
        this.target = target;
        this.flag = flag;
        this.content = content;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        final byte variant = this.variant;
        // Both branches return this same zwa.a instance, whether the body ran or was skipped.
        final zwa unit = zwa.a;
        final iz3 content = this.content;
        final Object target = this.target;
        final boolean flag = this.flag;
        switch (variant) {
            case 0: {
                // Variant 0 ignores second and calls hv8.b with the stored flag and content, the
                // composer from first and the value dqd.c0(3073).
                hv8 host = (hv8) target;
                ks1 composerArg = (ks1) first;
                host.b(flag, content, composerArg, dqd.c0(3073));
                return unit;
            }
            default: {
                pt3 config = (pt3) target;
                sq1 body = (sq1) content;
                ks1 composerArg = (ks1) first;
                // second must be an Integer; a null would fail on unboxing with
                // NullPointerException.
                final int changed = (Integer) second;
                // The low two bits of changed decide whether work is required: changed = 2 gives
                // shouldCompose false and forceFlag 0, changed = 3 gives true and 1, and changed =
                // 0 gives true and 0.
                boolean shouldCompose = (changed & 0x3) != 0x2;
                int forceFlag = changed & 0x1;
                final d14 composer = (d14) composerArg;
                // Q combines both values into the run-or-skip decision; when it returns false
                // nothing is built and the else branch calls T instead.
                if (composer.Q(forceFlag, shouldCompose)) {
                    final ny2 inspectionMode = lt4.a;
                    s6a providedSetting;
                    // In inspection mode qq1.a is used; otherwise the setting comes from the
                    // application object returned by o82.v, which must be a NetApplication for the
                    // cast to succeed.
                    if ((Boolean) composer.j(inspectionMode)) {
                        providedSetting = qq1.a;
                    } else {
                        vr0 companion = vr0.n;
                        providedSetting = ((NetApplication) o82.v()).p.j;
                    }

                    // In inspection mode the defaults are used instead of the Koin-provided instances.
                    Object colorsSource = new oe2();
                    boolean inInspection = (Boolean) composer.j(inspectionMode);
                    // js1.a marks a slot with nothing stored yet: when L returns it, the value is
                    // resolved from the scope and saved with j0, otherwise the stored value is
                    // reused.
                    cz9 empty = js1.a;
                    if (inInspection) {
                        // Both branches open a group, each with its own key, and the single
                        // q(false) after the if closes whichever one was opened, keeping starts
                        // and ends paired.
                        composer.Z(-297574591);
                    } else {
                        composer.Z(-297553511);
                        rr8 scope = fd5.a(composer);
                        // The non-short-circuit | makes both f calls run every time, so the
                        // composer sees the same sequence of checks whether or not the first
                        // reports a change.
                        boolean scopeChanged = composer.f(null) | composer.f(scope);
                        colorsSource = composer.L();
                        if (scopeChanged || colorsSource == empty) {
                            // Resolution happens only when the scope changed or nothing was
                            // stored, and j0 saves the result so later passes take the cached
                            // value from L.
                            colorsSource = scope.b(lb8.a.b(nx.class), null, null);
                            composer.j0(colorsSource);
                        }
                    }
                    composer.q(false);

                    lx colors;
                    // flag picks one of two constant sets from pe2 that fill identical structures;
                    // pe2.I, N, H, M, J, K, P, O, L and G appear in both sets, so only the
                    // remaining slots differ.
                    if (flag) {
                        final long s2 = pe2.s;
                        final long w = pe2.w;
                        final long x = pe2.x;
                        final long y = pe2.y;
                        final long v = pe2.v;
                        final long i = pe2.I;
                        final long n3 = pe2.N;
                        final long e = pe2.E;
                        final long r = pe2.r;
                        final long h = pe2.H;
                        final long m = pe2.M;
                        // Constructor arguments are positional: here w fills the second and eighth
                        // slots and r the tenth and twelfth, and the else branch repeats that
                        // pattern with g and b3.
                        final TextColors fq = new TextColors(s2, w, x, y, v, i, n3, w, e, r, h, r, m);
                        final vp1 vp1 = new vp1(pe2.t, pe2.q, pe2.A, pe2.B, pe2.u, pe2.B, pe2.D, s2, h, pe2.F);
                        final xp1 xp = new xp1(pe2.J, pe2.K, s2, r, pe2.t, s2, i, s2, x, pe2.D, s2);
                        final long z = pe2.z;
                        final BorderColors wp = new BorderColors(s2, pe2.A, z, y, i, pe2.A);
                        final NavigationColors cq = new NavigationColors(pe2.t, s2, s2, pe2.t, s2, y, pe2.t, s2);
                        final eq1 eq = new eq1(s2, i, s2, i, s2, i, pe2.D, pe2.t);
                        final aq1 aq = new aq1(pe2.A, v, pe2.P, pe2.O, s2, s2, z, i);
                        final dq1 dq = new dq1(x, x, pe2.D, pe2.G);
                        final zp1 zp = new zp1(y, x, w, w, z);
                        final bq1 bq = new bq1(pe2.B, s2, pe2.L, pe2.B);
                        final AdvertisingColors up = new AdvertisingColors(w, pe2.q);
                        final yp1 yp = new yp1(w, pe2.C);
                        // lx bundles the twelve groups built above; its c.d field is read again
                        // below for the style value.
                        colors = new lx(fq, vp1, xp, wp, cq, eq, aq, dq, zp, bq, up, yp);
                    } else {
                        final long c = pe2.c;
                        final long g = pe2.g;
                        final long h2 = pe2.h;
                        final long i2 = pe2.i;
                        final long f3 = pe2.f;
                        final long i3 = pe2.I;
                        final long n4 = pe2.N;
                        final long o = pe2.o;
                        final long b3 = pe2.b;
                        final long h3 = pe2.H;
                        final long m2 = pe2.M;
                        final TextColors fq2 = new TextColors(c, g, h2, i2, f3, i3, n4, g, o, b3, h3, b3, m2);
                        final vp1 vp2 = new vp1(pe2.d, pe2.a, pe2.k, pe2.l, pe2.e, pe2.l, pe2.n, c, h3, pe2.p);
                        final xp1 xp2 = new xp1(pe2.J, pe2.K, c, b3, pe2.d, c, i3, c, h2, pe2.n, c);
                        final long j2 = pe2.j;
                        final BorderColors wp2 = new BorderColors(c, pe2.k, j2, i2, i3, pe2.k);
                        final NavigationColors cq2 = new NavigationColors(pe2.d, c, c, pe2.d, c, i2, pe2.d, c);
                        final eq1 eq2 = new eq1(c, i3, c, i3, c, i3, pe2.n, pe2.d);
                        final aq1 aq2 = new aq1(pe2.k, f3, pe2.P, pe2.O, c, c, j2, i3);
                        final dq1 dq2 = new dq1(h2, h2, pe2.n, pe2.G);
                        final zp1 zp2 = new zp1(i2, h2, g, g, j2);
                        final bq1 bq2 = new bq1(pe2.l, c, pe2.L, pe2.l);
                        final AdvertisingColors up2 = new AdvertisingColors(g, pe2.a);
                        final yp1 yp2 = new yp1(g, pe2.m);
                        colors = new lx(fq2, vp2, xp2, wp2, cq2, eq2, aq2, dq2, zp2, bq2, up2, yp2);
                    }
                    // Runs on every pass that is not skipped, overwriting the static rcc.n with
                    // config.a so code reading that field sees the value from the latest pass.
                    rcc.n = config.a;

                    // In inspection mode this default re2 is kept; otherwise the value remembered
                    // or resolved for y30 replaces it.
                    Object typographySource = new re2();
                    if ((Boolean) composer.j(inspectionMode)) {
                        composer.Z(-297574591);
                        composer.q(false);
                    } else {
                        composer.Z(-297553511);
                        rr8 scope = fd5.a(composer);
                        boolean nullChanged = composer.f(null);
                        // f(null) is evaluated before f(scope), the same order used in the colors
                        // and shapes steps.
                        boolean scopeChanged = composer.f(scope) | nullChanged;
                        typographySource = composer.L();
                        if (scopeChanged || typographySource == empty) {
                            typographySource = scope.b(lb8.a.b(y30.class), null, null);
                            composer.j0(typographySource);
                        }
                        // Unlike the other two steps, each branch here closes its own group, so
                        // the q(false) calls still pair one to one with the Z calls.
                        composer.q(false);
                    }
                    // Whatever is resolved for y30 must be an re2 or this cast throws
                    // ClassCastException; its a and b supply the two font families used below.
                    final re2 fonts = (re2) typographySource;
                    final zs3 primaryFamily = fonts.a;
                    final zs3 secondaryFamily = fonts.b;
                    // AppTypography takes its 56 styles by position, so reordering entries changes
                    // which style each field receives; the size argument uses rcc.y in most
                    // entries and q56.h0 in a few, and primaryFamily or secondaryFamily picks the
                    // font.
                    final AppTypography typography = new AppTypography(
                            new fca(0L, rcc.y(38), zt3.g, null, primaryFamily, 0L, 0L, 0, q56.e0(1.1), 16646105),
                            new fca(0L, rcc.y(38), zt3.g, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.1), 16646105),
                            new fca(0L, q56.h0(46), zt3.g, null, primaryFamily, 0L, 0L, 0, q56.w0(1.0F, 8589934592L), 16646105),
                            new fca(0L, rcc.y(24), zt3.g, null, primaryFamily, 0L, 0L, 0, q56.e0(1.3), 16646105),
                            new fca(0L, rcc.y(24), zt3.g, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.3), 16646105),
                            new fca(0L, rcc.y(50), zt3.g, null, primaryFamily, 0L, 0L, 0, q56.e0(1.1), 16646105),
                            new fca(0L, q56.h0(22), zt3.g, null, primaryFamily, 0L, 0L, 0, q56.e0(1.2), 16646105),
                            new fca(0L, q56.h0(32), zt3.g, null, primaryFamily, 0L, 0L, 0, q56.e0(1.2), 16646105),
                            new fca(0L, rcc.y(14), zt3.g, null, primaryFamily, 0L, 0L, 0, q56.e0(1.2), 16646105),
                            new fca(0L, rcc.y(19), zt3.i, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.5), 16646105),
                            new fca(0L, rcc.y(22), zt3.i, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.6), 16646105),
                            new fca(0L, rcc.y(17), zt3.i, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.3), 16646105),
                            new fca(0L, rcc.y(15), zt3.i, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.3), 16646105),
                            new fca(0L, rcc.y(20), zt3.i, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.3), 16646105),
                            new fca(0L, rcc.y(13), zt3.i, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.2), 16646105),
                            new fca(0L, rcc.y(17), zt3.f, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.3), 16646105),
                            new fca(0L, rcc.y(15), zt3.h, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.1), 16646105),
                            new fca(0L, rcc.y(14), zt3.f, null, secondaryFamily, rcc.x(0.1), 0L, 0, q56.e0(1.1), 16645977),
                            new fca(0L, rcc.y(17), zt3.f, null, secondaryFamily, rcc.x(0.5), 0L, 0, q56.e0(1.4), 16645977),
                            new fca(0L, rcc.y(13), zt3.f, null, secondaryFamily, rcc.x(0.2), 0L, 0, q56.e0(1.1), 16645977),
                            new fca(0L, rcc.y(11), zt3.f, null, secondaryFamily, rcc.x(0.1), 0L, 0, q56.e0(1.1), 16645977),
                            new fca(0L, q56.h0(11), zt3.f, null, secondaryFamily, rcc.x(0.1), 0L, 0, q56.e0(1.1), 16645977),
                            new fca(0L, rcc.y(17), zt3.i, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.6), 16646105),
                            new fca(0L, rcc.y(20), zt3.i, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.6), 16646105),
                            new fca(0L, rcc.y(17), zt3.f, null, primaryFamily, 0L, 0L, 0, q56.e0(1.8), 16646105),
                            new fca(0L, rcc.y(20), zt3.f, null, primaryFamily, 0L, 0L, 0, q56.e0(1.8), 16646105),
                            new fca(0L, rcc.y(15), zt3.f, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.7), 16646105),
                            new fca(0L, rcc.y(18), zt3.f, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.7), 16646105),
                            new fca(0L, rcc.y(15), zt3.i, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.7), 16646105),
                            new fca(0L, rcc.y(18), zt3.i, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.7), 16646105),
                            new fca(0L, rcc.y(15), zt3.f, new vt3(1), secondaryFamily, 0L, 0L, 0, q56.e0(1.7), 16646097),
                            new fca(0L, rcc.y(18), zt3.f, new vt3(1), secondaryFamily, 0L, 0L, 0, q56.e0(1.7), 16646097),
                            new fca(0L, rcc.y(15), zt3.f, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.7), 16642009),
                            new fca(0L, rcc.y(18), zt3.f, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.7), 16642009),
                            new fca(0L, rcc.y(18), zt3.f, null, primaryFamily, 0L, 0L, 0, q56.e0(1.4), 16646105),
                            new fca(0L, rcc.y(22), zt3.f, null, primaryFamily, 0L, 0L, 0, q56.e0(1.4), 16646105),
                            new fca(0L, rcc.y(14), zt3.f, null, primaryFamily, 0L, 0L, 0, q56.e0(1.4), 16646105),
                            new fca(0L, rcc.y(14), zt3.h, null, secondaryFamily, rcc.x(-0.1), 0L, 0, q56.e0(1.1), 16645977),
                            new fca(0L, q56.h0(14), zt3.h, null, secondaryFamily, rcc.x(-0.1), 0L, 0, q56.e0(1.1), 16645977),
                            new fca(0L, rcc.y(12), zt3.h, null, secondaryFamily, rcc.x(0.1), 0L, 0, q56.e0(1.4), 16645977),
                            new fca(0L, rcc.y(20), zt3.h, null, secondaryFamily, rcc.x(0.1), 0L, 0, q56.e0(1.1), 16645977),
                            new fca(0L, rcc.y(23), zt3.h, null, secondaryFamily, rcc.x(0.5), 0L, 0, q56.e0(1.4), 16645977),
                            new fca(0L, rcc.y(15), zt3.h, null, secondaryFamily, rcc.x(0.1), 0L, 0, q56.e0(1.1), 16645977),
                            new fca(0L, rcc.y(17), zt3.h, null, secondaryFamily, rcc.x(0.5), 0L, 0, q56.e0(1.4), 16645977),
                            new fca(0L, rcc.y(15), zt3.f, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.05), 16646105),
                            new fca(0L, q56.h0(15), zt3.f, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.05), 16646105),
                            new fca(0L, rcc.y(15), zt3.i, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.05), 16646105),
                            new fca(0L, q56.h0(15), zt3.i, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.05), 16646105),
                            new fca(0L, rcc.y(14), zt3.i, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.4), 16646105),
                            new fca(0L, rcc.y(14), zt3.i, new vt3(1), secondaryFamily, 0L, 0L, 0, q56.e0(1.4), 16646097),
                            new fca(0L, rcc.y(14), zt3.h, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.4), 16646105),
                            new fca(0L, rcc.y(14), zt3.f, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.4), 16646105),
                            new fca(0L, rcc.y(14), zt3.f, new vt3(1), secondaryFamily, 0L, 0L, 0, q56.e0(1.4), 16646097),
                            new fca(0L, rcc.y(14), zt3.f, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.4), 16642009),
                            new fca(0L, rcc.y(14), zt3.f, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.1), 16646105),
                            new fca(0L, rcc.y(10), zt3.f, null, secondaryFamily, 0L, 0L, 0, q56.e0(1.4), 16646105));

                    // Same remember-or-resolve step as for colors, keyed this time on b00, with
                    // the shared q(false) closing the group.
                    Object shapesSource = new qe2();
                    if ((Boolean) composer.j(inspectionMode)) {
                        composer.Z(-297574591);
                    } else {
                        composer.Z(-297553511);
                        rr8 scope = fd5.a(composer);
                        boolean scopeChanged = composer.f(null) | composer.f(scope);
                        shapesSource = composer.L();
                        if (scopeChanged || shapesSource == empty) {
                            shapesSource = scope.b(lb8.a.b(b00.class), null, null);
                            composer.j0(shapesSource);
                        }
                    }
                    composer.q(false);

                    // Each slot pairs a key object with its value; the five are handed to qb7.d
                    // together.
                    final q08[] values = new q08[5];
                    final om8 smallCorners = pm8.a(2.0f);
                    // Both gq1 values share 2.0f corners from pm8.a and differ only in their two
                    // float values, 6 and 4 against 12 and 6.
                    final gq1 small = new gq1(6.0f, 4.0f, smallCorners);
                    final om8 largeCorners = pm8.a(2.0f);
                    final gq1 large = new gq1(12.0f, 6.0f, largeCorners);
                    final z51 pair = new z51(small, large);
                    final yz dimensions = new yz(pair);
                    // Read from the palette just built, so the style value follows the color set
                    // chosen by flag.
                    final long groupColor = colors.c.d;
                    final dl8 alpha = rx9.e;
                    final el8 styleConfig = new el8(groupColor, alpha);
                    values[0] = mx.a.a(colors);
                    values[1] = x30.a.a(typography);
                    values[2] = a00.a.a(dimensions);
                    // The setting chosen at the start, qq1.a in inspection mode or the
                    // application-provided one otherwise.
                    values[3] = qq1.b.a(providedSetting);
                    values[4] = jl8.a.a(styleConfig);
                    // body only reaches the composer here, wrapped in qh and zzc.b0, after the
                    // five values are in place; on a skipped pass it is not invoked at all.
                    qb7.d(values, zzc.b0(461579187, new qh(body, (byte) 10), composer), composer, 48);
                } else {
                    // Skip path: T is called, none of the values above are built, and the unit
                    // result is still returned.
                    composer.T();
                }
                return unit;
            }
        }
    }

    /**
     * Builds the variant 1 form; its parameter types match the casts invoke makes on target and
     * content.
     */
    public ThemeLambda(boolean flag, pt3 target, sq1 content) {
        this.variant = 1;
        this.flag = flag;
        this.target = target;
        this.content = content;
    }
}
