package unnamed

import androidx.fragment.app.v
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

/**
 * Suspend bodies for folding a value through steps, opening an article from a
 * deep link, running an exclusive mutation and loading the ressort pager.
 */
class RessortLoadCoroutine {

    // ── fold a value through the steps ─────────────────────────────────
    //
    // Every step whose check passes queues its clean-up action and
    // replaces the accumulated value.
    //
    suspend fun runCollect(
        items: List<FoldStep>,
        sink: ArrayList<suspend () -> Unit>,
        seed: Any?,
    ): Any? {
        var value = seed
        for (step in items) {
            if (step.shouldTransform(value)) {
                // The clean-up is queued before transform runs, so it stays queued even if
                // transform throws. With no passing steps, the seed is returned unchanged.
                sink.add { step.cleanUp() }
                value = step.transform(value)
            }
        }
        return value
    }

    // ── DeepLinkHandler: open an article of a ressort ──────────────────
    //
    // Looks up a ressort by id and, if it has articles, opens its first
    // article or the first one that needs the requested permission.
    //
    suspend fun runOpenArticle(
        target: DeepLinkHandler,
        ressortId: String,
        paidContent: Boolean?,
        premiumBriefings: Boolean?,
        fragment: v,
    ): Any? {
        val repository = target.trackingRepository
        val ressort: Ressort? = repository.getArticleRessort(ressortId)
        val articles: List<String>? = ressort?.articles

        // A missing ressort, a null article list and an empty list all log the same message and
        // return without navigating.
        if (articles.isNullOrEmpty()) {
            val msg = "Found no ressort with id $ressortId, or ressort has no articles"
            LoggerHolder.logger.setThreadTag(DeepLinkHandler::class.java.simpleName)
            LoggerHolder.logger.logError(null, msg)
            return Unit
        }

        if (paidContent == null && premiumBriefings == null) {
            // Neither filter set → open the first article of this ressort.
            target.fragmentRouter.openLoadingArticle(fragment, articles.first(), null)
            return Unit
        }

        // Premium / paid: find an article with a matching requiredPermission
        // and navigate to it.
        val permission: ArticlePermission? = when {
            // When both flags are true, premium briefings takes precedence. When neither flag is
            // true, permission is null and only articles without a required permission match.
            premiumBriefings == true -> ArticlePermission.PREMIUM_BRIEFINGS
            paidContent == true      -> ArticlePermission.READ_PAID_CONTENT
            else                     -> null
        }

        val art: List<BaseArticle>? = repository.articleStore.loadArticles(articles)
        if (art != null) {
            val article = art.firstOrNull { it.requiredPermission === permission }
            if (article != null) {
                Navigator.openSingleArticle(fragment, article.id, null)
                return Unit
            }
        }

        val msg2 = "Found no article in ressort id $ressortId " +
            "with requiredPermission = $permission"
        LoggerHolder.logger.setThreadTag(DeepLinkHandler::class.java.simpleName)
        LoggerHolder.logger.logError(null, msg2)
        return Unit
    }

    // ── exclusive mutation ─────────────────────────────────────────────
    //
    // CAS-takeover: install a new owner for the calling job, cancelling the
    // previous owner, then run the block under the mutex.
    //
    suspend fun runMutation(
        scope: CoroutineScope,
        mutation: MutexHandle,
        block: suspend () -> Any?,
    ): Any? {
        // Throws if the scope's context has no Job.
        val mutator = MutationOwner(scope.coroutineContext[Job]!!)
        val current = mutation.owner

        claim@ while (true) {
            val previous = current.get()
            if (previous != null && Priority.Default < Priority.Default) {
                throw CancellationException("Current mutation had a higher priority")
            }
            do {
                // Retry the CAS only while the slot still holds the owner read above. If another
                // mutation replaced it, restart the outer loop to re-read the new owner.
                if (current.compareAndSet(previous, mutator)) {
                    if (previous != null) {
                        // The previous owner's job is cancelled only after the new owner is
                        // installed, so the slot is never empty between two owners.
                        previous.job.cancel(InterruptedMutationException("Mutation interrupted"))
                    }
                    break@claim
                }
            } while (current.get() === previous)
        }

        // withLock releases the mutex even when the block throws or is cancelled, so an
        // interrupted owner's lock is freed.
        return mutation.mutex.withLock {
            try {
                block()
            } finally {
                // Only clear if we still own it.
                do {
                    // If a later mutation has already taken over, its owner is left in place. Only
                    // this call's own owner is cleared.
                    if (current.compareAndSet(mutator, null)) break
                } while (current.get() === mutator)
            }
        }
    }

    // ── ressort pager loading ──────────────────────────────────────────
    //
    // Marks the pager as loading, loads the ressorts from the standalone
    // source, the saved pager state, the database or the server, then
    // selects the pager item of the start ressort.
    //
    suspend fun runRessorts(
        handler: PrebidHandler,
        ssoRepository: PageNavigationRequest,
        startRessortId: String,
        dl: String,
    ): Any? {
        val loading = handler.selectedItemState
        val items = handler.pagerItemsState

        loading.update { true }

        run load@{
            // Logged-in users always get the standalone load, whatever dl is.
            if (ssoRepository.isLoggedIn()) {
                handler.loadStandalone(startRessortId)
                return@load
            }

            if (dl == handler.parentRessortId) {
                // Only load when the start ressort is not yet among the pager items.
                if (items.value.none { it is RessortPagerItem && it.ressortId == startRessortId }) {
                    handler.loadStandalone(startRessortId)
                }
                return@load
            }

            // The pager snapshot is only taken for a handler with an empty parent ressort id.
            if (handler.parentRessortId == "") {
                handler.savedPager = if (handler.settings().restorePager().first()) {
                    val current = items.value
                    val source = handler.settings().storage.pager.source as PagerSource
                    val saved = SavedItemsFlow(source, 8).first()
                    PagerSnapshot(current, saved)
                } else {
                    null
                }
            }

            handler.applySelection(dl, ssoRepository.selectedId())

            if (dl == "" && handler.settings().restorePager().first()) {
                // An empty saved list counts as absent and falls back to the server.
                val saved = handler.savedPager?.items?.takeIf { it.isNotEmpty() }
                if (saved != null) {
                    items.update { saved }
                } else {
                    handler.loadFromServer(false)
                }
                return@load
            }

            if (dl == "" && handler.savedPager != null) {
                // Clearing savedPager means the server load here happens once. Later calls with an
                // empty dl take the database path.
                handler.savedPager = null
                handler.loadFromServer(false)
            } else {
                val msg = "loadRessortsFromDatabase for parentRessortId=${handler.parentRessortId}"
                LoggerHolder.logger.setThreadTag(PrebidHandler::class.java.simpleName)
                LoggerHolder.logger.logInfo(msg)
                val list = handler.ressortDao.getRessorts(handler.parentRessortId)
                // Both null and empty fall back to the server.
                val ressorts = (list?.takeIf { it.isNotEmpty() } ?: emptyList()).takeIf { it.isNotEmpty() }
                if (ressorts != null) {
                    handler.showRessorts(ressorts)
                } else {
                    handler.loadFromServer(false)
                }
            }
        }

        handler.uiState.update {
            // Becomes null when the start ressort is not among the loaded items.
            items.value.firstOrNull { (it as? RessortPagerItem)?.ressortId == startRessortId }
        }
        loading.update { false }
        return Unit
    }
}
