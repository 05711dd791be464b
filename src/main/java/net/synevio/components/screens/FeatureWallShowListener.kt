/*
 * Callback through which screens request a feature wall of a given type.
 */
package net.synevio.components.screens

import net.synevio.components.logic.models.FeatureWallType

interface FeatureWallShowListener {
    fun showFeatureWall(featureWallType: FeatureWallType)
}
