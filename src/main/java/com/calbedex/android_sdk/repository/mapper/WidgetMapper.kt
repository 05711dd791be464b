/*
 * Maps a network Widget into the WidgetEntity stored by the database layer, filling one entity per
 * call through the Mapper contract's fromRemote.
 */
package com.calbedex.android_sdk.repository.mapper

import com.calbedex.android_sdk.db.entity.WidgetEntity
import com.calbedex.android_sdk.network.model.Widget

internal class WidgetMapper : Mapper<Widget, WidgetEntity> {

    /**
     * Most fields are copied unchanged, but startDate and endDate are not read from the remote
     * model, and the additionalProps list is flattened into one comma-joined string, so ["a", "b"]
     * becomes "a,b".
     */
    override fun fromRemote(r: Widget): WidgetEntity {
        return WidgetEntity(
            id = r.id,
            accountId = r.accountId,
            arrowStyle = r.arrowStyle,
            autoplay = r.autoplay,
            autoplayDelay = r.autoplayDelay,
            backgroundColor = r.backgroundColor,
            itemEffect = r.itemEffect,
            name = r.name,
            openLinksInModal = r.openLinksInModal,
            openLinksInModalDesktop = r.openLinksInModalDesktop,
            planName = r.planName,
            published = r.published,
            showTitle = r.showTitle,
            skipBookend = r.skipBookend,
            startDate = "",
            endDate = "",
            defaultDirection = r.defaultDirection,
            type = r.type,
            experienceType = r.experienceType,
            widgetTitle = r.widgetTitle,
            updatedAt = r.updatedAt,
            additionalProps = r.additionalProps.joinToString(","),
            altCdnUrls = r.altCdnUrls,
            gridColumnsCount = r.gridColumnsCount,
            additionalPropsMobile = r.additionalPropsMobile,
            serverTags = r.serverTags
        )
    }
}
