/*
 * Evaluates a condition against a ComponentScope and returns an EvaluationResult whose passed flag
 * is the verdict. A kind-0 evaluator holds a list of child Conditions and combines their results
 * by evaluating them in turn. Any other kind resolves one ValueExpression and tests whether it
 * exists. Exceptions from child evaluation or resolution propagate unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class ConditionEvaluator implements Condition
{
    public final byte kind;
    public final Object operand;
    public final String operator;
    
    public ConditionEvaluator(final Object operand, final String operator, final byte kind) {
        this.kind = kind;
        this.operand = operand;
        this.operator = operator;
    }
    
    // Kind 0 combines a list of conditions with "or"/"and"; any other kind checks whether a value exists.
    @Override
    public final EvaluationResult evaluate(final ComponentScope componentScope) throws InterruptedException, ExecutionException {
        final byte kind = this.kind;
        final Object operand = this.operand;
        final String operator = this.operator;
        switch (kind) {
            default: {
                final Object value = ((ValueExpression)operand).resolve(componentScope);
                // An empty operator always yields a failing result.
                if (operator.isEmpty()) {
                    String.format("Evaluating %s %s returned false", value, operator);
                }
                else if (operator.equals("exists")) {
                    if (value != null) {
                        return EvaluationResult.TRUE_RESULT;
                    }
                }
                else if (operator.equals("notExist") && value == null) {
                    return EvaluationResult.TRUE_RESULT;
                }
                return new EvaluationResult();
            }
            case 0: {
                final EvaluationResult success = EvaluationResult.TRUE_RESULT;
                final ArrayList list = (ArrayList)operand;
                // An empty operator fails without evaluating any child.
                if (operator.isEmpty()) {
                    return new EvaluationResult();
                }
                // Stops at the first child that passes. Null entries are skipped, so an empty or
                // all-null list fails.
                if (operator.equals("or")) {
                    for (int i = 0; i < list.size(); ++i) {
                        final Condition condition = (Condition)list.get(i);
                        if (condition != null && condition.evaluate(componentScope).passed) {
                            return success;
                        }
                    }
                    return new EvaluationResult();
                }
                // Stops at the first child that fails. Null entries are skipped, so an empty or
                // all-null list passes.
                if (operator.equals("and")) {
                    for (int j = 0; j < list.size(); ++j) {
                        final Condition condition2 = (Condition)list.get(j);
                        if (condition2 != null && !condition2.evaluate(componentScope).passed) {
                            return new EvaluationResult();
                        }
                    }
                    return success;
                }
                // An operator other than "or" or "and" fails.
                return new EvaluationResult();
            }
        }
    }
}
