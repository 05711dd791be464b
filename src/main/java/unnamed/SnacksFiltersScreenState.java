/*
 * Immutable snapshot of a filter screen: login status, filter groups, selected and unselected
 * filters, three loading flags, an optional feature-wall promo, an optional error message and the
 * selected page. Equality, hashing and toString cover all ten fields, so states built from equal
 * values compare equal and hash alike.
 */
package unnamed;

import java.util.List;

public final class SnacksFiltersScreenState {
    public final FeatureWallPromo featureWallType;
    public final List filterGroups;
    public final String errorMessage;
    public final boolean loadingMoreItems;
    public final boolean loadingSelectedFilters;
    public final boolean loadingUnselectedFilters;
    public final boolean loggedIn;
    public final int selectedPage;
    public final List selectedFilters;
    public final List unselectedFilters;

    public SnacksFiltersScreenState(boolean loggedIn, List filterGroups, List selectedFilters, List unselectedFilters, boolean loadingSelectedFilters, boolean loadingUnselectedFilters, boolean loadingMoreItems, FeatureWallPromo featureWallType, String errorMessage, int selectedPage) {
        this.loggedIn = loggedIn;
        this.filterGroups = filterGroups;
        this.selectedFilters = selectedFilters;
        this.unselectedFilters = unselectedFilters;
        this.loadingSelectedFilters = loadingSelectedFilters;
        this.loadingUnselectedFilters = loadingUnselectedFilters;
        this.loadingMoreItems = loadingMoreItems;
        this.featureWallType = featureWallType;
        this.errorMessage = errorMessage;
        this.selectedPage = selectedPage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SnacksFiltersScreenState)) {
            return false;
        }
        SnacksFiltersScreenState other = (SnacksFiltersScreenState) obj;
        // Lists and errorMessage compare through Objects2.areEqual, while featureWallType and the
        // primitives use ==, so featureWallType must be the same instance.
        if (this.loggedIn == other.loggedIn && Objects2.areEqual(this.filterGroups, other.filterGroups) && Objects2.areEqual(this.selectedFilters, other.selectedFilters) && Objects2.areEqual(this.unselectedFilters, other.unselectedFilters) && this.loadingSelectedFilters == other.loadingSelectedFilters && this.loadingUnselectedFilters == other.loadingUnselectedFilters && this.loadingMoreItems == other.loadingMoreItems && this.featureWallType == other.featureWallType && Objects2.areEqual(this.errorMessage, other.errorMessage) && this.selectedPage == other.selectedPage) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Fields are folded in with a multiplier of 31 through i4b.g and HashUtil.mix, in the same
        // order as toString lists them.
        int hash = HashUtil.mix(HashUtil.mix(HashUtil.mix(i4b.g(i4b.g(i4b.g(Boolean.hashCode(this.loggedIn) * 31, this.filterGroups, 31), this.selectedFilters, 31), this.unselectedFilters, 31), 31, this.loadingSelectedFilters), 31, this.loadingUnselectedFilters), 31, this.loadingMoreItems);
        FeatureWallPromo featureWallPromo = this.featureWallType;
        // A null featureWallType or errorMessage adds 0; with hash 0, both null and selectedPage
        // 2, the result is ((0 + 0) * 31 + 0) * 31 + 2 = 2.
        int withFeatureWall = (hash + (featureWallPromo == null ? 0 : featureWallPromo.hashCode())) * 31;
        String str = this.errorMessage;
        return Integer.hashCode(this.selectedPage) + ((withFeatureWall + (str != null ? str.hashCode() : 0)) * 31);
    }

    public final String toString() {
        return "SnacksFiltersScreenState(loggedIn=" + this.loggedIn + ", filterGroups=" + this.filterGroups + ", selectedFilters=" + this.selectedFilters + ", unselectedFilters=" + this.unselectedFilters + ", loadingSelectedFilters=" + this.loadingSelectedFilters + ", loadingUnselectedFilters=" + this.loadingUnselectedFilters + ", loadingMoreItems=" + this.loadingMoreItems + ", featureWallType=" + this.featureWallType + ", errorMessage=" + this.errorMessage + ", selectedPage=" + this.selectedPage + ")";
    }
}
