/*
 * Returns either the host fragment's activity, when kind is 0, or the fragment itself for any
 * other kind.
 */
package unnamed;

public final class FragmentProvider2
        implements Supplier2 // getter that produces an object based on the fragment
{

    public final byte kind;
    public final HostFragment fragment;

    public FragmentProvider2(HostFragment fragment, byte kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> {
                androidx.fragment.app.v activity = fragment.requireActivity();
                yield activity;
            }
            default -> fragment;
        };
    }
}
