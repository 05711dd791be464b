/*
 * Cancels every pending request held in an int-keyed open-addressing table whose values are
 * buckets of requests. cancelAll scans the table's metadata words and visits each full slot. For
 * each request in a slot's bucket, it cancels the request's call if present and clears it. It then
 * marks the request's flags cancelled and inactive and refreshes them.
 */
package unnamed;

public final class PendingRequestCanceller extends ClassInfo {
    public final MeasureCache requestMap;

    public PendingRequestCanceller() {
        MeasureCache empty = MeasureCaches.EMPTY;
        this.requestMap = new MeasureCache();
    }

    // Walks every occupied slot of the open-addressing table, eight slots per metadata word.
    @Override
    public final void cancelAll() {
        MeasureCache map = this.requestMap;
        int[] keys = map.keys;
        Object[] values = map.values;
        long[] metadata = map.metadata;
        // Groups run from 0 to length minus 2, so the last metadata word is never scanned, and a
        // table with fewer than two words has nothing to visit.
        int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;

            while (true) {
                long slotBits = metadata[group];
                if ((~slotBits << 7 & slotBits & -9187201950435737472L) != -9187201950435737472L) {
                    // slotCount is 8 except on the last scanned word: when group equals lastGroup,
                    // the difference is 0, ~0 >>> 31 is 1, so 7 slots are visited and the method
                    // then returns.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);

                    for (int slot = 0; slot < slotCount; slot++) {
                        // A metadata byte below 128 marks a full slot, whose index is the group
                        // times eight plus the slot number.
                        if ((slotBits & 255L) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            BucketEntry bucket = (BucketEntry) values[index];
                            Object[] entries = bucket.entries;
                            int count = bucket.count;

                            for (int i = 0; i < count; ++i) {
                                PendingRequest request = (PendingRequest) entries[i];
                                Cancellable call = request.call;
                                if (call != null) {
                                    call.cancel();
                                }

                                // The call is cleared even when it was already null, and the flags
                                // are updated before refresh so refresh sees the cancelled,
                                // inactive state.
                                request.call = null;
                                FlagHolder2 flags = (FlagHolder2) request.holder.value;
                                flags.cancelled = true;
                                flags.active = false;
                                flags.refresh();
                            }
                        }

                        // Shifting by one byte brings the next slot's metadata into the low bits.
                        slotBits >>= 8;
                    }

                    if (slotCount != 8) {
                        return;
                    }
                }

                if (group == lastGroup) {
                    return;
                }

                ++group;
            }
        }
    }
}
