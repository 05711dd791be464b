/*
 * Composes an article detail screen: a full-size container holding a vertically scrolling column,
 * with a button aligned to the container's bottom centre. The column starts with an optional HTML
 * header, then one summary row per list item, then an optional spacer. The header wraps the given
 * HTML in a body whose background style combines a theme value and a hex alpha, both read out of
 * that same HTML. The theme, the header HTML and the item callbacks are kept in the composer's
 * remembered slots and rebuilt only when their inputs report a change. When the composer reports
 * nothing changed, the body is skipped, and a restart lambda holding the same arguments is stored
 * at the end.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.synevio.FAZ.R;

/**
 * Renders a list of items below an optional themed HTML header, followed by a
 * button aligned to the bottom centre.
 */
public abstract class ArticleDetailContent {

    /**
     * Formatting settings for the alpha digits: the digit case plus the spec's prefix, suffix and
     * fixed-width, padded and trimming flags. It is built once in the static initializer.
     */
    public static final ThemeConfig defaultPalette;

    /**
     * As used below: list holds the items, str is the id of the item to mark selected, onAction
     * backs both item callbacks, and str2 is the HTML body, which may be null. z adds a bottom
     * spacer, contentFunction is the outer modifier, and i carries the caller's change bits.
     */
    public static final void renderArticleDetail(List list, String str, Callback3 onAction, String str2, boolean z, ContentFunction contentFunction, UiComposer composer, int i) {
        // getClass() throws NullPointerException here, so a null list or onAction fails before any
        // group is opened.
        list.getClass();
        onAction.getClass();

        UiComposerImpl startRestartGroup = (UiComposerImpl) composer;
        startRestartGroup.startRestartGroup(-1070606242);

        // Each parameter owns its own bit group. A changed value adds the higher flag (4, 32, 256,
        // …) and an unchanged one adds the lower (2, 16, 128, …); these are merged with the
        // caller's bits in i.
        int i2 = i | (startRestartGroup.changed(list) ? 4 : 2) | (startRestartGroup.changed(str) ? 32 : 16)
                | (startRestartGroup.changedInstance(onAction) ? 256 : 128)
                | (startRestartGroup.changed(str2) ? 2048 : 1024)
                | (startRestartGroup.changed(z) ? 16384 : 8192)
                | (startRestartGroup.changed(contentFunction) ? 131072 : 65536);

        // The body runs only when shouldExecute approves these bits. Otherwise the else branch
        // skips to the group end and the earlier output stays.
        if (startRestartGroup.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            // Bits of str2's group. 2048 is what changed(str2) adds, so comparing against it tests
            // whether the HTML changed.
            int htmlBits = i2 & 0x1c00;

            // Theme colour taken from the inline HTML.
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptySlot empty = SlotConstants.EMPTY;

            // The theme is recomputed when the HTML changed or nothing is remembered yet;
            // otherwise the stored state is reused.
            if (htmlBits == 2048 || rememberedValue == empty) {
                if (str2 == null) {
                    rememberedValue = BitmapUtils.wrapState(null);
                } else {
                    // The theme is the 7 characters right after the 21-character marker. For
                    // example, HTML containing the marker followed by #123456 yields "#123456". A
                    // missing marker gives a null theme.
                    int themeIndex = StringUtils.indexOfText(str2, "--faz-podcast-theme: ", 0, false, 6);
                    rememberedValue = BitmapUtils.wrapState(themeIndex < 0 ? null : str2.substring(themeIndex + 21, themeIndex + 28));
                }
                startRestartGroup.updateRememberedValue(rememberedValue);
            }

            ReadableValue flowSource = (FlowSource) rememberedValue;

            boolean isCompact = ViewDataFactory.isCompact(startRestartGroup);

            // Uses | rather than ||, so changed(isCompact) is called on every pass. A change of
            // compact mode also rebuilds the header.
            boolean changed = htmlBits == 2048 | startRestartGroup.changed(isCompact);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed || rememberedValue2 == empty) {
                if (str2 == null) {
                    rememberedValue2 = BitmapUtils.wrapState(null);
                } else {
                    int shadeIndex;
                    // Compact mode uses the last "h s " in the HTML; otherwise the first is used.
                    if (isCompact) {
                        shadeIndex = StringUtils.lastIndexOfText(6, str2, "h s ");
                    } else {
                        shadeIndex = StringUtils.indexOfText(str2, "h s ", 0, false, 6);
                    }

                    // The two characters after the 4-character "h s " are parsed as the shade. If
                    // there is no match, the shade is null and no alpha digits are appended.
                    Number valueOf = shadeIndex < 0 ? null : NumberParsingKt.parseNumber(str2.substring(shadeIndex + 4, shadeIndex + 6));
                    String colorCode;

                    // alpha maps the inverse of a 0..100 shade onto 0..255. A shade of 50 gives
                    // (int) (50 * 2.55) = 127, which is 7f in hex; a shade of 100 gives 0.
                    if (valueOf != null) {
                        // Format the shade as a hexadecimal alpha value.
                        int alpha = (int) ((100 - valueOf.intValue()) * 2.55);
                        int[] digitTable = ColorTables.digitTable;
                        ThemeConfig themeConfig = defaultPalette;
                        themeConfig.getClass();

                        String tableString;
                        // Digit case follows the palette's uppercase flag.
                        if (themeConfig.uppercase) {
                            tableString = "0123456789ABCDEF";
                        } else {
                            tableString = "0123456789abcdef";
                        }
                        HexColorSpec spec = themeConfig.spec;
                        boolean fixedWidth = spec.fixedWidth;
                        boolean trim = spec.trimZeros;

                        // Fixed width writes all eight nibbles, most significant first, so 127
                        // becomes "0000007f".
                        if (fixedWidth) {
                            char[] cArr = new char[8];
                            cArr[0] = tableString.charAt((alpha >> 28) & 15);
                            cArr[1] = tableString.charAt((alpha >> 24) & 15);
                            cArr[2] = tableString.charAt((alpha >> 20) & 15);
                            cArr[3] = tableString.charAt((alpha >> 16) & 15);
                            cArr[4] = tableString.charAt((alpha >> 12) & 15);
                            cArr[5] = tableString.charAt((alpha >> 8) & 15);
                            cArr[6] = tableString.charAt((alpha >> 4) & 15);
                            cArr[7] = tableString.charAt(alpha & 15);
                            if (trim) {
                                // Every four leading zero bits is one zero digit to drop, capped
                                // at 7 so one digit always remains. For example, 127 has 25
                                // leading zero bits, giving start 6 and "7f"; 0 has 32, capped to
                                // 7, giving "0".
                                int leadingDigits = Integer.numberOfLeadingZeros(alpha) >> 2;
                                colorCode = NumberParsingKt.newStringFromChars(cArr, leadingDigits <= 7 ? leadingDigits : 7, 8);
                            } else {
                                colorCode = new String(cArr);
                            }
                        } else {
                            // The variable-width branch sizes a buffer for prefix, eight digits
                            // and suffix, and cuts off unused room at the end.
                            long longValue = alpha;
                            int padding = spec.padded ? 1 : 0;
                            int coerceAtLeast = padding - 8;
                            if (coerceAtLeast < 0) {
                                coerceAtLeast = 0;
                            }

                            String prefix = spec.prefix;
                            String suffix = spec.suffix;
                            long length = (long) prefix.length() + coerceAtLeast + 8L + suffix.length();
                            // A length outside the int range is reported through
                            // CoroutineUtils.fail before returning.
                            if (0L > length || length > 2147483647L) {
                                CoroutineUtils.fail(ColorUtils.describeLength(length),
                                        "The resulting string length is too big: ");
                                return;
                            }
                            int what = (int) length;
                            char[] cArr2 = new char[what];

                            // Copies the prefix to the start of the buffer; a single character is
                            // stored directly.
                            switch (prefix.length()) {
                                case 0:
                                    break;
                                case 1:
                                    cArr2[0] = prefix.charAt(0);
                                    break;
                                default:
                                    prefix.getChars(0, prefix.length(), cArr2, 0);
                                    break;
                            }

                            int position = prefix.length();
                            if (coerceAtLeast > 0) {
                                int end = coerceAtLeast + position;
                                Arrays.fill(cArr2, position, end, tableString.charAt(0));
                                position = end;
                            }

                            // Digits are written from the highest nibble down. While trim holds,
                            // leading zero nibbles are dropped, and the first nonzero nibble turns
                            // trim off for the rest. With padded set, shift >> 2 >= padding keeps
                            // the last digit, so 0 still prints "0" and 127 prints "7f".
                            int shift = 32;
                            for (int digit = 0; digit < 8; digit++) {
                                shift -= 4;
                                int nibble = (int) (longValue >> shift & 0xfL);
                                if (trim && nibble == 0 && shift >> 2 >= padding) {
                                    trim = true;
                                } else {
                                    trim = false;
                                }
                                if (!trim) {
                                    cArr2[position] = tableString.charAt(nibble);
                                    position++;
                                }
                            }

                            // The suffix goes right after the last written digit.
                            switch (suffix.length()) {
                                case 0:
                                    break;
                                case 1:
                                    cArr2[position] = suffix.charAt(0);
                                    break;
                                default:
                                    suffix.getChars(0, suffix.length(), cArr2, position);
                                    break;
                            }

                            int suffixEnd = suffix.length() + position;
                            // If digits were dropped, the buffer is longer than the text, so only
                            // its filled part becomes the string.
                            colorCode = suffixEnd == what ? new String(cArr2) : NumberParsingKt.newStringFromChars(cArr2, 0, suffixEnd);
                        }
                    } else {
                        colorCode = null;
                    }

                    // The style text is the label, then the theme value, then the alpha digits.
                    String str4 = TextConcat.concat("background-color:", (String) flowSource.getValue(), colorCode);

                    // The HTML fills the %s inside a body with zero margin and padding and this
                    // style. Locale.ROOT keeps the formatting independent of the device locale.
                    rememberedValue2 = BitmapUtils.wrapState(String.format(Locale.ROOT,
                            TextConcat.concat("<html><body style=\"margin: 0; padding: 0; ", str4, "\">%s</body></html>"),
                            Arrays.copyOf(new Object[]{str2}, 1)));
                }

                startRestartGroup.updateRememberedValue(rememberedValue2);
            }

            ReadableValue html = (FlowSource) rememberedValue2;

            // The caller's modifier, extended to fill all available size, is used for the outer
            // container.
            ContentFunction fillMaxSize = contentFunction.sized(ContentFunctionHelper.FILL_MAX_SIZE);

            LayoutPolicy rowPolicy = MeasureHelper.rowPolicy(CryptoAdHelper.TOP_START, false);
            int keyHash = Long.hashCode(startRestartGroup.compositeKeyHash);
            SessionValues composeBaseline = startRestartGroup.currentSession();
            ContentFunction composeWebViewContainer = LazyFactory.withLayout(startRestartGroup, fillMaxSize);

            UiNodeFactory.SHARED.getClass();

            // A new layout node is created only while the composer is inserting. On later passes
            // the existing node is reused, and its policy, session, key hash and modifier are set
            // again.
            startRestartGroup.startNode();
            NodeConstructor nodeConstructor = LayoutNode2.CONSTRUCTOR;
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(nodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            Formatter.setNodeValue(startRestartGroup, setMeasurePolicy, rowPolicy);
            NodeSetter setSession = ComposeNodeKeys.SET_SESSION;
            Formatter.setNodeValue(startRestartGroup, setSession, composeBaseline);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            Formatter.setNodeValue(startRestartGroup, setKeyHash, keyHashValue);
            Formatter.endNode(startRestartGroup);
            NodeSetter setModifier = ComposeNodeKeys.SET_MODIFIER;
            Formatter.setNodeValue(startRestartGroup, setModifier, composeWebViewContainer);

            // Scrollable column holding the header and the items.
            ContentArgs scrollState = CommonUtils.rememberContentArgs(startRestartGroup);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            ContentFunction verticalScrollable = CommonUtils.scrollable(modifierCompanion, scrollState);

            // The column spaces its children 20 apart from the top and scrolls through
            // scrollState.
            ColumnPolicy spacingParams = ColumnPolicies.of(
                    new SpacingParams(20.0F, true, new LogUtils((byte) 25)), CryptoAdHelper.verticalStart, startRestartGroup, 6
            );

            int keyHash2 = Long.hashCode(startRestartGroup.compositeKeyHash);

            SessionValues composeBaseline2 = startRestartGroup.currentSession();
            ContentFunction composeSpacingSection = LazyFactory.withLayout(startRestartGroup, verticalScrollable);

            startRestartGroup.startNode();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(nodeConstructor);
            } else {
                startRestartGroup.useNode();
            }
            Formatter.setNodeValue(startRestartGroup, setMeasurePolicy, spacingParams);
            Formatter.setNodeValue(startRestartGroup, setSession, composeBaseline2);
            NodeKeyHelper.applyKeyHash(keyHash2, startRestartGroup, setKeyHash, startRestartGroup);
            Formatter.setNodeValue(startRestartGroup, setModifier, composeSpacingSection);

            String str3 = (String) html.getValue();
            // Null or blank header HTML means no header, and an empty replace group is emitted
            // instead.
            if (str3 == null || StringUtils.isBlankText(str3)) {
                str3 = null;
            }

            if (str3 == null) {
                startRestartGroup.startReplaceGroup(597440992);
                startRestartGroup.endReplaceGroup(false);
            } else {
                startRestartGroup.startReplaceGroup(597440993);
                // Renders the header as the column's first child. The SuspendTask2 tied to
                // scrollState is rebuilt only when scrollState changes.
                PaywallUtils.renderText(str3, null, false, false, false, startRestartGroup, 0, 30);
                boolean changed4 = startRestartGroup.changed(scrollState);
                Object rememberedValue6 = startRestartGroup.rememberedValue();
                if (changed4 || rememberedValue6 == empty) {
                    rememberedValue6 = new SuspendTask2(scrollState, null, (byte) 8);
                    startRestartGroup.updateRememberedValue(rememberedValue6);
                }

                AppUiHelpers.rememberRetainedValue1(startRestartGroup, (SuspendBlock) rememberedValue6, NoValue.INSTANCE);
                startRestartGroup.endReplaceGroup(false);
            }

            startRestartGroup.startReplaceGroup(-1089085765);
            for (ComposeScope composeScope : (List<ComposeScope>) list) {
                // An item is marked selected when its id equals str.
                boolean z2 = Objects2.areEqual(str, composeScope.id);
                // 0x380 isolates onAction's bit group, and 256 is what changedInstance(onAction)
                // adds. Both callbacks are rebuilt when onAction or the item instance changes.
                int actionBits = i2 & 0x380;
                boolean z3 = actionBits == 256;
                boolean changed5 = startRestartGroup.changedInstance(composeScope) | z3;
                Object rememberedValue7 = startRestartGroup.rememberedValue();
                if (changed5 || rememberedValue7 == empty) {
                    // Mode 0 and mode 1 CardClickCallbacks both wrap onAction with this item, and
                    // are passed to ShowSummary as its two callbacks.
                    rememberedValue7 = new CardClickCallback(onAction, composeScope, (byte) 0);
                    startRestartGroup.updateRememberedValue(rememberedValue7);
                }

                Callback2 callback2 = (Callback2) rememberedValue7;
                boolean z4 = actionBits == 256;
                boolean changed6 = startRestartGroup.changedInstance(composeScope) | z4;
                Object rememberedValue8 = startRestartGroup.rememberedValue();
                if (changed6 || rememberedValue8 == empty) {
                    rememberedValue8 = new CardClickCallback(onAction, composeScope, (byte) 1);
                    startRestartGroup.updateRememberedValue(rememberedValue8);
                }

                // Each row gets horizontal padding from the article_detail_horizontal_padding
                // dimension.
                ShowSummary.render(composeScope, z2, callback2, (Callback2) rememberedValue8,
                        PaddingHelper.padding(
                            modifierCompanion,
                                ResourceHelper.dimen(startRestartGroup, R.dimen.article_detail_horizontal_padding), 0.0F, 2
                        ),
                        startRestartGroup, 0);
            }

            startRestartGroup.endReplaceGroup(false);

            // z adds a 58-unit spacer after the items. Each branch opens a replace group under its
            // own key.
            if (z) {
                startRestartGroup.startReplaceGroup(598889375);
                Objects2.spacer(startRestartGroup, ContentFunctionHelper.toHeight(modifierCompanion, 58.0F));
                startRestartGroup.endReplaceGroup(false);
            } else {
                startRestartGroup.startReplaceGroup(598959528);
                startRestartGroup.endReplaceGroup(false);
            }

            startRestartGroup.endReplaceGroup(true);

            // The dismiss callback captures nothing, so it is created once and afterwards only
            // read back.
            Object rememberedValue9 = startRestartGroup.rememberedValue();
            if (rememberedValue9 == empty) {
                rememberedValue9 = new DismissCallback((byte) 25);
                startRestartGroup.updateRememberedValue(rememberedValue9);
            }

            Callback3 dismissCallback = (Callback3) rememberedValue9;
            BoxAlignment bottomCenter = CryptoAdHelper.BOTTOM_CENTER;
            // The button is added after the column, aligned to the bottom centre of the outer
            // container.
            ViewDataFactory
                    .showButton(dismissCallback, AlignmentHelper.INSTANCE.align(modifierCompanion, bottomCenter), null, startRestartGroup, 6, 4);
            startRestartGroup.endReplaceGroup(true);

        } else {
            startRestartGroup.skipToGroupEnd();
        }

        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        // When a restart scope exists, it receives a lambda holding the same arguments, so a later
        // restart calls this function again with them.
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartLambda(list, str, onAction, str2, z, contentFunction, i);
        }
    }

    static {
        // Builds defaultPalette from HexNumerals.DEFAULT and a HexColorSpec that copies the
        // default spec's prefix, suffix and padded flag, with an added true flag.
        boolean uppercase = ThemeConfig.osThemes.uppercase;
        HexColorSpec hexColorSpec = HexColorSpec.DEFAULT;
        String str = hexColorSpec.prefix;
        String str2 = hexColorSpec.suffix;
        int padded = hexColorSpec.padded ? 1 : 0;

        defaultPalette = new ThemeConfig(true, HexNumerals.DEFAULT, new HexColorSpec(str, padded, str2, true));
    }
}
