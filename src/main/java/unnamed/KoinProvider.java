/*
 * Supplies a dependency on each invoke: typeIndex picks one of eight classes, the class goes
 * through Reflection.a.b, and the object from CoroutineUtils.k0 on the application scope resolves
 * it with two null arguments. The lookup runs again on every call; nothing is cached here.
 */
package unnamed;

public final class KoinProvider implements Supplier2 {
    /**
     * Values 0 through 7 select a class; every other value, negatives included, falls to
     * FallbackDependency.
     */
    public final byte typeIndex;
    public final AppApplication scope;

    public KoinProvider(AppApplication scope, byte typeIndex) {
        this.typeIndex = typeIndex;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        byte typeIndex = this.typeIndex;
        AppApplication scope = this.scope;
        switch (typeIndex) {
            case 0 -> {
                return CoroutineUtils.k0(scope).e(Reflection.a.b(TaskChain.class), null, null);
            }
            case 1 -> {
                return CoroutineUtils.k0(scope).e(Reflection.a.b(EntitlementUseCase.class), null, null);
            }
            case 2 -> {
                return CoroutineUtils.k0(scope).e(Reflection.a.b(VersionUpdateChecker.class), null, null);
            }
            case 3 -> {
                return CoroutineUtils.k0(scope).e(Reflection.a.b(NewsUpdateRunnable.class), null, null);
            }
            case 4 -> {
                return CoroutineUtils.k0(scope).e(Reflection.a.b(PushChannelRepository.class), null, null);
            }
            case 5 -> {
                return CoroutineUtils.k0(scope).e(Reflection.a.b(PrefsRepository.class), null, null);
            }
            case 6 -> {
                return CoroutineUtils.k0(scope).e(Reflection.a.b(AudioPlayerController.class), null, null);
            }
            case 7 -> {
                return CoroutineUtils.k0(scope).e(Reflection.a.b(SharedDependency.class), null, null);
            }
            default -> {
                return CoroutineUtils.k0(scope).e(Reflection.a.b(FallbackDependency.class), null, null);
            }
        }
    }
}
