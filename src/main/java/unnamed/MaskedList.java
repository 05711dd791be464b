/*
 * Holds listener entries together with a bit mask of indices marked for removal. Bits for indices
 * 0 to 63 live in lowBits; an index i of 64 or more lives in highBits[i / 64 - 1] at bit i % 64.
 * dispatchChanges notifies each unmarked entry in ascending index order under the object's lock.
 * Marked entries are deleted and the mask cleared only when the outermost dispatch ends. clone
 * copies only unmarked entries, with an empty mask.
 */
package unnamed;

import java.util.ArrayList;

public final class MaskedList implements Cloneable {

    public long lowBits;
    public long[] highBits;
    public int updateDepth;
    public ArrayList entries;

    public final boolean isSet(int index) {
        if (index < 64) {
            return (this.lowBits & 1L << index) != 0L;
        }
        long[] highBits = this.highBits;
        if (highBits == null) {
            return false;
        }
        // Example: index 70 reads highBits[0] bit 6 and index 130 reads highBits[1] bit 2; a block
        // past the array counts as unset.
        int block = index / 64 - 1;
        if (block >= highBits.length) {
            return false;
        }
        long bits = highBits[block];
        return (1L << index % 64 & bits) != 0L;
    }

    public final void dispatchChanges(ListenerRegistry2 registry, int arg) {
        synchronized (this) {
            // updateDepth counts nested dispatches on the thread holding the reentrant lock; only
            // the call that brings it back to zero deletes marked entries.
            this.updateDepth++;
            int size = this.entries.size();
            long[] highBits = this.highBits;
            int lastBlock;
            if (highBits == null) {
                lastBlock = -1;
            } else {
                lastBlock = highBits.length - 1;
            }
            this.notifyBlocks(registry, arg, lastBlock);
            // Blocks up to lastBlock were covered above, so indices from (lastBlock + 2) * 64 to
            // the end have no mask bits and are all notified. Example: with no highBits, lastBlock
            // is -1, so 0 to 63 go through lowBits and 64 onward start here.
            int start = (lastBlock + 2) * 64;
            this.notifyRange(registry, arg, start, size, 0L);
            if (--this.updateDepth == 0) {
                long[] removed = this.highBits;
                if (removed != null) {
                    // Deleting from the highest block down, with the low word last, keeps each
                    // remaining index valid while earlier entries are still in place.
                    for (int block = removed.length - 1; block >= 0; block--) {
                        long bits = this.highBits[block];
                        if (bits != 0L) {
                            this.removeBits((block + 1) * 64, bits);
                            this.highBits[block] = 0L;
                        }
                    }
                }

                long low = this.lowBits;
                if (low != 0L) {
                    this.removeBits(0, low);
                    this.lowBits = 0L;
                }
            }
        }
    }

    /**
     * Recurses down to block -1 before notifying, so ranges are visited from index 0 upward; block
     * b covers (b + 1) * 64 and up to 63 more, cut at the list size.
     */
    public final void notifyBlocks(ListenerRegistry2 registry, int arg, int block) {
        if (block < 0) {
            this.notifyRange(registry, arg, 0, Math.min(64, this.entries.size()), this.lowBits);
            return;
        }
        long bits = this.highBits[block];
        int start = (block + 1) * 64;
        int end = Math.min(this.entries.size(), start + 64);
        this.notifyBlocks(registry, arg, block - 1);
        this.notifyRange(registry, arg, start, end, bits);
    }

    public final void notifyRange(ListenerRegistry2 registry, int arg, int start, int end, long skipped) {
        // The mask starts at bit 0 for index start and shifts once per index, so bit k of skipped
        // marks start + k.
        long mask = 1L;

        for (int index = start; index < end; index++) {
            if ((skipped & mask) == 0L) {
                PlaybackListener2 listener = (PlaybackListener2) this.entries.get(index);
                // Types 0 to 2 write the registry's value into the target's state flow with a
                // compare-and-set retry loop, only when the registry is a MutableFlag.
                switch (listener.type) {
                    case 0:
                        if (registry instanceof MutableFlag) {
                            MutableStateFlow flow = ((ArticleViewModel2) listener.target).playbackState;
                            Object expect;
                            do {
                                expect = flow.getValue();
                            } while (!flow.compareAndSet(expect, ((MutableFlag) registry).value));
                        }
                        break;
                    case 1:
                        if (registry instanceof MutableFlag) {
                            MutableStateFlow flow = ((PlaylistController) listener.target).state;
                            Object expect;
                            do {
                                expect = flow.getValue();
                            } while (!flow.compareAndSet(expect, ((MutableFlag) registry).value));
                        }
                        break;
                    case 2:
                        if (registry instanceof MutableFlag) {
                            MutableStateFlow flow = ((FlagOwner) listener.target).state;
                            Object expect;
                            do {
                                expect = flow.getValue();
                            } while (!flow.compareAndSet(expect, ((MutableFlag) registry).value));
                        }
                        break;
                    default:
                        // Default entries hold a weak reference: a cleared one is reported through
                        // onCollected and skipped, and a live handler is called only when the
                        // reference's source is this registry.
                        WeakListenerRef ref = (WeakListenerRef) listener.target;
                        ChangeHandler handler = (ChangeHandler) ref.get();
                        if (handler == null) {
                            ref.onCollected();
                        }

                        if (handler == null || ref.source != registry) {
                            break;
                        }
                        handler.handleChange(ref.key, arg, registry);
                        break;
                }
            }

            mask <<= 1;
        }

    }

    @Override
    public final Object clone() {
        synchronized (this) {
            try {
                MaskedList copy = (MaskedList) super.clone();
                copy.lowBits = 0L;
                copy.highBits = null;
                int index = 0;
                copy.updateDepth = 0;
                copy.entries = new ArrayList();
                int size = this.entries.size();

                while (index < size) {
                    if (!this.isSet(index)) {
                        copy.entries.add(this.entries.get(index));
                    }

                    ++index;
                }

                return copy;
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    public final void removeBits(int start, long bits) {
        long mask = Long.MIN_VALUE;
        // Walks from the top bit down, so each removal leaves the lower indices of the block
        // unchanged.
        for (int index = start + 63; index >= start; index--) {
            if ((bits & mask) != 0L) {
                this.entries.remove(index);
            }
            mask >>>= 1;
        }
    }

    public final void setBit(int index) {
        if (index < 64) {
            this.lowBits = 1L << index | this.lowBits;
            return;
        }
        // Precondition: index below entries.size(), so an array of entries.size() / 64 blocks
        // reaches the needed block. Example: 200 entries and index 130 give block 1 in an array of
        // length 3; growing copies the old blocks.
        int block = index / 64 - 1;
        long[] highBits = this.highBits;
        if (highBits == null) {
            highBits = new long[this.entries.size() / 64];
            this.highBits = highBits;
        } else if (highBits.length <= block) {
            highBits = new long[this.entries.size() / 64];
            long[] previous = this.highBits;
            System.arraycopy(previous, 0, highBits, 0, previous.length);
            this.highBits = highBits;
        }
        highBits[block] = 1L << index % 64 | highBits[block];
    }
}
