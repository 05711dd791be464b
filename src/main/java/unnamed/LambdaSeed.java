/*
 * Packs many two-argument iz3 callbacks into one class; the byte kind chosen at construction
 * selects the branch that invoke runs. Kinds 0 and 1 return values derived from WindowSize checks,
 * kind 2 reads one character, and kinds 3 and 4 are join steps that insert ", " between elements.
 * Every other kind takes a composer and a changed bit mask, emits a label, an icon or nothing, and
 * returns zwa.a. Any kind above 28 or below 0 lands in the default branch.
 */
package unnamed;

import net.synevio.FAZ.R;

public final
class LambdaSeed implements iz3 {

    public final byte kind;

    public LambdaSeed(byte kind) {

        this.kind = kind;
    }


    @Override
    public final Object invoke(Object p1, Object p2) {

        // u is the shared return value of the composer branches; kinds 0 to 4 return their own
        // results instead.
        zwa u = zwa.a;

        switch (this.kind) {
            case 0: {

                ks1 composer = (ks1) p1;
                ((Integer) p2).getClass();

                d14 $composer = (d14) composer;
                $composer.Z(-909690933);
                boolean wide;
                // A large screen in portrait gives 21:9; a large screen in landscape and any
                // screen that is not large give 16:9.
                if (WindowSize.isLargeScreen($composer)) {
                    // Each inner branch matches its own Z call with a q(false) before leaving, and
                    // the outer Z(-909690933) is matched by the final q(false) ahead of return.
                    // Keep that pairing when adding a branch.
                    $composer.Z(1960342809);
                    wide = !WindowSize.isLandscape($composer);
                    $composer.q(false);
                } else {
                    $composer.Z(641086172);
                    $composer.q(false);
                    wide = false;
                }
                ImageRatio result = wide ? ImageRatio.TWENTY_ONE_BY_NINE : ImageRatio.SIXTEEN_BY_NINE;
                $composer.q(false);
                return result;
            }
            case 1: {
                // Returns the landscape flag as a boxed Boolean, inside its own Z and q(false)
                // pair; p2 is only checked for null.
                ks1 composer = (ks1) p1;
                ((Integer) p2).getClass();
                d14 $composer = (d14) composer;
                $composer.Z(2061632285);
                boolean landscape = WindowSize.isLandscape($composer);
                $composer.q(false);
                return landscape;
            }
            case 2: {
                ff4 source = (ff4) p1;
                int index = (Integer) p2;
                // getClass() here only throws NullPointerException for a null source before charAt
                // is reached; index is unboxed from p2, so a null p2 throws as well.
                source.getClass();
                return source.a.charAt(index);
            }
            case 3: {
                String acc = (String) p1;
                b32 element = (b32) p2;
                // Both acc and element are checked for null through getClass() before use.
                acc.getClass();
                element.getClass();
                // This is a fold step for building a list string: starting from "" with elements A
                // and then B gives "A" and then "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            }
            case 4: {
                StringBuilder sb = (StringBuilder) p1;
                // A null sb throws. The element is appended through its string form, so a null
                // element appends "null".
                ElementHolder element = (ElementHolder) p2;

                // The separator is skipped while the builder holds at most one character, so
                // starting from "[" with a and then b gives "[a" and then "[a, b". The same
                // builder is returned.
                if (sb.length() > 1) {
                    sb.append(", ");
                }

                return sb.append(element);
            }
            case 5: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                // $dirty is false only when the low two bits of changed equal 2: changed 2 or 6
                // gives false, while 0, 1 or 3 gives true. Q receives the low bit together with
                // this flag. When Q returns true, the fixed label goes to a58.i.c; otherwise T()
                // runs and nothing is emitted. Kinds 6 to 8 repeat this with other labels.
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    a58.i.c("Zeitpunkt", null, $composer, 390);
                } else {
                    $composer.T();
                }
                // Every composer kind returns u whichever branch ran, so callers get the same
                // value whether or not anything was emitted.
                return u;
            }
            case 6: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    a58.i.c("AdUnit ID", null, $composer, 390);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 7: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    a58.i.c("Content URL", null, $composer, 390);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 8: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    a58.i.c("Custom Targeting", null, $composer, 390);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 9: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;

                if ($composer.Q(changed & 1, $dirty)) {
                    // the "Filled.Close" vector is built once and cached
                    bo4 icon = TaskLog.closeIcon;
                    if (icon == null) {
                        // This is reached only on a run that finds TaskLog.closeIcon unset. The
                        // builder gets the name and four 24.0F dimensions.
                        ao4 builder = new ao4("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = t6b.a;
                        jh9 fill = new jh9(pm1.b);
                        qd7 path = new qd7((byte) 0);
                        // The twelve points, taken in order, outline an X centred on (12, 12) that
                        // spans 5 to 19 on both axes.
                        path.e(19.0F, 6.41F);
                        path.c(17.59F, 5.0F);
                        path.c(12.0F, 10.59F);
                        path.c(6.41F, 5.0F);
                        path.c(5.0F, 6.41F);
                        path.c(10.59F, 12.0F);
                        path.c(5.0F, 17.59F);
                        path.c(6.41F, 19.0F);
                        path.c(12.0F, 13.41F);
                        path.c(17.59F, 19.0F);
                        path.c(19.0F, 17.59F);
                        path.c(13.41F, 12.0F);
                        path.a();
                        ao4.a(builder, path.a, fill);
                        icon = builder.b();
                        // The cache is written only after the vector is fully built, so later
                        // calls reuse this one instance instead of rebuilding it.
                        TaskLog.closeIcon = icon;
                    }

                    // The cached vector is passed with the fixed text "Schließen" and a value read
                    // through $composer.j(mx.a).
                    ql4.a(
                            icon,
                            "Schlie\u00dfen",
                            null,
                            ((lx) $composer.j(mx.a)).c.c,
                            $composer,
                            48,
                            4);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 10: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                // Nothing is emitted on either path; only a false result from Q leads to T().
                // Kinds 11, 14, 16 and 17 have the same body.
                if (!$composer.Q(changed & 1, $dirty)) {
                    $composer.T();
                }
                return u;
            }
            case 11: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if (!$composer.Q(changed & 1, $dirty)) {
                    $composer.T();
                }
                return u;
            }
            case 12: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    // Passes the ic_cm_headphones drawable and the common_listen string, both
                    // resolved through the composer.
                    ql4.a(NodeUpdater.N($composer, R.drawable.ic_cm_headphones),
                            TaskLog.K($composer, R.string.common_listen),
                            null,
                            ((lx) $composer.j(mx.a)).a.a,
                            $composer, 0, 4);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 13: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    // Same form as kind 12, but with ic_close, the article_unfavorite string and a
                    // different field of the lx value.
                    ql4.a(NodeUpdater.N($composer, R.drawable.ic_close),
                            TaskLog.K($composer, R.string.article_unfavorite),
                            null,
                            ((lx) $composer.j(mx.a)).a.d,
                            $composer, 0, 4);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 14: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if (!$composer.Q(changed & 1, $dirty)) {
                    $composer.T();
                }
                return u;
            }
            case 15: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    // Unlike the close kinds below, the second argument is null, and pm1.k takes
                    // the place of a field read from the lx value.
                    ql4.b(ResponseDecoder.A(R.drawable.ic_close_ad, 0, $composer), null, null, pm1.k, $composer, 3128, 4);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 16: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if (!$composer.Q(changed & 1, $dirty)) {
                    $composer.T();
                }
                return u;
            }
            case 17: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if (!$composer.Q(changed & 1, $dirty)) {
                    $composer.T();
                }
                return u;
            }
            case 18: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    // Kinds 18, 22, 23 and 28 share this ql4.b form with a close drawable and a
                    // string resource; they differ only in which drawable, string and lx field
                    // they use.
                    ql4.b(ResponseDecoder.A(R.drawable.ic_cm_close, 0, $composer),
                            TaskLog.K($composer, R.string.common_close),
                            null,
                            ((lx) $composer.j(mx.a)).a.a,
                            $composer, 8, 4);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 19: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    // Delegates entirely to oa4.c with fixed arguments.
                    oa4.c(0, 1, $composer, null);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 20: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;

                if ($composer.Q(changed & 1, $dirty)) {
                    // Passes ic_more with the common_more string and the c.c field, the same field
                    // that kind 9 uses.
                    ql4.b(ResponseDecoder.A(R.drawable.ic_more, 0, $composer),
                            TaskLog.K($composer, R.string.common_more),
                            null,
                            ((lx) $composer.j(mx.a)).c.c,
                            $composer, 8, 4);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 21: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    // Uses the literal "Zurück" instead of a string resource, and passes 56 where
                    // the resource-label kinds pass 8.
                    ql4.b(ResponseDecoder.A(R.drawable.ic_arrow, 0, $composer), "Zur\u00fcck", null, ((lx) $composer.j(mx.a)).e.b, $composer, 56, 4);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 22: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    ql4.b(ResponseDecoder.A(R.drawable.ic_close, 0, $composer),
                            TaskLog.K($composer, R.string.cd_close_fullscreen),
                            null,
                            ((lx) $composer.j(mx.a)).h.b,
                            $composer, 8, 4);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 23: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    ql4.b(ResponseDecoder.A(R.drawable.ic_cm_close, 0, $composer),
                            TaskLog.K($composer, R.string.common_close),
                            null,
                            ((lx) $composer.j(mx.a)).c.f,
                            $composer, 8, 4);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 24: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    // The label text comes from the common_username resource. The final argument
                    // is 384 here and in kind 25, against 390 for the literal labels of kinds 5 to
                    // 8.
                    a58.i.c(TaskLog.K($composer, R.string.common_username), null, $composer, 384);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 25: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    a58.i.c(TaskLog.K($composer, R.string.common_password), null, $composer, 384);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 26: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    // Kinds 26 and 27 have identical bodies, both passing MiscUtils.getIcon() with
                    // null second and third arguments and 0L.
                    ql4.a(MiscUtils.getIcon(), null, null, 0L, $composer, 48, 12);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 27: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    ql4.a(MiscUtils.getIcon(), null, null, 0L, $composer, 48, 12);
                } else {
                    $composer.T();
                }
                return u;
            }
            case 28: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    ql4.b(ResponseDecoder.A(R.drawable.ic_cm_close, 0, $composer), TaskLog.K($composer, R.string.common_close), null, ((lx) $composer.j(mx.a)).a.l, $composer, 8, 4);
                } else {
                    $composer.T();
                }
                return u;
            }
            default: {
                ks1 composer = (ks1) p1;
                int changed = (Integer) p2;
                boolean $dirty = (changed & 3) != 2;
                d14 $composer = (d14) composer;
                if ($composer.Q(changed & 1, $dirty)) {
                    // Reached for every kind not listed, including negative bytes: ic_cm_follow
                    // with a null second argument and the a.a field.
                    ql4.b(ResponseDecoder.A(R.drawable.ic_cm_follow, 0, $composer), null, null, ((lx) $composer.j(mx.a)).a.a, $composer, 56, 4);
                } else {
                    $composer.T();
                }
                return u;
            }
        }
    }
}
