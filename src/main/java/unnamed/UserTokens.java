/*
 * Immutable holder of four nullable token strings (pur, premium, premium ad-free and share) with
 * value equality, null-tolerant hashing and a toString that lists all four.
 */
package unnamed;

public final class UserTokens {
    public static final int $stable = 0;
    private final String premiumAdFreeToken;
    private final String premiumToken;
    private final String purToken;
    private final String shareToken;

    public UserTokens(String str, String str2, String str3, String str4) {
        this.purToken = str;
        this.premiumToken = str2;
        this.premiumAdFreeToken = str3;
        this.shareToken = str4;
    }

    public final String getPremiumAdFreeToken() {
        return this.premiumAdFreeToken;
    }

    public final String getPremiumToken() {
        return this.premiumToken;
    }

    public final String getPurToken() {
        return this.purToken;
    }

    public final String getShareToken() {
        return this.shareToken;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserTokens)) {
            return false;
        }
        UserTokens userTokens = (UserTokens) obj;
        // Tokens compare pairwise through Objects2.areEqual in field order, stopping at the first
        // mismatch.
        if (!Objects2.areEqual(this.purToken, userTokens.purToken)) {
            return false;
        }
        if (!Objects2.areEqual(this.premiumToken, userTokens.premiumToken)) {
            return false;
        }
        if (!Objects2.areEqual(this.premiumAdFreeToken, userTokens.premiumAdFreeToken)) {
            return false;
        }
        if (!Objects2.areEqual(this.shareToken, userTokens.shareToken)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        String str = this.purToken;
        // Null tokens hash as 0 and each step multiplies by 31, so with only shareToken set to "a"
        // the hash is ((0 * 31 + 0) * 31 + 0) * 31 + 97 = 97.
        int hash = ((str == null ? 0 : str.hashCode()) * 31) + (this.premiumToken == null ? 0 : this.premiumToken.hashCode());
        String str2 = this.premiumAdFreeToken;
        String str3 = this.shareToken;
        return (((hash * 31) + (str2 == null ? 0 : str2.hashCode())) * 31) + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.purToken;
        String str2 = this.premiumToken;
        String str3 = this.premiumAdFreeToken;
        String str4 = this.shareToken;
        // The text contains each token's full value.
        return ld2.k(ld2.m("Tokens(purToken=", str, ", premiumToken=", str2, ", premiumAdFreeToken="), str3, ", shareToken=", str4, ")");
    }
}
