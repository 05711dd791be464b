package net.synevio.components.persistence.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import java.util.List;
import net.synevio.components.persistence.model.DbArticle;
import net.synevio.components.persistence.model.DbArticleAuthor;
import net.synevio.components.persistence.model.DbArticleRelatedArticle;
import net.synevio.components.persistence.model.DbArticleWithRelations;
import net.synevio.components.persistence.model.DbAuthor;
import net.synevio.components.persistence.model.DbContentElement;
import net.synevio.components.persistence.model.DbUserComment;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ArticleDao_Impl implements ArticleDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<DbArticle> __insertAdapterOfDbArticle;

  private final EntityInsertAdapter<DbAuthor> __insertAdapterOfDbAuthor;

  private final EntityInsertAdapter<DbArticleAuthor> __insertAdapterOfDbArticleAuthor;

  private final EntityInsertAdapter<DbArticleRelatedArticle> __insertAdapterOfDbArticleRelatedArticle;

  private final EntityInsertAdapter<DbUserComment> __insertAdapterOfDbUserComment;

  private final EntityInsertAdapter<DbContentElement> __insertAdapterOfDbContentElement;

  @Override
  public void saveArticles(final List<DbArticle> articles) {
    // Throws NullPointerException on a null list before any transaction is opened. The other save
    // methods use the same guard.
    articles.getClass();
    // The flags mean not read-only and run in a transaction. If an insert throws partway through,
    // the whole list is rolled back rather than partly stored.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbArticle.insert(_connection, articles);
      return null;
    });
  }

  @Override
  public void saveArticle(final DbArticle article) {
    article.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbArticle.insert(_connection, article);
      return null;
    });
  }

  @Override
  public void saveAuthors(final List<DbAuthor> authors) {
    authors.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbAuthor.insert(_connection, authors);
      return null;
    });
  }

  @Override
  public void saveArticleAuthors(final List<DbArticleAuthor> articleAuthors) {
    articleAuthors.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbArticleAuthor.insert(_connection, articleAuthors);
      return null;
    });
  }

  @Override
  public void saveArticleRelatedArticles(final List<DbArticleRelatedArticle> articleRelatedArticles) {
    articleRelatedArticles.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbArticleRelatedArticle.insert(_connection, articleRelatedArticles);
      return null;
    });
  }

  @Override
  public void saveUserComments(final List<DbUserComment> userComments) {
    userComments.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbUserComment.insert(_connection, userComments);
      return null;
    });
  }

  @Override
  public void saveContentElement(final DbContentElement contentElement) {
    contentElement.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbContentElement.insert(_connection, contentElement);
      return null;
    });
  }

  @Override
  public void saveContentElements(final List<DbContentElement> contentElements) {
    contentElements.getClass();
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfDbContentElement.insert(_connection, contentElements);
      return null;
    });
  }

  @Override
  public void saveArticlesWithRelations(final List<DbArticleWithRelations> articles) {
    // Unlike the plain saves, a null list is not rejected here before the transaction opens.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // The interface's default body runs inside this one write transaction, so all of its nested
      // saves commit together, or all roll back if any step throws.
      ArticleDao.super.saveArticlesWithRelations(articles);
      return kotlin.Unit.INSTANCE;
    });
  }

  @Override
  public void saveArticleWithRelations(final DbArticleWithRelations articleWithRelations) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      ArticleDao.super.saveArticleWithRelations(articleWithRelations);
      return kotlin.Unit.INSTANCE;
    });
  }

  @Override
  public void deleteArticlesAndReferences(final List<String> articleIdsToKeep) {
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      // Deleting articles and cleaning up their references share one transaction, so a failure
      // midway leaves no article half removed.
      ArticleDao.super.deleteArticlesAndReferences(articleIdsToKeep);
      return kotlin.Unit.INSTANCE;
    });
  }
}
