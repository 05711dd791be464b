/*
 * Maps ressort lists between the domain FeedItemList model and the persisted DbRessort entity in
 * both directions, copying id, name, url, navigation flag, feed items and parent id field by
 * field. AdobeData is converted through toDbAdobeData or toAdobeDataModel, and a null AdobeData,
 * article or page stays null on the other side rather than becoming an empty object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.synevio.components.persistence.model.DbAdobeData;
import net.synevio.components.persistence.model.DbRessort;

public abstract class RessortMapper {
    /**
     * The result keeps the input order; a null element throws NullPointerException at getClass.
     */
    public static final ArrayList toDbRessorts(List list) {
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            FeedItemList feedItemList = (FeedItemList) it.next();
            feedItemList.getClass();
            AdobeData adobeData = feedItemList.getAdobeData();
            arrayList.add(new DbRessort(feedItemList.getId(), feedItemList.getName(), feedItemList.getUrl(), feedItemList.isNavigationElement(), adobeData == null ? null : toDbAdobeData(adobeData), feedItemList.getFeedItems(), feedItemList.getParentRessortId()));
        }
        return arrayList;
    }

    /**
     * Article fields map one to one: author, characterCount, publishedFirst, publishedLast, type,
     * untouched and dynamic; the page carries name, ressort, two subressorts, type and title.
     */
    public static final DbAdobeData toDbAdobeData(AdobeData adobeData) {
        ArticleData2 articleData2 = adobeData.article;
        DbAdobeData.Article article = articleData2 == null ? null : new DbAdobeData.Article(articleData2.author, articleData2.characterCount, articleData2.publishedFirst, articleData2.publishedLast, articleData2.type, articleData2.untouched, articleData2.dynamic);
        PageData pageData = adobeData.page;
        return new DbAdobeData(article, pageData != null ? new DbAdobeData.Page(pageData.name, pageData.ressort, pageData.subressort, pageData.subressort2, pageData.type, pageData.title) : null);
    }

    /**
     * Inverse of toDbAdobeData, with the same field order and null handling.
     */
    public static final AdobeData toAdobeDataModel(DbAdobeData dbAdobeData) {
        DbAdobeData.Article article = dbAdobeData.getArticle();
        ArticleData2 articleData2 = article == null ? null : new ArticleData2(article.getAuthor(), article.getCharacterCount(), article.getPublishedFirst(), article.getPublishedLast(), article.getType(), article.getUntouched(), article.isDynamic());
        DbAdobeData.Page page = dbAdobeData.getPage();
        return new AdobeData(articleData2, page != null ? new PageData(page.getName(), page.getRessort(), page.getSubressort(), page.getSubressort2(), page.getType(), page.getTitle()) : null);
    }

    public static final ArrayList toRessorts(List list) {
        // A null list fails here, before any allocation.
        list.getClass();
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DbRessort dbRessort = (DbRessort) it.next();
            dbRessort.getClass();
            DbAdobeData adobeData = dbRessort.getAdobeData();
            arrayList.add(new FeedItemList(dbRessort.getId(), dbRessort.getName(), dbRessort.getUrl(), dbRessort.isNavigationElement(), adobeData == null ? null : toAdobeDataModel(adobeData), dbRessort.getFeedItems(), dbRessort.getParentRessortId()));
        }
        return arrayList;
    }
}
