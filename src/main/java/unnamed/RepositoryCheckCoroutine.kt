package unnamed

/**
 * Runs the link (mode 0) or unlink filter check and, when it succeeds and [list]
 * is given, updates the storage with it. Returns the check's result.
 */
public suspend fun RepositoryCheckCoroutine(mode: Byte, repository: ApiService, result: Int, list: String?): Boolean {
    return when (mode) {
        0 -> {
            // Storage changes only after a true check. A null list skips the storage change, but
            // the check result is still returned.
            var flag = repository.filterService.checkLinkFilter(result)
            if (flag && list != null) {
                repository.storage.saveDynamicContentFeed(list)
            }
            flag
        }
        else -> {
            var flag = repository.filterService.checkUnlinkFilter(result)
            if (flag && list != null) {
                repository.storage.clearLastSearchTerm(list)
            }
            flag
        }
    }
}
