/*
 * Buffers edits and emits them lazily as operations on writer.a. Pending inserts, buffered values
 * and a pending removal or move range are held in fields until a flush writes them. seekTo adds a
 * forward seek from the last written position to the reader's position in owner.G. flushRemovals
 * calls flushPending first, so inserts and values always come before the removal or move.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupWriter {
    public final d14 owner;
    public ze1 writer;
    public final xu4 moves;
    public boolean pendingSkip;
    public boolean dirty;
    public final ArrayList<Object> buffered;
    public int pendingInserts;
    public int pendingRemoves;
    /**
     * A value of -1 means no removal range is pending. A negative start with a nonzero count is
     * written as a move instead.
     */
    public int removeStart;
    public int moveFrom;
    public int moveTo;
    public int seekPosition;
    public GroupWriter(d14 owner, ze1 writer) {
        this.owner = owner;
        this.writer = writer;
        this.moves = new xu4();
        this.dirty = true;
        this.buffered = new ArrayList<>();
        this.removeStart = -1;
        this.moveFrom = -1;
        this.moveTo = -1;
    }
    public final void seekTo(boolean useCurrent) {
        tb9 reader = owner.G;
        int target=useCurrent? reader.i:reader.g;
        // For example, with seekPosition 3 and target 7, a seek of 4 is written and seekPosition
        // becomes 7. A distance of 0 writes nothing.
        int distance = target-seekPosition;
        if (distance<0) {
            os1.a("Tried to seek backward");
        }
        if (distance>0) {
            t67 operations=writer.a;
            operations.K(j57.d);
            // The distance goes into the int slot located from the operation that K just added.
            operations.q[operations.r-operations.o[operations.p-1].b]=distance;
            seekPosition=target;
        }
    }
    public final void removeRange(int position, int count) {
        if (count<=0) {
            return;
        }
        int valid=position>=0?1:0;
        if (valid==0) {
            os1.a("Invalid remove index " + position);
        }
        // Adjacent calls at the same position merge. For example, removeRange(5,2) then
        // removeRange(5,3) leaves one range of 5 at 5. A different position first flushes the
        // earlier range.
        if (removeStart == position) {
            pendingRemoves += count;
            return;
        }
        flushRemovals();
        removeStart = position;
        pendingRemoves = count;
    }
    public final void flushMoves() {
        tb9 reader=owner.G;
        if (reader.c<=0) {
            return;
        }
        int current=reader.i;
        if (moves.a(-2)==current) {
            return;
        }
        // The w57 operation is emitted only while pendingSkip is false. It is preceded by a seek
        // to reader.g.
        if (!pendingSkip && dirty) {
            seekTo(false);
            writer.a.K(w57.d);
            pendingSkip=true;
        }
        if (current<=0) {
            return;
        }
        y04 elements=reader.a(current);
        // The current group is recorded in moves before its elements are written with v57.
        moves.c(current);
        seekTo(false);
        ze1 changes=writer;
        changes.a.K(v57.d);
        dqd.V(changes.a,0,elements);
        pendingSkip=true;
    }
    public final void flushPending() {
        // The pending insert count is written before the buffered values, so a q67 operation
        // always precedes q57.
        int count=pendingInserts;
        if (count>0) {
            ze1 changes=writer;
            changes.a.K(q67.d);
            changes.a.q[changes.a.r-changes.a.o[changes.a.p-1].b]=count;
            pendingInserts=0;
        }
        ArrayList<Object> pending=buffered;
        if (!pending.isEmpty()) {
            ze1 changes=writer;
            int size=pending.size();
            Object[] values=new Object[size];
            for (int index=0;index<size;index++) {
                values[index]=pending.get(index);
            }
            changes.getClass();
            if (size!=0) {
                changes.a.K(q57.d);
                dqd.V(changes.a,0,values);
            }
            pending.clear();
        }
    }
    public final void flushRemovals() {
        int count=pendingRemoves;
        if (count>0) {
            int start=removeStart;
            if (start>=0) {
                // Pending inserts and values are flushed first so they come before this removal in
                // the operation stream.
                flushPending();
                ze1 changes=writer;
                changes.a.K(g67.d);
                changes.a.q[changes.a.r-changes.a.o[changes.a.p-1].b]=start;
                changes.a.q[changes.a.r-changes.a.o[changes.a.p-1].b +1]=count;
                removeStart=-1;
                pendingRemoves=0;
                return;
            } else {
                int from=moveFrom;
                int to=moveTo;
                flushPending();
                t67 operations=writer.a;
                operations.K(b67.d);
                operations.q[operations.r-operations.o[operations.p-1].b +1]=to;
                operations.q[operations.r-operations.o[operations.p-1].b]=from;
                operations.q[operations.r-operations.o[operations.p-1].b +2]=count;
                moveFrom=-1;
                moveTo=-1;
            }
            pendingRemoves=0;
        }
    }

    public final void removeNode() {
        // Pending removals are flushed before this. The last buffered value is dropped, or, when
        // nothing is buffered, one pending insert is counted.
        flushRemovals();
        ArrayList<Object> pending=buffered;
        if (!pending.isEmpty()) {
            pending.remove(pending.size()-1);
        } else {
            pendingInserts++;
        }
    }
}
