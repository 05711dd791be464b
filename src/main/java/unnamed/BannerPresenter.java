/*
 * Contract for attaching a listener to a presenter and releasing it.
 */
package unnamed;

public interface BannerPresenter {
    void setListener(BillingResult listener);

    void release();
}
