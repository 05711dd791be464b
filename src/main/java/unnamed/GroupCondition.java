/*
 * Turns a group definition into an evaluator node that combines its child conditions with a
 * logical operator. buildCondition returns null when the operator or the list is missing, when the
 * list is empty, or when the lower-cased operator is neither "or" nor "and". Otherwise it builds
 * every child and passes the nodes and the operator to a ConditionEvaluator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class GroupCondition extends Condition {
    public static final List LOGICAL_OPERATORS = ArrayUtils.listOf(new String[]{"or", "and"});
    public final GroupDefinition definition;

    public GroupCondition(GroupDefinition definition) {
        this.definition = definition;
    }

    @Override
    public final ConditionNode buildCondition() {
        GroupDefinition def = this.definition;
        List conditionList = def.conditions;
        String operator = def.operator;
        if (operator == null || conditionList == null || conditionList.isEmpty()) {
            return null;
        }
        Locale root = Locale.ROOT;
        // Locale.ROOT keeps case mapping independent of the device locale, so "AND" becomes "and"
        // everywhere.
        String tokenLC = operator.toLowerCase(root);
        if (!LOGICAL_OPERATORS.contains(tokenLC)) {
            Log2.debug("LaunchRulesEngine", "GroupCondition", "Unsupported logical operator: " + tokenLC);
            return null;
        }
        List nodes = new ArrayList(CollectionUtils.collectionSizeOrDefault(conditionList, 10));
        for (Condition condition2 : (Iterable<Condition>) conditionList) {
            // A child returning null is added as null, so the node list keeps one entry per child.
            nodes.add(condition2.buildCondition());
        }
        return new ConditionEvaluator(nodes, tokenLC, (byte) 0);
    }
}
