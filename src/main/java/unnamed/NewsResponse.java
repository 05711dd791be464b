/*
 * Immutable carrier for one news fetch result: server timestamp, articles, ressorts, clob,
 * articles to keep, updated-article count and slider items. The constructor stores the list
 * references it receives, and the getters hand back those same references, so later changes to the
 * lists show through equals, hashCode and toString. equals and hashCode read all seven fields, so
 * two responses are equal only when every field matches.
 */
package unnamed;

import java.util.List;

public final class NewsResponse {

    public static final int $stable = 0;
    private final List<Article> articles;
    private final String clob;
    private final List<String> articlesToKeep;
    private final List<Ressort> ressorts;
    private final long serverTimestamp;
    private final int updatedArticlesCount;
    private final List<SliderItem> sliderItems;


    /**
     * Parameter order differs from field order: timestamp first, then articles, ressorts, clob,
     * articlesToKeep, count and sliderItems.
     */
    public NewsResponse(long serverTimestamp, List articles, List ressorts, String clob, List articlesToKeep, int updatedArticlesCount, List sliderItems) {

        this.serverTimestamp = serverTimestamp;
        this.articles = articles;
        this.ressorts = ressorts;
        this.clob = clob;
        this.articlesToKeep = articlesToKeep;
        this.updatedArticlesCount = updatedArticlesCount;
        this.sliderItems = sliderItems;
    }

    public final List getArticles() {

        return this.articles;
    }

    public final List getArticlesToKeep() {

        return this.articlesToKeep;
    }

    public final String getClob() {

        return this.clob;
    }

    public final List getRessorts() {

        return this.ressorts;
    }

    public final long getServerTimestamp() {

        return this.serverTimestamp;
    }

    @Override
    public final boolean equals(Object obj2) {

        if (this == obj2) {

            return true;
        } else if (!(obj2 instanceof NewsResponse)) {

            return false;
        } else {

            NewsResponse newsObj = (NewsResponse) obj2;

            // The first field that differs decides the result; primitives compare with !=, the
            // others through Objects2.isEqual.
            if (this.serverTimestamp != newsObj.serverTimestamp) return false;
            else if (!Objects2.isEqual(this.articles, newsObj.articles)) return false;
            else if (!Objects2.isEqual(this.ressorts, newsObj.ressorts)) return false;
            else if (!Objects2.isEqual(this.clob, newsObj.clob)) return false;
            else if (!Objects2.isEqual(this.articlesToKeep, newsObj.articlesToKeep)) return false;
            else if (this.updatedArticlesCount != newsObj.updatedArticlesCount) return false;
            else if (!Objects2.isEqual(this.sliderItems, newsObj.sliderItems)) return false;
            else
                return true;
        }
    }

    public final List getSliderItems() {

        return this.sliderItems;
    }

    public final int getUpdatedArticlesCount() {

        return this.updatedArticlesCount;
    }

    @Override
    public final int hashCode() {

        // This is a running fold with multiplier 31: the timestamp hash first, then articles and
        // ressorts through i4b.g, then clob.
        int arg0 = Long.hashCode(this.serverTimestamp) * 31;
        int hashCode2 = i4b.g(i4b.g(arg0, this.articles, 31), this.ressorts, 31);
        String str = this.clob;
        int hashCode;

        // A null clob contributes 0, and so does a null articlesToKeep below.
        if (str == null) {
            hashCode = 0;
        } else {
            hashCode = str.hashCode();
        }

        int hashCode3 = (hashCode + hashCode2) * 31;
        List<String> list3 = this.articlesToKeep;

        if (list3 == null) {
            // hashCode2 is reused here for articlesToKeep; its earlier value is already inside
            // hashCode3.
            hashCode2 = 0;
        } else {
            hashCode2 = list3.hashCode();
        }

        // sliderItems.hashCode() is called directly, so unlike clob and articlesToKeep, this field
        // has to be non-null for hashing.
        return this.sliderItems.hashCode() + IntHashUtil.combine(this.updatedArticlesCount, (hashCode2 + hashCode3) * 31, 31);
    }

    @Override
    public final String toString() {

        long j = this.serverTimestamp;
        List list = this.articles;
        List list2 = this.ressorts;
        String str = this.clob;
        List<String> list3 = this.articlesToKeep;
        int i = this.updatedArticlesCount;
        List list4 = this.sliderItems;
        // The printed prefix is "News(", not the class name.
        StringBuilder sb2 = new StringBuilder("News(serverTimestamp=");
        sb2.append(j);
        sb2.append(", articles=");
        sb2.append(list);
        sb2.append(", ressorts=");
        sb2.append(list2);
        sb2.append(", clob=");
        sb2.append(str);
        sb2.append(", articlesToKeep=");
        sb2.append(list3);
        sb2.append(", updatedArticlesCount=");
        sb2.append(i);
        sb2.append(", sliderItems=");
        sb2.append(list4);
        sb2.append(")");

        return sb2.toString();
    }
}
