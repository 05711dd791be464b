/*
 * Two-argument function in which kind picks one merge or lookup rule. Most kinds cast both
 * arguments to a fixed type and then keep the first, read a field from the second, join two lists,
 * or throw because the property cannot be merged. The rest compare entries, build serializers or
 * call into kw4.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MergeDispatcher implements iz3 {
    public final byte kind;

    public MergeDispatcher(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // An argument of the wrong type for the chosen kind fails with ClassCastException at the
        // casts below.
        switch (this.kind) {
            // Kinds 0, 1, 3 and 4 ignore the NodeHolder and return a value read from the second
            // argument.
            case 0:
                NodeHolder nodeHolder = (NodeHolder) obj;
                ValueBox box = (ValueBox) obj2;
                return box.value;
            case 1:
                NodeHolder nodeHolder2 = (NodeHolder) obj;
                CountBox box2 = (CountBox) obj2;
                return box2.value;
            case 2:
                NodeHolder nodeHolder3 = (NodeHolder) obj;
                IndexedItem indexedItem = (IndexedItem) obj2;
                // Returns a two-element list: first the key resolved as an ENTRY from the item's
                // index for this node, then the item itself.
                return ArrayUtils.toList(new Object[]{KeyResolver.resolve(new IndexBox(indexedItem.index), KeyType.ENTRY, nodeHolder3), indexedItem.item});
            case 3:
                NodeHolder nodeHolder4 = (NodeHolder) obj;
                IndexBox indexBox = (IndexBox) obj2;
                return indexBox.value;
            case 4:
                NodeHolder nodeHolder5 = (NodeHolder) obj;
                Accessor accessor = (Accessor) obj2;
                return accessor.delegate.get();
            // The first argument must be an Integer; only the node is passed on to updateNode.
            case 5:
                ((Integer) obj).intValue();
                TargetNode targetNode = (TargetNode) obj2;
                targetNode.getClass();
                return NodeUpdater.updateNode(targetNode);
            case 6:
                List list = (List) obj;
                List list2 = (List) obj2;
                // A null first list is replaced with x23.a before ListUtils.plus joins the two.
                if (list == null) {
                    list = x23.a;
                }
                return ListUtils.plus(list, list2);
            case 7:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                // Kinds 7 and 14 copy the first list and append the second, so neither input
                // changes; if the first list is null, the second is returned as is. For example,
                // [a] and [b, c] give a new [a, b, c].
                if (list3 != null) {
                    ArrayList arrayList = new ArrayList(list3);
                    arrayList.addAll(list4);
                    list4 = arrayList;
                }
                return list4;
            // getClass throws NullPointerException if the second value is null; otherwise the
            // first value is kept, and kind 20 does the same.
            case 8:
                Float f = (Float) obj;
                ((Float) obj2).getClass();
                return f;
            case 9:
                zwa unit = (zwa) obj;
                zwa unit2 = (zwa) obj2;
                // Kinds 9, 10 and 16 always throw, whatever the arguments.
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 10:
                zwa unit3 = (zwa) obj;
                zwa unit4 = (zwa) obj2;
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 11:
                NodeInfo nodeInfo = (NodeInfo) obj;
                NodeInfo nodeInfo2 = (NodeInfo) obj2;
                return nodeInfo;
            case 12:
                String str = (String) obj;
                String str2 = (String) obj2;
                return str;
            case 13:
                zwa unit5 = (zwa) obj;
                zwa unit6 = (zwa) obj2;
                return unit5;
            case 14:
                List list5 = (List) obj;
                List list6 = (List) obj2;
                if (list5 != null) {
                    ArrayList arrayList2 = new ArrayList(list5);
                    arrayList2.addAll(list6);
                    list6 = arrayList2;
                }
                return list6;
            case 15:
                PropertyInfo propertyInfo = (PropertyInfo) obj;
                PropertyInfo propertyInfo2 = (PropertyInfo) obj2;
                return propertyInfo;
            case 16:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 17:
                FlagValue flagValue = (FlagValue) obj;
                FlagValue flagValue2 = (FlagValue) obj2;
                return flagValue;
            case 18:
                PairBox pairBox = (PairBox) obj;
                PairBox pairBox2 = (PairBox) obj2;
                return pairBox;
            case 19:
                PairBox2 pairBox2_2 = (PairBox2) obj;
                PairBox2 pairBox2_3 = (PairBox2) obj2;
                return pairBox2_2;
            case 20:
                Boolean bool = (Boolean) obj;
                ((Boolean) obj2).getClass();
                return bool;
            case 21:
                // Reports when either argument is non-null and returns null in every case.
                if (obj != null || obj2 != null) {
                    ErrorReporter2.report();
                }
                return null;
            case 22:
                // Keeps the first non-null argument, or null when both are null.
                return obj == null ? obj2 : obj;
            case 23:
                SemanticsEntry semanticsEntry = (SemanticsEntry) obj;
                SemanticsEntry semanticsEntry2 = (SemanticsEntry) obj2;
                SemanticsConfig semanticsConfig = semanticsEntry.config;
                SemanticsKey key = SemanticsKeys.FLOAT_KEY;
                Object value = semanticsConfig.map.get(key);
                // A missing FLOAT_KEY counts as 0. An entry holding 1.5 compared with one lacking
                // the key gives 1, and two entries that both lack it give 0.
                if (value == null) {
                    value = Float.valueOf(0.0f);
                }
                float floatValue = ((Number) value).floatValue();
                Object value2 = semanticsEntry2.config.map.get(key);
                if (value2 == null) {
                    value2 = Float.valueOf(0.0f);
                }
                return Float.compare(floatValue, ((Number) value2).floatValue());
            case 24:
                p75 kClass = (p75) obj;
                List list7 = (List) obj2;
                kClass.getClass();
                list7.getClass();
                CacheServiceHelper cacheServiceHelper = Defaults5.DEFAULT_SPEC;
                // Serializers for the type arguments are built with DEFAULT_SPEC, then
                // createSerializer receives them with the class and a ListLambda over the same
                // list.
                ArrayList serializersForArguments = SharedComposeUtils.serializersForArguments(cacheServiceHelper, list7, true);
                serializersForArguments.getClass();
                return SharedComposeUtils.createSerializer(kClass, serializersForArguments, new ListLambda(list7, (byte) 4));
            case 25:
                p75 kClass2 = (p75) obj;
                List list8 = (List) obj2;
                kClass2.getClass();
                list8.getClass();
                CacheServiceHelper cacheServiceHelper2 = Defaults5.DEFAULT_SPEC;
                ArrayList serializersForArguments2 = SharedComposeUtils.serializersForArguments(cacheServiceHelper2, list8, true);
                serializersForArguments2.getClass();
                fa5 createSerializer = SharedComposeUtils.createSerializer(kClass2, serializersForArguments2, new ListLambda(list8, (byte) 5));
                // Unlike kind 24, a non-null result goes through wrapIfNeeded, and null is
                // returned as is.
                if (createSerializer != null) {
                    return MiscUtils2.wrapIfNeeded(createSerializer);
                }
                return null;
            case 26:
                NodeHolder nodeHolder6 = (NodeHolder) obj;
                Holder3 holder3 = (Holder3) obj2;
                // Returns the current value of the holder's state field, cast to StateValue.
                return (StateValue) holder3.state.stateField.getValue();
            case 27:
                // Kind 27 calls p, kind 28 calls s, and any other kind calls P0 on the first
                // argument, passing the second as an Integer.
                return ((kw4) obj).p((Integer) obj2);
            case 28:
                return ((kw4) obj).s((Integer) obj2);
            default:
                return ((kw4) obj).P0((Integer) obj2);
        }
    }
}
