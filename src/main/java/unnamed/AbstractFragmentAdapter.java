/*
 * Abstract base that forwards its host and string unchanged to FragmentStatePagerBase.
 */
package unnamed;

public abstract class AbstractFragmentAdapter extends FragmentStatePagerBase {
    public AbstractFragmentAdapter(final androidx.fragment.app.q host, final String s) {
        super(host, s);
    }
}
