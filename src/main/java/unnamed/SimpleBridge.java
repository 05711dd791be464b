/*
 * Passes its Function2 to BridgeBase and adds no behavior of its own.
 */
package unnamed;

public final class SimpleBridge extends BridgeBase {
    public SimpleBridge(Function2 function2) {
        super(function2);
    }

}
