/*
 * A three-valued follow status, with LOADING kept apart from the two answers.
 */
package net.synevio.components.screens.models

enum class FollowState {
    LOADING,
    FOLLOWING,
    NOT_FOLLOWING,
}
