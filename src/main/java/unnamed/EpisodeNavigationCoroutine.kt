/*
 * Coroutine state machine that loads an episode list, picks the entry after (variant 0) or before
 * (other variants) the one matching episodeId, loads data for that entry and passes a non-null
 * result to owner.c0 followed by owner.l. step records where to resume: 0 before the list load, 1
 * after it, 2 after the second load.
 */
package unnamed

import net.synevio.components.network.model.audio.EpisodeSummary

class EpisodeNavigationCoroutine(
    @JvmField val owner: eg0,
    @JvmField val episodeId: String?,
    completion: a12<Any?>?,
    @JvmField val variant: Byte
) :
    pt9(2, completion), iz3<Any?, Any?, Any?> {

    @JvmField
    var step: Byte = 0

    override fun create(value: Any?, completion: a12<Any?>?): a12<Any?> {
        return when (variant) {
            0.toByte() -> EpisodeNavigationCoroutine(owner, episodeId, completion, 0)
            else -> EpisodeNavigationCoroutine(owner, episodeId, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as o32?
        val completion = p2 as a12<Any?>?
        return (create(scope, completion) as EpisodeNavigationCoroutine)
            .invokeSuspend(zwa.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        var obj = result
        val done = zwa.a
        val suspended = p32.COROUTINE_SUSPENDED
        val player = owner
        val episodes = owner.f
        if (step != 2.toByte()) {
            if (step == 0.toByte()) {
                rx9.R(obj)
                step = 1
                val repository = episodes.c
                obj = qra.P(repository.h, iv(repository, episodeId, null, 3.toByte()), this)
                if (obj === suspended) return suspended
            } else if (step == 1.toByte()) {
                rx9.R(obj)
            } else {
                gr0.m("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val itemList = obj as List<EpisodeSummary>
            if (itemList.isEmpty()) return done
            val index = itemList.indexOfFirst {
                tw4.S(it.episodeId, episodeId)
            }
            // Variant 0 selects the following episode, any other variant the previous one
            val item = when (variant) {
                // Going forward wraps past the end to index 0; going back stops at 0, and a
                // missing id (index -1) gives 0 in both directions. With four items, index 3 gives
                // 0 forward and index 2 gives 1 back.
                0.toByte() -> itemList[if (index < itemList.size - 1) index + 1 else 0]
                else -> itemList[if (index > 0) index - 1 else 0]
            }

            val targetEpisodeId = item.episodeId ?: return done
            // step is set before the suspending call so that a resume lands in the branch that
            // reads the second result.
            step = 2

            val repository = episodes.c
            obj = qra.P(repository.h, nv(repository, null, targetEpisodeId), this)
            if (obj === suspended) return suspended
        } else {
            rx9.R(obj)
        }

        val audioUIState = obj as oe0?
        if (audioUIState != null) {
            player.c0(audioUIState)
            player.l()
        }
        return done
    }
}
