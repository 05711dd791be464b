/*
 * Outcome of a load: succeeded, failed, or still in progress.
 */
package unnamed;

public enum LoadState {
    SUCCESS, FAILED, LOADING;


    LoadState() {
    }
}
