/*
 * Coroutine body that fills the push repository's in-memory article cache from the local database,
 * in one of two roles chosen by classId. With classId 1 it launches a fresh classId 0 instance on
 * the manager's scope and dispatcher and returns what launch returns. With classId 0 it does the
 * loading itself: it requests ressorts, reads every stored article in one database transaction,
 * maps each row to a domain article and caches only full articles by id. Exceptions are logged and
 * recorded rather than rethrown.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import net.synevio.components.persistence.AppDatabase;
import net.synevio.components.persistence.model.DbArticleWithRelations;

public final class ArticleLoader extends SuspendLambda implements Function2 {
    /**
     * Chooses the role: 0 loads, and any other value launches a loader. create, invoke and
     * invokeSuspend all keep the same split.
     */
    public final byte classId;
    public final ArticleCacheManager manager;

    public ArticleLoader(ArticleCacheManager articleCacheManager, Continuation continuation, byte b) {
        super(2, continuation);
        this.classId = b;
        this.manager = articleCacheManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a new instance for the given continuation with the same manager. Any classId
        // other than 0 comes out as 1.
        switch (this.classId) {
            case 0:
                return new ArticleLoader(this.manager, continuation, (byte) 0);
            default:
                return new ArticleLoader(this.manager, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            // Runs the load and discards its result, so callers of this role always get Unit.
            case 0:
                CoroutineScope3 coroutineScope3 = (CoroutineScope3) obj;
                Continuation continuation = (Continuation) obj2;
                ((ArticleLoader) create(coroutineScope3, continuation)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            // Returns invokeSuspend's result, which here is the value returned by launch.
            default:
                CoroutineScope3 coroutineScope32 = (CoroutineScope3) obj;
                Continuation continuation2 = (Continuation) obj2;
                return ((ArticleLoader) create(coroutineScope32, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                ResultKt.throwOnFailure(obj);
                final ArticleCacheManager articleCacheManager = this.manager;
                // Ressorts are requested first, before the article read.
                articleCacheManager.push.getAllRessorts();
                PushChannelRepository push2 = articleCacheManager.push;

                try {
                    AppDatabase appDatabase = push2.database;
                    if (appDatabase != null) {
                        AdDataDao adDataDao = (AdDataDao) appDatabase.adDataDao();
                        // Reads every stored article together with its relations inside one
                        // database transaction.
                        List<DbArticleWithRelations> allArticles = (List) ComposeAndRoomUtilsKt.performTransaction(adDataDao.database, true, true, new DispatchLambda4(adDataDao, (byte) 14));
                        for (DbArticleWithRelations dbArticleWithRelations : allArticles) {
                            BaseArticle domainArticle = ArticleMapper.toDomainArticle(dbArticleWithRelations);
                            boolean z = domainArticle instanceof FullArticle;
                            // Only FullArticle results enter the cache and other article kinds are
                            // dropped. A repeated id replaces the earlier entry.
                            if (z) {
                                Map map = push2.articleCache;
                                map.put(((FullArticle) domainArticle).getId(), domainArticle);
                            }
                        }
                        // initialized turns true only once the cache holds at least one article.
                        // An empty database leaves it false, and nothing here sets it back.
                        if (!push2.articleCache.isEmpty() && !push2.initialized) {
                            push2.initialized = true;
                        }
                    } else {
                        // A missing database is reported as an uninitialized db property. The
                        // throw null only closes the branch.
                        Intrinsics.throwUninitialized("db");
                        throw null;
                    }
                } catch (Exception e) {
                    AppLogger3 appLogger3 = AppLogger3.INSTANCE;
                    AppLogger3.logErrorWithThrowable(push2, "failed to get all articles", e);
                    appLogger3.recordException(e);
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                final ArticleCacheManager articleCacheManager3 = this.manager;
                // The new loader gets a null continuation and classId 0; the launched coroutine
                // receives its own continuation through create.
                return CoroutinesKt.launch(articleCacheManager3.scope, articleCacheManager3.dispatcher, null, new ArticleLoader(articleCacheManager3, null, (byte) 0), 2);
        }
    }
}
