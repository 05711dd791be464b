/*
 * Looks up colour values from a ColorScheme supplied through a composition key. lookupValue maps
 * each ColorToken ordinal to one scheme field, and currentValue reads the scheme from the composer
 * and delegates to it. resolveLength compares a given value against scheme fields and returns the
 * paired field, with Dimens-provided values as fallbacks. It runs inside a composer group that it
 * opens and closes itself.
 */
package unnamed;

public abstract class ThemeValues {

    /**
     * currentValue and resolveLength both read the scheme through defaultKey.
     */
    public static final CompositionKey defaultKey = new CompositionKey(new KeyFactory3((byte) 14), (byte) 1);

    public static final CompositionKey alternateKey = new CompositionKey(new KeyFactory3((byte) 15), (byte) 1);

    /**
     * composer must be a ComposerImpl, or the cast throws.
     */
    public static final long currentValue(ColorToken token, Composer composer) {
        return lookupValue((ColorScheme) ((ComposerImpl) composer).j(defaultKey), token);
    }

    /**
     * Depends on ColorToken declaration order. Ordinals 0 to 47 each select one scheme field, so
     * adding or reordering constants changes which colour a token returns. Example: ordinal 9
     * returns scheme.b.
     */
    public static final long lookupValue(ColorScheme scheme, ColorToken token) {
        long value;
        switch (token.ordinal()) {
            case 0 -> value = scheme.n;
            case 1 -> value = scheme.w;
            case 2 -> value = scheme.y;
            case 3 -> value = scheme.v;
            case 4 -> value = scheme.e;
            case 5 -> value = scheme.u;
            case 6 -> value = scheme.o;
            case 7 -> value = scheme.x;
            case 8 -> value = scheme.z;
            case 9 -> value = scheme.b;
            case 10 -> value = scheme.d;
            case 11 -> value = scheme.M;
            case 12 -> value = scheme.N;
            case 13 -> value = scheme.g;
            case 14 -> value = scheme.i;
            case 15 -> value = scheme.Q;
            case 16 -> value = scheme.R;
            case 17 -> value = scheme.q;
            case 18 -> value = scheme.s;
            case 19 -> value = scheme.k;
            case 20 -> value = scheme.m;
            case 21 -> value = scheme.U;
            case 22 -> value = scheme.V;
            case 23 -> value = scheme.A;
            case 24 -> value = scheme.B;
            case 25 -> value = scheme.a;
            case 26 -> value = scheme.c;
            case 27 -> value = scheme.K;
            case 28 -> value = scheme.L;
            case 29 -> value = scheme.C;
            case 30 -> value = scheme.f;
            case 31 -> value = scheme.h;
            case 32 -> value = scheme.O;
            case 33 -> value = scheme.P;
            case 34 -> value = scheme.p;
            case 35 -> value = scheme.D;
            case 36 -> value = scheme.F;
            case 37 -> value = scheme.G;
            case 38 -> value = scheme.H;
            case 39 -> value = scheme.I;
            case 40 -> value = scheme.J;
            case 41 -> value = scheme.E;
            case 42 -> value = scheme.t;
            case 43 -> value = scheme.r;
            case 44 -> value = scheme.j;
            case 45 -> value = scheme.l;
            case 46 -> value = scheme.S;
            case 47 -> value = scheme.T;
            // Any ordinal outside 0 to 47 goes to throwUnsupported.
            default -> {
                SwitchedTinkHandler.throwUnsupported();
                return 0L;
            }
        }
        return value;
    }

    /**
     * Returns the scheme value paired with value. For example, a value equal to scheme.a yields
     * scheme.b, and one equal to scheme.f yields scheme.g. Matching uses ColorUtils.a and the
     * first match wins, so if two scheme fields hold the same value, the earlier branch decides.
     */
    public static final long resolveLength(long value, Composer composer) {
        ComposerImpl impl = (ComposerImpl) composer;
        // Opens a composer group under this key. q(false) closes it before the return, and the two
        // calls must stay paired on every path.
        impl.Z(89374938);
        ColorScheme scheme = (ColorScheme) impl.j(defaultKey);
        long firstToken = scheme.a;
        // Starts as scheme.U. A value matching S or T keeps it, because that branch never assigns
        // result.
        long result = scheme.U;
        long groupThreeValue = scheme.Q;
        long groupTwoValue = scheme.M;
        long groupOneValue = scheme.q;
        int ignored = Dimens.l;
        if (ColorUtils.a(value, firstToken)) {
            result = scheme.b;
        } else if (ColorUtils.a(value, scheme.f)) {
            result = scheme.g;
        } else if (ColorUtils.a(value, scheme.j)) {
            result = scheme.k;
        } else if (ColorUtils.a(value, scheme.n)) {
            result = scheme.o;
        } else if (ColorUtils.a(value, scheme.w)) {
            result = scheme.x;
        } else if (ColorUtils.a(value, scheme.c)) {
            result = scheme.d;
        } else if (ColorUtils.a(value, scheme.h)) {
            result = scheme.i;
        } else if (ColorUtils.a(value, scheme.l)) {
            result = scheme.m;
        } else if (ColorUtils.a(value, scheme.y)) {
            result = scheme.z;
        } else if (ColorUtils.a(value, scheme.u)) {
            result = scheme.v;
        } else if (!ColorUtils.a(value, scheme.p)) {
            if (ColorUtils.a(value, scheme.r)) {
                result = scheme.s;
            } else if (ColorUtils.a(value, scheme.D) || ColorUtils.a(value, scheme.F) || ColorUtils.a(value, scheme.G) || ColorUtils.a(value, scheme.H) || ColorUtils.a(value, scheme.I) || ColorUtils.a(value, scheme.J) || ColorUtils.a(value, scheme.E)) {
                result = groupOneValue;
            } else if (ColorUtils.a(value, scheme.K) || ColorUtils.a(value, scheme.L)) {
                result = groupTwoValue;
            } else if (ColorUtils.a(value, scheme.O) || ColorUtils.a(value, scheme.P)) {
                result = groupThreeValue;
            } else if (!ColorUtils.a(value, scheme.S) && !ColorUtils.a(value, scheme.T)) {
                // Nothing matched, so Dimens.k is used.
                result = Dimens.k;
            }
        } else {
            result = groupOneValue;
        }
        // A result of exactly 16 is replaced by the a field of the Dimens provided under
        // DimensKey.a.
        if (result == 16) {
            result = ((Dimens) impl.j(DimensKey.a)).a;
        }
        impl.q(false);
        return result;
    }
}
