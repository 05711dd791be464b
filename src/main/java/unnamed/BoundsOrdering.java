/*
 * Orders a node's descendants for traversal. collectVisible walks the tree and keeps nodes that
 * are included and either traversed or marked as a traversal group. It stops at each group, whose
 * children orderChildren orders recursively and stores by node id. orderChildren then groups the
 * kept nodes into rows of vertically overlapping bounds, sorts the rows, and sorts each row
 * left-to-right or right-to-left by the parent's layout direction. It applies a final sort and
 * splices each group's stored children into the result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class BoundsOrdering {
   /**
    * Index 0 sorts right-to-left and index 1 left-to-right; orderChildren picks one with rtl ^ 1,
    * so a right-to-left parent gets index 0.
    */
   public static final Comparator[] COMPARATORS;
   public static final MergeDispatcher EMPTY_KEY = new MergeDispatcher((byte)23);

   static {
      Comparator[] comparators = new Comparator[2];

      for(int index = 0; index < 2; ++index) {
         CommentOrder order;
         if(index == 0) {
            order = CommentOrder.RIGHT_TO_LEFT;
         } else {
            order = CommentOrder.LEFT_TO_RIGHT;
         }

         BoundsComparator base = new BoundsComparator(order, (byte)2);
         comparators[index] = new BoundsComparator(base, (byte)3);
      }

      COMPARATORS = comparators;
   }

   public static final void collectVisible(NodeInfo node, ArrayList result, DispatchLambda4 isIncluded, DispatchLambda4 isTraversed, MeasureCache groups) {
      NodeConfig config = node.config;
      PropertyKey groupKey = NodeProperties.TRAVERSAL_GROUP;
      Object groupValue = config.properties.get(groupKey);
      // A missing group property counts as false.
      boolean isGroup = (Boolean)(groupValue == null ? Boolean.FALSE : groupValue);
      if((isGroup || (Boolean)isTraversed.invoke(node)) && (Boolean)isIncluded.invoke(node)) {
         result.add(node);
      }

      // A group's subtree is ordered on its own and kept in groups instead of being flattened into
      // result.
      if(isGroup) {
         groups.put(node.id, orderChildren(node, isIncluded, isTraversed, NodeInfo.childrenOf(7, node)));
         return;
      }

      List children = NodeInfo.childrenOf(7, node);
      int size = children.size();

      for(int index = 0; index < size; ++index) {
         collectVisible((NodeInfo)children.get(index), result, isIncluded, isTraversed, groups);
      }

   }

   public static final ArrayList orderChildren(NodeInfo parent, DispatchLambda4 isIncluded, DispatchLambda4 isTraversed, List children) {
      MeasureCache defaults = Defaults3.defaultInstance;
      MeasureCache groups = new MeasureCache();
      ArrayList visible = new ArrayList();
      int size = children.size();

      for(int index = 0; index < size; ++index) {
         collectVisible((NodeInfo)children.get(index), visible, isIncluded, isTraversed, groups);
      }

      int rtl = parent.layoutNode.layoutDirection == Direction.Rtl ? 1 : 0;
      // Nodes whose vertical ranges overlap share a row
      ArrayList rows = new ArrayList(visible.size() / 2);
      // An empty visible list skips row building entirely and yields an empty result.
      int lastIndex = visible.size() - 1;
      if(lastIndex >= 0) {
         int index = 0;

         while(true) {
            NodeInfo node = (NodeInfo)visible.get(index);
            addToRow: {
               // The first node always starts a new row; each later node joins the first row, in
               // creation order, whose vertical range overlaps its own.
               if(index != 0) {
                  float top = node.getBounds().top;
                  float bottom = node.getBounds().bottom;
                  boolean isEmpty = top >= bottom;
                  int lastRow = rows.size() - 1;
                  if(lastRow >= 0) {
                     int rowIndex = 0;

                     while(true) {
                        GradientStop rowBounds = (GradientStop)((Pair2)rows.get(rowIndex)).first;
                        float rowTop = rowBounds.top;
                        float rowBottom = rowBounds.bottom;
                        // Overlap needs both ranges non-empty and max(top) < min(bottom). Example:
                        // a row spanning 0..50 and a node spanning 40..90 overlap since 40 < 50,
                        // and the row narrows to 40..50, so later nodes must overlap that narrower
                        // band.
                        if(!isEmpty && !(rowTop >= rowBottom) && Math.max(top, rowTop) < Math.min(bottom, rowBottom)) {
                           GradientStop merged = new GradientStop(Math.max(rowBounds.left, 0.0F), Math.max(rowBounds.top, top), Math.min(rowBounds.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                           rows.set(rowIndex, new Pair2(merged, ((Pair2)rows.get(rowIndex)).second));
                           ((List)((Pair2)rows.get(rowIndex)).second).add(node);
                           break addToRow;
                        }

                        if(rowIndex == lastRow) {
                           break;
                        }

                        ++rowIndex;
                     }
                  }
               }

               GradientStop bounds = node.getBounds();
               rows.add(new Pair2(bounds, ArrayHelpers.toMutableList(new NodeInfo[]{node})));
            }

            if(index == lastIndex) {
               break;
            }

            ++index;
         }
      }

      ListSorting.sortWith(rows, CommentOrder.ROW_ORDER);
      ArrayList ordered = new ArrayList();
      Comparator comparator = COMPARATORS[rtl ^ 1];
      int rowCount = rows.size();

      for(int index = 0; index < rowCount; ++index) {
         Pair2 row = (Pair2)rows.get(index);
         ListSorting.sortWith((List)row.second, comparator);
         ordered.addAll((Collection)row.second);
      }

      ListSorting.sortWith(ordered, new NodeComparator((byte)18));
      int position = 0;

      // Replaces each traversal group by its own ordered children
      while(position <= ordered.size() - 1) {
         List groupChildren = (List)groups.get(((NodeInfo)ordered.get(position)).id);
         // A non-traversed group is removed and its children take its place; a traversed group
         // stays and its children follow it. position then skips the inserted children, whose own
         // groups were already expanded when they were ordered.
         if(groupChildren != null) {
            if(!(Boolean)isTraversed.invoke(ordered.get(position))) {
               ordered.remove(position);
            } else {
               ++position;
            }

            ordered.addAll(position, groupChildren);
            position += groupChildren.size();
         } else {
            ++position;
         }
      }

      return ordered;
   }
}
