/*
 * Single-method callback contract for asking that a feature wall of a given FeatureWallType be
 * shown.
 */
package net.synevio.components.screens.audioplayer

import net.synevio.components.logic.models.FeatureWallType

interface AudioFeatureWallActions {

    fun showFeatureWall(featureWallType: FeatureWallType)

}
