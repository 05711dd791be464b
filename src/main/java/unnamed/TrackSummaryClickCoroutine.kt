/*
 * Runs one of two article-screen actions for a view model, chosen by kind. Kind 0 loads the
 * article, logs and tracks a summary click with analytics context data, then stores the article in
 * articleState. Any other kind loads a summary for the article id and the content key of the
 * article currently in articleState, then passes the result to onEvent. Each kind suspends at most
 * once, on its load call, and started tells a later invokeSuspend to resume instead of starting
 * over.
 */
package unnamed

class TrackSummaryClickCoroutine(
    @JvmField val viewModel: ArticleViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Byte
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Set just before the load call, so re-entering invokeSuspend treats result as the load's
     * value.
     */
    @JvmField var started = false

    /**
     * The value argument is ignored. Only viewModel and kind carry over, and any kind other than 0
     * is rebuilt as 1.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<*> {
        val viewModel = this.viewModel
        return when (kind) {
            0.toByte() -> TrackSummaryClickCoroutine(viewModel, completion, 0)
            else -> TrackSummaryClickCoroutine(viewModel, completion, 1)
        }
    }

    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? {
        val unit = Unit
        val scope = coroutineScope as CoroutineScope?
        val completion = continuation as Continuation<*>
        return when (kind) {
            0.toByte() -> (create(scope, completion) as TrackSummaryClickCoroutine).invokeSuspend(unit)
            else -> (create(scope, completion) as TrackSummaryClickCoroutine).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val viewModel = this.viewModel
        when (kind) {
            0.toByte() -> {
                val started = this.started
                val value: Any?
                if (started) {
                    if (!started) {
                        LoggerHolder.logger("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    value = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository = viewModel.ressortRepository
                    val articleId = viewModel.articleId
                    this.started = true
                    // Goes through the companion helper with forceUpdate false.
                    value = RessortRepository.getArticle(repository, articleId, false, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // A null article is allowed: the log then shows a null id and title, and the
                // tracking values use the fallbacks below.
                val finalResult = value as BaseArticle?
                val tracker = viewModel.tracker
                val message = ListHashUtil.concat(
                    "trackSummaryOpened: article = ",
                    finalResult?.getId(),
                    ", ",
                    finalResult?.getTitle()
                )
                val logger = LogFactory.logger
                logger.tag(AdobeAnalyticsTracker::class.java.simpleName)
                logger.log(message)
                var content: ContentInfo? = null
                if (finalResult != null) {
                    val tracking = finalResult.getTracking()
                    if (tracking != null) {
                        val analytics = tracking.getAnalytics()
                        if (analytics != null) {
                            content = analytics.content
                        }
                    }
                }
                // The id comes from the analytics content id, then the article id, then "n/a". For
                // example, an article with id "42" but no analytics content yields contentId "42",
                // with category and subcategory both "n/a".
                val contentId = content?.id ?: if (finalResult != null) finalResult.getId() else "n/a"
                val category = content?.category ?: "n/a"
                val subcategory = content?.subcategory ?: "n/a"
                val d = tracker.createContextData(finalResult, contentId, category, subcategory)
                d["app.click.position"] = "Article"
                d["app.click.subposition"] = "Toolbar"
                d["app.click.element"] = "Article zusammenfassen"
                d.put("app.click.label", "n/a")
                AdobeAnalyticsTracker.trackAction("Summary Click - Toolbar", d)
                EventTracker.trackEvent(viewModel.eventTarget(), "zusammenfassen")
                val articleState = viewModel.articleState
                // Stores finalResult whatever the current value is, retrying only if another
                // writer changes articleState between the read and compareAndSet. A null article
                // clears the state.
                do {
                    val current = articleState.value
                } while (!articleState.compareAndSet(current, finalResult))
                return unit
            }
            else -> {
                val started = this.started
                val value: Any?
                if (started) {
                    if (!started) {
                        LoggerHolder.logger("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    value = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val loader = viewModel.summaryLoader
                    val articleId = viewModel.articleId
                    // The content key comes from whatever article is in articleState, so it is
                    // null until an article has been stored there, for example by kind 0.
                    val article = viewModel.articleState.value as BaseArticle?
                    val contentKey = article?.getContentKey()
                    this.started = true
                    value = loader.load(articleId, contentKey, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The summary may be null and is forwarded to onEvent as it is.
                val summary = value as SummaryResult?
                viewModel.onEvent.invoke(SummaryEvent(summary))
                return unit
            }
        }
    }
}
