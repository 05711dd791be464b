/*
 * Groups three actions on a StoryNode's text, chosen by the type byte. Type 0 adds a copy of the
 * last layout result, restyled with the node's current color, to a given list. Type 1 installs or
 * updates a text substitution for a key. Any other type toggles whether the substitution is shown.
 * Type 1 and the toggle invalidate the node's semantics, measurement and drawing afterwards, so
 * the change reaches every stage.
 */
package unnamed;

import java.util.List;

public final class SelectionCallback implements Callback {
    public final StoryNode host;

    public SelectionCallback(StoryNode aHost, byte type) {
        this.type = type;
        this.host = aHost;
    }

    public final byte type;

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                List<? super StateValue> aList = (List<? super StateValue>) obj;

                StoryNode aHost = this.host;
                StateValue state = aHost.getCache().lastResult;
                StateValue suggestion;
                // With no cached layout result, nothing is added and the callback returns false.
                if (state != null) {
                    LayoutInput baseState = state.input;

                    long textSubstitutionState;

                    StoryModifier aModifier = aHost.colorProducer;

                    if (aModifier != null) {
                        textSubstitutionState = aModifier.getColor();
                    } else {
                        textSubstitutionState = Dimens.UNSPECIFIED;
                    }

                    // Only the style changes; text, placeholders, line settings, density,
                    // direction, font resolver and constraints come from the cached input, and the
                    // paragraphs and size are reused as they are.
                    final LayoutInput finalBaseState = new LayoutInput(
                        baseState.text, StoryScope.copy(aHost.style, textSubstitutionState, 0L, null, 0L, 0, 0L, 16777214),
                        baseState.placeholders, baseState.maxLines, baseState.softWrap, baseState.overflow,
                        baseState.density, baseState.layoutDirection, baseState.fontFamilyResolver, baseState.constraints
                    );

                    long n = state.size;
                    suggestion = new StateValue(finalBaseState, state.paragraphs, n);

                    // The list is only appended to; entries already in it are left alone.
                    aList.add(suggestion);
                } else {
                    suggestion = null;
                }

                return suggestion != null;
            }
            case 1: {
                StoryNode aHost = this.host;
                StoryKey key = (StoryKey) obj;

                TextSubstitutionValue aSubstitution = aHost.substitution;

                EmptyList obtainedMapping = EmptyList.INSTANCE;
                if (aSubstitution != null) {
                    // An unchanged key skips the cache update, but the node is still invalidated
                    // below and the callback still returns true.
                    if (!Objects2.areEqual(key, aSubstitution.substitution)) {
                        aSubstitution.substitution = key;

                        TextLayoutCache aLayoutCache = aSubstitution.layoutCache;
                        if (aLayoutCache != null) {
                            // The existing cache is updated in place with the node's current style
                            // and line settings.
                            aLayoutCache.update(key, aHost.style, aHost.fontFamilyResolver, aHost.overflow, aHost.softWrap, aHost.maxLines, aHost.minLines, obtainedMapping);
                        }
                    }
                } else {

                    TextSubstitutionValue aValue = new TextSubstitutionValue(aHost.text, key);
                    // A new substitution gets its own layout cache, built from the node's current
                    // style and line settings, with density copied from the node's existing cache.
                    TextLayoutCache getLayout = new TextLayoutCache(key, aHost.style, aHost.fontFamilyResolver, aHost.overflow, aHost.softWrap, aHost.maxLines, aHost.minLines, obtainedMapping);

                    getLayout.setDensity(aHost.getCache().density);
                    aValue.layoutCache = getLayout;

                    aHost.substitution = aValue;
                }

                LazyFactory.invalidateSemantics(aHost);
                NodeUpdater.invalidateMeasurement(aHost);
                LayoutRefresher.invalidateDraw(aHost);

                return Boolean.TRUE;
            }
            default: {
                StoryNode aHost = this.host;
                boolean swap = (Boolean) obj;

                TextSubstitutionValue aSubstitution = aHost.substitution;
                // Without a substitution there is nothing to toggle, so nothing is invalidated and
                // false is returned.
                if (aSubstitution == null) {
                    return false;
                }

                Callback aCallback = aHost.onSubstitutionToggle;
                if (aCallback != null) {
                    // The listener runs before the flag is written, so it sees the previous value
                    // of isShowingSubstitution.
                    aCallback.invoke(aSubstitution);
                }

                // Read again because the listener may have replaced or cleared the node's
                // substitution.
                TextSubstitutionValue aSubstitution2 = aHost.substitution;
                if (aSubstitution2 != null) {
                    aSubstitution2.isShowingSubstitution = swap;
                }

                LazyFactory.invalidateSemantics(aHost);
                NodeUpdater.invalidateMeasurement(aHost);
                LayoutRefresher.invalidateDraw(aHost);

                return true;
            }
        }
    }
}
