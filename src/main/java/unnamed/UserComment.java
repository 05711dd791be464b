/*
 * Immutable value holding a comment's author, creation time, text and three reaction counts. The
 * constructor rejects a null author or text. equals and hashCode both cover all six fields, and
 * toString prints them all.
 */
package unnamed;

public final class UserComment {
    public static final int $stable = 0;
    private final String authorName;
    private final long createdAt;
    private final String text;
    private final int likeCount;
    private final int dislikeCount;
    private final int loveCount;

    public UserComment(String authorName, long createdAt, String text, int likeCount, int dislikeCount, int loveCount) {
        // getClass is called only for its side effect: a null authorName or text throws
        // NullPointerException before any field is assigned.
        authorName.getClass();
        text.getClass();
        this.authorName = authorName;
        this.createdAt = createdAt;
        this.text = text;
        this.likeCount = likeCount;
        this.dislikeCount = dislikeCount;
        this.loveCount = loveCount;
    }

    public final String getAuthorName() {
        return authorName;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    public final int getDislikeCount() {
        return dislikeCount;
    }

    public final int getLikeCount() {
        return likeCount;
    }

    public final int getLoveCount() {
        return loveCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An instanceof check is enough here because the class is final, so no subclass can break
        // symmetry.
        if (!(obj instanceof UserComment)) {
            return false;
        }
        UserComment other = (UserComment) obj;
        // Strings go through Objects2.S, while the time and the counts are compared with != in
        // field order. The method returns false at the first difference.
        if (!Objects2.S(this.authorName, other.authorName)) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (!Objects2.S(this.text, other.text)) {
            return false;
        }
        if (this.likeCount != other.likeCount) {
            return false;
        }
        if (this.dislikeCount != other.dislikeCount) {
            return false;
        }
        return this.loveCount == other.loveCount;
    }

    public final String getText() {
        return text;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order authorName, createdAt, text, likeCount, dislikeCount,
        // with 31 passed to each helper. loveCount's hash is added last.
        return Integer.hashCode(loveCount) + IntHashUtil.d(dislikeCount, IntHashUtil.d(likeCount, HashUtil.e(IntHashUtil.f(authorName.hashCode() * 31, 31, createdAt), 31, text), 31), 31);
    }

    @Override
    public final String toString() {
        String authorName = this.authorName;
        long createdAt = this.createdAt;
        String text = this.text;
        int likeCount = this.likeCount;
        int dislikeCount = this.dislikeCount;
        int loveCount = this.loveCount;
        StringBuilder sb = new StringBuilder("UserComment(authorName=");
        sb.append(authorName);
        sb.append(", createdAt=");
        sb.append(createdAt);
        // The remaining labels and values are appended by i4b.v and CacheKeyBuilder.t before the
        // closing parenthesis.
        i4b.v(sb, ", text=", likeCount, text, ", likeCount=");
        CacheKeyBuilder.t(dislikeCount, loveCount, ", dislikeCount=", ", loveCount=", sb);
        return sb.append(")").toString();
    }
}
