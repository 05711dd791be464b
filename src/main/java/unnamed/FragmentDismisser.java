/*
 * Keeps the given androidx.fragment.app.u and, on dismiss(), calls T() on its d field.
 */
package unnamed;

public final class FragmentDismisser {

    public final androidx.fragment.app.u fragmentActivity;


    public FragmentDismisser(androidx.fragment.app.u fragmentActivity) {

        this.fragmentActivity = fragmentActivity;
    }

    public final void dismiss() {

        this.fragmentActivity.d.T();
    }
}
