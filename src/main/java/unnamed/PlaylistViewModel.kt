/*
 * Keeps the playlist overview models for this screen, loads them through a coroutine and applies
 * each one to the player. On resume it fetches only when the list is still empty; otherwise it
 * launches a play block. resolveItems turns article states into models, publishes them, then
 * consumes any pending deep-link playlist from uiState so it opens once.
 */
package unnamed

class PlaylistViewModel
constructor(
    val repository: ArticleRepository,
    val articleRepository: RessortRepository,
    val uiState: DeepLinkHandler
) : PlaylistController(),
    PlaylistContract {
    val itemsFlow = Lazy2(emptyList<PlaylistOverviewModel>())

    override fun applyItems(playlistId: String?) {
        itemsFlow.value.forEach { it.applyTo(player()) }
    }

    override val title = TargetingDataProvider.playlistTitle
    override fun reload() = refreshItems(true)

    override fun onResume(event: Event3) {
        super.onResume(event)
        setActive(true)
        when (itemsFlow.value.isEmpty()) {
            true -> refreshItems(false)
            else -> MiscUtils.launch(
                scope = ViewModelScopes.of(this),
                block = PlayFn(this, null, 12),
            )
        }
    }

    fun refreshItems(isReload: Boolean) {
        MiscUtils.launch(
            scope = ViewModelScopes.of(this),
            errorHandler = CoroutineErrorHandler(this),
            block = StoryCoroutine(2.toByte(), null, this, isReload),
        )
    }

    fun openDeeplink(id: String?) {
        val activity = AppConfigHolder.currentActivity?.get() as? BaseActivity
        if (activity == null) return

        if (id != null) {
            player().startOrPausePlaylist(activity, id, "deeplink")
        } else {
            // With no id, the first playlist opens only when the player is not already playing, so
            // running playback is not interrupted.
            if (!player().playingState.isPlaying)
                player().openFirstPlaylist(activity, "preloaded_player")
        }
    }

    suspend fun resolveItems(itemList: List<ArticleState>) {
        val resolved = itemList.mapNotNull { itemsStateHolder ->
            player().pendingPlaylistId = itemList.firstOrNull()?.id
            val playlistItem = itemsStateHolder.items?.firstOrNull()
            val article = playlistItem?.articleId?.let { articleRepository.refreshRessort(it) }
            val darkAudioMode = itemsStateHolder.title
            val lightAudioMode = itemsStateHolder.image
            val initialBufferTimeMs = itemsStateHolder.limit
            val externalIdentifier = itemsStateHolder.id
            // Entries without a loaded article or without a title are skipped
            if (article != null && !darkAudioMode.isNullOrEmpty()) PlaylistOverviewModel(
                darkAudioMode,
                lightAudioMode,
                initialBufferTimeMs,
                article,
                externalIdentifier
            )
            else null
        }
        itemsFlow.value = resolved
        // Only a pending playlist of type 1 supplies an id; any other type gives null, which opens
        // the first playlist if the player is idle.
        val playlist = uiState.pendingPlaylist?.takeIf { it.type == 1 }
        openDeeplink(playlist?.id)
        // Cleared after use so that a later resolve does not reopen the same deep link.
        uiState.pendingPlaylist = null
    }

}
