/*
 * Interface that exposes the shared ProviderCompanion instance to implementers.
 */
package unnamed;

public interface ProviderHolder2 extends ParentComponent {
    public static final ProviderCompanion provider = ProviderCompanion.INSTANCE;
}
