/*
 * Contract for turning an action into a CallbackFlowProducer and for checking whether an input is
 * accepted.
 */
package unnamed;

public interface ActionResolver {
    CallbackFlowProducer resolve(ax1 action);

    boolean accepts(yib input);
}
