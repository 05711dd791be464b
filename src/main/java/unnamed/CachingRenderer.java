/*
 * Serves store calls (lookup, contains, get, toMap) from a MapBackedStore built over the given map
 * and outer store, and passes rendering and release to the delegate renderer. The activeItems set
 * is walked on each toMap call, and every occupied slot is released on the delegate before the
 * store's map is returned. So toMap has a side effect on the delegate, not just a read. render
 * runs the delegate inside a restartable composer group and remembers one callback per identifier.
 */
package unnamed;

import java.util.Map;

public final class CachingRenderer implements Store, Renderer {
    public final MapBackedStore store;
    public final Renderer delegate;
    public final ObjectSet activeItems;

    public CachingRenderer(Store store, Map cache, Renderer delegate) {
        StoreLocal local = StoreDefaults.current;
        this.store = new MapBackedStore(cache, new DispatchLambda5(store, (byte) 12));
        this.delegate = delegate;
        ObjectSet emptySet = ObjectSets.empty;
        this.activeItems = new ObjectSet();
    }

    @Override
    public StoreEntry lookup(String key, Supplier2 factory) {
        return store.lookup(key, factory);
    }

    @Override
    public boolean contains(Object renderedItem) {
        return store.contains(renderedItem);
    }

    @Override
    public Map toMap() {
        ObjectSet items = this.activeItems;
        Object[] keys = items.keys;
        long[] metadata = items.metadata;
        // The last index of metadata is excluded from the walk, so groups 0..length-2 are scanned.
        int lastIndex = metadata.length - 2;
        // Walks the occupied slots of the set and releases every tracked item.
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                long l = metadata[index];
                // Per byte, the mask keeps bit 7 only when bit 6 is clear, so the result equals
                // the constant only when every byte of the group has bit 7 set and bit 6 clear;
                // such a group has no byte below 128 and is skipped.
                if ((~(l << 7) & l & -9187201950435737472L) != -9187201950435737472L) {
                    // For index below lastIndex, ~(index-lastIndex) is non-negative and count is
                    // 8; at index == lastIndex it is ~0 = -1, whose top bit gives count 7.
                    int count = 8 - ((~(index - lastIndex)) >>> 31);
                    for (int slot = 0; slot < count; slot++) {
                        // The low byte is this slot's control byte, and a value below 128 (high
                        // bit clear) marks a slot whose key is released.
                        long j = 255 & l;
                        if (j < 128) {
                            // Each long covers 8 slots, so group 2, slot 3 reads keys[19].
                            Object it = keys[(index << 3) + slot];
                            this.delegate.release(it);
                        }
                        l >>= 8;
                    }
                    // Only the final group has count 7, so this ends the walk after it.
                    if (count != 8) {
                        break;
                    }
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return this.store.toMap();
    }

    @Override
    public Object get(String key) {
        return this.store.get(key);
    }

    @Override
    public void render(Object identifier, Modifier2 modifier, ks1 composer, int changed) {
        int i;
        RestartableComposer composer2 = (RestartableComposer) composer;
        composer2.startRestartGroup(-858296452);
        // Two bits per parameter: identifier uses mask 6 (4 changed, 2 same), modifier mask 48
        // (32/16), this mask 384 (256/128); bits already set by the caller are kept.
        if ((changed & 6) == 0) {
            i = changed | (composer2.changed(identifier) ? 4 : 2);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer2.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer2.changed(this) ? 256 : 128;
        }
        int dirty = i;
        // (dirty & 147) == 146 only when bit 0 is clear and identifier, modifier and this all
        // carry their "same" bit (2 + 16 + 128).
        if (composer2.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // Mask 126 forwards bits 1 to 6 (identifier and modifier) and drops bit 0 and the bits
            // for this.
            this.delegate.render(identifier, modifier, composer2, dirty & 126);
            boolean invalid = composer2.changed(this) | composer2.changed(identifier);
            Object remembered = composer2.rememberedValue();
            // The callback is rebuilt when this or identifier changed or no value is stored yet,
            // so a stale one never outlives its identifier.
            if (invalid || remembered == ComposerEmpty.empty) {
                TaggedLambda taggedLambda = new TaggedLambda(this, identifier, (byte) 12);
                composer2.updateRememberedValue(taggedLambda);
                remembered = taggedLambda;
            }
            AppUiHelpers.rememberCallbackWithKey1(identifier, (Callback) remembered, composer2);
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the original changed flags, so a recomposition re-enters
            // render with the same arguments.
            endRestartGroup.block = new RecomposeLambda((byte) 15, changed, this, identifier, modifier);
        }
    }

    @Override
    public void release(Object renderedItem) {
        this.delegate.release(renderedItem);
    }
}
