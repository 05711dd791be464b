/*
 * Session listener that also receives a ResultFormatter through onResult.
 */
package unnamed;

public interface ResultCallback4 extends SessionListener {
    void onResult(ResultFormatter formatter);
}
