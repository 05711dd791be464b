/*
 * Renders one row of a lazy list in one of six layouts, chosen by the kind byte given at
 * construction. The list host calls invoke with the item scope, the row index, the composer and a
 * change bitmask. Each branch adds scope and index changes to that mask, then either skips the row
 * through T or reads items.get(index) and emits that row's UI. The groups and expandedStates
 * fields hold a different type in each branch, so the caller must pair kind with matching objects.
 * Callback lambdas are read back from the composer and rebuilt only when the wrapped callback or
 * the row item is reported as changed.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.synevio.FAZ.R;
import net.synevio.components.network.model.snacks.SnackFilter;

/**
 * Holds only final fields, so one instance can serve every row of a list, as long as items is
 * indexed by the same positions the list passes to invoke; an index outside items makes List.get
 * throw IndexOutOfBoundsException.
 */
public final class FeedLazyItemRenderer implements ComposeContentFunction {

    /**
     * Selects the branch in invoke: 0 draws String titles with expandable entry lists, 1 draws
     * DebuggerConfig rows, 2 draws PurchaseCompassItem rows, 3 draws SnackData rows, 4 draws
     * SnackFilter chips, and any other value draws ArticleSearchTerm rows.
     */
    public final byte kind;
    /**
     * Row data read with items.get(index); its element type must match kind as listed for the kind
     * field, otherwise the cast in the chosen branch fails with ClassCastException.
     */
    public final List items;
    /**
     * First per-kind companion: a Map from title to entry list for 0, the action callback for 1
     * and the click callback for 3, a RessortScreenState for 2, the SnacksFilterWidget whose e
     * collection holds selected filter ids for 4, and the selected term id String for every other
     * kind.
     */
    public final Object groups;
    /**
     * Second per-kind companion: a yg9 map from title to Boolean for 0, a List whose yve.D value
     * bounds where dividers are drawn for 1, and an xy3 callback for 2, 3, 4 and the default kind
     * (the toggle callback for 3).
     */
    public final Object expandedStates;

    /**
     * No validation happens here; a wrong pairing of kind with items, groups or expandedStates
     * shows up only as a cast failure when a row is rendered.
     */
    public FeedLazyItemRenderer(List items, Object groups, Object expandedStates, byte kind) {
        this.kind = kind;
        this.items = items;
        this.groups = groups;
        this.expandedStates = expandedStates;
    }

    /**
     * Draws one SnackData row for kind 3 with two callbacks: groups is wrapped in rt8 with byte 0
     * and expandedStates in rt8 with byte 1. It returns zwa.a whether the row is drawn or skipped.
     */
    private final Object renderDetailItem(Object lazyItem, Object indexObj, Object composerObj, Object changedObj) {
        androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) lazyItem;
        int index = ((Number) indexObj).intValue();
        ks1 composer = (ks1) composerObj;
        int changed = ((Number) changedObj).intValue();
        xy3 onToggle = (xy3) this.expandedStates;
        xy3 onClick = (xy3) this.groups;
        int flags;
        // Bits of value 6 in changed describe the item scope and bits of value 0x30 describe the
        // index. When the caller left either pair at zero, the f and d results add 4 or 2 and 32
        // or 16. With changed = 0 and both calls false, flags becomes 2 | 16 = 18.
        if ((changed & 6) == 0) {
            flags = (((d14) composer).f(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((d14) composer).d(index) ? 32 : 16;
        }
        // 0x93 keeps bits 128, 16, 2 and 1, and the result equals 146 only when 128, 16 and 2 are
        // set and bit 1 is clear. Example: changed = 128 with f and d false gives 128|2|16 = 146,
        // so shouldCompose is false; changed = 0 gives 18, so it is true.
        boolean shouldCompose = (flags & 0x93) != 146;
        int skipBit = flags & 1;
        d14 composerImpl = (d14) composer;
        // When Q returns false, the else branch calls T and none of the row is emitted. Each body
        // opens with Z and ends with a matching q(false), including the paths that draw nothing.
        if (composerImpl.Q(skipBit, shouldCompose)) {
            SnackData detail = (SnackData) items.get(index);
            composerImpl.Z(304700843);
            // The lambda returned by L is reused. It is rebuilt and passed to j0 only when f
            // reports a different onClick, when h reports a different detail, or when L returned
            // the js1.a marker.
            boolean clickChanged = composerImpl.f(onClick) | composerImpl.h(detail);
            Object clickLambda = composerImpl.L();
            cz9 empty = js1.a;
            if (clickChanged || clickLambda == empty) {
                clickLambda = new rt8(onClick, detail, (byte) 0);
                composerImpl.j0(clickLambda);
            }
            uy3 onNavigate = (uy3) clickLambda;
            // The toggle lambda follows the same reuse rule, keyed on onToggle and the same
            // detail.
            boolean toggleChanged = composerImpl.f(onToggle) | composerImpl.h(detail);
            Object toggleLambda = composerImpl.L();
            if (toggleChanged || toggleLambda == empty) {
                toggleLambda = new rt8(onToggle, detail, (byte) 1);
                composerImpl.j0(toggleLambda);
            }
            // NodeUpdater.h gets the detail, both lambdas and a full-width modifier. Its
            // horizontal inset comes from the article_detail_horizontal_padding dimension, and
            // 15.0F is passed to zl6.F. SnackData.$stable is the final flags argument.
            NodeUpdater.h(detail, onNavigate, (uy3) toggleLambda,
                    zl6.F(zl6.D(qa9.d(rh6.a, 1.0F), f44.v(composerImpl, R.dimen.article_detail_horizontal_padding), 0.0F, 2),
                    0.0F, 15.0F, 0.0F, 0.0F, 13), composerImpl, SnackData.$stable);
            composerImpl.q(false);
        } else {
            composerImpl.T();
        }
        return zwa.a;
    }

    /**
     * Draws one SnackFilter chip for kind 4. groups must be the SnacksFilterWidget whose e
     * collection lists the selected filter ids, and expandedStates is the selection callback,
     * wrapped in el3 with byte 1.
     */
    private final Object renderSnackFilter(Object lazyItem, Object indexObj, Object composerObj, Object changedObj) {
        androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) lazyItem;
        int index = ((Number) indexObj).intValue();
        ks1 composer = (ks1) composerObj;
        int changed = ((Number) changedObj).intValue();
        xy3 onSelect = (xy3) this.expandedStates;
        int flags;
        if ((changed & 6) == 0) {
            flags = (((d14) composer).f(itemScope) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ((d14) composer).d(index) ? 32 : 16;
        }
        boolean shouldCompose = (flags & 0x93) != 146;
        int skipBit = flags & 1;
        d14 composerImpl = (d14) composer;
        if (composerImpl.Q(skipBit, shouldCompose)) {
            SnackFilter filter = (SnackFilter) items.get(index);
            composerImpl.Z(-901409732);
            // Filters without an id cannot be selected and are skipped
            if (filter.getFilterId() != null) {
                // Selection is membership of this filter's id in the widget's e collection, so
                // filters that share an id are shown as selected together.
                boolean isSelected = ((SnacksFilterWidget) groups).e.contains(filter.getFilterId());
                // The chip modifier is built from 130.0F through qa9.m. The selection lambda is
                // passed to kcc.r with it and is rebuilt when onSelect or the filter is reported
                // as changed.
                uh6 chipModifier = qa9.m(rh6.a, 130.0F);
                boolean selectChanged = composerImpl.f(onSelect) | composerImpl.h(filter);
                Object selectLambda = composerImpl.L();
                if (selectChanged || selectLambda == js1.a) {
                    selectLambda = new el3(onSelect, filter, (byte) 1);
                    composerImpl.j0(selectLambda);
                }
                ComposeUtils.f(filter, isSelected, kcc.r(chipModifier, false, null, null, (uy3) selectLambda, 15),
                        composerImpl, SnackFilter.$stable);
            }
            // q(false) runs whether or not the filter had an id, so the Z group stays paired even
            // when nothing is drawn.
            composerImpl.q(false);
        } else {
            composerImpl.T();
        }
        return zwa.a;
    }

    /**
     * Dispatches on kind: kinds 3 and 4 go to the private helpers and the others are inline. Each
     * branch repeats the same flag logic and returns the shared zwa.a value, except the two
     * unknown-subtype fallbacks, which return null after w76.b().
     */
    @Override
    public final Object invoke(Object lazyItem, Object indexObj, Object composerObj, Object changedObj) {
        byte renderKind = kind;
        zwa unit = zwa.a;
        cz9 empty = js1.a;
        switch (renderKind) {
            case 0:
                {
                    androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) lazyItem;
                    int index = ((Number) indexObj).intValue();
                    ks1 composer = (ks1) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    // For kind 0 the Boolean expansion map comes from expandedStates and the
                    // title-to-entries map from groups.
                    yg9 expandedMap = (yg9) expandedStates;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((d14) composer).f(itemScope) ? 4 : 2);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((d14) composer).d(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (flags & 0x93) != 146;
                    d14 composerImpl = (d14) composer;
                    if (composerImpl.Q(flags & 1, shouldCompose)) {
                        String title = (String) items.get(index);
                        composerImpl.Z(234909522);
                        // A title missing from groups falls back to x23.a, so the row still
                        // renders and its count label uses that list's size.
                        List entries = (List) ((Map) groups).get(title);
                        if (entries == null) {
                            entries = x23.a;
                        }
                        // A title with no stored Boolean counts as collapsed. The state is changed
                        // only through the xa lambda, which receives the map, the title and the
                        // current expanded value.
                        Boolean storedState = (Boolean) expandedMap.get(title);
                        boolean expanded;
                        if (storedState != null) {
                            expanded = storedState;
                        } else {
                            expanded = false;
                        }
                        rh6 modifierCompanion = rh6.a;
                        uh6 fullWidth = qa9.d(modifierCompanion, 1.0F);
                        // f and g receive the title and the expanded value, so a change in either,
                        // as they report it, rebuilds the xa lambda with the values shown in this
                        // pass.
                        boolean toggleChanged = composerImpl.f(title) | composerImpl.g(expanded);
                        Object toggleLambda = composerImpl.L();
                        if (toggleChanged || toggleLambda == empty) {
                            toggleLambda = new xa(expandedMap, title, expanded);
                            composerImpl.j0(toggleLambda);
                        }
                        // The toggle lambda is attached to the full-width row modifier through
                        // kcc.r, and the result is passed to zl6.D with 8.0F.
                        uh6 rowModifier = zl6.D(kcc.r(fullWidth, false, null, null, (uy3) toggleLambda, 15), 0.0F, 8.0F, 1);
                        sv0 verticalAlignment = gp8.l;
                        en8 measurePolicy = dn8.a(v40.a, verticalAlignment, composerImpl, 48);
                        int compositeKeyHash = Long.hashCode(composerImpl.T);
                        fh7 localMap = composerImpl.l();
                        uh6 materializedModifier = q56.t0(composerImpl, rowModifier);
                        es1.P.getClass();
                        // The row is opened by d0, followed by k(ng5.n0) when S is true or m0
                        // otherwise. The four kcc.L calls pass the measure policy, the local map,
                        // the key hash and the materialized modifier. The q(true) after the count
                        // label pairs with d0.
                        composerImpl.d0();
                        if (composerImpl.S) {
                            composerImpl.k(ng5.n0);
                        } else {
                            composerImpl.m0();
                        }
                        kcc.L(composerImpl, b13.i, measurePolicy);
                        kcc.L(composerImpl, b13.h, localMap);
                        Integer keyHash = compositeKeyHash;
                        kcc.L(composerImpl, b13.l, keyHash);
                        kcc.I(composerImpl);
                        kcc.L(composerImpl, b13.f, materializedModifier);
                        // Arrow icons are built once and cached
                        bo4 arrowIcon;
                        // The down arrow is used while expanded and the right arrow while
                        // collapsed. Each is stored in the static yve.g or i8f.g field the first
                        // time it is needed and reused by every later row in either state.
                        if (expanded) {
                            arrowIcon = yve.g;
                            if (arrowIcon == null) {
                                // The path list holds eight commands ending with ee7.c. ao4.a adds
                                // it with the jh9 fill made from pm1.b, and b() then produces the
                                // bo4 that is stored.
                                ao4 builder = new ao4("Filled.KeyboardArrowDown", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                        96);
                                int defaultFillType = t6b.a;
                                jh9 fill = new jh9(pm1.b);
                                ArrayList pathData = new ArrayList<>(32);
                                pathData.add(new ie7(7.41F, 8.59F));
                                pathData.add(new he7(12.0F, 13.17F));
                                pathData.add(new pe7(4.59F, -4.58F));
                                pathData.add(new he7(18.0F, 10.0F));
                                pathData.add(new pe7(-6.0F, 6.0F));
                                pathData.add(new pe7(-6.0F, -6.0F));
                                pathData.add(new pe7(1.41F, -1.41F));
                                pathData.add(ee7.c);
                                ao4.a(builder, pathData, fill);
                                arrowIcon = builder.b();
                                yve.g = arrowIcon;
                            }
                        } else {
                            arrowIcon = i8f.g;
                            if (arrowIcon == null) {
                                // Unlike the down arrow, this builder gets true as its boolean
                                // argument, and its name string marks it as auto-mirrored.
                                ao4 builder = new ao4("AutoMirrored.Filled.KeyboardArrowRight", 24.0F, 24.0F, 24.0F, 24.0F,
                                        0L, 0, true, 96);
                                int defaultFillType = t6b.a;
                                jh9 fill = new jh9(pm1.b);
                                ArrayList pathData = new ArrayList<>(32);
                                pathData.add(new ie7(8.59F, 16.59F));
                                pathData.add(new he7(13.17F, 12.0F));
                                pathData.add(new he7(8.59F, 7.41F));
                                pathData.add(new he7(10.0F, 6.0F));
                                pathData.add(new pe7(6.0F, 6.0F));
                                pathData.add(new pe7(-6.0F, 6.0F));
                                pathData.add(new pe7(-1.41F, -1.41F));
                                pathData.add(ee7.c);
                                ao4.a(builder, pathData, fill);
                                arrowIcon = builder.b();
                                i8f.g = arrowIcon;
                            }
                        }
                        // The icon description switches with the state: Einklappen while expanded,
                        // Ausklappen while collapsed.
                        String contentDescription = expanded ? "Einklappen" : "Ausklappen";
                        ny2 localColors = mx.a;
                        // The icon tint is c.c of the lx value read through mx.a. The title uses
                        // a.a and the count label uses a.b of the same value.
                        long iconTint = ((lx) composerImpl.j(localColors)).c.c;
                        ql4.a(arrowIcon, contentDescription, zl6.F(modifierCompanion, 0.0F, 0.0F, 8.0F, 0.0F, 11), iconTint,
                                composerImpl, 384, 0);
                        title.getClass();
                        ny2 localTypography = x30.a;
                        fca titleStyle = ((w30) composerImpl.j(localTypography)).j;
                        long titleColor = ((lx) composerImpl.j(localColors)).a.a;
                        // The title gets dh5(true, 1.0F) as its second argument while the count
                        // label gets null. Their styles are the j and A fields of the w30 value
                        // read through x30.a.
                        hba.b(title, new dh5(true, 1.0F), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle,
                                composerImpl, 0, 0, 131064);
                        // ld2.f builds the count label from the entry list size together with "("
                        // and ")".
                        String countLabel = ld2.f(entries.size(), "(", ")");
                        fca countStyle = ((w30) composerImpl.j(localTypography)).A;
                        hba.b(countLabel, null, ((lx) composerImpl.j(localColors)).a.b, 0L, 0L, null, 0L, 0, false, 0, 0,
                                null, countStyle, composerImpl, 0, 0, 131066);
                        composerImpl.q(true);
                        // This oa4.c call follows the header row in both states. The expanded
                        // branch adds more oa4.c calls around its entries.
                        oa4.c(0, 1, composerImpl, null);
                        if (expanded) {
                            composerImpl.Z(236332762);
                            composerImpl.Z(-1516396293);
                            // Entries are drawn only while expanded, each through kcc.a with 32.0F
                            // passed to zl6.F. The collapsed branch still opens and closes group
                            // 236822872, so both states emit one group at this spot.
                            Iterator iterator = entries.iterator();
                            int position = 0;
                            while (iterator.hasNext()) {
                                Object entry = iterator.next();
                                int nextPosition = position + 1;
                                // position turns negative only after int overflow, that is, beyond
                                // Integer.MAX_VALUE entries. In that case yve.U() runs and throw
                                // null raises a NullPointerException.
                                if (position < 0) {
                                    yve.U();
                                    throw null;
                                }
                                kcc.a((ta) entry, zl6.F(modifierCompanion, 32.0F, 0.0F, 0.0F, 0.0F, 14), composerImpl, 56, 0);
                                // Dividers only between entries, not after the last one
                                if (position < entries.size() - 1) {
                                    composerImpl.Z(420542317);
                                    oa4.c(6, 0, composerImpl, zl6.F(modifierCompanion, 32.0F, 12.0F, 0.0F, 12.0F, 4));
                                    composerImpl.q(false);
                                } else {
                                    // For the last entry, for example position 2 of three, where
                                    // only positions 0 and 1 get oa4.c, this empty group keeps one
                                    // group per entry whichever branch runs.
                                    composerImpl.Z(420668208);
                                    composerImpl.q(false);
                                }
                                position = nextPosition;
                            }
                            composerImpl.q(false);
                            // A final oa4.c, given 12.0F through zl6.F, follows the last entry, so
                            // an expanded block ends with a divider even though the loop adds none
                            // after its last entry.
                            oa4.c(6, 0, composerImpl, zl6.F(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13));
                            composerImpl.q(false);
                        } else {
                            composerImpl.Z(236822872);
                            composerImpl.q(false);
                        }
                        composerImpl.q(false);
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) lazyItem;
                    int index = ((Number) indexObj).intValue();
                    ks1 composer = (ks1) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    // For kind 1, groups is the single action callback shared by all settings
                    // rows. Toggle and button rows wrap it in z44 or i77 with a byte code that
                    // differs per row type.
                    xy3 onAction = (xy3) groups;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = (((d14) composer).f(itemScope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((d14) composer).d(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (flags & 0x93) != 146;
                    int skipBit = flags & 1;
                    d14 composerImpl = (d14) composer;
                    if (composerImpl.Q(skipBit, shouldCompose)) {
                        DebuggerConfig entry = (DebuggerConfig) items.get(index);
                        composerImpl.Z(-1496568118);
                        // Subtypes are tested in a fixed order and the first match wins. The z44
                        // codes are 2 for nz2, 5 for AdKeywordsRule, 6 for pz2, 7 for sz2, 3 for
                        // wz2 and 4 for yz2. The i77 codes are 0 for lz2, 1 for mz2 and 2 for rz2.
                        if (entry instanceof nz2) {
                            composerImpl.Z(-48278558);
                            // Switch rows show the entry's own boolean a as the checked state next
                            // to a fixed label. The value is never changed here, only passed on
                            // through the z44 lambda.
                            boolean checked = ((nz2) entry).a;
                            boolean actionChanged = composerImpl.f(onAction);
                            Object toggle = composerImpl.L();
                            if (actionChanged || toggle == empty) {
                                toggle = new z44(onAction, (byte) 2);
                                composerImpl.j0(toggle);
                            }
                            Dialog2.d("Werbung anzeigen", checked, (xy3) toggle, null, null, null, false, composerImpl, 0,
                                    120);
                            composerImpl.q(false);
                        } else if (entry instanceof AdKeywordsRule) {
                            composerImpl.Z(-48268559);
                            boolean actionChanged = composerImpl.f(onAction);
                            Object change = composerImpl.L();
                            if (actionChanged || change == empty) {
                                change = new z44(onAction, (byte) 5);
                                composerImpl.j0(change);
                            }
                            yve.f(entry, (xy3) change, null, composerImpl, 0);
                            composerImpl.q(false);
                        } else if (entry instanceof lz2) {
                            composerImpl.Z(-48263718);
                            ny2 localColors;
                            // Log buttons build an ie3 from c.a and c.b of the lx value and take
                            // shape a.b from the yz value read through a00.a. The three buttons
                            // differ only in label and i77 code.
                            ie3 colors = new ie3(((lx) composerImpl.j(localColors = mx.a)).c.a,
                                    ((lx) composerImpl.j(localColors)).c.b, null, null, null);
                            gq1 shape = ((yz) composerImpl.j(a00.a)).a.b;
                            boolean actionChanged = composerImpl.f(onAction);
                            Object open = composerImpl.L();
                            if (actionChanged || open == empty) {
                                open = new i77(onAction, (byte) 0);
                                composerImpl.j0(open);
                            }
                            y41.e(colors, shape, "Werbe-Requests-Log", (uy3) open, null, false, null, composerImpl, 0, 112);
                            composerImpl.q(false);
                        } else if (entry instanceof mz2) {
                            composerImpl.Z(-48251555);
                            ny2 localColors;
                            ie3 colors = new ie3(((lx) composerImpl.j(localColors = mx.a)).c.a,
                                    ((lx) composerImpl.j(localColors)).c.b, null, null, null);
                            gq1 shape = ((yz) composerImpl.j(a00.a)).a.b;
                            boolean actionChanged = composerImpl.f(onAction);
                            Object open = composerImpl.L();
                            if (actionChanged || open == empty) {
                                open = new i77(onAction, (byte) 1);
                                composerImpl.j0(open);
                            }
                            y41.e(colors, shape, "AdobeTracking-Log", (uy3) open, null, false, null, composerImpl, 0, 112);
                            composerImpl.q(false);
                        } else if (entry instanceof oz2) {
                            composerImpl.Z(-48239530);
                            // oz2, vz2 and xz2 rows pass the raw onAction to dae.i, i8f.n and
                            // sle.f, with no wrapper lambda.
                            dae.i((oz2) entry, onAction, null, composerImpl, 0);
                            composerImpl.q(false);
                        } else if (entry instanceof pz2) {
                            composerImpl.Z(-48232781);
                            boolean actionChanged = composerImpl.f(onAction);
                            Object change = composerImpl.L();
                            if (actionChanged || change == empty) {
                                change = new z44(onAction, (byte) 6);
                                composerImpl.j0(change);
                            }
                            yve.f(entry, (xy3) change, null, composerImpl, 0);
                            composerImpl.q(false);
                        } else if (entry instanceof qz2) {
                            composerImpl.Z(-48228046);
                            // qz2 passes its a value straight to ebe.d under the Consent-Status
                            // heading. ebe.d also draws the permission and SDK maps below.
                            ebe.d("Consent-Status", ((qz2) entry).a, null, composerImpl, 0);
                            composerImpl.q(false);
                        } else if (entry instanceof rz2) {
                            composerImpl.Z(-48221322);
                            ny2 localColors;
                            ie3 colors = new ie3(((lx) composerImpl.j(localColors = mx.a)).c.a,
                                    ((lx) composerImpl.j(localColors)).c.b, null, null, null);
                            gq1 shape = ((yz) composerImpl.j(a00.a)).a.b;
                            boolean actionChanged = composerImpl.f(onAction);
                            Object open = composerImpl.L();
                            if (actionChanged || open == empty) {
                                open = new i77(onAction, (byte) 2);
                                composerImpl.j0(open);
                            }
                            y41.e(colors, shape, "Cookie-Log", (uy3) open, null, false, null, composerImpl, 0, 112);
                            composerImpl.q(false);
                        } else if (entry instanceof sz2) {
                            composerImpl.Z(-48209273);
                            boolean checked = ((sz2) entry).a;
                            boolean actionChanged = composerImpl.f(onAction);
                            Object toggle = composerImpl.L();
                            if (actionChanged || toggle == empty) {
                                toggle = new z44(onAction, (byte) 7);
                                composerImpl.j0(toggle);
                            }
                            Dialog2.d("Localytics Test-Modus", checked, (xy3) toggle, null, null, null, false, composerImpl,
                                    0, 120);
                            composerImpl.q(false);
                        } else if (entry instanceof tz2) {
                            composerImpl.Z(-48198835);
                            Iterable permissions = (Iterable) ((tz2) entry).a;
                            // The capacity is b46.g0 of mm1.a0(permissions, 10), with a floor of
                            // 16. Keys are String.valueOf(permission.a) and values are the enum
                            // names, in insertion order. A later permission with the same a
                            // overwrites the name but keeps the key's first position.
                            int capacity = b46.g0(mm1.a0(permissions, 10));
                            int initialCapacity = capacity < 16 ? 16 : capacity;
                            Map permissionMap = new LinkedHashMap<>(initialCapacity);
                            for (ArticlePermission permission : (Iterable<ArticlePermission>) permissions) {
                                permissionMap.put(String.valueOf(permission.a), permission.name());
                            }
                            // An empty permission list shows one placeholder entry with key "0"
                            // instead of an empty table. The singleton map cannot be changed
                            // afterwards.
                            if (permissionMap.isEmpty()) {
                                permissionMap = Collections.singletonMap("0", "Keine Berechtigungen");
                                permissionMap.getClass();
                            }
                            ebe.d("Nutzer-Berechtigungen", permissionMap, null, composerImpl, 0);
                            composerImpl.q(false);
                        } else if (entry instanceof uz2) {
                            composerImpl.Z(-1493774709);
                            Context context = (Context) composerImpl.j(AndroidCompositionLocals_androidKt.b);
                            // The r0 loader is rebuilt when the Context or the
                            // R.raw.aboutlibraries id is reported as changed. The value from e44.G
                            // may be null, and then only the empty group 1493670519 is emitted.
                            boolean loaderChanged = composerImpl.h(context) | composerImpl.d(R.raw.aboutlibraries);
                            Object loader = composerImpl.L();
                            if (loaderChanged || loader == empty) {
                                loader = new r0(context, null, (byte) 23);
                                composerImpl.j0(loader);
                            }
                            qn5 libraries = (qn5) e44.G(composerImpl, (iz3) loader, null).getValue();
                            if (libraries != null) {
                                composerImpl.Z(-1493670518);
                                Iterable allLibraries = libraries.a;
                                // Keep only the libraries that belong to a known SDK
                                ArrayList matchingLibraries = new ArrayList<>();
                                // bo8.d is read on every loop pass and once more when the loop
                                // ends, so sdkEntries is set for the second pass below. The list
                                // of SDK ids is rebuilt from it for each library.
                                Iterator iterator = allLibraries.iterator();
                                t1 sdkEntries;
                                while (true) {
                                    boolean hasNext = iterator.hasNext();
                                    sdkEntries = bo8.d;
                                    if (!hasNext) {
                                        break;
                                    }
                                    Object candidate = iterator.next();
                                    nn5 library = (nn5) candidate;
                                    ArrayList sdkIds = new ArrayList<>(mm1.a0(sdkEntries, 10));
                                    for (bo8 sdk : (Iterable<bo8>) sdkEntries) {
                                        sdkIds.add(sdk.b);
                                    }
                                    // A library is kept when its a equals one of the SDK b values.
                                    // For example, with SDK ids x and y and libraries whose a is y
                                    // and z, only the y library reaches the map.
                                    if (sdkIds.contains(library.a)) {
                                        matchingLibraries.add(candidate);
                                    }
                                }
                                int capacity = b46.g0(mm1.a0(matchingLibraries, 10));
                                int initialCapacity = capacity >= 16 ? capacity : 16;
                                Map sdkMap = new LinkedHashMap<>(initialCapacity);
                                // For each kept library, the first bo8 with a matching b is looked
                                // up again. The map stores that SDK's a as key and the library's b
                                // as value, or an empty string when b is null. Two libraries for
                                // the same SDK name leave only the later value.
                                for (nn5 library : (ArrayList<nn5>) matchingLibraries) {
                                    Iterator sdkIterator = sdkEntries.iterator();
                                    Object found;
                                    do {
                                        if (!sdkIterator.hasNext()) {
                                            found = null;
                                            break;
                                        }
                                        found = sdkIterator.next();
                                    } while (!((bo8) found).b.equals(library.a));
                                    bo8 sdk = (bo8) found;
                                    String value = "";
                                    oa7 pair;
                                    if (sdk == null) {
                                        pair = new oa7("", "");
                                    } else {
                                        String libraryValue = library.b;
                                        if (libraryValue != null) {
                                            value = libraryValue;
                                        }
                                        pair = new oa7(sdk.a, value);
                                    }
                                    sdkMap.put(pair.a, pair.b);
                                }
                                ebe.d("Werbe- und Tracking-SDKs", sdkMap, null, composerImpl, 0);
                                composerImpl.q(false);
                            } else {
                                composerImpl.Z(-1493670519);
                                composerImpl.q(false);
                            }
                            composerImpl.q(false);
                        } else if (entry instanceof vz2) {
                            composerImpl.Z(-48155440);
                            i8f.n((vz2) entry, onAction, null, composerImpl, 8);
                            composerImpl.q(false);
                        } else if (entry instanceof wz2) {
                            composerImpl.Z(-48148439);
                            boolean checked = ((wz2) entry).a;
                            boolean actionChanged = composerImpl.f(onAction);
                            Object toggle = composerImpl.L();
                            if (actionChanged || toggle == empty) {
                                toggle = new z44(onAction, (byte) 3);
                                composerImpl.j0(toggle);
                            }
                            Dialog2.d("Zeige Teasertypen im Feed", checked, (xy3) toggle, null, null, null, false,
                                    composerImpl, 0, 120);
                            composerImpl.q(false);
                        } else if (entry instanceof xz2) {
                            composerImpl.Z(-48137902);
                            sle.f((xz2) entry, onAction, null, composerImpl, 0);
                            composerImpl.q(false);
                        } else {
                            if (!(entry instanceof yz2)) {
                                composerImpl.Z(-48276524);
                                composerImpl.q(false);
                                w76.b();
                                return null;
                            }
                            composerImpl.Z(-48130838);
                            boolean checked = ((yz2) entry).a;
                            boolean actionChanged = composerImpl.f(onAction);
                            Object toggle = composerImpl.L();
                            if (actionChanged || toggle == empty) {
                                toggle = new z44(onAction, (byte) 4);
                                composerImpl.j0(toggle);
                            }
                            Dialog2.d("Webview Remote Debugger", checked, (xy3) toggle, null, null, null, false,
                                    composerImpl, 0, 120);
                            composerImpl.q(false);
                        }
                        // A divider follows the row while index is below yve.D of the
                        // expandedStates list. Rows at or above that bound get only an empty
                        // group.
                        if (index < yve.D((List) expandedStates)) {
                            composerImpl.Z(-1491750626);
                            oa4.c(6, 0, composerImpl, zl6.D(rh6.a, 0.0F, 12.0F, 1));
                            composerImpl.q(false);
                        } else {
                            composerImpl.Z(-1491665097);
                            composerImpl.q(false);
                        }
                        composerImpl.q(false);
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) lazyItem;
                    int index = ((Number) indexObj).intValue();
                    ks1 composer = (ks1) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    xy3 onEvent = (xy3) expandedStates;
                    // For kind 2, state.a is read to find the previous item and state.b is passed
                    // to most item renderers. previous is taken from state.a at index - 1, so
                    // state.a is expected to hold the same sequence as items.
                    RessortScreenState state = (RessortScreenState) groups;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((d14) composer).f(itemScope) ? 4 : 2);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((d14) composer).d(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (flags & 0x93) != 146;
                    int skipBit = flags & 1;
                    d14 composerImpl = (d14) composer;
                    if (composerImpl.Q(skipBit, shouldCompose)) {
                        PurchaseCompassItem item = (PurchaseCompassItem) items.get(index);
                        composerImpl.Z(-1502890243);
                        PurchaseCompassItem previous = (PurchaseCompassItem) lm1.o0(index - 1, state.a);
                        composerImpl.Z(-141031680);
                        // Spacing above the item depends on the item and its predecessor
                        float topPadding;
                        // The first row gets 5.0F when it is an mva or a wva whose c is
                        // BETTER_LIFE. Otherwise it gets 0.0F, unless it is a zva or a TOP wva
                        // whose first article has a YoutubeVideo header; that case gets 20.0F when
                        // qq1.c is true and 30.0F when it is false.
                        if (index == 0) {
                            if (!(item instanceof mva)) {
                                boolean isWva = item instanceof wva;
                                if (!isWva || ((wva) item).c != c6a.BETTER_LIFE) {
                                    boolean itemChanged = composerImpl.f(item);
                                    Object cached = composerImpl.L();
                                    // The first article is worked out only when f(item) reports a
                                    // change or nothing is stored yet, then saved with j0. A zva
                                    // yields the article of its first kga or jga teaser, a wva
                                    // yields its b, and anything else, or a zva with no such
                                    // teaser, yields null.
                                    if (itemChanged || cached == empty) {
                                        FullArticle article;
                                        resolved: {
                                            unresolved: {
                                                if (item instanceof zva) {
                                                    Iterator iterator = ((zva) item).b.iterator();
                                                    do {
                                                        if (!iterator.hasNext()) {
                                                            break unresolved;
                                                        }
                                                        lga teaser = (lga) iterator.next();
                                                        if (teaser instanceof kga) {
                                                            article = ((kga) teaser).a;
                                                        } else if (teaser instanceof jga) {
                                                            article = ((jga) teaser).a;
                                                        } else {
                                                            article = null;
                                                        }
                                                    } while (article == null);
                                                    break resolved;
                                                }
                                                if (isWva) {
                                                    article = ((wva) item).b;
                                                    break resolved;
                                                }
                                            }
                                            article = null;
                                        }
                                        composerImpl.j0(article);
                                        cached = article;
                                    }
                                    FullArticle firstArticle = (FullArticle) cached;
                                    topPadding = !(item instanceof zva) && (!isWva || ((wva) item).c != c6a.TOP)
                                            || !((firstArticle != null ? firstArticle.getHeader() : null) instanceof YoutubeVideo)
                                            ? 0.0F
                                            : qq1.c(composerImpl) ? 20.0F : 30.0F;
                                } else {
                                    topPadding = 5.0F;
                                }
                            } else {
                                topPadding = 5.0F;
                            }
                        } else if (Reporting.B(previous) && Reporting.B(item)) {
                            topPadding = 5.0F;
                        } else {
                            boolean incentive;
                            // D(previous) is checked first and short-circuits. If it is false, or
                            // the item fails B, the else branch tries the reverse pairing inside
                            // group 1299197627, with an inner group for whichever sub-branch runs.
                            if (Reporting.D(previous, composerImpl) && Reporting.B(item)) {
                                composerImpl.Z(1620345620);
                                composerImpl.q(false);
                                incentive = true;
                            } else {
                                composerImpl.Z(1299197627);
                                if (Reporting.B(previous)) {
                                    composerImpl.Z(1299199146);
                                    incentive = Reporting.D(item, composerImpl);
                                    composerImpl.q(false);
                                } else {
                                    composerImpl.Z(1620469099);
                                    composerImpl.q(false);
                                    incentive = false;
                                }
                                composerImpl.q(false);
                            }
                            topPadding = incentive ? 20.0F
                                    : item instanceof yva
                                    && (previous instanceof zva || previous instanceof wva && ((wva) previous).c == c6a.TOP)
                                    ? 0.0F
                                    : 40.0F;
                        }
                        composerImpl.q(false);
                        rh6 modifierCompanion = rh6.a;
                        // Every renderer gets topModifier chained after a full-width modifier with
                        // l. The lva, rva, sva and xva rows also pass a dimension-resource margin
                        // through zl6.D.
                        uh6 topModifier = zl6.F(modifierCompanion, 0.0F, topPadding, 0.0F, 0.0F, 13);
                        if (item instanceof kva) {
                            composerImpl.Z(505710491);
                            kva clickableItem = (kva) item;
                            ha content = clickableItem.b;
                            boolean eventChanged = composerImpl.f(onEvent);
                            boolean clickChanged = composerImpl.h(item) | eventChanged;
                            Object click = composerImpl.L();
                            if (clickChanged || click == empty) {
                                // The kva click lambda wraps onEvent and the item in o58 with byte
                                // 2. It is rebuilt when h(item) or f(onEvent) reports a change.
                                click = new o58(onEvent, clickableItem, (byte) 2);
                                composerImpl.j0(click);
                            }
                            ebe.b(content, (uy3) click, qa9.d(modifierCompanion, 1.0F).l(topModifier), composerImpl, 56, 0);
                            composerImpl.q(false);
                        } else if (item instanceof lva) {
                            composerImpl.Z(505725554);
                            CoroutineUtils3.d(((lva) item).b,
                                    zl6.D(qa9.d(modifierCompanion, 1.0F).l(topModifier),
                                    f44.v(composerImpl, R.dimen.teaser_default_horizontal_margin), 0.0F, 2), false, false,
                                    false, composerImpl, 0, 28);
                            composerImpl.q(false);
                        } else if (item instanceof mva) {
                            composerImpl.Z(505739346);
                            i44.b((mva) item, state.b, onEvent, qa9.d(modifierCompanion, 1.0F).l(topModifier), composerImpl,
                                    8);
                            composerImpl.q(false);
                        } else if (item instanceof nva) {
                            composerImpl.Z(505754046);
                            t42.a((nva) item, onEvent, qa9.d(modifierCompanion, 1.0F).l(topModifier), composerImpl, 8);
                            composerImpl.q(false);
                        } else if (item instanceof ova) {
                            composerImpl.Z(505766061);
                            rx3.e((ova) item, state.b, onEvent, qa9.d(modifierCompanion, 1.0F).l(topModifier), composerImpl,
                                    8);
                            composerImpl.q(false);
                        } else if (item instanceof pva) {
                            composerImpl.Z(-1500693181);
                            NodeUpdater.f((pva) item, state.b, onEvent, qa9.d(modifierCompanion, 1.0F).l(topModifier),
                                    composerImpl, 0);
                            composerImpl.q(false);
                        } else if (item instanceof qva) {
                            // qva items draw nothing. Their group is closed at once, and mda.a
                            // logs a message naming RessortDataScreen saying such items are not
                            // supported at the top level.
                            composerImpl.Z(505796281);
                            composerImpl.q(false);
                            c36 logger = mda.a;
                            logger.w("RessortDataScreen");
                            logger.m(null, "PurchaseCompassItem is not supported as top-level feed item");
                        } else if (item instanceof rva) {
                            composerImpl.Z(505801515);
                            Objects2.O((rva) item,
                                    zl6.D(qa9.d(modifierCompanion, 1.0F).l(topModifier),
                                    f44.v(composerImpl, R.dimen.ressort_introduction_horizontal_padding), 0.0F, 2),
                                    composerImpl, 0);
                            composerImpl.q(false);
                        } else if (item instanceof sva) {
                            composerImpl.Z(505818178);
                            SharedHelper.i((sva) item, state.b, onEvent,
                                    zl6.D(qa9.d(modifierCompanion, 1.0F).l(topModifier),
                                    f44.v(composerImpl, R.dimen.teaser_default_horizontal_margin), 0.0F, 2), composerImpl, 0);
                            composerImpl.q(false);
                        } else if (item instanceof tva) {
                            composerImpl.Z(505836449);
                            CoroutineUtils.U((tva) item, onEvent, qa9.d(modifierCompanion, 1.0F).l(topModifier), composerImpl,
                                    8);
                            composerImpl.q(false);
                        } else if (item instanceof SnacksFilterWidget) {
                            composerImpl.Z(505848704);
                            RessortWidget.e((SnacksFilterWidget) item, onEvent, qa9.d(modifierCompanion, 1.0F).l(topModifier),
                                    composerImpl, 0);
                            composerImpl.q(false);
                        } else if (item instanceof vva) {
                            composerImpl.Z(505859986);
                            SerializerFactory.n((vva) item, qa9.d(modifierCompanion, 1.0F).l(topModifier), composerImpl, 0);
                            composerImpl.q(false);
                        } else if (item instanceof wva) {
                            composerImpl.Z(505868737);
                            // The wva renderer also receives the previous item. wva.d is passed as
                            // its flags argument, as awa.d is for awa.
                            Reporting.h((wva) item, previous, state.b, onEvent, qa9.d(modifierCompanion, 1.0F).l(topModifier),
                                    composerImpl, wva.d);
                            composerImpl.q(false);
                        } else if (item instanceof xva) {
                            composerImpl.Z(505883169);
                            dae.m((xva) item, state.b, onEvent,
                                    zl6.D(qa9.d(modifierCompanion, 1.0F).l(topModifier),
                                    f44.v(composerImpl, R.dimen.teaser_default_horizontal_margin), 0.0F, 2), composerImpl, 8);
                            composerImpl.q(false);
                        } else if (item instanceof yva) {
                            composerImpl.Z(-1496975196);
                            // followsTopItem uses the same previous-item test as the 0.0F padding
                            // case, and StoryParser.i receives its negation.
                            boolean followsTopItem = previous instanceof zva
                                    || previous instanceof wva && ((wva) previous).c == c6a.TOP;
                            StoryParser.i((yva) item, state.b, onEvent, qa9.d(modifierCompanion, 1.0F).l(topModifier),
                                    !followsTopItem, composerImpl, 8);
                            composerImpl.q(false);
                        } else if (item instanceof zva) {
                            composerImpl.Z(505923659);
                            rcc.j((zva) item, state.b, onEvent, qa9.d(modifierCompanion, 1.0F).l(topModifier), composerImpl,
                                    8);
                            composerImpl.q(false);
                        } else {
                            // awa is the last subtype tested. Any other PurchaseCompassItem closes
                            // its group, calls w76.b() and returns null instead of zwa.a.
                            if (!(item instanceof awa)) {
                                composerImpl.Z(505715105);
                                composerImpl.q(false);
                                w76.b();
                                return null;
                            }
                            composerImpl.Z(505937977);
                            Objects2.Q((awa) item, onEvent, qa9.d(modifierCompanion, 1.0F).l(topModifier), composerImpl,
                                    awa.d);
                            composerImpl.q(false);
                        }
                        composerImpl.q(false);
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
            case 3:
                return renderDetailItem(lazyItem, indexObj, composerObj, changedObj);
            case 4:
                return renderSnackFilter(lazyItem, indexObj, composerObj, changedObj);
            // Any kind outside 0 to 4 draws ArticleSearchTerm rows, with groups holding the
            // selected term id and expandedStates the click callback.
            default:
                {
                    androidx.compose.foundation.lazy.a itemScope = (androidx.compose.foundation.lazy.a) lazyItem;
                    int index = ((Number) indexObj).intValue();
                    ks1 composer = (ks1) composerObj;
                    int changed = ((Number) changedObj).intValue();
                    xy3 onClick = (xy3) expandedStates;
                    int flags;
                    if ((changed & 6) == 0) {
                        flags = changed | (((d14) composer).f(itemScope) ? 4 : 2);
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x30) == 0) {
                        flags |= ((d14) composer).d(index) ? 32 : 16;
                    }
                    boolean shouldCompose = (flags & 0x93) != 146;
                    int skipBit = flags & 1;
                    d14 composerImpl = (d14) composer;
                    if (composerImpl.Q(skipBit, shouldCompose)) {
                        ArticleSearchTerm term = (ArticleSearchTerm) items.get(index);
                        composerImpl.Z(-1157372842);
                        String label = term.b;
                        ArticlePermission permission = term.c;
                        String detail = term.d;
                        // A term counts as selected when its a equals the groups string. A null
                        // groups gives false, because String.equals returns false for a null
                        // argument.
                        boolean isSelected = term.a.equals((String) groups);
                        // The o58 lambda with byte 8 is rebuilt when onClick or the term is
                        // reported as changed. dae.n then gets label b, permission c, detail d,
                        // the selection flag, and a row modifier that carries the lambda through
                        // kcc.r and passes 8.0F to zl6.D.
                        boolean clickChanged = composerImpl.f(onClick) | composerImpl.h(term);
                        Object click = composerImpl.L();
                        if (clickChanged || click == empty) {
                            click = new o58(onClick, term, (byte) 8);
                            composerImpl.j0(click);
                        }
                        uy3 onTermClick = (uy3) click;
                        dae.n(label, permission, detail, isSelected,
                                zl6.D(kcc.r(rh6.a, false, null, null, onTermClick, 15), 0.0F, 8.0F, 1), composerImpl, 0);
                        composerImpl.q(false);
                    } else {
                        composerImpl.T();
                    }
                    return unit;
                }
        }
    }
}
