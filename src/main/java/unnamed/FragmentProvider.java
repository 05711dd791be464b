/*
 * Callback for MyTopicsFragment whose invoke result depends on a byte fixed at construction. Cases
 * 0 and 1 return the host activity, cases 2 to 4 return an AppNavigator, AuthCoordinator or
 * LoginLauncher resolved from the fragment's scope, and any other value returns the fragment
 * itself.
 */
package unnamed;

public final class FragmentProvider implements Callback2 {
    public final byte stateType;
    public final MyTopicsFragment owner;

    public FragmentProvider(MyTopicsFragment fragment, byte ordinal) {
        this.stateType = ordinal;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (stateType) {
            case 0:
                // requireActivity throws while the fragment is not attached, so cases 0 and 1 work
                // only while it is attached.
                return owner.requireActivity();
            case 1:
                return owner.requireActivity();
            case 2:
                return CoroutineUtils.scopeOf(owner).get(KClassRegistryAccess.factory.classOf(AppNavigator.class), null, null);
            case 3:
                return CoroutineUtils.scopeOf(owner).get(KClassRegistryAccess.factory.classOf(AuthCoordinator.class), null, null);
            case 4:
                return CoroutineUtils.scopeOf(owner).get(KClassRegistryAccess.factory.classOf(LoginLauncher.class), null, null);
            default:
                return owner;
        }
    }
}
