/*
 * One Comparator class whose kind field picks one of 25 orderings: kinds 0 to 23 each have a case,
 * and every higher kind falls to the timestamp default. Each case casts both arguments to its own
 * type, so mixing kinds and element types throws ClassCastException. Cases 8 and 12 build further
 * SortComparator instances of kinds 11 and 12 to pick and compare list members. Several cases put
 * the right argument first to get a descending order.
 */
package unnamed;

import android.graphics.Rect;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class SortComparator implements Comparator {

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        byte b = this.kind;
        int result = 0;
        switch (b) {
            case 0:
                FlaggedEntry leftFlagged = (FlaggedEntry) lhs;
                // The right flag is passed first, giving a descending order in which flagged
                // entries (1) come before unflagged ones (0).
                return Objects2.compareValues(((FlaggedEntry) rhs).flagged ? 1 : 0, leftFlagged.flagged ? 1 : 0);
            case 1:
                RankedEntry leftRanked = (RankedEntry) lhs;
                // Descending by rank: ranks 5 and 2 give 2 - 5 = -3, so the entry with rank 5
                // comes first.
                return ((RankedEntry) rhs).rank - leftRanked.rank;
            case 2:
                // Descending by score, because the right score is compared first.
                result = Integer.compare(((ScoredEntry) rhs).score, ((ScoredEntry) lhs).score);
                break;
            case 3:
                File modifiedFile = (File) lhs;
                // Newest first: the file with the larger lastModified time sorts ahead.
                result = Long.compare(((File) rhs).lastModified(), modifiedFile.lastModified());
                break;
            case 4:
                File namedFile = (File) lhs;
                // File names in reverse lexicographic order.
                result = ((File) rhs).getName().compareTo(namedFile.getName());
                break;
            case 5:
                File leftFile = (File) lhs;
                File rightFile = (File) rhs;
                String leftName = leftFile.getName();
                byte prefixLength = ProfilingManager.prefixLength;
                // Compares only the first prefixLength characters of each name in ascending order,
                // so names sharing that prefix are equal; a name shorter than prefixLength throws
                // StringIndexOutOfBoundsException.
                result = leftName.substring(0, prefixLength)
                        .compareTo(rightFile.getName().substring(0, prefixLength));
                break;
            case 6:
                Integer first = (Integer) lhs;
                Integer second = (Integer) rhs;
                // -1 sorts before every other value and two -1s are equal; all other values sort
                // ascending, so [3, -1, 1] becomes [-1, 1, 3].
                if (first == -1) {
                    if (second != -1) {
                        result = -1;
                    }
                    break;
                } else if (second == -1) {
                    result = 1;
                    break;
                } else {
                    result = first.intValue() - second.intValue();
                }
                break;
            case 7:
                Integer ignoredFirst = (Integer) lhs;
                Integer ignoredSecond = (Integer) rhs;
                // Every pair is equal, so a stable sort keeps the input order.
                result = 0;
                break;
            case 8:
                List l1 = (List) lhs;
                List l2 = (List) rhs;
                // Compares lists of TrackCandidate: first each list's best member under kind 11,
                // then list sizes, then each list's best member under kind 12, which kind 12 also
                // compares. An empty list makes Collections.max throw NoSuchElementException.
                return ComparisonStart
                        .withResult(
                                TrackCandidate.compareByPriority(
                                        (TrackCandidate) Collections.max(l1, new
                                                SortComparator((byte) 11)),
                                        (TrackCandidate) Collections.max(
                                                l2,
                                                new SortComparator(
                                                        (byte) 11))))
                        .compareInts(l1.size(), l2.size())
                        .compareWith(
                                (TrackCandidate) Collections.max(l1, new SortComparator((byte) 12)),
                                (TrackCandidate) Collections.max(
                                        l2, new SortComparator((byte) 12)),
                                new SortComparator((byte) 12))
                        .result();
            case 9:
                List lhs2 = (List) lhs;
                List rhs2 = (List) rhs;
                // Each list's maximum by natural order is compared with compareCandidate, so the
                // elements must be Comparable and the lists non-empty.
                return ((ComparableCandidate) Collections.max(lhs2))
                        .compareCandidate((ComparableCandidate) Collections.max(rhs2));
            case 10:
                List l3 = (List) lhs;
                List l4 = (List) rhs;
                // Only the first element of each list counts; an empty list throws
                // IndexOutOfBoundsException.
                return ((GroupCandidate) l3.get(0)).compareGroup((GroupCandidate) l4.get(0));
            case 11:
                return TrackCandidate.compareByPriority((TrackCandidate) lhs, (TrackCandidate) rhs);
            case 12:
                TrackCandidate leftTrack = (TrackCandidate) lhs;
                TrackCandidate rightTrack = (TrackCandidate) rhs;
                boolean eligible = leftTrack.eligible;
                Integer leftRank = leftTrack.rank;
                ReversibleComparator baseOrder;
                ReversibleComparator rankOrder;
                // Only the left track's flags choose the orders. If it is not eligible or not
                // supported, ranks compare with the default order reversed; otherwise the default
                // order is used as is.
                if (eligible == false || leftTrack.supported == false) {
                    baseOrder = CandidateOrderings.defaultOrder;
                    rankOrder = baseOrder.reverse();
                } else {
                    rankOrder = CandidateOrderings.defaultOrder;
                    baseOrder = rankOrder;
                }
                Integer firstRank = leftTrack.rank;
                Integer secondRank = rightTrack.rank;
                ReversibleComparator firstOrder;
                // With reverseOrder set, the first comparison uses baseOrder reversed, which is
                // the plain default for an ineligible or unsupported track; otherwise it uses the
                // fallback order.
                if (leftTrack.settings.reverseOrder != false) {
                    firstOrder = baseOrder.reverse();
                } else {
                    firstOrder = CandidateOrderings.fallbackOrder;
                }
                // The chain compares rank under firstOrder, then secondaryRank and rank under
                // rankOrder.
                return ChainRoot.active
                        .compareWith(firstRank, secondRank, firstOrder)
                        .compareWith(leftTrack.secondaryRank, rightTrack.secondaryRank, rankOrder)
                        .compareWith(leftRank, (Integer) rightTrack.rank, rankOrder)
                        .result();
            case 13:
                byte[] lhs3 = (byte[]) lhs;
                byte[] rhs3 = (byte[]) rhs;
                // Shorter arrays sort first. Equal-length arrays are compared at the first
                // differing position as signed bytes, so {1, 2} against {1, 5} gives -3, and
                // identical arrays give 0.
                if (lhs3.length == rhs3.length) {
                    result = 0;

                    int position = 0;
                    for (int length = lhs3.length; position < length; ++position) {
                        byte leftByte = lhs3[position];
                        byte rightByte = rhs3[position];
                        result = leftByte - rightByte;
                        if (leftByte != rightByte) {
                            break;
                        }
                    }
                } else {
                    result = lhs3.length - rhs3.length;
                }
                break;
            case 14:
                OrderedEntry leftOrdered = (OrderedEntry) lhs;
                OrderedEntry rightOrdered = (OrderedEntry) rhs;
                // Ascending by order.
                result = Objects2.compareValues(leftOrdered.order, rightOrdered.order);
                break;
            case 15:
                Span leftSpan = (Span) lhs;
                Span rightSpan = (Span) rhs;
                // Ascending by span length: a span from 2 to 5 (length 3) against one from 0 to 10
                // (length 10) gives -7.
                result = leftSpan.end - leftSpan.start - (rightSpan.end - rightSpan.start);
                break;
            case 16:
                LayoutNode2 leftNode =
                        (LayoutNode2) lhs;
                LayoutNode2 rightNode = (LayoutNode2) rhs;

                float leftZ = leftNode.layoutState.measureResult.zIndex;
                float rightZ = rightNode.layoutState.measureResult.zIndex;
                // Ascending by zIndex, with placeOrder breaking ties. Because == is used, 0.0 and
                // -0.0 count as a tie, while two NaN values fall to Float.compare and return 0.
                if (leftZ == rightZ) {
                    result = Objects2.compareValues(leftNode.placeOrder(), rightNode.placeOrder());
                } else {
                    result = Float.compare(leftZ, rightZ);
                }
                break;
            case 17:
                IndexedEntry leftIndexed = (IndexedEntry) lhs;
                IndexedEntry rightIndexed = (IndexedEntry) rhs;
                // Ascending by index.
                result = Objects2.compareValues(leftIndexed.getIndex(), rightIndexed.getIndex());
                break;
            case 18:
                // Delegates to BoundsOrdering.compareFunction, whose result must be a Number.
                result = ((Number) BoundsOrdering.compareFunction.invoke(lhs, rhs)).intValue();
                break;
            case 19:
                KeyedEntry leftKeyed = (KeyedEntry) lhs;
                KeyedEntry rightKeyed = (KeyedEntry) rhs;
                // Each KeyedEntry must also be a KeyedValue. Keys use their natural order, and a
                // null left key throws.
                KeyedValue leftValue = (KeyedValue) leftKeyed;
                KeyedValue rightValue = (KeyedValue) rightKeyed;
                result = leftValue.key.compareTo(rightValue.key);
                break;
            case 20:
                WeightedItem lhs2_0 = (WeightedItem) lhs;
                WeightedItem rhs2_0 = (WeightedItem) rhs;
                // Ascending by position, found by subtraction.
                return lhs2_0.position - rhs2_0.position;
            case 21:
                WeightedItem leftWeighted = (WeightedItem) lhs;
                WeightedItem rightWeighted = (WeightedItem) rhs;
                // Ascending by weight.
                return Float.compare(leftWeighted.weight, rightWeighted.weight);
            case 22:
                Rect lhs2_1 = (Rect) lhs;
                Rect rhs2_1 = (Rect) rhs;
                float lhsProduct =
                        lhs2_1.height() *
                                lhs2_1.width();
                float rhsProduct =
                        rhs2_1.height() *
                                rhs2_1.width();

                // Descending by area: 10×20 = 200 against 5×5 = 25 gives -1, so the larger
                // rectangle comes first.
                return -Float.compare(lhsProduct, rhsProduct);
            case 23:
                SlotEntry leftSlot = (SlotEntry) lhs;
                SlotEntry rightSlot = (SlotEntry) rhs;
                // Ascending by slot priority.
                result = Integer.compare(leftSlot.slot.priority, rightSlot.slot.priority);
                break;
            default:
                // Oldest timestamp first; this covers every kind above 23.
                TimedEntry leftTimed = (TimedEntry) lhs;
                TimedEntry rightTimed = (TimedEntry) rhs;
                result = Long.compare(leftTimed.timestamp, rightTimed.timestamp);
                break;
        }

        // Cases that break return their result here, while the others returned directly.
        return result;
    }

    public final byte kind;
}
