/*
 * Holds the Provider instances given to the constructor as one array.
 */
package unnamed;

public final class ProviderList {
    public final Provider[] items;

    public ProviderList(Provider... providerArr) {
        this.items = providerArr;
    }
}
