package unnamed;

/**
 * Callback receiving a fragment manager and a fragment.
 */
public interface FragmentEventCallback {

    /**
     * A single method, so it can be given as a lambda.
     */
    void onFragmentEvent(androidx.fragment.app.a0 fm, androidx.fragment.app.q fragment);
}
