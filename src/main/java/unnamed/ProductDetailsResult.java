/*
 * Immutable pair of a billing status and its product detail list, with value-based equality and
 * hashing.
 */
package unnamed;

import java.util.List;

public final class ProductDetailsResult {
    public final BillingStatus billingResult;
    public final List productDetails;

    public ProductDetailsResult(BillingStatus billingResult, List productDetails) {
        this.billingResult = billingResult;
        this.productDetails = productDetails;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDetailsResult)) {
            return false;
        }
        ProductDetailsResult productDetailsResult = (ProductDetailsResult) obj;
        // The status is compared by reference; the list, which may be null, is compared with
        // Objects2.areEqual.
        return this.billingResult == productDetailsResult.billingResult && Objects2.areEqual(this.productDetails, productDetailsResult.productDetails);
    }

    @Override
    public final int hashCode() {
        List list = this.productDetails;
        // Example with a null list: the hash is billingResult.hashCode() times 31 plus 0.
        // billingResult itself must be non-null.
        return (list == null ? 0 : list.hashCode()) + (this.billingResult.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductDetailsResult(billingResult=");
        sb.append(this.billingResult);
        sb.append(", productDetailsList=");
        // The text labels the list as productDetailsList.
        return TextUtil.appendWithSuffix(sb, this.productDetails, ")");
    }
}
