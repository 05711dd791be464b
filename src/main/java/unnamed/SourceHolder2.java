/*
 * Immutable holder that passes along a single EntitlementUseCase reference.
 */
package unnamed;

public final class SourceHolder2 {
    public final EntitlementUseCase source;

    public SourceHolder2(EntitlementUseCase source) {
        this.source = source;
    }
}
