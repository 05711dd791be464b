package net.synevio.components.network.model

/**
 * Article model that is constructed from a [TeaserInfo] object.
 *
 * @param teaserInfo Information of an base article
 */
class TeaserInfoArticle(teaserInfo: TeaserInfo) : ABaseArticle(teaserInfo.id, teaserInfo.title, teaserInfo.introduction) {
    /**
     * The teaser carries only the image; authorName always becomes exactly one author.
     */
    init {
        tag = teaserInfo.tag
        val teaser = Teaser()
        teaser.image = Image(teaserInfo.imageUrl)
        setTeaser(teaser)
        setFazPlusArticle(teaserInfo.isFazPlusArticle)
        teaserVisualization = teaserInfo.teaserVisualization
        setAuthors(arrayListOf(Author(teaserInfo.authorName)))
    }
}
